/*
 * Mutable holder for a partner entry with an int image value, a user name and a ship number
 * string. It is created fully by the three-argument constructor, or empty and then set field by
 * field.
 */
package com.galtedex.ship_owner.entity.user;

public class PartnerOnlineBean {
    /**
     * Stored as an int, so an unset image value reads as 0.
     */
    private int userimg;
    private String username;
    /**
     * Ship number kept as text, so leading zeros and mixed characters survive unchanged.
     */
    private String userShipNum;

    @Override
    public String toString() {
        return "UserInfoBean{" +
                "userimg=" + userimg +
                ", username='" + username + '\'' +
                ", userShipNum='" + userShipNum + '\'' +
                '}';
    }

    public int getUserimg() {
        return userimg;
    }

    public void setUserimg(int userimg) {
        this.userimg = userimg;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUserShipNum() {
        return userShipNum;
    }

    public void setUserShipNum(String userShipNum) {
        this.userShipNum = userShipNum;
    }

    /**
     * Stores the three arguments as given, without checks.
     */
    public PartnerOnlineBean(int userimg, String username, String userShipNum) {
        this.userimg = userimg;
        this.username = username;
        this.userShipNum = userShipNum;
    }

    public PartnerOnlineBean() {
    }
}
