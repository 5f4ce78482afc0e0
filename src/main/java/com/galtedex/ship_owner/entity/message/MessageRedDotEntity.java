/*
 * Pairs an int index with a long pull time; the constructor sets both at once and the setters can
 * change either later.
 */
package com.galtedex.ship_owner.entity.message;

public class MessageRedDotEntity {
    private int msgIndex;
    /**
     * Stored as a long with no unit fixed here.
     */
    private long msgPullTime;

    public int getMsgIndex() {
        return msgIndex;
    }

    public void setMsgIndex(int msgIndex) {
        this.msgIndex = msgIndex;
    }

    public long getMsgPullTime() {
        return msgPullTime;
    }

    public void setMsgPullTime(long msgPullTime) {
        this.msgPullTime = msgPullTime;
    }

    public MessageRedDotEntity(int msgIndex, long msgPullTime) {
        this.msgIndex = msgIndex;
        this.msgPullTime = msgPullTime;
    }
}
