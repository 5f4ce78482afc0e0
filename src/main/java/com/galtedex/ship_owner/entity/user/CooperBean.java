/*
 * Plain holder pairing a cooperating company name with a remarks string. It is built either empty
 * and filled by setters or in one step through the two-argument constructor.
 */
package com.galtedex.ship_owner.entity.user;

public class CooperBean {
    private String cooperCompany;
    /**
     * The accessors use the same copper spelling, so renaming it means changing the field, getter,
     * setter and constructor together.
     */
    private String copperRemarks;

    @Override
    public String toString() {
        // Builds a debug string quoting both values; a null field prints as the word null inside
        // the quotes.
        return "CooperBean{" +
                "cooperCompany='" + cooperCompany + '\'' +
                ", copperName='" + copperRemarks + '\'' +
                '}';
    }

    public String getCooperCompany() {
        return cooperCompany;
    }

    public void setCooperCompany(String cooperCompany) {
        this.cooperCompany = cooperCompany;
    }

    public String getCopperRemarks() {
        return copperRemarks;
    }

    public void setCopperRemarks(String copperRemarks) {
        this.copperRemarks = copperRemarks;
    }

    public CooperBean(String cooperCompany, String copperRemarks) {
        this.cooperCompany = cooperCompany;
        this.copperRemarks = copperRemarks;
    }

    public CooperBean() {
    }
}
