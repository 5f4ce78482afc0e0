/*
 * Plain holder for one address book contact with name, phone, e-mail, address and company strings;
 * each stays null until its setter is called, and no value is checked or normalised.
 */
package com.galtedex.commonlib.entity;

/**
 * 通讯录联系人
 */
public class ContactInfoEntity {
    private String name;
    private String phone;
    private String email;
    private String address;
    private String company;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCompany(String company) {
        this.company = company;
    }
}
