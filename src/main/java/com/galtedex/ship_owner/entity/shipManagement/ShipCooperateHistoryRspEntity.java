/*
 * Models a history response in two levels: a total count and a rows list, where each RowsEntity
 * pairs one optDate string with a list of RecordInfosEntity records. Each record carries an
 * operation type code and its display name, who created it and when, the charge company name, an
 * int id and a cooperRelieveTime string. The outer class and both nested classes fix their own
 * serialVersionUID, so each keeps a stable serialized form when compatible fields are added.
 */
package com.galtedex.ship_owner.entity.shipManagement;

import com.galtedex.commonbusiness.entity.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class ShipCooperateHistoryRspEntity extends BaseEntity {
    /**
     * Changing this number makes instances serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 2288406425141362653L;

    private int total;
    private List<RowsEntity> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<RowsEntity> getRows() {
        return rows;
    }

    public void setRows(List<RowsEntity> rows) {
        this.rows = rows;
    }

    /**
     * Static nested and Serializable on its own, so rows can be serialized independently of the
     * outer entity.
     */
    public static class RowsEntity implements Serializable {
        private static final long serialVersionUID = 8319831631665924560L;

        private String optDate;
        /**
         * The records for this optDate; the list is stored as given and may be null when absent.
         */
        private List<RecordInfosEntity> recordInfos;

        public String getOptDate() {
            return optDate;
        }

        public void setOptDate(String optDate) {
            this.optDate = optDate;
        }

        public List<RecordInfosEntity> getRecordInfos() {
            return recordInfos;
        }

        public void setRecordInfos(List<RecordInfosEntity> recordInfos) {
            this.recordInfos = recordInfos;
        }

        /**
         * Nested inside RowsEntity, so its full name is
         * ShipCooperateHistoryRspEntity.RowsEntity.RecordInfosEntity when referenced from outside.
         */
        public static class RecordInfosEntity implements Serializable {
            private static final long serialVersionUID = -1251404604124199572L;

            /**
             * The type code and its name are set separately; nothing here keeps them consistent.
             */
            private String cooperateOptType;
            private String cooperateOptTypeName;
            private String createTime;
            private String createName;//创建人名称
            private String chargeCompanyName;
            /**
             * An int, while the other identifiers in this file are Strings.
             */
            private int id;

            /**
             * A String kept apart from the other fields; no date format is enforced here.
             */
            private String cooperRelieveTime;

            public String getCooperateOptType() {
                return cooperateOptType;
            }

            public void setCooperateOptType(String cooperateOptType) {
                this.cooperateOptType = cooperateOptType;
            }

            public String getCooperateOptTypeName() {
                return cooperateOptTypeName;
            }

            public void setCooperateOptTypeName(String cooperateOptTypeName) {
                this.cooperateOptTypeName = cooperateOptTypeName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getCreateName() {
                return createName;
            }

            public void setCreateName(String createName) {
                this.createName = createName;
            }

            public String getChargeCompanyName() {
                return chargeCompanyName;
            }

            public void setChargeCompanyName(String chargeCompanyName) {
                this.chargeCompanyName = chargeCompanyName;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getCooperRelieveTime() {
                return cooperRelieveTime;
            }

            public void setCooperRelieveTime(String cooperRelieveTime) {
                this.cooperRelieveTime = cooperRelieveTime;
            }
        }
    }
}
