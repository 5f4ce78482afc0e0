/*
 * Tracks the device position through the Baidu location client and passes it to registered
 * listeners. The constructor configures and starts one LocationClient for the singleton.
 * MyLocationListenner keeps each result that carries an address together with its time, and
 * onLocationUpdated stores that result's coordinates and notifies listeners. requestLocation
 * replays the kept result while it is under ten minutes old and otherwise asks the client for a
 * fresh fix. loadLocationEntities separately parses the province, city and district list from the
 * Location.json asset and holds it only weakly.
 */
package com.galtedex.commonbusiness.manager;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.galtedex.commonbusiness.MyApplication;
import com.galtedex.commonbusiness.entity.common.LocationEntity;
import com.galtedex.commonbusiness.entity.common.LocationParentEntity;
import com.galtedex.commonlib.util.StringUtils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 定位相关管理类
 */
public class LocationManager {
    LocationManager() {
        // 初始化百度定位实例
        locationClient = new LocationClient(MyApplication.getInstance());

        // 定位监听
        baiduListener = new MyLocationListenner();

        // 定位参数
        LocationClientOption option = new LocationClientOption();

        // "bd09ll" is Baidu's own latitude/longitude system, so the coordinates given to listeners
        // are in that system.
        option.setCoorType("bd09ll"); // 设置坐标类型
        option.setIsNeedAddress(true);
        option.setOpenGps(true);
        locationClient.setLocOption(option);
        locationClient.registerLocationListener(baiduListener);
        // Location starts as soon as the singleton is created, that is, on the first getInstance
        // call.
        locationClient.start();
    }

    private static class Maker {
        private static LocationManager instance = new LocationManager();
    }

    public static LocationManager getInstance() {
        return Maker.instance;
    }
    //记录最新的经纬度
    private double longitude;
    /**
     * Set only in onLocationUpdated; both stay 0.0 until the first result with an address arrives.
     */
    private double latitude;

    /**
     * 获取经度
     */
    public double getLongitude() {
        return longitude;
    }

    /**
     * 获取纬度
     */
    public double getLatitude() {
        return latitude;
    }


    private LocationClient locationClient;//定义LocationClient类
    private MyLocationListenner baiduListener;//定义监听函数
    private BDLocation lastLocation;
    private long lastLocationTime = 0;
    /**
     * 10 * 60 * 1000 = 600000 ms, ten minutes.
     */
    private long locationCacheTimeout = 10 * 60 * 1000;

    /**
     * 请求定位与更新定位信息
     */
    public void requestLocation(Context context) {
        // Example: a fix kept 3 minutes ago is replayed without contacting the client. After 12
        // minutes a new request is made, and listeners hear back through MyLocationListenner.
        // Before any address fix is kept, every call requests.
        if (lastLocation != null
                && System.currentTimeMillis() - lastLocationTime < locationCacheTimeout) {
            notifyListeners(lastLocation);
        } else {
            locationClient.requestLocation();
        }
    }

    private List<LocationListener> listeners;

    /**
     * 添加定位信息监听器，注意再调用时候，需要在离开的时候清除引用，防止内存泄露
     */
    public void addLocationListener(LocationListener listener) {
        if (listener == null) {
            return;
        }

        if (listeners == null) {
            listeners = new ArrayList<>();
        }

        // Duplicate registrations are ignored, so each listener is called once per update.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * 移除定位信息监听器
     */
    public synchronized void removeLocationListener(LocationListener listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }

        // A listener that is not registered, or null, leaves the list unchanged.
        if (listeners.contains(listener)) {
            listeners.remove(listener);
        }
    }

    /**
     * 在已有数据时，直接返回之前保存的地址与经纬度
     */
    private void notifyListeners(BDLocation bdLocation) {
        String addr = StringUtils.nullToEmpty(bdLocation.getCity());
        String district = StringUtils.nullToEmpty(bdLocation.getDistrict());
        String adCode = StringUtils.nullToEmpty(bdLocation.getCityCode());
        if (listeners == null || listeners.isEmpty()) {
            return;
        }
        // Iterating over a copy lets a listener add or remove listeners inside its callback
        // without disturbing the loop.
        for (LocationListener listener : new ArrayList<>(listeners)) {
            if (listener == null) {
                continue;
            }

            // These coordinates come from the fields set by the last onLocationUpdated, which
            // belong to the same fix as lastLocation.
            listener.onCoordinatesChanged(longitude, latitude);

            // 去除结尾的“市”字

            if (addr.endsWith("市") && addr.length() > 1) {
                // Example: the city "杭州市" becomes "杭州"; a city that is only "市" is kept because of
                // the length check.
                addr = addr.substring(0, addr.length() - 1);
            }

            // When the city or district is missing, listeners still get the coordinates but no
            // address call.
            if (addr.length() == 0 || district.length() == 0) {
                continue;
            }

            // Example: "杭州" and "西湖区" give "杭州·西湖区", passed along with the city code.
            listener.onAddressChanged(addr + "·" + district, adCode);
        }
    }


    /**
     * 更新定位
     */
    private void onLocationUpdated(BDLocation bdLocation) {
        // Coordinates are stored before the listener check, so getLatitude and getLongitude
        // reflect the fix even when nobody is listening.
        latitude = bdLocation.getLatitude();
        longitude = bdLocation.getLongitude();
        String addr = StringUtils.nullToEmpty(bdLocation.getCity());
        String district = StringUtils.nullToEmpty(bdLocation.getDistrict());
        String adCode = StringUtils.nullToEmpty(bdLocation.getCityCode());
        if (listeners == null) {
            return;
        }
        for (LocationListener listener : new ArrayList<>(listeners)) {
            if (listener == null) {
                continue;
            }

            listener.onCoordinatesChanged(longitude, latitude);

            // 去除结尾的“市”字

            if (addr.endsWith("市") && addr.length() > 1) {
                addr = addr.substring(0, addr.length() - 1);
            }

            if (addr.length() == 0 || district.length() == 0) {
                continue;
            }

            listener.onAddressChanged(addr + "·" + district, adCode);
        }
    }

    private WeakReference<List<LocationEntity>> cachedLocations;

    /**
     * 加载省市区信息
     */
    public synchronized List<LocationEntity> loadLocationEntities(Context context) {
        // The parsed list is held through a WeakReference, so it is read again from the asset once
        // the garbage collector has cleared it. The synchronized method keeps two threads from
        // parsing at the same time.
        if (cachedLocations != null && cachedLocations.get() != null) {
            return cachedLocations.get();
        }
        StringBuilder sb = new StringBuilder();
        try {
            InputStreamReader inputReader = new InputStreamReader(context.getResources().getAssets().open
                    ("Location.json"));
            BufferedReader bufReader = new BufferedReader(inputReader);
            String line = "";
            while ((line = bufReader.readLine()) != null)
                sb.append(line);
            List<LocationEntity> locations = LocationParentEntity.paseJson(sb.toString());
            cachedLocations = new WeakReference<List<LocationEntity>>(locations);
            return locations;
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<LocationEntity>();
        }
    }

    /**
     * 定位监听，收到带地址的定位结果时记录并通知监听器
     */
    class MyLocationListenner extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Results without an address are dropped entirely: they neither update the coordinates
            // nor restart the ten-minute cache.
            if (location == null || !location.hasAddr()) {
                return;
            }
            lastLocation = location;
            lastLocationTime = System.currentTimeMillis();
            onLocationUpdated(location);
        }

    }

    public interface LocationListener {
        /**
         * 坐标变化回调方法
         *
         * @param longitude 经度
         * @param latitude  纬度
         */
        void onCoordinatesChanged(double longitude, double latitude);

        /**
         * 地址变化回调方法
         *
         * @param address  地址
         * @param cityCode 区域代码
         */
        void onAddressChanged(String address, String cityCode);
    }
}
