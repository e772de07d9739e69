/*
 * Bean holding values loaded together: two face image addresses, three id/sign/key groups (im,
 * pay, we), static and protocol addresses, three int states, a banner and two jump addresses.
 * Every field is independent, with a plain getter and setter and no checks.
 */
package com.fennora.driftingbottle.db_entity;

public class LoadDataEntity {

    private String backFace;
    private String face;
    /**
     * The im, pay and we groups each have their own three fields, and setting one group leaves the
     * others untouched.
     */
    private String imId;
    private String imSign;
    private String imKey;
    private String payId;
    private String paySign;
    private String payKey;
    private String weId;
    private String weSign;
    private String weKey;
    /**
     * staticUrl starts as an empty string, so getStaticUrl() returns "" rather than null when it
     * was never set. The other String fields start as null.
     */
    private String staticUrl = "";
    private String protocolUrl;

    /**
     * The three state ints read 0 when never set, and the class gives 0 no other meaning.
     */
    private int forceState;
    private int advertState; // 广告
    private int backState;

    /**
     * bannerVo is null until set, so callers must check it before reading banner fields.
     */
    private BannerEntity bannerVo; // 广告信息
    /**
     * uniqueId reads 0 when never set.
     */
    private long uniqueId; // 唯一标识
    /**
     * These two jump addresses are separate from the same-named fields inside bannerVo, and
     * setting one pair does not change the other.
     */
    private String jumpBrowserUrl;
    private String jumpApkUrl;

    public String getBackFace() {
        return backFace;
    }

    public void setBackFace(String backFace) {
        this.backFace = backFace;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public String getStaticUrl() {
        return staticUrl;
    }

    public void setStaticUrl(String staticUrl) {
        this.staticUrl = staticUrl;
    }

    public String getProtocolUrl() {
        return protocolUrl;
    }

    public void setProtocolUrl(String protocolUrl) {
        this.protocolUrl = protocolUrl;
    }

    public String getImId() {
        return imId;
    }

    public void setImId(String imId) {
        this.imId = imId;
    }

    public String getImSign() {
        return imSign;
    }

    public void setImSign(String imSign) {
        this.imSign = imSign;
    }

    public String getImKey() {
        return imKey;
    }

    public void setImKey(String imKey) {
        this.imKey = imKey;
    }

    public String getPayId() {
        return payId;
    }

    public void setPayId(String payId) {
        this.payId = payId;
    }

    public String getPaySign() {
        return paySign;
    }

    public void setPaySign(String paySign) {
        this.paySign = paySign;
    }

    public String getPayKey() {
        return payKey;
    }

    public void setPayKey(String payKey) {
        this.payKey = payKey;
    }

    public String getWeId() {
        return weId;
    }

    public void setWeId(String weId) {
        this.weId = weId;
    }

    public String getWeSign() {
        return weSign;
    }

    public void setWeSign(String weSign) {
        this.weSign = weSign;
    }

    public String getWeKey() {
        return weKey;
    }

    public void setWeKey(String weKey) {
        this.weKey = weKey;
    }

    public int getForceState() {
        return forceState;
    }

    public void setForceState(int forceState) {
        this.forceState = forceState;
    }

    public int getAdvertState() {
        return advertState;
    }

    public void setAdvertState(int advertState) {
        this.advertState = advertState;
    }

    public int getBackState() {
        return backState;
    }

    public void setBackState(int backState) {
        this.backState = backState;
    }

    public BannerEntity getBannerVo() {
        return bannerVo;
    }

    public void setBannerVo(BannerEntity bannerVo) {
        this.bannerVo = bannerVo;
    }

    public long getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(long uniqueId) {
        this.uniqueId = uniqueId;
    }

    public String getJumpBrowserUrl() {
        return jumpBrowserUrl;
    }

    public void setJumpBrowserUrl(String jumpBrowserUrl) {
        this.jumpBrowserUrl = jumpBrowserUrl;
    }

    public String getJumpApkUrl() {
        return jumpApkUrl;
    }

    public void setJumpApkUrl(String jumpApkUrl) {
        this.jumpApkUrl = jumpApkUrl;
    }
}
