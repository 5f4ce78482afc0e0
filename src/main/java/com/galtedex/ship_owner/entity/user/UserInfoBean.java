/*
 * Plain holder for a user's image value, name and ship count. It has getters, setters, an
 * all-fields constructor and a toString that prints the three fields.
 */
package com.galtedex.ship_owner.entity.user;

public class UserInfoBean {

    /**
     * Held as an int, so it stores a numeric value rather than a path or URL.
     */
    private int userimg;//用户头像
    private String username;//用户姓名
    /**
     * Kept as a String, so no arithmetic or range check applies to the count.
     */
    private String userShipNum;//用户拥有的船舶数量

    @Override
    public String toString() {
        // Strings are quoted in the output; a null name prints as 'null'.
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

    public UserInfoBean(int userimg, String username, String userShipNum) {
        this.userimg = userimg;
        this.username = username;
        this.userShipNum = userShipNum;
    }

    /**
     * Leaves both strings null and userimg at 0 until setters are called.
     */
    public UserInfoBean() {
    }
}
