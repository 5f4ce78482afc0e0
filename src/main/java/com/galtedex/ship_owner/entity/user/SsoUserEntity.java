/*
 * Holds a login token together with a nested user record, and exposes that record's id and login
 * name as if they were flat fields of this entity. Setters create the nested record on first use,
 * while getters fall back to an empty string or 0 when no record exists yet.
 */
package com.galtedex.ship_owner.entity.user;

import com.galtedex.ship_owner.entity.BaseEntity;

import java.io.Serializable;

public class SsoUserEntity extends BaseEntity {
    private static final long serialVersionUID = 8209472286014107907L;
    private String token;   //凭证
    private DataEntity user;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserId() {
        return user != null ? user.getUserId() : "";
    }

    /**
     * Long.parseLong throws NumberFormatException when a record exists but its id is null or not
     * numeric, so only the missing-record case yields 0.
     */
    public long getUserIdLong() {
        return user != null ? Long.parseLong(user.getUserId()) : 0;
    }

    public void setUserId(String id) {
        if (user == null) {
            user = new DataEntity();
        }
        user.setUserId(id);
    }

    public String getLoginName() {
        return user != null ? user.getLoginName() : "";
    }

    public void setLoginName(String loginName) {
        if (user == null) {
            user = new DataEntity();
        }
        user.setLoginName(loginName);
    }

    @Override
    public String toString() {
        return "UserInfoEntity{" +
                "token='" + token + '\'' +
                ", user=" + user +
                '}';
    }

    /**
     * Private, so callers reach the id and login name only through the outer accessors.
     */
    private static class DataEntity implements Serializable {
        private static final long serialVersionUID = -4117157787251459166L;
        private String userId;
        private String loginName;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getLoginName() {
            return loginName;
        }

        public void setLoginName(String loginName) {
            this.loginName = loginName;
        }

    }
}
