package com.baidu.location.indoor.mapversion;

/**
 * Stand-in for the Baidu location SDK's indoor sensor-fusion engine (com.baidu.location.indoor
 * .mapversion, native code on a device), which is not served. The engine reports itself as not
 * available: b() is false, the case com.baidu.location.indoor.o and p handle by taking the heading
 * from the orientation sensor, so the other members are never reached.
 */
public class a_2 {

    /** Whether the fusion engine is available. */
    public static boolean b() {
        return false;
    }

    /** Feeds one sensor event (type, values, timestamp in ns) to the engine. */
    public static void a(int sensorType, float[] values, long timestamp) {
    }

    /** Stops the engine. */
    public static void a() {
    }

    /** The engine's heading in degrees, NaN while it has none. */
    public static double[] c() {
        return new double[]{Double.NaN};
    }
}
