/*
 * Turns raw accelerometer and orientation readings into a step count, a moving or still state, and
 * a length and heading for each step. The listener p writes the latest values into q, r and P and
 * counts events in v and w. l() reads copies of q and r, keeps a 31-sample window and a 6-slot
 * ring of acceleration magnitudes, and reports each detected step through the callback a. a()
 * registers the listener and schedules a q task every 30 ms, and b() undoes both. c(), d() and l()
 * all hold back until v reaches 20.
 */
package com.baidu.location.indoor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;

import com.baidu.location.indoor.mapversion.a_2;

import java.util.HashMap;
import java.util.List;
import java.util.Timer;

public class o {
    private int f;
    private boolean e;
    SensorManager d;
    private Sensor g;
    Sensor h;
    private Sensor i;
    Timer a;
    private a c;
    private final long j = 30;
    boolean k = true;
    private boolean l = false;
    private boolean m = false;
    /**
     * Motion state, 0 or 1; volatile because the sensor listener p and l() both read and change
     * it.
     */
    volatile int n;
    /**
     * Flag bits that a(int) ORs into and f() clears; c() returns them.
     */
    private int o;
    private float[] p;
    float[] q;
    double[] r;
    int v;
    int w;
    private int s;
    private double[] t;
    private int u;
    private double[] x;
    private int y;
    private long B;
    private int C;
    private int D;
    private double E;
    private double F;
    private double G;
    private double H;
    private double I;
    private double J;
    private double K;
    private int L;
    private float M;
    int N;
    int O;
    double[] P;
    boolean Q;
    private double R;
    private String S;
    public SensorEventListener b;
    private double z;
    private int A;

    private o(Context context, int sensorDelay) {
        this.k = true;
        this.l = false;
        this.m = false;
        this.n = 1;
        this.o = 1;
        this.p = new float[3];
        this.q = new float[]{0.0F, 0.0F, 0.0F};
        this.r = new double[]{0.0D, 0.0D, 0.0D};
        // t holds s = 31 magnitudes; each time it fills, l() takes its variance to decide the
        // motion state.
        this.s = 31;
        this.t = new double[this.s];
        this.u = 0;
        // x is the 6-slot ring read by b(double); y is the slot the next magnitude goes into.
        this.x = new double[6];
        this.y = 0;
        this.B = 0L;
        this.C = 0;
        this.D = 0;
        this.E = 0.0D;
        this.F = 0.0D;
        // F and G hold the largest and smallest magnitude since the last step; G starts high at
        // 100.
        this.G = 100.0D;
        this.H = 0.5D;
        this.I = this.H;
        this.J = 0.85D;
        this.K = 0.42D;
        this.L = -1;
        this.M = 0.0F;

        // P keeps the last N = 20 azimuths written by p, and O is the next slot to overwrite.
        this.N = 20;
        this.O = 0;
        this.P = new double[this.N];
        this.Q = false;
        // R is the last heading computed for a step, and stays -1 until the first step.
        this.R = -1.0D;
        this.S = null;
        this.b = new p(this);
        // z is the drop in magnitude that counts as a step, and A is the minimum gap in
        // milliseconds between two steps.
        this.z = 1.6D;
        this.A = 440;

        // Any exception while fetching the service or sensors is caught, so fields not yet
        // assigned, including S, stay null.
        try {
            this.d = (SensorManager) context.getSystemService("sensor");
            this.f = sensorDelay;
            // g, h and i are the default sensors of types 1, 3 and 4, which p tells apart by type;
            // i is fetched only when a_2.b() is true.
            this.g = this.d.getDefaultSensor(1);
            this.h = this.d.getDefaultSensor(3);
            if (a_2.b()) {
                this.i = this.d.getDefaultSensor(4);
            }

            this.j();
        } catch (Exception e) {
        }

    }

    /**
     * Fixes the rate passed to registerListener at 1 and stores the callback that l() calls for
     * each step.
     */
    public o(Context context, a stepListener) {
        this(context, 1);
        this.c = stepListener;
    }

    /**
     * Moves angle {@code a} towards {@code b} by {@code weight}, taking the shorter way around the circle.
     */
    private double a(double a, double b, double weight) {
        // Example: a = 350, b = 10 gives diff -340, wrapped to 20; with weight 0.7 the result is
        // 364, which is not wrapped back into 0 to 360.
        double diff = b - a;
        if (diff < -180.0D) {
            diff += 360.0D;
        } else if (diff > 180.0D) {
            diff -= 360.0D;
        }

        return a + weight * diff;
    }

    /**
     * Static bridge so that p can reach the private angle blend.
     */
    static double access$2500(o detector, double a, double b, double weight) {
        return detector.a(a, b, weight);
    }

    /**
     * Sample variance of the given values.
     */
    private double a(double[] data) {
        int n = data.length;
        double mean = 0.0D;

        int i;
        for (i = 0; i < n; ++i) {
            mean += data[i];
        }

        mean /= n;
        double sumDiffSq = 0.0D;

        for (i = 0; i < n; ++i) {
            sumDiffSq += (data[i] - mean) * (data[i] - mean);
        }

        // Divides by n - 1; for the 31-sample window that is 30.
        return sumDiffSq / (n - 1);
    }

    private void a(double value) {
        // Stores value and moves y to the following slot, so y always points at the oldest entry.
        this.x[this.y % 6] = value;
        ++this.y;
        this.y %= 6;
    }

    private synchronized void a(int flag) {
        // OR means a call with 0 leaves o unchanged; only f() clears bits.
        this.o |= flag;
    }

    /**
     * Low-pass filters the gravity estimate and returns the acceleration without it.
     */
    private float[] a(float ax, float ay, float az) {
        float[] result = new float[3];
        float alpha = 0.8F;
        float[] gravity = this.p;
        // Each axis keeps 80% of the old gravity estimate in p; example: with gravity 0 and a
        // reading of 9.8, the estimate becomes 1.96 and the result is 7.84.
        gravity[0] = alpha * gravity[0] + (1.0F - alpha) * ax;
        gravity = this.p;
        gravity[1] = alpha * gravity[1] + (1.0F - alpha) * ay;
        gravity = this.p;
        gravity[2] = alpha * gravity[2] + (1.0F - alpha) * az;
        result[0] = ax - this.p[0];
        result[1] = ay - this.p[1];
        result[2] = az - this.p[2];
        return result;
    }

    static float[] access$4000(o detector, float ax, float ay, float az) {
        return detector.a(ax, ay, az);
    }

    /**
     * True if one of the five previous magnitudes exceeds the latest one by more than the threshold.
     */
    private boolean b(double threshold) {
        for (int i = 1; i <= 5; ++i) {
            // The newest value sits at y - 1. Adding 12 keeps the index non-negative: with y = 0
            // and i = 5 it gives (0 - 6 + 12) % 6 = 0, while the newest is at slot 5.
            double diff = this.x[(this.y - 1 - i + 6 + 6) % 6] - this.x[(this.y - 1 + 6) % 6];
            if (diff > threshold) {
                return true;
            }
        }

        return false;
    }

    /**
     * An all-zero azimuth history gives false, and p then unregisters the h sensor.
     */
    final boolean i() {
        boolean hasSignal = false;

        for (int i = 0; i < this.N; ++i) {
            if (this.P[i] > 1.0E-7D) {
                hasSignal = true;
                break;
            }
        }

        return hasSignal;
    }

    /**
     * Builds a string of '0'/'1' flags telling which of the known sensor types the device has.
     */
    private void j() {
        try {
            // -1 asks the manager for sensors of every type.
            List<Sensor> sensors = this.d.getSensorList(-1);
            HashMap<Integer, Integer> sensorIndexMap = new HashMap<>();
            sensorIndexMap.put(1, 0);
            sensorIndexMap.put(10, 1);
            sensorIndexMap.put(9, 2);
            sensorIndexMap.put(4, 3);
            sensorIndexMap.put(2, 4);
            sensorIndexMap.put(11, 5);
            sensorIndexMap.put(6, 6);
            if (Build.VERSION.SDK_INT >= 18) {
                sensorIndexMap.put(14, 7);
                sensorIndexMap.put(16, 8);
            }

            // The mask has 7 characters below SDK 18 and 9 from 18 on, one per entry in the map;
            // each position gets '1' when a sensor of that type is listed.
            char[] mask = new char[sensorIndexMap.size()];

            for (int i = 0; i < mask.length; ++i) {
                mask[i] = '0';
            }

            for (Sensor sensor : sensors) {
                int type = sensor.getType();
                if (sensorIndexMap.get(type) != null) {
                    int index = (Integer) sensorIndexMap.get(type);
                    if (index < mask.length) {
                        mask[index] = '1';
                    }
                }
            }

            this.S = new String(mask);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Clearing k stops p from forwarding samples to a_2 and stops l() from taking its heading from
     * a_2.c().
     */
    private void k() {
        this.k = false;
    }

    /**
     * Periodic update: tracks motion state, detects steps and reports step length and heading.
     */
    final void l() {
        // Does nothing until p has counted 20 accelerometer events.
        if (this.v >= 20) {
            long currentTimeMs = System.currentTimeMillis();
            float[] accelSnapshot = new float[3];
            // Works on copies so that the whole pass uses one reading, even if p replaces q or
            // rewrites r meanwhile.
            System.arraycopy(this.q, 0, accelSnapshot, 0, 3);
            double[] magneticSnapshot = new double[3];
            System.arraycopy(this.r, 0, magneticSnapshot, 0, 3);
            // This is the raw magnitude including gravity, not the filtered value p computes.
            double magnitude = Math.sqrt(accelSnapshot[0] * accelSnapshot[0] + accelSnapshot[1] * accelSnapshot[1] + accelSnapshot[2] * accelSnapshot[2]);
            this.t[this.u] = magnitude;
            this.a(magnitude);
            ++this.D;
            if (magnitude > this.F) {
                this.F = magnitude;
            } else if (magnitude < this.G) {
                this.G = magnitude;
            }

            ++this.u;
            if (this.u == this.s) {
                this.u = 0;
                double variance = this.a(this.t);
                // The window keeps n at 0 only if p already marked the device still and the
                // variance stays below 0.3; otherwise it sets n to moving and sets flag bit 1.
                if (this.n == 0 && variance < 0.3D) {
                    this.a(0);
                    this.n = 0;
                } else {
                    this.a(1);
                    this.n = 1;
                }
            }

            // A step needs more than 440 ms since the last one and a drop of more than 1.6 below
            // one of the five previous magnitudes, e.g. 11.5 followed by 9.8.
            if (currentTimeMs - this.B > this.A && this.b(this.z)) {
                ++this.C;
                this.B = currentTimeMs;
                double headingFromMagnetometer = magneticSnapshot[0];

                boolean gyroAssisted = false;
                double headingFromGyro = magneticSnapshot[0];
                // Uses a_2.c()[0] only while k and l are both set, and falls back to the blended
                // azimuth when that value is NaN or negative.
                if (this.k && this.l && a_2.b()) {
                    headingFromGyro = a_2.c()[0];
                    if (Double.isNaN(headingFromGyro) || headingFromGyro < 0.0D) {
                        headingFromGyro = magneticSnapshot[0];
                    }

                    gyroAssisted = true;
                }

                // Step length is the fourth root of the peak-to-trough range times 0.42, clamped
                // to 0.5 to 0.85. Ranges of 4, 16 and 1 give 0.59, 0.84 and 0.5. If 40 or more
                // samples have passed since the last step, the length is just 0.5.
                if (this.D < 40 && this.D > 0) {
                    this.I = Math.sqrt(Math.sqrt(this.F - this.G)) * this.K;
                    if (this.I > this.J) {
                        this.I = this.J;
                    } else if (this.I < this.H) {
                        this.I = this.H;
                    }
                } else {
                    this.I = this.H;
                }

                // A single add or subtract of 360 brings the sum back into 0 to 360.
                double finalHeading = headingFromGyro + (double) this.M;
                if (finalHeading > 360.0D) {
                    finalHeading -= 360.0D;
                }

                if (finalHeading < 0.0D) {
                    finalHeading += 360.0D;
                }

                // Restarts the sample count and the peak and trough at the current magnitude for
                // the next step.
                this.D = 1;
                this.F = magnitude;
                this.G = magnitude;
                this.R = finalHeading;

                // Without an azimuth signal or a gyro-assisted heading, the step is still counted
                // and R still set; only the callback is skipped.
                if (this.Q || gyroAssisted) {
                    this.c.a(this.I, finalHeading);
                }
            }
        }
    }

    public void a() {
        if (!this.e) {
            if (this.g != null) {
                try {
                    // A failed registration clears k, but the timer is still scheduled.
                    this.d.registerListener(this.b, this.g, this.f);
                } catch (Exception e) {
                    this.k = false;
                }

                // The timer thread is not a daemon; b() cancels it.
                this.a = new Timer("UpdateData", false);
                q updateTask = new q(this);
                this.a.schedule(updateTask, 500L, 30L);
                this.e = true;
            }

            if (this.h != null) {
                try {
                    this.d.registerListener(this.b, this.h, this.f);
                } catch (Exception e) {
                    this.k = false;
                }
            }

        }
    }

    public void a(boolean locked) {
        this.l = locked;
        // Only the first locking since the last b() calls k().
        if (locked && !this.m) {
            this.k();
            this.m = true;
        }
    }

    public void b() {
        if (this.e) {
            try {
                // Removes the listener from every sensor at once.
                this.d.unregisterListener(this.b);
            } catch (Exception e) {
            }

            if (a_2.b()) {
                a_2.a();
            }

            this.a.cancel();
            this.a.purge();
            this.a = null;
            this.e = false;
            // Clearing m lets the next a(true) after a restart call k() again.
            this.m = false;
        }

    }

    public synchronized int c() {
        // Returns 1 during the 20-event warm-up; otherwise it returns the flag bits.
        return this.v < 20 ? 1 : this.o;
    }

    public synchronized int d() {
        // Returns -1 during the warm-up; otherwise the number of steps detected.
        return this.v < 20 ? -1 : this.C;
    }

    public double e() {
        return this.R;
    }

    public synchronized void f() {
        this.o = 0;
    }

    public boolean g() {
        return this.l;
    }

    /**
     * Null if building the mask failed or never ran.
     */
    protected String h() {
        return this.S;
    }

    public interface a {
        void a(double stepLength, double heading);
    }
}
