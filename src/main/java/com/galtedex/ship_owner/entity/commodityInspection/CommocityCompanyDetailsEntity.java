/*
 * Response with three strings and getters only, so the company's name, photo and introduction stay
 * exactly as parsed.
 */
package com.galtedex.ship_owner.entity.commodityInspection;

import com.galtedex.commonbusiness.entity.BaseEntity;

/**
 * An inspection company's name, photo and introduction.
 */
public class CommocityCompanyDetailsEntity extends BaseEntity {
    private String companyName;
    private String companyPhoto;
    private String companyIntroduc;

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyPhoto() {
        return companyPhoto;
    }

    public String getCompanyIntroduc() {
        return companyIntroduc;
    }
}
