/*
 * Holds the list of staff accounts, each a ShipAccount with user id, name and phone. Unlike the
 * outer list, every ShipAccount field has a setter, so an account can be built or edited on the
 * client.
 */
package com.galtedex.ship_owner.entity.user;

import com.galtedex.commonbusiness.entity.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * The company's staff accounts that can be put in charge of a ship.
 */
public class ShipUserInfoEntity extends BaseEntity {
    /**
     * Read from a key of the same name, as it has no SerializedName.
     */
    private List<ShipAccount> shipAccountList;

    public List<ShipAccount> getShipAccountList() {
        return shipAccountList;
    }

    public static class ShipAccount implements Serializable {
        private long userId;
        private String userName;
        private String phone;

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
