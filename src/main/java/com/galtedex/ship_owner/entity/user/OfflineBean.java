/*
 * Mutable holder for the company, name and phone text of an offline entry. Values are filled
 * through setters after the no-argument constructor, and toString prints each value quoted.
 */
package com.galtedex.ship_owner.entity.user;

public class OfflineBean {
    private String offline_company;
    private String offline_name;
    private String offline_phone;
    public OfflineBean(){
        this.offline_company=offline_company;
        this.offline_name=offline_name;
        this.offline_phone=offline_phone;
    }

    /**
     * Getters return null for any field whose setter has not yet been called.
     */
    public String getOffline_company() {
        return offline_company;
    }

    public void setOffline_company(String offline_company) {
        this.offline_company = offline_company;
    }

    public String getOffline_name() {
        return offline_name;
    }

    public void setOffline_name(String offline_name) {
        this.offline_name = offline_name;
    }

    public String getOffline_phone() {
        return offline_phone;
    }

    public void setOffline_phone(String offline_phone) {
        this.offline_phone = offline_phone;
    }

    @Override
    public String toString() {
        // Quotes every field, so unset ones appear as null between quotes.
        return "OfflineBean{" +
                "offline_company='" + offline_company + '\'' +
                ", offline_name='" + offline_name + '\'' +
                ", offline_phone='" + offline_phone + '\'' +
                '}';
    }
}
