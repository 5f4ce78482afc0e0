/*
 * Holds the single boolean result of the unassigned-task check. ChatFragment inserts a local
 * notice only when isHasUnAssignNode() returns true.
 */
package com.quareno.entity.other;

import com.galtedex.commonbusiness.entity.BaseEntity;

public class IsHasUnAssignNoteEntity extends BaseEntity {
    /**
     * hasUnAssignNode : boolean
     */

    private boolean hasUnAssignNode;

    public boolean isHasUnAssignNode() {
        return hasUnAssignNode;
    }

    public void setHasUnAssignNode(boolean hasUnAssignNode) {
        this.hasUnAssignNode = hasUnAssignNode;
    }
}
