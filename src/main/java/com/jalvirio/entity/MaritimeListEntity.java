package com.jalvirio.entity;

import com.galtedex.commonbusiness.entity.BaseEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The maritime personage articles.
 */
public class MaritimeListEntity extends BaseEntity {

    @SerializedName("rows")
    private List<MaritimeDate> maritimeDates;

    public List<MaritimeDate> getMaritimeDates() {
        return maritimeDates;
    }

    /**
     * One maritime personage article.
     */
    public static class MaritimeDate {
        private long id;
        private String title;
        private String coverImg;
        private String publishTime;
        private String author;
        private String viewsCount;

        public long getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCoverImg() {
            return coverImg;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public String getAuthor() {
            return author;
        }

        public String getViewsCount() {
            return viewsCount;
        }
    }
}
