/*
 * Response of one page of inspection companies: data holds one DataBean per company, with its id,
 * name, photo and introduction and the business contact's chat user name, id, name and phone. Both
 * classes expose getters only, so the values stay as parsed.
 */
package com.galtedex.ship_owner.entity.commodityInspection;

import com.galtedex.commonbusiness.entity.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * One page of inspection companies found by name.
 */
public class FindCommodityInspectionEntity extends BaseEntity {
    /**
     * Null until something fills it, so callers check before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * An inspection company and the business contact that takes its orders.
     */
    public static class DataBean implements Serializable {
        private String id;
        private String companyName;
        private String companyPhoto;
        private String companyIntroduc;
        /**
         * The business values belong to the contact, not the company; businessUserId is separate
         * from id.
         */
        private String businessChatUserName;
        private String businessUserId;
        private String businessUserName;
        private String businessUserPhone;

        public String getId() {
            return id;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getCompanyPhoto() {
            return companyPhoto;
        }

        public String getCompanyIntroduc() {
            return companyIntroduc;
        }

        public String getBusinessChatUserName() {
            return businessChatUserName;
        }

        public String getBusinessUserId() {
            return businessUserId;
        }

        public String getBusinessUserName() {
            return businessUserName;
        }

        public String getBusinessUserPhone() {
            return businessUserPhone;
        }
    }
}
