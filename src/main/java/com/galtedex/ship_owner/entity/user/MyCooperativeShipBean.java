/*
 * Mutable holder for one cooperative ship entry with a name, a phone string and a data string, all
 * plain text with no validation. It is built through the three-argument constructor, or empty and
 * then filled by setters. Its toString quotes all three values.
 */
package com.galtedex.ship_owner.entity.user;

public class MyCooperativeShipBean {
    private String itemMyCooperativeShipName;
    /**
     * Phone stored as free text, so its format and emptiness are up to whoever sets it.
     */
    private String itemMyCooperativeShipPhone;
    private String itemMyCooperativeShipData;

    @Override
    public String toString() {
        // Each value is wrapped in single quotes, so a null value prints as the text null inside
        // the quotes.
        return "MyCooperativeShipBean{" +
                "itemMyCooperativeShipName='" + itemMyCooperativeShipName + '\'' +
                ", itemMyCooperativeShipPhone='" + itemMyCooperativeShipPhone + '\'' +
                ", itemMyCooperativeShipData='" + itemMyCooperativeShipData + '\'' +
                '}';
    }

    public String getItemMyCooperativeShipName() {
        return itemMyCooperativeShipName;
    }

    public void setItemMyCooperativeShipName(String itemMyCooperativeShipName) {
        this.itemMyCooperativeShipName = itemMyCooperativeShipName;
    }

    public String getItemMyCooperativeShipPhone() {
        return itemMyCooperativeShipPhone;
    }

    public void setItemMyCooperativeShipPhone(String itemMyCooperativeShipPhone) {
        this.itemMyCooperativeShipPhone = itemMyCooperativeShipPhone;
    }

    public String getItemMyCooperativeShipData() {
        return itemMyCooperativeShipData;
    }

    public void setItemMyCooperativeShipData(String itemMyCooperativeShipData) {
        this.itemMyCooperativeShipData = itemMyCooperativeShipData;
    }

    /**
     * Sets all three fields at once; arguments are stored as given, null included.
     */
    public MyCooperativeShipBean(String itemMyCooperativeShipName, String itemMyCooperativeShipPhone, String itemMyCooperativeShipData) {
        this.itemMyCooperativeShipName = itemMyCooperativeShipName;
        this.itemMyCooperativeShipPhone = itemMyCooperativeShipPhone;
        this.itemMyCooperativeShipData = itemMyCooperativeShipData;
    }

    /**
     * Leaves all fields null until the setters run.
     */
    public MyCooperativeShipBean() {
    }
}
