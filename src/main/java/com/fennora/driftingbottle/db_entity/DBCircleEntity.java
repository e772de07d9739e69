/*
 * Bean for a single circle post: ids, creation time, content, resource type, an optional level,
 * and like and comment counts. Each count is paired with a string field for display. The numeric
 * and string forms are stored separately, and no setter updates its partner.
 */
package com.fennora.driftingbottle.db_entity;

public class DBCircleEntity {
    /**
     * Primitive long fields read 0 when never set.
     */
    private long id;
    private long userId;
    private long createTime;
    private String content;
    private int resourceType;
    /**
     * circleLevel is a boxed Integer, unlike the other numeric fields, so it can be null.
     * Assigning getCircleLevel() to an int then throws a NullPointerException.
     */
    private Integer circleLevel;
    private String circleLevelDesc;

    /**
     * Calling setLikes does not refresh likesStr, so whoever changes the count must also set the
     * string.
     */
    private long likes;
    private String likesStr;
    private long comments;
    private String commentsStr;
    /**
     * timeStr is held apart from createTime and is not derived from it here.
     */
    private String timeStr;


    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getResourceType() {
        return resourceType;
    }

    public void setResourceType(int resourceType) {
        this.resourceType = resourceType;
    }

    public Integer getCircleLevel() {
        return circleLevel;
    }

    public void setCircleLevel(Integer circleLevel) {
        this.circleLevel = circleLevel;
    }

    public String getCircleLevelDesc() {
        return circleLevelDesc;
    }

    public void setCircleLevelDesc(String circleLevelDesc) {
        this.circleLevelDesc = circleLevelDesc;
    }

    public long getLikes() {
        return likes;
    }

    public void setLikes(long likes) {
        this.likes = likes;
    }

    public String getLikesStr() {
        return likesStr;
    }

    public void setLikesStr(String likesStr) {
        this.likesStr = likesStr;
    }

    public long getComments() {
        return comments;
    }

    public void setComments(long comments) {
        this.comments = comments;
    }

    public String getCommentsStr() {
        return commentsStr;
    }

    public void setCommentsStr(String commentsStr) {
        this.commentsStr = commentsStr;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
