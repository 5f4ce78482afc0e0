package com.galtedex.ship_owner.entity.user;

import com.galtedex.commonbusiness.entity.BaseEntity;

/**
 * The record the server holds for a company name that is already taken.
 */
public class CompanyUniqueEntity extends BaseEntity {
    private long companyId;
    private String companyName;
    private String orgnazationCode;
    private String businessLicenseUrl;

    public long getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getOrgnazationCode() {
        return orgnazationCode;
    }

    public String getBusinessLicenseUrl() {
        return businessLicenseUrl;
    }
}
