/*
 * Response of one contact page: Gson fills emailBeansList from the JSON "rows" array, and each
 * EmailBean carries one contact's strings plus a checked flag. checked is the only EmailBean value
 * with a setter, so it is the one the app changes after parsing.
 */
package com.galtedex.ship_owner.entity.commodityInspection;

import com.google.gson.annotations.SerializedName;
import com.galtedex.commonbusiness.entity.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the e-mail contact list.
 */
public class ChooseEmailEntity extends BaseEntity {

    /**
     * The field name does not matter to Gson here; the key "rows" does.
     */
    @SerializedName("rows")
    private List<EmailBean> emailBeansList;

    /**
     * Null when the response has no rows key.
     */
    public List<EmailBean> getEmailBeansList() {
        return emailBeansList;
    }

    public static class EmailBean implements Serializable {
        private String id;
        private String contactName;
        private String emailAddress;
        private String companyName;
        private String remark;
        private String status;
        private String isDelete;
        /**
         * false after parsing unless the JSON carries checked; setChecked is the only way it
         * changes afterwards.
         */
        private boolean checked;

        public String getId() {
            return id;
        }

        public String getContactName() {
            return contactName;
        }

        public String getEmailAddress() {
            return emailAddress;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getRemark() {
            return remark;
        }

        public String getStatus() {
            return status;
        }

        /**
         * "1" when the contact was deleted.
         */
        public String getIsDelete() {
            return isDelete;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
