/*
 * Stand-in for the Baidu location SDK's com.baidu.location.LocationClient (BaiduMapSDK_Location),
 * which Maven Central does not serve. It is a device stand-in: no GPS, network or Baidu service.
 * The fix comes from system properties, read at each delivery:
 *   -Dstub.location.lat=<degrees>  -Dstub.location.lon=<degrees>   the coordinates;
 *   -Dstub.location.city=<name>  -Dstub.location.district=<name>  -Dstub.location.citycode=<code>
 *                                  the address, given only when the option asks for one.
 * Without lat/lon the fix carries Double.MIN_VALUE, the SDK's value for "no fix".
 * start() and requestLocation() deliver the fix to the registered listeners on the main looper.
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class LocationClient {
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        started = true;
        deliver();
    }

    /** Returns 0 when a fix is on its way, 1 when the client is not started (as the SDK). */
    public int requestLocation() {
        if (!started) {
            return 1;
        }
        deliver();
        return 0;
    }

    private void deliver() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                BDLocation location = new BDLocation(number("stub.location.lat"), number("stub.location.lon"));
                String city = System.getProperty("stub.location.city");
                if (option.needAddress && city != null) {
                    location.setAddress(city, System.getProperty("stub.location.district"),
                            System.getProperty("stub.location.citycode"));
                }
                for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
                    listener.onReceiveLocation(location);
                }
            }
        });
    }

    private static double number(String key) {
        String value = System.getProperty(key);
        return value == null ? Double.MIN_VALUE : Double.parseDouble(value);
    }
}
