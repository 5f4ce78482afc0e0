/*
 * Response holding one contact's four strings; the class has no setters, so the values are the
 * ones set when the response was parsed.
 */
package com.galtedex.ship_owner.entity.commodityInspection;

import com.galtedex.commonbusiness.entity.BaseEntity;

/**
 * The inspection company's contact for one port of an entrust order.
 */
public class CiContactEntity extends BaseEntity {
    private String userId;
    private String userName;
    private String userPhone;
    private String businessChatUserName;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public String getBusinessChatUserName() {
        return businessChatUserName;
    }
}
