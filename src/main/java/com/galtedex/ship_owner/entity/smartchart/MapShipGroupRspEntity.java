/*
 * Holds the user's ship groups, read from the answer's "data" key. Each GroupInfoEntity gives a
 * group's id, name, colour string and member count, plus a checked flag that, alone among its
 * fields, can be changed after the object is built.
 */
package com.galtedex.ship_owner.entity.smartchart;

import com.google.gson.annotations.SerializedName;
import com.galtedex.commonbusiness.entity.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * The user's groups of followed ships.
 */
public class MapShipGroupRspEntity extends BaseEntity {

    /**
     * Gson fills this list from the "data" key, not from a key named groupList.
     */
    @SerializedName("data")
    private List<GroupInfoEntity> groupList;

    public List<GroupInfoEntity> getGroupList() {
        return groupList;
    }

    public static class GroupInfoEntity implements Serializable {
        private long groupId;
        private String groupName;
        private String groupColor;
        private int totalMember;
        /**
         * Stays false after parsing unless the answer carries it; setChecked changes it.
         */
        private boolean checked;

        public long getGroupId() {
            return groupId;
        }

        public String getGroupName() {
            return groupName;
        }

        public String getGroupColor() {
            return groupColor;
        }

        public int getTotalMember() {
            return totalMember;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
