/*
 * Carries a company profile as plain values: identity and name; level, tag and type codes with
 * display names; registration data; a ship count; and two lists of photo references. All scalar
 * values are Strings, so numeric-looking ones such as registCapi or shipNum need parsing by the
 * caller. The getters and setters read and write the fields directly, with no validation.
 */
package com.galtedex.ship_owner.entity.panel;

import com.galtedex.commonbusiness.entity.BaseEntity;

import java.util.List;

public class CargoDetailsEntity extends BaseEntity {
    private String businessScope;
    private String companyId;
    private String companyLevel;
    private String companyLevelName;
    private String companyName;
    /**
     * companyPhoto and companyPhotoThum are separate lists. Nothing here keeps them the same
     * length or in matching order, so code that pairs an entry with its thumbnail by index should
     * check both sizes first.
     */
    private List<String> companyPhoto;
    private List<String> companyPhotoThum;
    /**
     * Level, tag and customer type each pair a code with a Name field set by its own setter, so
     * changing a code leaves the name as it was.
     */
    private String companyTag;
    private String companyTagName;
    private String companyType;

    private String registCapi;
    private String registerDate;
    private String shipCustomerType;
    private String shipCustomerTypeName;
    private String shipNum;


    public String getBusinessScope() {
        return businessScope;
    }

    public String getCompanyId() {
        return companyId;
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

    /**
     * Returns the stored list itself rather than a copy, so adding to or clearing the returned
     * list changes this entity. It is null if never set.
     */
    public List<String> getCompanyPhoto() {
        return companyPhoto;
    }

    public List<String> getCompanyPhotoThum() {
        return companyPhotoThum;
    }

    public String getCompanyTag() {
        return companyTag;
    }

    public String getCompanyTagName() {
        return companyTagName;
    }

    public String getCompanyType() {
        return companyType;
    }

    public String getRegistCapi() {
        return registCapi;
    }

    public String getRegisterDate() {
        return registerDate;
    }

    public String getShipCustomerType() {
        return shipCustomerType;
    }

    public String getShipCustomerTypeName() {
        return shipCustomerTypeName;
    }

    public String getShipNum() {
        return shipNum;
    }

    public void setBusinessScope(String businessScope) {
        this.businessScope = businessScope;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCompanyLevel(String companyLevel) {
        this.companyLevel = companyLevel;
    }

    public void setCompanyLevelName(String companyLevelName) {
        this.companyLevelName = companyLevelName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    /**
     * Keeps the caller's list reference, so later edits the caller makes to that list show up here
     * too.
     */
    public void setCompanyPhoto(List<String> companyPhoto) {
        this.companyPhoto = companyPhoto;
    }

    public void setCompanyPhotoThum(List<String> companyPhotoThum) {
        this.companyPhotoThum = companyPhotoThum;
    }

    public void setCompanyTag(String companyTag) {
        this.companyTag = companyTag;
    }

    public void setCompanyTagName(String companyTagName) {
        this.companyTagName = companyTagName;
    }

    public void setCompanyType(String companyType) {
        this.companyType = companyType;
    }

    public void setRegistCapi(String registCapi) {
        this.registCapi = registCapi;
    }

    public void setRegisterDate(String registerDate) {
        this.registerDate = registerDate;
    }

    public void setShipCustomerType(String shipCustomerType) {
        this.shipCustomerType = shipCustomerType;
    }

    public void setShipCustomerTypeName(String shipCustomerTypeName) {
        this.shipCustomerTypeName = shipCustomerTypeName;
    }

    public void setShipNum(String shipNum) {
        this.shipNum = shipNum;
    }
}
