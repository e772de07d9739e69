/*
 * Plain bean for one banner: its image address, where a tap jumps to, a display duration and a
 * jump type, plus browser and apk addresses. Each field is set and read only through its own
 * setter and getter, and no field affects another.
 */
package com.fennora.driftingbottle.db_entity;

public class BannerEntity {

    private String imageUrl;
    private String imageJumpUrl;
    /**
     * The stored long is returned as-is, and the unit it uses is not fixed by this class.
     */
    private long duration;
    private int jumpType;
    private String jumpBrowserUrl;
    private String jumpApkUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageJumpUrl() {
        return imageJumpUrl;
    }

    public void setImageJumpUrl(String imageJumpUrl) {
        this.imageJumpUrl = imageJumpUrl;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public int getJumpType() {
        return jumpType;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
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

    /**
     * The output leaves out jumpBrowserUrl and jumpApkUrl, so two banners that differ only in
     * those print the same.
     */
    @Override
    public String toString() {
        return "BannerEntity{" +
                "imageUrl='" + imageUrl + '\'' +
                ", imageJumpUrl='" + imageJumpUrl + '\'' +
                ", duration=" + duration +
                ", jumpType=" + jumpType +
                '}';
    }
}
