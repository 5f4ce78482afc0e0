package com.galtedex.ship_owner.entity.fuel;

import com.galtedex.commonbusiness.entity.BaseEntity;

/**
 * The fuel service hotline; data holds the number.
 */
public class GetContactPhoneEntity extends BaseEntity {

    private String data;

    public String getData() {
        return data;
    }
}
