package com.galtedex.ship_owner.entity.smartchart;

import com.galtedex.commonbusiness.entity.BaseEntity;

/**
 * The group the server made for a new follow group.
 */
public class AddGroupRspEntity extends BaseEntity {
    private long groupId;

    public long getGroupId() {
        return groupId;
    }
}
