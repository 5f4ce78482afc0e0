/*
 * Stand-in for com.baidu.location.LocationClientOption of the Baidu location SDK (not served by
 * Maven Central): the options LocationClient reads. Whether an address is wanted decides whether
 * the fix carries one; the coordinates come from the setting as they are (in the coordinate type
 * the caller asks for), and there is no GPS to open.
 */
package com.baidu.location;

public class LocationClientOption {
    boolean needAddress;

    public void setCoorType(String coorType) {
    }

    public void setIsNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    public void setOpenGps(boolean openGps) {
    }
}
