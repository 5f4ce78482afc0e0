/*
 * Mutable row model for a maintained item with name, tonnage and type text plus a checked flag. It
 * is created either empty or fully through the four-argument constructor.
 */
package com.galtedex.ship_owner.entity.user;

public class MaintainBean {
    private String maintain_name;
    /**
     * Tonnage held as text, so no unit or number format is enforced.
     */
    private String maintain_tonnes;
    private String maintain_types;
    /**
     * Selection state, false after the no-argument constructor until set.
     */
    private boolean checked;

    public MaintainBean() {}
    /**
     * Assigns every field in one step, including the starting checked state.
     */
    public MaintainBean(String maintain_name, String maintain_tonnes, String maintain_types, boolean checked) {
        this.maintain_name = maintain_name;
        this.maintain_tonnes = maintain_tonnes;
        this.maintain_types = maintain_types;
        this.checked = checked;
    }

    public String getMaintain_name() {
        return maintain_name;
    }

    public void setMaintain_name(String maintain_name) {
        this.maintain_name = maintain_name;
    }

    public String getMaintain_tonnes() {
        return maintain_tonnes;
    }

    public void setMaintain_tonnes(String maintain_tonnes) {
        this.maintain_tonnes = maintain_tonnes;
    }

    public String getMaintain_types() {
        return maintain_types;
    }

    public void setMaintain_types(String maintain_types) {
        this.maintain_types = maintain_types;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
