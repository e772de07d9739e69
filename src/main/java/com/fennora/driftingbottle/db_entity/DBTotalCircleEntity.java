/*
 * Groups one post with its author, its topic and its list of resources into a single object. Each
 * part is set and read independently.
 */
package com.fennora.driftingbottle.db_entity;

import java.util.List;

public class DBTotalCircleEntity {

    private DBUserEntity userVo;
    private DBCircleEntity circleVo;
    private DBTopicEntity topicVo;
    /**
     * The list reference is stored and returned as given, so changes made through the getter's
     * result change this object's list. It is null until set.
     */
    private List<DBCircleResourceEntity> circleResourceVos;

    public DBUserEntity getUserVo() {
        return userVo;
    }

    public void setUserVo(DBUserEntity userVo) {
        this.userVo = userVo;
    }

    public DBCircleEntity getCircleVo() {
        return circleVo;
    }

    public void setCircleVo(DBCircleEntity circleVo) {
        this.circleVo = circleVo;
    }

    public DBTopicEntity getTopicVo() {
        return topicVo;
    }

    public void setTopicVo(DBTopicEntity topicVo) {
        this.topicVo = topicVo;
    }

    public List<DBCircleResourceEntity> getCircleResourceVos() {
        return circleResourceVos;
    }

    public void setCircleResourceVos(List<DBCircleResourceEntity> circleResourceVos) {
        this.circleResourceVos = circleResourceVos;
    }
}
