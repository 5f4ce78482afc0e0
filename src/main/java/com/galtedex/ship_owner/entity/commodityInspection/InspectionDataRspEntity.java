/*
 * Plain data holder for an inspection response: company names, order number, ship name and user
 * role, plus a list of node records and a list of user records, each tagged with a portType. Three
 * getters, for the two company names and the ship name, substitute "-" when the value is null or
 * empty, so a display never shows a blank there. Every other getter returns the field as set, null
 * included.
 */
package com.galtedex.ship_owner.entity.commodityInspection;

import android.text.TextUtils;

import com.galtedex.commonbusiness.entity.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * The order number, user role and both lists get no placeholder, so they need null checks; for
 * example, an unset entrustContents returns null, not an empty list.
 */
public class InspectionDataRspEntity extends BaseEntity {

    private static final long serialVersionUID = -4658406791024384491L;

    private String ciCompanyName;
    private String ciOrderNo;
    private String entrustCompanyName;
    private String shipName;
    private String userRole;
    private List<EntrustContentsEntity> entrustContents;
    private List<EntrustUserEntity> entrustUser;

    public String getCiCompanyName() {
        // TextUtils.isEmpty covers both null and "", so either gives "-", while a value made only
        // of spaces is non-empty and is returned unchanged.
        return TextUtils.isEmpty(ciCompanyName) ? "-" : ciCompanyName;
    }

    public void setCiCompanyName(String ciCompanyName) {
        this.ciCompanyName = ciCompanyName;
    }

    public String getCiOrderNo() {
        return ciOrderNo;
    }

    public void setCiOrderNo(String ciOrderNo) {
        this.ciOrderNo = ciOrderNo;
    }

    public String getEntrustCompanyName() {
        return TextUtils.isEmpty(entrustCompanyName) ? "-" : entrustCompanyName;
    }

    public void setEntrustCompanyName(String entrustCompanyName) {
        this.entrustCompanyName = entrustCompanyName;
    }

    public String getShipName() {
        return TextUtils.isEmpty(shipName) ? "-" : shipName;
    }

    public void setShipName(String shipName) {
        this.shipName = shipName;
    }

    /**
     * Returned raw; no mapping of role values happens here.
     */
    public String getUserRole() {
        return userRole;
    }

    public void setUserRole(String userRole) {
        this.userRole = userRole;
    }

    public List<EntrustContentsEntity> getEntrustContents() {
        return entrustContents;
    }

    public void setEntrustContents(List<EntrustContentsEntity> entrustContents) {
        this.entrustContents = entrustContents;
    }

    public List<EntrustUserEntity> getEntrustUser() {
        return entrustUser;
    }

    public void setEntrustUser(List<EntrustUserEntity> entrustUser) {
        this.entrustUser = entrustUser;
    }

    /**
     * Node record carrying its own portType, so nodes of different ports can share one list and be
     * told apart by that field; nodeStatus stays raw text.
     */
    public static class EntrustContentsEntity implements Serializable {

        private static final long serialVersionUID = 2290024477851823979L;

        private String nodeId;
        private String nodeName;
        private String nodeStatus;
        private String portType;

        public String getNodeId() {
            return nodeId;
        }

        public void setNodeId(String nodeId) {
            this.nodeId = nodeId;
        }

        public String getNodeName() {
            return nodeName;
        }

        public void setNodeName(String nodeName) {
            this.nodeName = nodeName;
        }

        public String getNodeStatus() {
            return nodeStatus;
        }

        public void setNodeStatus(String nodeStatus) {
            this.nodeStatus = nodeStatus;
        }

        public String getPortType() {
            return portType;
        }

        public void setPortType(String portType) {
            this.portType = portType;
        }
    }

    /**
     * User record tagged with portType like the node record; it is a separate type from
     * EntrustPartyDetailEntity's entrustUserBean, which has no portType field.
     */
    public static class EntrustUserEntity implements Serializable {

        private static final long serialVersionUID = -2446127720268577837L;

        private String identityType;
        private String portType;
        private String userName;
        private String userPhone;

        public String getIdentityType() {
            return identityType;
        }

        public void setIdentityType(String identityType) {
            this.identityType = identityType;
        }

        public String getPortType() {
            return portType;
        }

        public void setPortType(String portType) {
            this.portType = portType;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }
    }
}
