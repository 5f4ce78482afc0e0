/*
 * Gson model for a topic response: the "dynamic" array fills a list of DynamicDetailEntity, and
 * the "topic" object fills the nested TopicInfo. Unlike the paged list entities, the list here
 * comes from "dynamic" rather than "rows". A response that sends only "rows" therefore leaves this
 * list null. TopicInfo carries the topic's text, images, id, status and two counters.
 */
package com.jalvirio.entity;

import com.google.gson.annotations.SerializedName;
import com.galtedex.commonbusiness.entity.BaseEntity;

import java.util.List;

public class TopicDetailEntity extends BaseEntity {

    /**
     * Stays null when the response has no "dynamic" key, for example one that sends "rows"
     * instead.
     */
    @SerializedName("dynamic")
    private List<DynamicDetailEntity> dynamicList;
    @SerializedName("topic")
    private TopicInfo topicInfo;

    public List<DynamicDetailEntity> getDynamicList() {
        return dynamicList;
    }

    public TopicInfo getTopicInfo() {
        return topicInfo;
    }

    public void setDynamicList(List<DynamicDetailEntity> dynamicList) {
        this.dynamicList = dynamicList;
    }

    public void setTopicInfo(TopicInfo topicInfo) {
        this.topicInfo = topicInfo;
    }

    /**
     * Plain topic record; the id is a long and the rest are strings or ints.
     */
    public static class TopicInfo {
        private String backGroundUrl;
        private String content;
        private String headUrl;
        private long id;
        /**
         * joinCount and viewCount are ints that default to 0, so a missing counter shows as zero.
         */
        private int joinCount;
        /**
         * Kept as a raw int; this class defines no meaning for its values.
         */
        private int status; //话题状态
        private String title;
        private int viewCount;

        public String getBackGroundUrl() {
            return backGroundUrl;
        }

        public String getContent() {
            return content;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public long getId() {
            return id;
        }

        public int getJoinCount() {
            return joinCount;
        }

        public int getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public int getViewCount() {
            return viewCount;
        }

        public void setBackGroundUrl(String backGroundUrl) {
            this.backGroundUrl = backGroundUrl;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setJoinCount(int joinCount) {
            this.joinCount = joinCount;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setViewCount(int viewCount) {
            this.viewCount = viewCount;
        }
    }
}
