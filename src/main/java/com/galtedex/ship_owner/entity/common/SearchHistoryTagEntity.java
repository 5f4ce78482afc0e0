package com.galtedex.ship_owner.entity.common;

import com.galtedex.ship_owner.ui.widget.CornerTagLayout;

import java.io.Serializable;

/**
 * One entry of the map search history: the name searched for, and the ship's MMSI where the entry
 * is a ship. The tag shown is the name.
 */
public class SearchHistoryTagEntity implements CornerTagLayout.ITagEntity, Serializable {
    private String name;
    private String mmsi;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMmsi() {
        return mmsi;
    }

    public void setMmsi(String mmsi) {
        this.mmsi = mmsi;
    }

    @Override
    public String getTagName() {
        return name;
    }
}
