/*
 * Carries a message id and an isAgree int, used to update the status of one message.
 */
package com.galtedex.commonbusiness.eventBusEntity;

/**
 * 更新消息状态的entity实体
 *
 */
public class MsgListUpdateStatusEntity {
    private long msgId;
    private int isAgree;

    /**
     * isAgree comes first. new MsgListUpdateStatusEntity(1, 5) compiles with isAgree 1 and msgId
     * 5, because the int 5 widens to long.
     */
    public MsgListUpdateStatusEntity(int isAgree, long msgId){
        this.isAgree = isAgree;
        this.msgId = msgId;
    }

    public int getIsAgree() {
        return isAgree;
    }

    public long getMsgId() {
        return msgId;
    }

    public void setIsAgree(int isAgree){
        this.isAgree = isAgree;
    }

    public void setMsgId(long msgId){
        this.msgId = msgId;
    }
}
