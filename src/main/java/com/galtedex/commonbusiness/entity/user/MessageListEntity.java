/*
 * Holds a page of system messages: Gson maps "rows" into messageList, and total is stored beside
 * it as received. Each message keeps busiId as a raw JSON string. The first getBusiIdEntity call
 * parses it into a BusiIdEntity and caches the result. Read state is stored as an int but set
 * through a boolean, so isRead() and setIsRead convert between 1/0 and true/false.
 */
package com.galtedex.commonbusiness.entity.user;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.commonbusiness.entity.message.BusiIdEntity;
import com.galtedex.commonlib.util.LogUtils;

import java.io.Serializable;
import java.util.List;

public class MessageListEntity extends BaseEntity {

    private int total;

    @SerializedName("rows")
    private List<SystemMessage> messageList;
    private static final long serialVersionUID = 7738448619874209283L;


    public int getTotal() {
        return total;
    }

    public List<SystemMessage> getMessageList() {
        return messageList;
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
         * None of these five constants is used inside this class. 已读 and 未读 equal the 1 and 0 that
         * isRead() and setIsRead use.
         */
        public static final int 同意 = 1;
        public static final int 拒绝 = 2;
        public static final int 未操作 = 0;
        public static final int 已读 = 1;
        public static final int 未读 = 0;
        private String busiId;
        private BusiIdEntity busiIdEntity;
        private String busiModule;
        private String busiTargetPath;
        private String content;
        private String createTime;
        private String curTime;
        private int isAgree;
        private int isRead;
        private long msgId;
        private int msgType;

        public String getBusiId() {
            return busiId;
        }

        /**
         * Parses only when nothing is cached, so an entity given through setBusiIdEntity takes
         * precedence over busiId. Gson returns null for a null or empty busiId and throws on
         * malformed JSON; the exception is logged and swallowed. In both cases the method returns
         * null, and the next call parses and logs again. Changing busiId after a successful parse
         * does not refresh the cached entity.
         */
        public BusiIdEntity getBusiIdEntity() {
            if (busiIdEntity == null) {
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

        public int getIsAgree() {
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

        /**
         * Only the value 1 counts as read. Any other stored value, such as 2 from a payload,
         * returns false.
         */
        public boolean isRead() {
            return isRead == 1;
        }

        public void setBusiId(String busiId) {
            this.busiId = busiId;
        }

        public void setBusiIdEntity(BusiIdEntity busiIdEntity) {
            this.busiIdEntity = busiIdEntity;
        }

        public void setBusiModule(String busiModule) {
            this.busiModule = busiModule;
        }

        public void setBusiTargetPath(String busiTargetPath) {
            this.busiTargetPath = busiTargetPath;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCurTime(String curTime) {
            this.curTime = curTime;
        }

        public void setIsAgree(int isAgree) {
            this.isAgree = isAgree;
        }

        /**
         * Takes a boolean, unlike getIsRead: true stores 1 and false stores 0, so this setter can
         * never store any other int.
         */
        public void setIsRead(boolean isRead) {
            this.isRead = isRead ? 1 : 0;
        }

        public void setMsgId(long msgId) {
            this.msgId = msgId;
        }

        public void setMsgType(int msgType) {
            this.msgType = msgType;
        }
    }
}
