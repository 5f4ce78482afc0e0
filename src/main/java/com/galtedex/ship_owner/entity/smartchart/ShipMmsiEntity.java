/*
 * Wraps a response holding an int contentType and a nested ShipInfoBean with a ship's descriptive
 * fields. No field carries @SerializedName, so under Gson's default naming each JSON key must
 * match a field name exactly. Most values are strings. The two file collections are
 * List<FileEntity>, so they arrive as JSON arrays of objects rather than single strings.
 */
package com.galtedex.ship_owner.entity.smartchart;

import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.ship_owner.entity.FileEntity;

import java.util.List;

public class ShipMmsiEntity extends BaseEntity {

    private static final long serialVersionUID = -2684303166727491258L;
    /**
     * An int with no meaning assigned in this class, and 0 when the key is absent. Nothing here
     * ties its value to whether shipInfo is set, so callers should null-check shipInfo separately.
     */
    private int contentType;
    /**
     * Null when the response has no "shipInfo" object. Every getter call on it then needs a guard.
     */
    private ShipInfoBean shipInfo;

    public int getContentType() {
        return contentType;
    }

    public ShipInfoBean getShipInfo() {
        return shipInfo;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setShipInfo(ShipInfoBean shipInfo) {
        this.shipInfo = shipInfo;
    }


    /**
     * Static, so an instance exists without any enclosing ShipMmsiEntity and Gson can create it on
     * its own when it reads "shipInfo".
     */
    public static class ShipInfoBean {
        private String enShipName;
        private String loadDraught;
        private String referTonnage;
        private String shipBuildTime;
        private String shipCertificationNames;
        /**
         * Null when the key is absent and an empty list for []. Unlike ShipDetailRspEntity, which
         * keeps a single certification URL string, this holds FileEntity objects.
         */
        private List<FileEntity> shipCertificationUrls;
        private String shipCertifications;
        private String shipCertificationsOther;
        /**
         * A string here, while ShipDetailRspEntity keeps shipClass as an int. Code copying between
         * them must convert, for example with Integer.parseInt, which throws on blank or
         * non-numeric text.
         */
        private String shipClass;
        private String shipClassName;
        private String shipJobArea;
        private String shipJobAreaName;
        private String shipLength;
        /**
         * Same handling as shipCertificationUrls: null if absent, empty for [], and otherwise one
         * FileEntity per array element.
         */
        private List<FileEntity> shipMainUrls;
        private String shipName;
        private String shipWidth;

        public String getEnShipName() {
            return enShipName;
        }

        public String getLoadDraught() {
            return loadDraught;
        }

        public String getReferTonnage() {
            return referTonnage;
        }

        public String getShipBuildTime() {
            return shipBuildTime;
        }

        public String getShipCertificationNames() {
            return shipCertificationNames;
        }

        /**
         * Returns the stored list itself, so a caller that edits it changes this bean's state.
         */
        public List<FileEntity> getShipCertificationUrls() {
            return shipCertificationUrls;
        }

        public String getShipCertifications() {
            return shipCertifications;
        }

        public String getShipCertificationsOther() {
            return shipCertificationsOther;
        }

        public String getShipClass() {
            return shipClass;
        }

        public String getShipClassName() {
            return shipClassName;
        }

        public String getShipJobArea() {
            return shipJobArea;
        }

        public String getShipJobAreaName() {
            return shipJobAreaName;
        }

        public String getShipLength() {
            return shipLength;
        }

        /**
         * Also returns the list itself rather than a copy.
         */
        public List<FileEntity> getShipMainUrls() {
            return shipMainUrls;
        }

        public String getShipName() {
            return shipName;
        }

        public String getShipWidth() {
            return shipWidth;
        }

        public void setEnShipName(String enShipName) {
            this.enShipName = enShipName;
        }

        public void setLoadDraught(String loadDraught) {
            this.loadDraught = loadDraught;
        }

        public void setReferTonnage(String referTonnage) {
            this.referTonnage = referTonnage;
        }

        public void setShipBuildTime(String shipBuildTime) {
            this.shipBuildTime = shipBuildTime;
        }

        public void setShipCertificationNames(String shipCertificationNames) {
            this.shipCertificationNames = shipCertificationNames;
        }

        /**
         * Keeps a reference to the caller's list, so later changes to that list appear here too.
         */
        public void setShipCertificationUrls(List<FileEntity> shipCertificationUrls) {
            this.shipCertificationUrls = shipCertificationUrls;
        }

        public void setShipCertifications(String shipCertifications) {
            this.shipCertifications = shipCertifications;
        }

        public void setShipCertificationsOther(String shipCertificationsOther) {
            this.shipCertificationsOther = shipCertificationsOther;
        }

        public void setShipClass(String shipClass) {
            this.shipClass = shipClass;
        }

        public void setShipClassName(String shipClassName) {
            this.shipClassName = shipClassName;
        }

        public void setShipJobArea(String shipJobArea) {
            this.shipJobArea = shipJobArea;
        }

        public void setShipJobAreaName(String shipJobAreaName) {
            this.shipJobAreaName = shipJobAreaName;
        }

        public void setShipLength(String shipLength) {
            this.shipLength = shipLength;
        }

        /**
         * Stores the given list reference as it is. Passing null clears the field.
         */
        public void setShipMainUrls(List<FileEntity> shipMainUrls) {
            this.shipMainUrls = shipMainUrls;
        }

        public void setShipName(String shipName) {
            this.shipName = shipName;
        }

        /**
         * Stores the width string unchanged. Nothing checks that it is numeric.
         */
        public void setShipWidth(String shipWidth) {
            this.shipWidth = shipWidth;
        }
    }
}
