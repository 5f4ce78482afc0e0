/*
 * Plain serializable holder of one ship's dynamic map data on top of the BaseEntity response
 * fields. Every field is a string except chineseShipName, typed Object, and shipId, an int.
 * Nothing is parsed or checked: values go in through setters or the full constructor and come out
 * unchanged.
 */
package com.galtedex.ship_owner.entity.smartchart;

import com.galtedex.ship_owner.entity.BaseEntity;

/**
 * 地图实体类 - 船舶动态信息
 */
public class MapEntiy extends BaseEntity {

    private static final long serialVersionUID = -8879236264150473434L;

    public String getBdLatitude() {
        return bdLatitude;
    }

    public void setBdLatitude(String bdLatitude) {
        this.bdLatitude = bdLatitude;
    }

    /**
     * Typed Object, so callers must check or cast the value before treating it as text.
     */
    public Object getChineseShipName() {
        return chineseShipName;
    }

    public void setChineseShipName(Object chineseShipName) {
        this.chineseShipName = chineseShipName;
    }

    public String getBdLongitude() {
        return bdLongitude;
    }

    public void setBdLongitude(String bdLongitude) {
        this.bdLongitude = bdLongitude;
    }

    private String bdLatitude;// 百度纬度
    private Object chineseShipName;
    private String bdLongitude;//百度经度
    private String mmsi;//mmsi编号
    private String heading;//船头方向
    private String course;//航线方向
    private String shipName;//船名
    private String callSign;//呼号
    private String speed;//速度
    /**
     * An int here, while LoadShipRspEntity's ship entries keep shipId as a long, so copying from
     * there to here needs a narrowing conversion.
     */
    private int shipId;//船Id


    public String getMmsi() {
        return mmsi;
    }

    public void setMmsi(String mmsi) {
        this.mmsi = mmsi;
    }

    public String getHeading() {
        return heading;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public String getCourse() {
        return course;
    }

    public void setCourse(String course) {
        this.course = course;
    }

    public String getShipName() {
        return shipName;
    }

    public void setShipName(String shipName) {
        this.shipName = shipName;
    }

    public String getCallSign() {
        return callSign;
    }

    public void setCallSign(String callSign) {
        this.callSign = callSign;
    }

    public String getSpeed() {
        return speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public int getShipId() {
        return shipId;
    }

    public void setShipId(int shipId) {
        this.shipId = shipId;
    }

    /**
     * Parameters are positional with chineseShipName between latitude and longitude, so calls must
     * keep this exact order; swapping two neighbouring string arguments still compiles.
     */
    public MapEntiy(String bdLatitude, Object chineseShipName, String bdLongitude, String mmsi
            , String heading, String course, String shipName, String callSign, String speed, int shipId) {
        this.bdLatitude = bdLatitude;
        this.chineseShipName = chineseShipName;
        this.bdLongitude = bdLongitude;
        this.mmsi = mmsi;
        this.heading = heading;
        this.course = course;
        this.shipName = shipName;
        this.callSign = callSign;
        this.speed = speed;
        this.shipId = shipId;
    }

    /**
     * Leaves every field at its default, null or 0, to be filled through the setters.
     */
    public MapEntiy() {
    }
}
