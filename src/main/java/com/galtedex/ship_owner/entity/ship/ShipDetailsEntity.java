/*
 * Models a ship's detail data in two parts, basic ship data in BasicInfoBean and empty-vessel
 * availability in EmptyInfoBean, each reached through the outer entity's getter and setter.
 * BasicInfoBean carries an audit status, a cooperation type and a follow flag, together with
 * public static values to compare them against, plus lists of attached files and dictionary tags.
 * EmptyInfoBean turns empty text into "-" in four of its getters, so those values come out ready
 * to show, while its two date getters return what was stored. Either part stays null until it is
 * set.
 */
package com.galtedex.ship_owner.entity.ship;

import android.text.TextUtils;

import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.commonbusiness.entity.common.DictListRspEntity;
import com.galtedex.ship_owner.entity.FileEntity;

import java.util.List;

/**
 * @包名: com.galtedex.ship_owner.entity.ship
 * @描述: 船舶详情
 */

public class ShipDetailsEntity extends BaseEntity {


    /**
     * 序列化ID
     */
    private static final long serialVersionUID = 6580202598434197999L;

    private BasicInfoBean basicInfo;
    private EmptyInfoBean emptyInfo;

    public BasicInfoBean getBasicInfo() {
        return basicInfo;
    }

    public EmptyInfoBean getEmptyInfo() {
        return emptyInfo;
    }

    public void setBasicInfo(BasicInfoBean basicInfo) {
        this.basicInfo = basicInfo;
    }

    public void setEmptyInfo(EmptyInfoBean emptyInfo) {
        this.emptyInfo = emptyInfo;
    }

    /**
     * The static values below are the reference values for status, cooperType and attention.
     * status and attention are ints and can be compared with ==. cooperType is a String whose
     * values run from "0" to "3", so it must be compared with equals.
     */
    public static class BasicInfoBean {

        /**
         * 审核中状态
         */
        public static int STATUS_AUTHING = 0;
        /**
         * 审核失败状态
         */
        public static int STATUS_FAILED = 1;
        /**
         * 审核通过状态
         */
        public static int STATUS_PASS = 2;

        /**
         * 货主认证的合作类型值
         */
        public static String COOPER_TYPE_OWNER = "0";
        /**
         * 企业认证的合作类型值
         */
        public static String COOPER_TYPE_BUSINESS = "1";
        /**
         * 货主企业都有的合作类型值
         */
        public static String COOPER_TYPE_OWNER_AND_BUSINESS = "2";

        /**
         * 合伙人合伙的合作类型值
         */
        public static String COOPER_TYPE_PARTNER = "3";

        /**
         * 标记船舶未关注
         */
        public static int NOT_ATTEND = 0;

        /**
         * 标记船舶已关注
         */
        public static int ATTEND = 1;
        /**
         * 标记自己添加
         */
        private boolean isOnselfAdd;
        private String chargeUserId;
        private String chargeUserName;
        private String cooperRelieveTime;
        /**
         * Held as text, so a null cooperType matches none of the COOPER_TYPE values, and comparing
         * it with == against them is not reliable.
         */
        private String cooperType;
        private String id;
        /**
         * A float, so fractional values such as 3.5 are kept as they are rather than rounded.
         */
        private float level;
        /**
         * Draught, tonnage, age, length and width are all stored as text, so they pass through
         * unchanged; any arithmetic needs the caller to parse them first.
         */
        private String loadDraught;
        private String referTonnage;
        private String shipAge;
        private String shipBuildTime;
        private String shipCertificationsName;
        private String shipCertificationsOther;
        private String shipLength;
        private String shipName;
        private String shipWidth;
        /**
         * A bean whose status was never set reads 0, which equals STATUS_AUTHING, so it cannot be
         * told apart from one that is still in audit.
         */
        private int status;//审核状态  0 认证中，1 失败 2  通过
        /**
         * 是否关注
         */
        private int attention;

        /**
         * These lists are null until set, and the getters return the stored list object itself, so
         * changes made through a returned list show up in this bean.
         */
        private List<FileEntity> shipCertificationUrls;
        private List<FileEntity> shipMainUrls;
        /**
         * Job-area and class tags reuse the common dictionary entry type, so both lists share one
         * element shape.
         */
        private List<DictListRspEntity.DictEntity> shipJobAreaTags;
        private List<DictListRspEntity.DictEntity> shipClassTags;
        private String mmsi;

        /**
         * Returns the raw flag for comparison with ATTEND or NOT_ATTEND; an unset bean reads 0,
         * the same as NOT_ATTEND.
         */
        public int getAttention() {
            return attention;
        }

        public String getChargeUserId() {
            return chargeUserId;
        }

        public String getChargeUserName() {
            return chargeUserName;
        }

        public String getCooperRelieveTime() {
            return cooperRelieveTime;
        }

        public String getCooperType() {
            return cooperType;
        }

        public String getId() {
            return id;
        }

        public float getLevel() {
            return level;
        }

        public String getLoadDraught() {
            return loadDraught;
        }

        public String getMmsi() {
            return mmsi;
        }

        public String getReferTonnage() {
            return referTonnage;
        }

        public String getShipAge() {
            return shipAge;
        }

        public String getShipBuildTime() {
            return shipBuildTime;
        }

        public List<FileEntity> getShipCertificationUrls() {
            return shipCertificationUrls;
        }

        public String getShipCertificationsName() {
            return shipCertificationsName;
        }

        public String getShipCertificationsOther() {
            return shipCertificationsOther;
        }

        public List<DictListRspEntity.DictEntity> getShipClassTags() {
            return shipClassTags;
        }

        public List<DictListRspEntity.DictEntity> getShipJobAreaTags() {
            return shipJobAreaTags;
        }

        public String getShipLength() {
            return shipLength;
        }

        public List<FileEntity> getShipMainUrls() {
            return shipMainUrls;
        }

        public String getShipName() {
            return shipName;
        }

        public String getShipWidth() {
            return shipWidth;
        }

        public int getStatus() {
            return status;
        }

        /**
         * This and isOnselfAdd read the same field, so both names always give the same answer.
         */
        public boolean isIsOnselfAdd() {
            return isOnselfAdd;
        }

        public boolean isOnselfAdd() {
            return isOnselfAdd;
        }

        public void setAttention(int attention) {
            this.attention = attention;
        }

        public void setChargeUserId(String chargeUserId) {
            this.chargeUserId = chargeUserId;
        }

        public void setChargeUserName(String chargeUserName) {
            this.chargeUserName = chargeUserName;
        }

        public void setCooperRelieveTime(String cooperRelieveTime) {
            this.cooperRelieveTime = cooperRelieveTime;
        }

        public void setCooperType(String cooperType) {
            this.cooperType = cooperType;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * setIsOnselfAdd and setOnselfAdd both write isOnselfAdd, so whichever is called last
         * decides its value.
         */
        public void setIsOnselfAdd(boolean isOnselfAdd) {
            this.isOnselfAdd = isOnselfAdd;
        }

        public void setLevel(float level) {
            this.level = level;
        }

        public void setLoadDraught(String loadDraught) {
            this.loadDraught = loadDraught;
        }

        public void setMmsi(String mmsi) {
            this.mmsi = mmsi;
        }

        public void setOnselfAdd(boolean isOnselfAdd) {
            this.isOnselfAdd = isOnselfAdd;
        }

        public void setReferTonnage(String referTonnage) {
            this.referTonnage = referTonnage;
        }

        public void setShipAge(String shipAge) {
            this.shipAge = shipAge;
        }

        public void setShipBuildTime(String shipBuildTime) {
            this.shipBuildTime = shipBuildTime;
        }

        public void setShipCertificationUrls(List<FileEntity> shipCertificationUrls) {
            this.shipCertificationUrls = shipCertificationUrls;
        }

        public void setShipCertificationsName(String shipCertificationsName) {
            this.shipCertificationsName = shipCertificationsName;
        }

        public void setShipCertificationsOther(String shipCertificationsOther) {
            this.shipCertificationsOther = shipCertificationsOther;
        }

        public void setShipClassTags(List<DictListRspEntity.DictEntity> shipClassTags) {
            this.shipClassTags = shipClassTags;
        }

        public void setShipJobAreaTags(List<DictListRspEntity.DictEntity> shipJobAreaTags) {
            this.shipJobAreaTags = shipJobAreaTags;
        }

        public void setShipLength(String shipLength) {
            this.shipLength = shipLength;
        }

        public void setShipMainUrls(List<FileEntity> shipMainUrls) {
            this.shipMainUrls = shipMainUrls;
        }

        public void setShipName(String shipName) {
            this.shipName = shipName;
        }

        public void setShipWidth(String shipWidth) {
            this.shipWidth = shipWidth;
        }

        public void setStatus(int status) {
            this.status = status;
        }

    }

    /**
     * The date getters here return the stored value, possibly null. The four text getters below
     * never return null or an empty string.
     */
    public static class EmptyInfoBean {
        /**
         * emptyDateEnd : 2017-10-10
         * emptyDateStart : 2017-10-01
         * emptyPortName : 上海
         * intentionMaterialCategoryNames : 散装煤炭
         * latestMaterialCategorys : 散装水泥
         */

        private String emptyDateEnd;
        /**
         * Both dates are plain strings; nothing here parses their format or checks that the start
         * comes before the end.
         */
        private String emptyDateStart;
        private String emptyPortName;
        private String intentionLoad;
        private String intentionMaterialCategoryNames;
        private String latestMaterialCategorys;

        public String getEmptyDateEnd() {
            return emptyDateEnd;
        }

        public String getEmptyDateStart() {
            return emptyDateStart;
        }

        /**
         * TextUtils.isEmpty is true for both null and "", so a stored null or "" comes back as
         * "-". A single space is not empty and is returned as is.
         */
        public String getEmptyPortName() {
            return TextUtils.isEmpty(emptyPortName) ? "-" : emptyPortName;
        }

        /**
         * Same substitution as the port name. Only reads through this getter see "-"; the field
         * still holds whatever the setter stored.
         */
        public String getIntentionLoad() {
            return TextUtils.isEmpty(intentionLoad) ? "-" : intentionLoad;
        }

        public String getIntentionMaterialCategoryNames() {
            return TextUtils.isEmpty(intentionMaterialCategoryNames) ? "-" : intentionMaterialCategoryNames;
        }

        public String getLatestMaterialCategorys() {
            return TextUtils.isEmpty(latestMaterialCategorys) ? "-" : latestMaterialCategorys;
        }

        public void setEmptyDateEnd(String emptyDateEnd) {
            this.emptyDateEnd = emptyDateEnd;
        }

        public void setEmptyDateStart(String emptyDateStart) {
            this.emptyDateStart = emptyDateStart;
        }

        /**
         * The setter stores the raw value. An explicit "-" therefore looks the same through the
         * getter as an empty value.
         */
        public void setEmptyPortName(String emptyPortName) {
            this.emptyPortName = emptyPortName;
        }

        public void setIntentionLoad(String intentionLoad) {
            this.intentionLoad = intentionLoad;
        }

        public void setIntentionMaterialCategoryNames(String intentionMaterialCategoryNames) {
            this.intentionMaterialCategoryNames = intentionMaterialCategoryNames;
        }

        public void setLatestMaterialCategorys(String latestMaterialCategorys) {
            this.latestMaterialCategorys = latestMaterialCategorys;
        }
    }
}
