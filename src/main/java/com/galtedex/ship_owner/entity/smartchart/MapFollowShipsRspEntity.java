/*
 * Holds the followed ships as a total count plus a list of groups, each pairing a group's info, of
 * the same GroupInfoEntity type as MapShipGroupRspEntity uses, with its member ships. checked is
 * the only field with a setter, so it is the one part that can change after parsing.
 */
package com.galtedex.ship_owner.entity.smartchart;

import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.commonbusiness.entity.map.MapShipInfoEntity;

import java.io.Serializable;
import java.util.List;

/**
 * The followed ships, by group, with the number of ships over all groups.
 */
public class MapFollowShipsRspEntity extends BaseEntity {
    /**
     * The count over all groups as the answer gives it; nothing here recomputes it from the member
     * lists.
     */
    private int totalShip;
    private List<GroupListEntity> groupList;

    public int getTotalShip() {
        return totalShip;
    }

    public List<GroupListEntity> getGroupList() {
        return groupList;
    }

    public static class GroupListEntity implements Serializable {
        private MapShipGroupRspEntity.GroupInfoEntity groupInfo;
        private List<MapShipInfoEntity> groupMemberList;
        /**
         * Java default false until setChecked is called.
         */
        private boolean checked;

        public MapShipGroupRspEntity.GroupInfoEntity getGroupInfo() {
            return groupInfo;
        }

        public List<MapShipInfoEntity> getGroupMemberList() {
            return groupMemberList;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
