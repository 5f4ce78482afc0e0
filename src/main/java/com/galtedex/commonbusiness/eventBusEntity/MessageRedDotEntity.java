/*
 * Carries a message index and a pull time, both given at construction and replaceable through
 * setters.
 */
package com.galtedex.commonbusiness.eventBusEntity;

/**
 * 标题描述：消息红点的实现类
 *
 */
public class MessageRedDotEntity {
    private int msgIndex;
    private long msgPullTime;

    /**
     * msgPullTime is a long, so an int argument is widened silently. The units of the time are not
     * fixed by this class.
     */
    public MessageRedDotEntity(int msgIndex,long msgPullTime){
        this.msgIndex = msgIndex;
        this.msgPullTime = msgPullTime;
    }

    public int getMsgIndex() {
        return msgIndex;
    }

    public long getMsgPullTime() {
        return msgPullTime;
    }

    public void setMsgIndex(int msgIndex){
        this.msgIndex = msgIndex;
    }

    public void setMsgPullTime(long msgPullTime){
        this.msgPullTime = msgPullTime;
    }
}
