/*
 * Read-only view of a ship as a map marker: position, title, MMSI, heading, speed and id.
 */
package com.galtedex.ship_owner.entity.smartchart;

import com.baidu.mapapi.model.LatLng;

/**
 * 地图上的船  接口类
 */
public interface IMapMarkerInfo {

    LatLng getLatLng();

    String getTitle();

    String getMMSI();

    String getHeadRotate();

    double getShipSpeed();

    long getId();

}
