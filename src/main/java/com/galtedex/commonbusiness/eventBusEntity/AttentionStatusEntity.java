package com.galtedex.commonbusiness.eventBusEntity;

import com.galtedex.commonbusiness.entity.BaseEntity;

/**
 * A follow state that changed: the user and the new status.
 */
public class AttentionStatusEntity extends BaseEntity {
    private long userId;
    private int status;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public int getStatus() {
        return status;
    }
}
