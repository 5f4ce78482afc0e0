package com.galtedex.ship_owner.entity.user;

import com.galtedex.commonbusiness.entity.BaseEntity;

import java.util.List;

/**
 * The third-party accounts bound to the user; empty when none is.
 */
public class IsBindThirdEntity extends BaseEntity {
    private List<Object> data;

    public List<Object> getData() {
        return data;
    }
}
