/*
 * Receives sensor events for o and writes their values into o's shared fields. Accelerometer
 * events refresh q, run the gravity filter and, after 20 events, switch the motion state n.
 * Orientation events fill the azimuth history P and blend r[0]. Gyroscope events are only passed
 * on to a_2.
 */
package com.baidu.location.indoor;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import com.baidu.location.indoor.mapversion.a_2;

class p implements SensorEventListener {
    final o a;

    p(o detector) {
        a = detector;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        switch (event.sensor.getType()) {
            case Sensor.TYPE_ACCELEROMETER:
                float[] accelValues = event.values.clone();
                // l() reads q as a separate copy, so a later change to accelValues does not reach
                // it.
                a.q = accelValues.clone();
                if (a.k && a_2.b()) {
                    a_2.a(1, accelValues, event.timestamp);
                }

                // Updates o's gravity estimate and returns the acceleration without gravity.
                float[] linearAccel = o.access$4000(a, accelValues[0], accelValues[1], accelValues[2]);

                a.v++;
                // The first 20 events only warm up the gravity filter.
                if (a.v >= 20) {
                    double accelMagnitudeSq = linearAccel[0] * linearAccel[0] +
                            linearAccel[1] * linearAccel[1] +
                            linearAccel[2] * linearAccel[2];

                    // A squared magnitude above 4 (magnitude over 2) marks the device moving, and
                    // one below 0.01 (magnitude under 0.1) marks it still; values in between keep
                    // the current state.
                    if (a.n == 0) {
                        if (accelMagnitudeSq > 4.0D) {
                            a.n = 1;
                        }
                    } else if (accelMagnitudeSq < 0.01F) {
                        a.n = 0;
                    }
                }
                break;

            case Sensor.TYPE_ORIENTATION:
                float[] orientationValues = event.values.clone();
                if (a.k && a_2.b()) {
                    a_2.a(5, orientationValues, event.timestamp);
                }

                // Writes into P as a 20-slot ring of raw azimuths.
                a.P[a.O] = orientationValues[0];
                a.O++;

                if (a.O == a.N) {
                    a.O = 0;
                }

                a.w++;
                if (a.w >= 20) {
                    // With no non-zero azimuth in the last 20 samples, stops listening to h; each
                    // later event checks again.
                    a.Q = a.i();
                    if (!a.Q) {
                        a.d.unregisterListener(a.b, a.h);
                    }

                    // Moves the stored azimuth 70% of the way to the new one along the shorter
                    // arc; pitch and roll are taken as they are.
                    a.r[0] = o.access$2500(a, a.r[0], orientationValues[0], 0.7D);
                    a.r[1] = orientationValues[1];
                    a.r[2] = orientationValues[2];
                }
                break;

            case Sensor.TYPE_GYROSCOPE:
                float[] gyroValues = event.values.clone();
                if (a.k && a_2.b()) {
                    a_2.a(4, gyroValues, event.timestamp);
                }
                break;

            default:
                break;
        }
    }
}
