/*
 * Holds the target company's name and type and its administrator's name and phone, all as strings.
 * None of them has a setter, so the values come only from parsing.
 */
package com.galtedex.ship_owner.entity.user;

import com.galtedex.commonbusiness.entity.BaseEntity;

/**
 * The company a user asks to join, with its administrator.
 */
public class JoinCompanyInfoEntity extends BaseEntity {
    private String companyName;
    private String companyType;
    private String adminUserName;
    private String adminPhone;

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyType() {
        return companyType;
    }

    public String getAdminUserName() {
        return adminUserName;
    }

    public String getAdminPhone() {
        return adminPhone;
    }
}
