/*
 * Plain data holder for an IM user's nickname, avatar URL and relation, the relation kept both as
 * the roal string and as roalCode; each field has a getter and setter.
 */
package com.galtedex.ship_owner.model.db.domain;

public class ImUser {
    private String nickName;//昵称

    private String picUrl;//头像

    /**
     * 关系，contact表示联系人，blacklist表示黑名单联系人
     */
    private String roal;
    private int roalCode;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public int getRoalCode() {
        return roalCode;
    }

    public void setRoalCode(int roalCode) {
        this.roalCode = roalCode;
    }

    public String getRoal() {
        return roal;
    }

    public void setRoal(String roal) {
        this.roal = roal;
    }

    /**
     * The only constructor, so every instance needs all four values; none is checked or defaulted.
     */
    public ImUser(String nickName, String picUrl, String roal, int roalCode) {
        this.nickName = nickName;
        this.picUrl = picUrl;
        this.roal = roal;
        this.roalCode = roalCode;
    }
}
