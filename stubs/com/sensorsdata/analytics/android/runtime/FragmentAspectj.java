// Stand-in for the SensorsData runtime aspect com.sensorsdata.analytics.android.runtime.FragmentAspectj
// (SensorsAnalyticsSDK-Runtime, not served). Analytics is not sent: the advice records nothing.
package com.sensorsdata.analytics.android.runtime;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;

public class FragmentAspectj {

    private static final FragmentAspectj INSTANCE = new FragmentAspectj();

    public static FragmentAspectj aspectOf() {
        return INSTANCE;
    }

    /** Around-advice of Fragment.onCreateView: runs the fragment's own body and returns its view. */
    public Object fragmentOnCreateViewMethod(ProceedingJoinPoint joinPoint) throws Throwable {
        return joinPoint.proceed();
    }

    public void setUserVisibleHintMethod(JoinPoint joinPoint) {
    }
}
