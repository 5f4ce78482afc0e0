/*
 * Stand-in for com.baidu.location.BDLocation of the Baidu location SDK (not served by Maven
 * Central): one fix, made by the stand-in LocationClient from its setting.
 */
package com.baidu.location;

public class BDLocation {
    private final double latitude;
    private final double longitude;
    private boolean hasAddr;
    private String city;
    private String district;
    private String cityCode;

    BDLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    void setAddress(String city, String district, String cityCode) {
        this.hasAddr = true;
        this.city = city;
        this.district = district;
        this.cityCode = cityCode;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public boolean hasAddr() {
        return hasAddr;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getCityCode() {
        return cityCode;
    }
}
