/*
 * Carries a list of failed chat user names, shown in the sample as strings. The list is a raw
 * ArrayList reachable through the public field and through its getter and setter.
 */
package com.quareno.entity.chat;

import com.galtedex.commonbusiness.entity.BaseEntity;

import java.util.ArrayList;

public class ImGroupAddEntity extends BaseEntity {


    public ArrayList getFailedChatUserNames() {
        return failedChatUserNames;
    }

    public void setFailedChatUserNames(ArrayList failedChatUserNames) {
        this.failedChatUserNames = failedChatUserNames;
    }

    /**
     * failedChatUserNames : ["string"]
     */

    public ArrayList failedChatUserNames;

}
