package com.jalvirio.entity;

import com.galtedex.commonbusiness.entity.BaseEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The channels of the shipping headlines; temple tells the list template.
 */
public class ShippingHeadlineChannelListEntity extends BaseEntity {

    @SerializedName("rows")
    private List<Channel> channelList;

    public List<Channel> getChannelList() {
        return channelList;
    }

    /**
     * One channel.
     */
    public static class Channel {
        private long id;
        private String channelName;
        private int temple;

        public long getId() {
            return id;
        }

        public String getChannelName() {
            return channelName;
        }

        public int getTemple() {
            return temple;
        }
    }
}
