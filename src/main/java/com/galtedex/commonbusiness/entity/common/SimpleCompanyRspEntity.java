/*
 * Holds one page of company search results. Gson fills rows from the reply's "rows" field. Each
 * SimpleCompanyEntity gives a company id and name, and only the name can be changed afterwards.
 */
package com.galtedex.commonbusiness.entity.common;

import com.galtedex.commonbusiness.entity.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * One page of companies found by name.
 */
public class SimpleCompanyRspEntity extends BaseEntity {

    private List<SimpleCompanyEntity> rows;

    public List<SimpleCompanyEntity> getRows() {
        return rows;
    }

    public static class SimpleCompanyEntity implements Serializable {
        private String companyId;
        private String companyName;

        public String getCompanyId() {
            return companyId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }
    }
}
