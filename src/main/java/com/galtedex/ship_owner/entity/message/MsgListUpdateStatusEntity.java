/*
 * Pairs a message id with an int isAgree value; the constructor requires both, and the setters can
 * overwrite either afterwards.
 */
package com.galtedex.ship_owner.entity.message;

public class MsgListUpdateStatusEntity {
    /**
     * An int, not a boolean, so any integer is kept as given.
     */
    private int isAgree;
    private long msgId;

    public int getIsAgree() {
        return isAgree;
    }

    public void setIsAgree(int isAgree) {
        this.isAgree = isAgree;
    }

    public long getMsgId() {
        return msgId;
    }

    public void setMsgId(long msgId) {
        this.msgId = msgId;
    }

    public MsgListUpdateStatusEntity(int isAgree, long msgId) {
        this.isAgree = isAgree;
        this.msgId = msgId;
    }
}
