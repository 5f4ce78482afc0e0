/*
 * Holds whether any task node is still unassigned, as the boolean hasUnAssignNode, which is false
 * until set.
 */
package com.galtedex.ship_owner.entity.waybill;

import com.galtedex.commonbusiness.entity.BaseEntity;

/**
 * 功能描述:是否存在未指派任务
 */
public class IsHasUnAssignNoteEntity extends BaseEntity {

    /**
     * hasUnAssignNode : true
     */

    private boolean hasUnAssignNode;

    public boolean isHasUnAssignNode() {
        return hasUnAssignNode;
    }

    public void setHasUnAssignNode(boolean hasUnAssignNode) {
        this.hasUnAssignNode = hasUnAssignNode;
    }
}
