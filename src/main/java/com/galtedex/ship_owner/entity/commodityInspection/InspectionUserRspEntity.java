/*
 * Maps a user-list response: Gson reads the count into total and the JSON array "rows" into a list
 * of InspectionUserBean. Each user carries a role code, role names, id, phone and name plus the
 * areas assigned to them, and each area holds the client companies assigned within it, giving
 * three levels of nesting: user, area and company. Each nested class implements Serializable with
 * its own fixed serialVersionUID.
 */
package com.galtedex.ship_owner.entity.commodityInspection;

import com.google.gson.annotations.SerializedName;
import com.galtedex.commonbusiness.entity.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class InspectionUserRspEntity extends BaseEntity {


    /**
     * Fixed serialization version for this class; the nested beans each fix their own, and
     * changing any one makes earlier serialized forms of that class unreadable.
     */
    private static final long serialVersionUID = 1158483848338918804L;

    /**
     * total is set only from the response and is not kept in step with the list, so it may differ
     * from inspectionUserBean.size().
     */
    private int total;
    @SerializedName("rows")
    private List<InspectionUserBean> inspectionUserBean;

    public List<InspectionUserBean> getInspectionUserBean() {
        return inspectionUserBean;
    }

    public int getTotal() {
        return total;
    }

    public void setInspectionUserBean(List<InspectionUserBean> inspectionUserBean) {
        this.inspectionUserBean = inspectionUserBean;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public static class InspectionUserBean implements Serializable {
        private static final long serialVersionUID = -2086329492201086956L;

        private String roleCode;
        private String userId;
        private String phone;
        private String userName;
        /**
         * roleNames is one string rather than a list, so several names stay joined in the text
         * exactly as received.
         */
        private String roleNames;
        private List<AssignAreasBean> assignAreas;

        public List<AssignAreasBean> getAssignAreas() {
            return assignAreas;
        }

        public String getPhone() {
            return phone;
        }

        public String getRoleCode() {
            return roleCode;
        }

        public String getRoleNames() {
            return roleNames;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setAssignAreas(List<AssignAreasBean> assignAreas) {
            this.assignAreas = assignAreas;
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

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public static class AssignAreasBean implements Serializable {

            private static final long serialVersionUID = 3481119718789598454L;
            /**
             * An area holds only its client list; no area id or name is kept at this level.
             */
            private List<AssignClientsBean> assignClients;

            public List<AssignClientsBean> getAssignClients() {
                return assignClients;
            }

            public void setAssignClients(List<AssignClientsBean> assignClients) {
                this.assignClients = assignClients;
            }

            public static class AssignClientsBean implements Serializable {
                private static final long serialVersionUID = -2677686860378120571L;

                private String companyId;
                private String companyName;

                public String getCompanyId() {
                    return companyId;
                }

                public String getCompanyName() {
                    return companyName;
                }

                public void setCompanyId(String companyId) {
                    this.companyId = companyId;
                }

                public void setCompanyName(String companyName) {
                    this.companyName = companyName;
                }
            }
        }
    }
}
