/*
 * Detects shakes: each accelerometer reading is converted to units of standard gravity, and when
 * the total exceeds 2.3 g the listener gets reportAppId. Both callbacks run inside the
 * ErrorReporter shield. When reporting is enabled, one caught throwable makes this instance ignore
 * all later events.
 */
package com.fenvovan.predict;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

public final class MotionSensorListener implements SensorEventListener {
    @Override  // android.hardware.SensorEventListener
    public final void onAccuracyChanged(Sensor sensor, int v) {
        if(ErrorReporter.isIgnored(this)) {
            return;
        }
        try {
            Preconditions.checkNotNull(sensor, "sensor");
        }
        catch(Throwable throwable) {
            ErrorReporter.report(throwable, this);
        }
    }

    @Override  // android.hardware.SensorEventListener
    public final void onSensorChanged(SensorEvent sensorEvent) {
        if(ErrorReporter.isIgnored(this)) {
            return;
        }
        try {
            Preconditions.checkNotNull(sensorEvent, "event");
            Listener current = this.listener;
            if(current != null) {
                // Acceleration per axis in units of standard gravity
                double x = sensorEvent.values[0] / 9.80665f;
                double y = sensorEvent.values[1] / 9.80665f;
                double z = sensorEvent.values[2] / 9.80665f;
                // The magnitude is sqrt(x²+y²+z²), and a device lying still reads about 1 g; a
                // reading of (2, 1.5, 0.5) g gives about 2.55 and triggers, while (1, 1, 1) gives
                // about 1.73 and does not.
                if(Math.sqrt(z * z + (y * y + x * x)) > 2.3) {
                    ((CallbackAdapter)current).reportAppId();
                }
            }
        }
        catch(Throwable throwable) {
            ErrorReporter.report(throwable, this);
        }
    }
    /**
     * The listener must be a CallbackAdapter, or the cast throws and the error is reported; while
     * it is null, readings are only null-checked.
     */
    public Listener listener;

    public interface Listener {
    }

}
