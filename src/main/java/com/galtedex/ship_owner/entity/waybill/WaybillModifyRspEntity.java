/*
 * Models a response whose JSON "data" array lists waybill modification audit records. Each record
 * names the applying and auditing companies, the audit time and user, a status, and a list of
 * field-level changes with old and new values. Getters for display text return "-" when the stored
 * value is null or empty. Ids, status and type come back raw, so only those need null checks.
 */
package com.galtedex.ship_owner.entity.waybill;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.galtedex.commonbusiness.entity.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class WaybillModifyRspEntity extends BaseEntity {
    /**
     * Fixes the serialization version number; changing it makes copies serialized earlier fail to
     * load.
     */
    private static final long serialVersionUID = 8398504612790820990L;
    /**
     * Gson fills this field from the JSON key "data", so the Java field name can change but the
     * annotation value must match the payload.
     */
    @SerializedName("data")
    private List<WaybillModifyEntity> waybillModifyEntities;

    /**
     * Null when the response had no "data" key.
     */
    public List<WaybillModifyEntity> getWaybillModifyEntities() {
        return waybillModifyEntities;
    }

    public void setWaybillModifyEntities(List<WaybillModifyEntity> waybillModifyEntities) {
        this.waybillModifyEntities = waybillModifyEntities;
    }

    /**
     * Implements Serializable directly rather than through BaseEntity; its change entries
     * implement it too, so a record can be serialized on its own.
     */
    public static class WaybillModifyEntity implements Serializable {
        private static final long serialVersionUID = -9014022787786711033L;

        private String applyCompanyName;
        private String auditCompanyName;
        private String auditDateTime;
        private String auditId;
        private String auditUserName;
        private List<ModifyInfosEntity> modifyInfos;
        private String status;

        public String getApplyCompanyName() {
            // TextUtils.isEmpty is true for null or "", so null gives "-" and "" gives "-", but "
            // " is returned unchanged. Gson writes the field directly, so the substitution happens
            // only when the value is read.
            return TextUtils.isEmpty(applyCompanyName) ? "-" : applyCompanyName;
        }

        public String getAuditCompanyName() {
            return TextUtils.isEmpty(auditCompanyName) ? "-" : auditCompanyName;
        }

        public String getAuditDateTime() {
            return TextUtils.isEmpty(auditDateTime) ? "-" : auditDateTime;
        }

        /**
         * Returned raw and may be null.
         */
        public String getAuditId() {
            return auditId;
        }

        public String getAuditUserName() {
            return TextUtils.isEmpty(auditUserName) ? "-" : auditUserName;
        }

        public List<ModifyInfosEntity> getModifyInfos() {
            return modifyInfos;
        }

        /**
         * Returned raw, without the "-" substitution.
         */
        public String getStatus() {
            return status;
        }

        /**
         * Setters store the value as given, so after setApplyCompanyName("") the getter returns
         * "-".
         */
        public void setApplyCompanyName(String applyCompanyName) {
            this.applyCompanyName = applyCompanyName;
        }

        public void setAuditCompanyName(String auditCompanyName) {
            this.auditCompanyName = auditCompanyName;
        }

        public void setAuditDateTime(String auditDateTime) {
            this.auditDateTime = auditDateTime;
        }

        public void setAuditId(String auditId) {
            this.auditId = auditId;
        }

        public void setAuditUserName(String auditUserName) {
            this.auditUserName = auditUserName;
        }

        public void setModifyInfos(List<ModifyInfosEntity> modifyInfos) {
            this.modifyInfos = modifyInfos;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * One changed field, with its name, old and new values, and a type code.
         */
        public static class ModifyInfosEntity implements Serializable {
            private static final long serialVersionUID = -5877492030349546489L;
            private String fieldName;
            private String newValue;
            private String oldValue;
            private String type;

            public String getFieldName() {
                return TextUtils.isEmpty(fieldName) ? "-" : fieldName;
            }

            /**
             * A stored value of "-" looks the same through this getter as a missing one.
             */
            public String getNewValue() {
                return TextUtils.isEmpty(newValue) ? "-" : newValue;
            }

            public String getOldValue() {
                return TextUtils.isEmpty(oldValue) ? "-" : oldValue;
            }

            /**
             * Returned raw and may be null, unlike the three text getters above.
             */
            public String getType() {
                return type;
            }

            public void setFieldName(String fieldName) {
                this.fieldName = fieldName;
            }

            public void setNewValue(String newValue) {
                this.newValue = newValue;
            }

            public void setOldValue(String oldValue) {
                this.oldValue = oldValue;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
