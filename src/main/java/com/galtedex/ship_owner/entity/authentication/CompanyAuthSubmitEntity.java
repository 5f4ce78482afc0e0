/*
 * Holds the certification form's seven text values plus a select flag, each with a setter, so a
 * screen can fill it field by field or copy a stored certification in one call through
 * transformFromCompanyAc. Being Serializable, the whole draft can be passed in an Intent or Bundle
 * or written out as one object.
 */
package com.galtedex.ship_owner.entity.authentication;

import com.galtedex.commonbusiness.entity.user.UserEntity;

import java.io.Serializable;

/**
 * The company certification form: sent as the body of submitCompanyAuth and kept as a draft.
 */
public class CompanyAuthSubmitEntity implements Serializable {
    private String companyName;
    private String orgnazationCode;
    private String businessLicenseUrl;
    private String frontIdcardUrl;
    private String backIdcardUrl;
    private String userName;
    private String addressDetail;
    /**
     * Not copied by transformFromCompanyAc, so it keeps its current value there; false on a new
     * instance.
     */
    private boolean select;

    /**
     * Takes over the values of a certification the server already holds.
     */
    public void transformFromCompanyAc(UserEntity.UcCompanyAcEntity companyAc) {
        // Overwrites all seven text fields, null values included, so earlier edits to them are
        // lost; a null companyAc throws NullPointerException here before any field changes.
        companyName = companyAc.getCompanyName();
        orgnazationCode = companyAc.getOrgnazationCode();
        businessLicenseUrl = companyAc.getBusinessLicenseUrl();
        frontIdcardUrl = companyAc.getFrontIdcardUrl();
        backIdcardUrl = companyAc.getBackIdcardUrl();
        userName = companyAc.getUserName();
        addressDetail = companyAc.getAddressDetail();
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getOrgnazationCode() {
        return orgnazationCode;
    }

    public void setOrgnazationCode(String orgnazationCode) {
        this.orgnazationCode = orgnazationCode;
    }

    public String getBusinessLicenseUrl() {
        return businessLicenseUrl;
    }

    public void setBusinessLicenseUrl(String businessLicenseUrl) {
        this.businessLicenseUrl = businessLicenseUrl;
    }

    public String getFrontIdcardUrl() {
        return frontIdcardUrl;
    }

    public void setFrontIdcardUrl(String frontIdcardUrl) {
        this.frontIdcardUrl = frontIdcardUrl;
    }

    public String getBackIdcardUrl() {
        return backIdcardUrl;
    }

    public void setBackIdcardUrl(String backIdcardUrl) {
        this.backIdcardUrl = backIdcardUrl;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * addressDetail has no getter in this class; it is written only here and by
     * transformFromCompanyAc.
     */
    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
