/*
 * Wraps the location library's LocationClient in one process-wide instance that starts locating as
 * soon as it is constructed, stores the last fix and passes each fix on to registered listeners.
 * Callers add listeners, call startLocation to ask for a fresh fix, and can read the stored
 * coordinates at any time.
 */
package com.galtedex.ship_owner.manager;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.galtedex.commonbusiness.MyApplication;

import java.util.ArrayList;
import java.util.List;

public class LocationManager {
    public static LocationManager getInstance() {
        return Maker.mInstance;
    }

    private List<LocationListener> locationListenerList;
    /**
     * Both stay 0.0 until the first fix arrives.
     */
    private double latitude, longitude;
    private LocationClient mLocClient;
    private MyLocationListenner myLocationListenner;

    public interface LocationListener {
        /**
         * Longitude comes first in this callback, the reverse of the latitude-then-longitude order
         * of the stored fields.
         */
        void onReceiveLocation(double longitude, double latitude);
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    LocationManager() {
        mLocClient = new LocationClient(MyApplication.getInstance());     //声明LocationClient类
        myLocationListenner = new MyLocationListenner();
        mLocClient.registerLocationListener(myLocationListenner);    //注册监听函数
        mLocClient.start();
    }

    public void startLocation() {
        // A request is sent only while the client is started; otherwise the call does nothing.
        if (mLocClient.isStarted()) {
            mLocClient.requestLocation();
        }
    }

    public void addLocationListener(LocationListener locationListener) {
        if (locationListener != null) {
            if (locationListenerList == null) {
                locationListenerList = new ArrayList<>();
            }
            // Duplicates are not filtered, so a listener added twice is called twice for each fix.
            locationListenerList.add(locationListener);
        }
    }

    public void removeLocationListener(LocationListener locationListener) {

        if (locationListenerList == null) {
            locationListenerList = new ArrayList<>();
        }
        // Removes one occurrence only; an unknown or null listener leaves the list unchanged.
        locationListenerList.remove(locationListener);

    }


    /**
     * 实现实位回调监听
     */
    class MyLocationListenner extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // Coordinates are stored before any listener is notified, so listeners that call the
            // getters see this fix.
            latitude = bdLocation.getLatitude(); //获取纬度信息
            longitude = bdLocation.getLongitude(); //获取经度信息
            if (locationListenerList == null) {
                return;
            }
            // A listener that adds or removes listeners during this loop makes the ArrayList
            // iterator throw ConcurrentModificationException.
            for (LocationListener locationListener : locationListenerList) {
                if (locationListener != null)
                    locationListener.onReceiveLocation(longitude, latitude);
            }
        }
    }

    private static class Maker {
        private static LocationManager mInstance = new LocationManager();

    }

}
