/*
 * Holds one string, lastTime, that Gson reads under its field name; it stays null when the
 * response omits it.
 */
package com.jalvirio.entity;

import com.galtedex.commonbusiness.entity.BaseEntity;

public class BbsHasNewStatesEntity extends BaseEntity {

    /**
     * 最新动态时间
     */
    private String lastTime;

    public String getLastTime() {
        return lastTime;
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }
}
