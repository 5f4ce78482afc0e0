package com.galtedex.ship_owner.entity.user;

import com.galtedex.commonbusiness.entity.BaseEntity;

/**
 * The number of ship-agent orders waiting for the user (home to-do badge).
 */
public class HomeOrderAmountEntity extends BaseEntity {
    private int total;

    public int getTotal() {
        return total;
    }
}
