/*
 * Holds one page of system messages as read from the server: the rows plus a total count. Each
 * SystemMessage keeps its business parameters as a JSON string in busiId and parses them into a
 * BusiIdEntity the first time they are asked for. Read and agree states are stored as ints, with
 * named constants for their values.
 */
package com.quareno.entity;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.commonbusiness.entity.message.BusiIdEntity;
import com.galtedex.commonlib.util.LogUtils;

import java.io.Serializable;
import java.util.List;

public class MessageListEntity extends BaseEntity {
    private static final long serialVersionUID = 7738448619874209283L;

    /**
     * 消息列表
     */
    @SerializedName("rows")
    private List<SystemMessage> messageList;

    /**
     * 总条数
     */
    private int total;


    public List<SystemMessage> getMessageList() {
        return messageList;
    }

    public int getTotal() {
        return total;
    }

    public void setMessageList(List<SystemMessage> messageList) {
        this.messageList = messageList;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public static class SystemMessage implements Serializable {
        private static final long serialVersionUID = 7271607948476632129L;

        /**
         * isRead uses 已读 and 未读. isRead() is true only for exactly 1, so any other stored value
         * counts as unread.
         */
        public static final int 已读 = 1;
        public static final int 未读 = 0;

        /**
         * Values for isAgree. The adapter allows opening or rejecting a message only at 未操作, and
         * shows a badge for 同意 and 拒绝.
         */
        public static final int 同意 = 1;
        public static final int 拒绝 = 2;
        public static final int 未操作 = 0;

        /**
         * 业务参数
         */
        private String busiId;
        /**
         * 业务参数实体
         */
        private BusiIdEntity busiIdEntity;

        /**
         * 业务参数模块
         */
        private String busiModule;

        /**
         * 消息跳转地址
         */
        private String busiTargetPath;

        /**
         * 内容
         */
        private String content;

        /**
         * 消息创建时间
         */
        private String createTime;

        /**
         * Not read anywhere in the adapter.
         */
        private String curTime;

        /**
         * 是否已阅读： 0：未阅读，1：已阅读
         */
        private int isRead;

        /**
         * Holds one of 同意, 拒绝 or 未操作. The adapter treats any other value like 未操作 for the badge,
         * but not for opening a message.
         */
        private int isAgree;

        /**
         * 消息ID
         */
        private long msgId;

        /**
         * 消息类型
         */
        private int msgType;

        public String getBusiId() {
            return busiId;
        }

        public BusiIdEntity getBusiIdEntity() {
            // The parse is lazy and cached. If busiId is null or the parse fails, the error is
            // logged, null is returned, and the next call tries again.
            if(busiIdEntity == null){
                try {
                    LogUtils.logInfo("push busiId = " + busiId);
                    busiIdEntity = new Gson().fromJson(busiId, BusiIdEntity.class);
                } catch (Exception e) {
                    LogUtils.logDebug(e.toString());
                }
            }

            return busiIdEntity;
        }

        public String getBusiModule() {
            return busiModule;
        }

        public String getBusiTargetPath() {
            return busiTargetPath;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCurTime() {
            return curTime;
        }

        public int getIsAgree(){
            return isAgree;
        }

        public int getIsRead() {
            return isRead;
        }

        public long getMsgId() {
            return msgId;
        }

        public int getMsgType() {
            return msgType;
        }

        public boolean isRead(){
            return isRead == 已读;
        }

        public void setBusiId(final String busiId) {
            this.busiId = busiId;
        }

        /**
         * Setting an entity here bypasses parsing. A later change to busiId is not picked up while
         * this field is non-null.
         */
        public void setBusiIdEntity(BusiIdEntity busiIdEntity) {
            this.busiIdEntity = busiIdEntity;
        }

        public void setBusiModule(final String busiModule) {
            this.busiModule = busiModule;
        }

        public void setBusiTargetPath(final String busiTargetPath) {
            this.busiTargetPath = busiTargetPath;
        }

        public void setContent(final String content) {
            this.content = content;
        }

        public void setCreateTime(final String createTime) {
            this.createTime = createTime;
        }

        public void setCurTime(final String curTime) {
            this.curTime = curTime;
        }

        public void setIsAgree(int isAgree){
            this.isAgree = isAgree;
        }

        /**
         * Maps the boolean onto the int constants, so getIsRead returns 1 or 0 afterwards.
         */
        public void setIsRead(boolean isRead){
            this.isRead = isRead?已读:未读;
        }

        public void setMsgId(final long msgId) {
            this.msgId = msgId;
        }

        public void setMsgType(final int msgType) {
            this.msgType = msgType;
        }
    }
}
