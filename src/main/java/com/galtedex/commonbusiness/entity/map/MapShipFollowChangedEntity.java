/*
 * Carries one change to a ship's follow flag, together with the ship id and a group id. All three
 * values are set by the only constructor and can be changed later through the setters.
 */
package com.galtedex.commonbusiness.entity.map;

import com.galtedex.commonbusiness.entity.BaseEntity;

public class MapShipFollowChangedEntity extends BaseEntity  {
    private static final long serialVersionUID = 8600737457901263421L;
    /**
     * The ship id is held as a String here, while the map info and history entities keep shipId as
     * a long, so callers that compare them must convert one side.
     */
    private String shipId;
    private long groupId;
    private boolean isFollow = false;

    public MapShipFollowChangedEntity(String shipId, long groupId, boolean isFollow) {
        this.shipId = shipId;
        this.isFollow = isFollow;
        this.groupId = groupId;
    }

    public long getGroupId() {
        return groupId;
    }

    public String getShipId() {
        return shipId;
    }

    public boolean isFollow() {
        return isFollow;
    }

    public void setFollow(boolean follow) {
        isFollow = follow;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public void setShipId(String shipId) {
        this.shipId = shipId;
    }
}
