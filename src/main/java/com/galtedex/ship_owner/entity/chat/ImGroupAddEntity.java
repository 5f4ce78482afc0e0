/*
 * Carries one raw ArrayList, failedChatUserNames, on top of BaseEntity.
 */
package com.galtedex.ship_owner.entity.chat;

import com.galtedex.commonbusiness.entity.BaseEntity;

import java.util.ArrayList;

public class ImGroupAddEntity extends BaseEntity {
    /**
     * Raw type: elements come back as Object, so readers must cast them.
     */
    public ArrayList failedChatUserNames;

    public ArrayList getFailedChatUserNames() {
        return failedChatUserNames;
    }

    public void setFailedChatUserNames(ArrayList failedChatUserNames) {
        this.failedChatUserNames = failedChatUserNames;
    }
}
