// Stand-in for the SensorsData runtime aspect com.sensorsdata.analytics.android.runtime.AdapterViewOnItemClickListenerAspectj
// (SensorsAnalyticsSDK-Runtime, not served). Analytics is not sent: the advice records nothing.
package com.sensorsdata.analytics.android.runtime;

import org.aspectj.lang.JoinPoint;

public class AdapterViewOnItemClickListenerAspectj {

    private static final AdapterViewOnItemClickListenerAspectj INSTANCE = new AdapterViewOnItemClickListenerAspectj();

    public static AdapterViewOnItemClickListenerAspectj aspectOf() {
        return INSTANCE;
    }

    public void onItemClickAOP(JoinPoint joinPoint) {
    }
}
