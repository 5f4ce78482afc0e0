package com.galtedex.ship_owner.entity.cooperativeManagement;

import com.galtedex.commonbusiness.entity.BaseEntity;

/**
 * The number of ship cooperation applications waiting for the user.
 */
public class CooperateNumEntity extends BaseEntity {
    private int num;

    public int getNum() {
        return num;
    }
}
