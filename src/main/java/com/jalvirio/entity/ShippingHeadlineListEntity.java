package com.jalvirio.entity;

import com.galtedex.commonbusiness.entity.BaseEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The shipping headlines of a channel.
 */
public class ShippingHeadlineListEntity extends BaseEntity {

    @SerializedName("rows")
    private List<ShippingData> shippingData;

    public List<ShippingData> getShippingData() {
        return shippingData;
    }

    /**
     * One shipping headline.
     */
    public static class ShippingData {
        private long id;
        private String title;
        private String author;
        private String firstPageImg;
        private String publishTime;
        private String viewsCount;
        private String typeName;

        public long getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getAuthor() {
            return author;
        }

        public String getFirstPageImg() {
            return firstPageImg;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public String getViewsCount() {
            return viewsCount;
        }

        public String getTypeName() {
            return typeName;
        }
    }
}
