package com.jalvirio.entity;

import com.galtedex.commonbusiness.entity.BaseEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The hot topics of the forum home.
 */
public class HotTopicListEntity extends BaseEntity {

    @SerializedName("rows")
    private List<HotTopicInfo> hotTopicInfoList;

    public List<HotTopicInfo> getHotTopicInfoList() {
        return hotTopicInfoList;
    }

    /**
     * One hot topic; kept in the list cache, hence Serializable.
     */
    public static class HotTopicInfo implements Serializable {
        private long id;
        private String title;

        public long getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
