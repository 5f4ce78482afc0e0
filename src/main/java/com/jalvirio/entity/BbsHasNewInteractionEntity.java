/*
 * Holds one boolean that Gson reads under its own field name; if the response omits it, it stays
 * false.
 */
package com.jalvirio.entity;

import com.galtedex.commonbusiness.entity.BaseEntity;

public class BbsHasNewInteractionEntity extends BaseEntity {

    /**
     * 是否存在互动消息
     */
    private boolean existInteraction;

    public boolean isExistInteraction() {
        return existInteraction;
    }

    public void setExistInteraction(boolean existInteraction) {
        this.existInteraction = existInteraction;
    }
}
