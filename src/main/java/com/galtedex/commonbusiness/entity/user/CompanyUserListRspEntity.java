/*
 * Holds one page of company users. Gson maps the "rows" array into companyUserEntityList, and
 * total is stored beside it as received. Each user carries an id, login name, phone, role names,
 * type and a comma-separated role code string. getRoleCodeArray splits that string on each call,
 * without caching.
 */
package com.galtedex.commonbusiness.entity.user;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.galtedex.commonbusiness.entity.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class CompanyUserListRspEntity extends BaseEntity {

    private static final long serialVersionUID = -1007204507826796416L;

    /**
     * total comes from its own key and is not derived from the list size, so the two can differ:
     * for example, 20 rows with a total of 135.
     */
    @SerializedName("rows")
    private List<CompanyUserEntity> companyUserEntityList;
    private int total;


    public List<CompanyUserEntity> getCompanyUserEntityList() {
        return companyUserEntityList;
    }

    public int getTotal() {
        return total;
    }

    public void setCompanyUserEntityList(List<CompanyUserEntity> companyUserEntityList) {
        this.companyUserEntityList = companyUserEntityList;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public static class CompanyUserEntity implements Serializable {

        private static final long serialVersionUID = 1311981674227264302L;
        private long id;
        private String loginName;
        private String phone;
        private String roleCode;
        private String roleNames;
        private int type;
        private String userName;

        public long getId() {
            return id;
        }

        public String getLoginName() {
            return loginName;
        }

        public String getPhone() {
            return phone;
        }

        public String getRoleCode() {
            return roleCode;
        }

        /**
         * TextUtils.isEmpty is true for both null and "", so both give a new empty array rather
         * than null. Otherwise String.split drops trailing empty entries but keeps leading ones
         * and spaces: "A,B" gives [A, B], "A,," gives [A], ",A" gives ["", A], and "A, B" gives
         * [A, " B"]. Each call builds a new array.
         */
        public String[] getRoleCodeArray() {
            if (!TextUtils.isEmpty(roleCode)) {
                return roleCode.split(",");
            }
            return new String[]{};
        }

        public String getRoleNames() {
            return roleNames;
        }

        public int getType() {
            return type;
        }

        public String getUserName() {
            return userName;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setLoginName(String loginName) {
            this.loginName = loginName;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setRoleCode(String roleCode) {
            this.roleCode = roleCode;
        }

        public void setRoleNames(String roleNames) {
            this.roleNames = roleNames;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
