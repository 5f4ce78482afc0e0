/*
 * Models one page of messages: the JSON key rows fills messageList, and total is carried alongside
 * it. Each SystemMessage keeps busiId as raw JSON text and turns it into a BusiIdEntity only when
 * getBusiIdEntity is first asked, caching the result in busiIdEntity. The read state is stored as
 * an int but is written through setIsRead(boolean) and read as a boolean through isRead, both of
 * which translate using the 已读 and 未读 constants.
 */
package com.galtedex.ship_owner.entity.task;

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
     * total : 1
     * rows : [{"msgId":"1","msgType":"1","classify":"1","content":"","isRead":"1","createTime":"20160316213102","isAgree":"0","busiModule":"1","busiId":"{}","curTime":"20160316213203"}]
     */

    @SerializedName("rows")
    private List<SystemMessage> messageList;
    /**
     * total is read straight from the JSON and is not computed from messageList.size(); the two
     * are set independently.
     */
    private int total;

    /**
     * Returns the list that Gson filled from the key rows, or null when the response has no rows
     * key.
     */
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
         * 1已读
         */
        public static final int 已读 = 1;
        /**
         * 已读 and 未读 are the only two values that setIsRead writes into isRead.
         */
        public static final int 未读 = 0;
        /**
         * 1同意
         */
        public static final int 同意 = 1;
        public static final int 拒绝 = 2;
        public static final int 未操作 = 0;


        /**
         * msgId : 1
         * msgType : 1
         * classify : 1
         * content :
         * isRead : 1
         * createTime : 20160316213102
         * isAgree : 0
         * busiModule : 1
         * busiId : {}
         * curTime : 20160316213203
         */

        private long msgId;
        private int msgType;
        private String content;
        /**
         * Gson fills isRead directly from the JSON number, but the only setter takes a boolean, so
         * code outside parsing can write only 1 or 0.
         */
        private int isRead;
        private String createTime;
        private int isAgree;
        private String busiModule;
        /**
         * {}
         */
        private String busiId;

        private String curTime;

        /**
         * 解析busiId后实体
         */
        private BusiIdEntity busiIdEntity;

        private String busiTargetPath;

        public String getBusiId() {
            return busiId;
        }

        /**
         * Parses busiId lazily: the first call with no cached entity logs busiId, runs Gson on it
         * and stores the result. A parse failure is caught and logged at debug level and leaves
         * busiIdEntity null, so the method returns null and the next call tries the parse again.
         */
        public BusiIdEntity getBusiIdEntity() {
            if (busiIdEntity == null) {
                try {
                    LogUtils.logInfo("push busiId = " + busiId);
                    // A new Gson instance is made on each parse attempt, and nothing is shared
                    // between messages.
                    Gson gson = new Gson();
                    busiIdEntity = gson.fromJson(busiId, BusiIdEntity.class);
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
         * Returns true only when isRead is exactly 1; a stored 0, 2 or any other value from the
         * JSON reads as false.
         */
        public boolean isRead() {
            return isRead == 已读;
        }

        /**
         * Changing busiId does not clear busiIdEntity, so an entity parsed earlier keeps being
         * returned until setBusiIdEntity replaces or clears it.
         */
        public void setBusiId(String busiId) {
            this.busiId = busiId;
        }

        /**
         * Setting null here makes the next getBusiIdEntity call parse busiId again; setting a
         * value skips parsing entirely.
         */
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

        public void setIsRead(boolean read) {
            this.isRead = read ? 已读 : 未读;
        }

        public void setMsgId(long msgId) {
            this.msgId = msgId;
        }

        public void setMsgType(int msgType) {
            this.msgType = msgType;
        }
    }
}
