/*
 * Carries the latest company certification record as plain fields with getters and setters, and
 * has no logic or checks between them. Numeric-looking values are typed unevenly: id, type and
 * manageDanger are ints that start at 0, while companyLevel and shipCustomerType are Strings even
 * though the Javadoc sample shows numbers for them. Each code field has a display-name partner
 * (shipCustomerType with shipCustomerTypeName, companyLevel with companyLevelName). Nothing here
 * keeps a code and its name in step, so a caller that changes one has to set the other.
 */
package com.galtedex.ship_owner.entity.user;

import com.galtedex.commonbusiness.entity.BaseEntity;

/**
 * 最近一次认证记录信息
 */


public class CompanyDetailsEntity extends BaseEntity {

    /**
     * id : 4
     * type : 4
     * companyNo :
     * manageDanger : 1
     * dangerManageCertificate :
     * companyName :
     * shipCustomerType : 3
     * shipCustomerTypeName : 船代,货代
     * frontIdcardUrl :
     * backIdcardUrl :
     * businessLicenseUrl :
     * orgnazationCode :
     * provinceName : 北京市
     * cityName : 北京市
     * countyName : 丰台区
     * addressDetail :
     * shipagenLinkName :
     * shipagenLinkPhone :
     * shipagentCompanyPhoto :
     * companyLevel : 36
     * companyLevelName : 多人搬运工
     * serviceContentStr : 11
     * servicePortStr : 微城港
     * companyIntroduc : 公司简介
     */
    private int id;
    /**
     * Declared int while shipCustomerType is a String, so comparing the two kinds of code needs a
     * conversion on one side.
     */
    private int type;
    private String companyNo;
    /**
     * An int flag (the sample shows 1) kept apart from the dangerManageCertificate String below
     * it; nothing here requires a certificate when the flag is set.
     */
    private int manageDanger;
    private String dangerManageCertificate;
    private String companyName;
    /**
     * Kept as a String, not an int; the matching shipCustomerTypeName in the sample is
     * comma-separated text, so split it rather than treating it as one label.
     */
    private String shipCustomerType;
    private String shipCustomerTypeName;
    /**
     * The front and back image URLs are separate fields, and both may be empty strings, as in the
     * sample.
     */
    private String frontIdcardUrl;
    private String backIdcardUrl;
    private String businessLicenseUrl;
    private String orgnazationCode;
    /**
     * Province, city and county names plus addressDetail make up the address in four parts; in the
     * sample the city equals the province, so don't assume the two differ.
     */
    private String provinceName;
    private String cityName;
    private String countyName;
    private String addressDetail;
    /**
     * shipagenLinkName, shipagenLinkPhone and shipagentCompanyPhoto spell their prefix two ways;
     * the getter and setter names follow each field's spelling, so renaming a field renames its
     * accessors.
     */
    private String shipagenLinkName;
    private String shipagenLinkPhone;
    private String shipagentCompanyPhoto;
    /**
     * A String although the sample value is numeric; companyLevelName holds the text that goes
     * with it.
     */
    private String companyLevel;
    private String companyLevelName;
    /**
     * serviceContentStr and servicePortStr are flat Strings, not lists, so any splitting into
     * items is left to the caller.
     */
    private String serviceContentStr;
    private String servicePortStr;
    private String companyIntroduc;
    /**
     * Not listed in the Javadoc sample; until set it is null, like every other String here.
     */
    private String businessUserName;

    public String getAddressDetail() {
        return addressDetail;
    }

    public String getBackIdcardUrl() {
        return backIdcardUrl;
    }

    public String getBusinessLicenseUrl() {
        return businessLicenseUrl;
    }

    public String getBusinessUserName() {
        return businessUserName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCompanyIntroduc() {
        return companyIntroduc;
    }

    public String getCompanyLevel() {
        return companyLevel;
    }

    public String getCompanyLevelName() {
        return companyLevelName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyNo() {
        return companyNo;
    }

    public String getCountyName() {
        return countyName;
    }

    public String getDangerManageCertificate() {
        return dangerManageCertificate;
    }

    public String getFrontIdcardUrl() {
        return frontIdcardUrl;
    }

    public int getId() {
        return id;
    }

    public int getManageDanger() {
        return manageDanger;
    }

    public String getOrgnazationCode() {
        return orgnazationCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getServiceContentStr() {
        return serviceContentStr;
    }

    public String getServicePortStr() {
        return servicePortStr;
    }

    public String getShipCustomerType() {
        return shipCustomerType;
    }

    public String getShipCustomerTypeName() {
        return shipCustomerTypeName;
    }

    public String getShipagenLinkName() {
        return shipagenLinkName;
    }

    public String getShipagenLinkPhone() {
        return shipagenLinkPhone;
    }

    public String getShipagentCompanyPhoto() {
        return shipagentCompanyPhoto;
    }

    public int getType() {
        return type;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }

    public void setBackIdcardUrl(String backIdcardUrl) {
        this.backIdcardUrl = backIdcardUrl;
    }

    public void setBusinessLicenseUrl(String businessLicenseUrl) {
        this.businessLicenseUrl = businessLicenseUrl;
    }

    public void setBusinessUserName(String businessUserName) {
        this.businessUserName = businessUserName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCompanyIntroduc(String companyIntroduc) {
        this.companyIntroduc = companyIntroduc;
    }

    /**
     * Takes a String, so a numeric level has to be passed as text.
     */
    public void setCompanyLevel(String companyLevel) {
        this.companyLevel = companyLevel;
    }

    public void setCompanyLevelName(String companyLevelName) {
        this.companyLevelName = companyLevelName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCompanyNo(String companyNo) {
        this.companyNo = companyNo;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    public void setDangerManageCertificate(String dangerManageCertificate) {
        this.dangerManageCertificate = dangerManageCertificate;
    }

    public void setFrontIdcardUrl(String frontIdcardUrl) {
        this.frontIdcardUrl = frontIdcardUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setManageDanger(int manageDanger) {
        this.manageDanger = manageDanger;
    }

    public void setOrgnazationCode(String orgnazationCode) {
        this.orgnazationCode = orgnazationCode;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setServiceContentStr(String serviceContentStr) {
        this.serviceContentStr = serviceContentStr;
    }

    public void setServicePortStr(String servicePortStr) {
        this.servicePortStr = servicePortStr;
    }

    public void setShipCustomerType(String shipCustomerType) {
        this.shipCustomerType = shipCustomerType;
    }

    public void setShipCustomerTypeName(String shipCustomerTypeName) {
        this.shipCustomerTypeName = shipCustomerTypeName;
    }

    public void setShipagenLinkName(String shipagenLinkName) {
        this.shipagenLinkName = shipagenLinkName;
    }

    public void setShipagenLinkPhone(String shipagenLinkPhone) {
        this.shipagenLinkPhone = shipagenLinkPhone;
    }

    public void setShipagentCompanyPhoto(String shipagentCompanyPhoto) {
        this.shipagentCompanyPhoto = shipagentCompanyPhoto;
    }

    /**
     * The int type field is independent of shipCustomerType, and setting one leaves the other
     * unchanged.
     */
    public void setType(int type) {
        this.type = type;
    }
}
