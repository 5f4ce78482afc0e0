/*
 * Models a list response that Gson fills from JSON. The wrapper carries the element list plus two
 * counts, each element is a ShipEmptyDetailsEntity, and each element may hold a list of
 * ShipEmptyCompanysEntity. Data only flows from JSON into the fields and out through the getters;
 * nothing here validates, sorts or cross-checks values. Only getIntentionLoadStart and
 * getIntentionLoadEnd change what they return: they map null or "" to "" so callers always get a
 * non-null string. Both nested classes are static and Serializable, so a single element can be
 * created and passed around without an outer instance.
 */
package com.galtedex.ship_owner.entity.schedule;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.galtedex.commonbusiness.entity.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 描述 ：在途揽货数据结构
 */
public class InSolicitationBean extends BaseEntity {
    private static final long serialVersionUID = -5865236023718034441L;


    /**
     * The JSON key "list" fills this field, so renaming the Java field leaves the key unchanged
     * but editing the annotation value does not. If the key is absent the field stays null, so
     * callers must null-check before iterating.
     */
    @SerializedName("list")
    private  List<ShipEmptyDetailsEntity> shipEmptyLists;
    /**
     * Stored as received, like total below. Nothing here compares size or total with the length of
     * shipEmptyLists, and an absent key leaves the primitive at 0.
     */
    private  int size;
    private  int total;

    /**
     * Returns the stored list itself, not a copy, so edits made through the returned reference
     * change this bean.
     */
    public List<ShipEmptyDetailsEntity> getShipEmptyLists() {
        return shipEmptyLists;
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }

    /**
     * Stores the caller's list reference directly, so later changes to that list show through
     * getShipEmptyLists.
     */
    public void setShipEmptyLists(List<ShipEmptyDetailsEntity> shipEmptyLists) {
        this.shipEmptyLists = shipEmptyLists;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * A static nested class, so Gson and callers can instantiate it without an InSolicitationBean
     * instance. Being Serializable, one element can be written with Java serialization independent
     * of the wrapper.
     */
    public static class ShipEmptyDetailsEntity  implements Serializable{
        /**
         * Stream identifier checked by Java serialization; changing it makes instances written
         * before the change fail to read back.
         */
        private static final long serialVersionUID = -8039846074144224025L;
        private  int boatFlag;
        private  List<String> directionNames;
        private  List<Integer> directions;
        private  String emptyDateEnd;
        private  String emptyDateStart;
        /**
         * The JSON key "id" fills emptyId. A missing key leaves 0, so 0 cannot be told apart from
         * an absent id.
         */
        @SerializedName("id")
        private  long emptyId;
        private  long emptyPortId;
        private  String emptyPortName;
        private  String intentionLoadEnd;
        private  String intentionLoadStart;
        private  String intentionMaterialCategoryIds;
        private  String intentionMaterialCategoryNames;
        /**
         * Primitive ints here and in intentionRangeStart, so a missing value reads as 0.
         * ShipEmptyDetailBean keeps these range bounds as Strings, so copying between the two
         * classes needs conversion.
         */
        private  int intentionRangeEnd;
        private  int intentionRangeStart;
        /**
         * The F, S and T category ids are Strings in this class but longs in ShipEmptyDetailBean
         * and ShipMentDetailsEntity, so values moved between them must be parsed, for example with
         * Long.parseLong.
         */
        private  String latestMaterialCategoryIdF;
        private  String latestMaterialCategoryIdS;
        private  String latestMaterialCategoryIdT;
        private  String latestMaterialCategoryNameF;
        private  String latestMaterialCategoryNameS;
        private  String latestMaterialCategoryNameT;
        private  int publicType;
        private  String shipClass;
        private  String shipClassName;
        /**
         * Each entry is a static ShipEmptyCompanysEntity. The field is null when the response
         * omits the key.
         */
        private  List<ShipEmptyCompanysEntity> shipEmptyCompanys;
        private  long shipId;
        private  String shipName;
        private  String shipNo;
        /**
         * A numeric double here, whereas ShipEmptyDetailBean stores temperature as a String.
         */
        private  double temperature;

        public int getBoatFlag() {
            return boatFlag;
        }

        public List<String> getDirectionNames() {
            return directionNames;
        }

        public List<Integer> getDirections() {
            return directions;
        }

        public String getEmptyDateEnd() {
            return emptyDateEnd;
        }

        public String getEmptyDateStart() {
            return emptyDateStart;
        }

        public long getEmptyId() {
            return emptyId;
        }

        public long getEmptyPortId() {
            return emptyPortId;
        }

        public String getEmptyPortName() {
            return emptyPortName;
        }

        /**
         * TextUtils.isEmpty is true for both null and a zero-length string, so either comes back
         * as "". A non-empty value, even one of only spaces, is returned unchanged. The setter
         * stores null as given, so the field itself can still be null.
         */
        public String getIntentionLoadEnd() {
            return TextUtils.isEmpty(intentionLoadEnd)?"":intentionLoadEnd;
        }

        /**
         * Same null-to-"" rule as getIntentionLoadEnd; the other String getters in this class have
         * no such guard and can return null.
         */
        public String getIntentionLoadStart() {
            return TextUtils.isEmpty(intentionLoadStart)?"":intentionLoadStart;
        }

        public String getIntentionMaterialCategoryIds() {
            return intentionMaterialCategoryIds;
        }

        public String getIntentionMaterialCategoryNames() {
            return intentionMaterialCategoryNames;
        }

        public int getIntentionRangeEnd() {
            return intentionRangeEnd;
        }

        public int getIntentionRangeStart() {
            return intentionRangeStart;
        }

        public String getLatestMaterialCategoryIdF() {
            return latestMaterialCategoryIdF;
        }

        public String getLatestMaterialCategoryIdS() {
            return latestMaterialCategoryIdS;
        }

        public String getLatestMaterialCategoryIdT() {
            return latestMaterialCategoryIdT;
        }

        public String getLatestMaterialCategoryNameF() {
            return latestMaterialCategoryNameF;
        }

        public String getLatestMaterialCategoryNameS() {
            return latestMaterialCategoryNameS;
        }

        public String getLatestMaterialCategoryNameT() {
            return latestMaterialCategoryNameT;
        }

        public int getPublicType() {
            return publicType;
        }

        public String getShipClass() {
            return shipClass;
        }

        public String getShipClassName() {
            return shipClassName;
        }

        /**
         * Returns the live list, not a copy, and may return null.
         */
        public List<ShipEmptyCompanysEntity> getShipEmptyCompanys() {
            return shipEmptyCompanys;
        }

        public long getShipId() {
            return shipId;
        }

        public String getShipName() {
            return shipName;
        }

        public String getShipNo() {
            return shipNo;
        }

        public double getTemperature() {
            return temperature;
        }

        public void setBoatFlag(int boatFlag) {
            this.boatFlag = boatFlag;
        }

        public void setDirectionNames(List<String> directionNames) {
            this.directionNames = directionNames;
        }

        public void setDirections(List<Integer> directions) {
            this.directions = directions;
        }

        public void setEmptyDateEnd(String emptyDateEnd) {
            this.emptyDateEnd = emptyDateEnd;
        }

        public void setEmptyDateStart(String emptyDateStart) {
            this.emptyDateStart = emptyDateStart;
        }

        public void setEmptyId(long emptyId) {
            this.emptyId = emptyId;
        }

        public void setEmptyPortId(long emptyPortId) {
            this.emptyPortId = emptyPortId;
        }

        public void setEmptyPortName(String emptyPortName) {
            this.emptyPortName = emptyPortName;
        }

        public void setIntentionLoadEnd(String intentionLoadEnd) {
            this.intentionLoadEnd = intentionLoadEnd;
        }

        public void setIntentionLoadStart(String intentionLoadStart) {
            this.intentionLoadStart = intentionLoadStart;
        }

        public void setIntentionMaterialCategoryIds(String intentionMaterialCategoryIds) {
            this.intentionMaterialCategoryIds = intentionMaterialCategoryIds;
        }

        public void setIntentionMaterialCategoryNames(String intentionMaterialCategoryNames) {
            this.intentionMaterialCategoryNames = intentionMaterialCategoryNames;
        }

        public void setIntentionRangeEnd(int intentionRangeEnd) {
            this.intentionRangeEnd = intentionRangeEnd;
        }

        public void setIntentionRangeStart(int intentionRangeStart) {
            this.intentionRangeStart = intentionRangeStart;
        }

        public void setLatestMaterialCategoryIdF(String latestMaterialCategoryIdF) {
            this.latestMaterialCategoryIdF = latestMaterialCategoryIdF;
        }

        public void setLatestMaterialCategoryIdS(String latestMaterialCategoryIdS) {
            this.latestMaterialCategoryIdS = latestMaterialCategoryIdS;
        }

        public void setLatestMaterialCategoryIdT(String latestMaterialCategoryIdT) {
            this.latestMaterialCategoryIdT = latestMaterialCategoryIdT;
        }

        public void setLatestMaterialCategoryNameF(String latestMaterialCategoryNameF) {
            this.latestMaterialCategoryNameF = latestMaterialCategoryNameF;
        }

        public void setLatestMaterialCategoryNameS(String latestMaterialCategoryNameS) {
            this.latestMaterialCategoryNameS = latestMaterialCategoryNameS;
        }

        public void setLatestMaterialCategoryNameT(String latestMaterialCategoryNameT) {
            this.latestMaterialCategoryNameT = latestMaterialCategoryNameT;
        }

        public void setPublicType(int publicType) {
            this.publicType = publicType;
        }

        public void setShipClass(String shipClass) {
            this.shipClass = shipClass;
        }

        public void setShipClassName(String shipClassName) {
            this.shipClassName = shipClassName;
        }

        public void setShipEmptyCompanys(List<ShipEmptyCompanysEntity> shipEmptyCompanys) {
            this.shipEmptyCompanys = shipEmptyCompanys;
        }

        public void setShipId(long shipId) {
            this.shipId = shipId;
        }

        public void setShipName(String shipName) {
            this.shipName = shipName;
        }

        public void setShipNo(String shipNo) {
            this.shipNo = shipNo;
        }

        public void setTemperature(double temperature) {
            this.temperature = temperature;
        }

        /**
         * Static and Serializable like its parent element, holding one company id and name pair. A
         * missing companyId reads as 0 and a missing companyName as null.
         */
        public static class ShipEmptyCompanysEntity implements Serializable{
            private static final long serialVersionUID = -3279201402483705517L;
            private long companyId;
            private String companyName;

            public long getCompanyId() {
                return companyId;
            }

            public String getCompanyName() {
                return companyName;
            }

            public void setCompanyId(long companyId) {
                this.companyId = companyId;
            }

            public void setCompanyName(String companyName) {
                this.companyName = companyName;
            }
        }
    }
}
