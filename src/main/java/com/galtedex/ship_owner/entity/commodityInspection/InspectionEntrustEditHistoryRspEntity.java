/*
 * Wraps a page of edit-log entries with a total count, and Gson maps the JSON key "updateLogs"
 * onto the entry list. Each entry holds an operation time, the item operated on, and the accepting
 * contact's name and phone. The class is marked deprecated.
 */
package com.galtedex.ship_owner.entity.commodityInspection;

import com.google.gson.annotations.SerializedName;
import com.galtedex.commonbusiness.entity.BaseEntity;

import java.io.Serializable;
import java.util.List;

@Deprecated
public class InspectionEntrustEditHistoryRspEntity extends BaseEntity {
    private static final long serialVersionUID = -4741430479523099297L;
    /**
     * 总记录数
     */
    private int total;
    /**
     * 编辑记录
     */
    @SerializedName("updateLogs")
    private List<InspectionEntrustEditHistoryEntity> editHistories;

    /**
     * Inside this class the name InspectionEntrustEditHistoryEntity means the nested class below,
     * which shadows the top-level class of the same name in this package. Code elsewhere must
     * write InspectionEntrustEditHistoryRspEntity.InspectionEntrustEditHistoryEntity to use these
     * entries.
     */
    public List<InspectionEntrustEditHistoryEntity> getEditHistories() {
        return editHistories;
    }

    /**
     * total is an int, so it reads 0 when absent, and nothing ties it to the size of the returned
     * list, which may itself be null.
     */
    public int getTotal() {
        return total;
    }

    public void setEditHistories(List<InspectionEntrustEditHistoryEntity> editHistories) {
        this.editHistories = editHistories;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * 编辑历史
     */
    public static class InspectionEntrustEditHistoryEntity implements Serializable {

        /**
         * 操作时间
         */
        private String createTime;
        /**
         * 操作项目
         */
        private String operatingItem;
        /**
         * 接单联系人手机
         */
        private String acceptUserPhone;
        /**
         * 接单联系人名称
         */
        private String acceptUserName;


        private static final long serialVersionUID = 6724490515255780097L;

        public String getAcceptUserName() {
            return acceptUserName;
        }

        public String getAcceptUserPhone() {
            return acceptUserPhone;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getOperatingItem() {
            return operatingItem;
        }

        public void setAcceptUserName(String acceptUserName) {
            this.acceptUserName = acceptUserName;
        }

        public void setAcceptUserPhone(String acceptUserPhone) {
            this.acceptUserPhone = acceptUserPhone;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setOperatingItem(String operatingItem) {
            this.operatingItem = operatingItem;
        }
    }
}
