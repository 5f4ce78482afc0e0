/*
 * Holds one port's id, name and coordinates, and adapts them to the map marker interface so a port
 * can be placed on the map like any other marker. The coordinates are kept as strings and parsed
 * through StringUtils.String2double on every getLatLng call, building a new LatLng each time. The
 * ship-only marker members return an empty string or zero.
 */
package com.galtedex.ship_owner.entity.smartchart;

import com.baidu.mapapi.model.LatLng;
import com.galtedex.ship.libs.util.StringUtils;

import java.io.Serializable;

public class WaitPortInfoEntity implements Serializable,IMapMarkerInfo{
    private static final long serialVersionUID = -1724310690674029759L;
    private String lat;
    private String lon;

    private long portId;
    private String portName;
    @Override
    public LatLng getLatLng() {
        return new LatLng(StringUtils.String2double(getLat()),StringUtils.String2double(getLon()));
    }

    @Override
    public String getTitle() {
        return getPortName();
    }

    @Override
    public String getMMSI() {
        // No MMSI is kept for a port, so an empty string meets the marker contract.
        return "";
    }

    @Override
    public double getShipSpeed() {
        return 0;
    }
    @Override
    public long getId() {
        // The marker id is the port id, so markers and port requests share one id.
        return getPortId();
    }

    @Override
    public String getHeadRotate() {
        return "";
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getPortName() {
        return portName;
    }

    public void setPortName(String portName) {
        this.portName = portName;
    }

    public long getPortId() {
        return portId;
    }

    public void setPortId(long portId) {
        this.portId = portId;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }
}
