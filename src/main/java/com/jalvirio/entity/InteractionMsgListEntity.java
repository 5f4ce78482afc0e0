package com.jalvirio.entity;

import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.commonbusiness.entity.message.BusiIdEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The interaction messages (likes, comments, replies) of the user.
 */
public class InteractionMsgListEntity extends BaseEntity {

    @SerializedName("rows")
    private List<SystemMessage> messageList;

    public List<SystemMessage> getMessageList() {
        return messageList;
    }

    /**
     * One interaction message; busiIdEntity names what it is about.
     */
    public static class SystemMessage {
        private long msgId;
        private int userType;
        private int socailManagerType;
        private int vipStatus;
        private String content;
        private String createTime;
        private String busiModule;
        private String nickName;
        private String headUrl;
        private BusiIdEntity busiIdEntity;

        public long getMsgId() {
            return msgId;
        }

        public int getUserType() {
            return userType;
        }

        public int getSocailManagerType() {
            return socailManagerType;
        }

        public int getVipStatus() {
            return vipStatus;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getBusiModule() {
            return busiModule;
        }

        public String getNickName() {
            return nickName;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public BusiIdEntity getBusiIdEntity() {
            return busiIdEntity;
        }
    }
}
