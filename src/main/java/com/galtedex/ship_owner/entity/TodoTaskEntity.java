/*
 * Response entity with one flag, read through isHasTodoTask, that tells whether a to-do task is
 * pending; it is false until set.
 */
package com.galtedex.ship_owner.entity;

import com.galtedex.commonbusiness.entity.BaseEntity;

public class TodoTaskEntity extends BaseEntity {

    /**
     * hasTodoTask : true
     */

    private static final long serialVersionUID = -2306564140603317973L;

    private boolean hasTodoTask;

    public boolean isHasTodoTask() {
        return hasTodoTask;
    }

    public void setHasTodoTask(boolean hasTodoTask) {
        this.hasTodoTask = hasTodoTask;
    }
}
