// Stand-in for the SensorsData runtime aspect com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj
// (SensorsAnalyticsSDK-Runtime, not served). Analytics is not sent: the advice records nothing.
package com.sensorsdata.analytics.android.runtime;

import org.aspectj.lang.JoinPoint;

public class ViewOnClickListenerAspectj {

    private static final ViewOnClickListenerAspectj INSTANCE = new ViewOnClickListenerAspectj();

    public static ViewOnClickListenerAspectj aspectOf() {
        return INSTANCE;
    }

    public void onViewClickAOP(JoinPoint joinPoint) {
    }
}
