/*
 * The setters fill plain fields, all zero at first, and should run before start; start registers
 * for the default accelerometer at game rate, and stop unregisters and clears the shaking flag.
 * Each reading passes through onSensorChanged, which throttles by time, compares the sample with
 * the start and back thresholds, and calls the one handler.
 */
package shake;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.SystemClock;

/**
 * Watches the accelerometer for a shake. Every speedSamplingInterval ms the acceleration beyond
 * gravity is sampled: past speedThreshold a shake starts (state 7 to the handler, at the middle of
 * the area); falling under speedBack before the duration has passed cancels it.
 */
public class ShakeManager implements SensorEventListener {

    public static final int STATE_SHAKE = 7;

    /** Gets a started shake (its state and point) and a cancelled one. */
    public interface AnimationEventListener {
        void onCancel();

        void onStateChanged(int state, double x, double y);
    }

    private final SensorManager sensorManager;
    private final int width;
    private final int height;
    private AnimationEventListener handler;
    private float distance;
    private float speedThreshold;
    private float angleThreshold;
    private float angleBack;
    private float speedBack;
    private long speedSamplingInterval;
    private long duration;
    private long lastSampleTime;
    private long shakeStartTime;
    /**
     * Set when a shake starts and cleared on cancel, stop or setShaking(false); while it is set,
     * no further start is reported.
     */
    private volatile boolean shaking;

    public ShakeManager(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        width = context.getResources().getDisplayMetrics().widthPixels;
        height = context.getResources().getDisplayMetrics().heightPixels;
    }

    public void start() {
        if (sensorManager != null) {
            // On a device without an accelerometer getDefaultSensor returns null, so no readings
            // arrive.
            sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_GAME);
        }
    }

    public void stop() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
        shaking = false;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        long now = SystemClock.elapsedRealtime();
        // With the default interval of 0 every reading is sampled; with no handler set, readings
        // are skipped and lastSampleTime does not advance.
        if (now - lastSampleTime < speedSamplingInterval || handler == null) {
            return;
        }
        lastSampleTime = now;
        float x = event.values[0], y = event.values[1], z = event.values[2];
        // Magnitude minus standard gravity, made absolute, so a phone at rest reads about 0;
        // values (0, 0, 19.6) give |19.6 − 9.81| ≈ 9.8, which starts a shake when speedThreshold
        // is below that.
        double speed = Math.abs(Math.sqrt(x * x + y * y + z * z) - SensorManager.GRAVITY_EARTH);
        if (!shaking && speed > speedThreshold) {
            shaking = true;
            shakeStartTime = now;
            // The point is always the screen centre in pixels, for example 540.0, 1170.0 on a 1080
            // x 2340 display.
            handler.onStateChanged(STATE_SHAKE, width / 2.0, height / 2.0);
        } else if (shaking && speed < speedBack && now - shakeStartTime < duration) {
            shaking = false;
            handler.onCancel();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public void setHandler(AnimationEventListener handler) {
        this.handler = handler;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setShaking(boolean shaking) {
        this.shaking = shaking;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public void setSpeedSamplingInterval(long speedSamplingInterval) {
        this.speedSamplingInterval = speedSamplingInterval;
    }

    public void setSpeedThreshold(float speedThreshold) {
        this.speedThreshold = speedThreshold;
    }

    public void setAngleThreshold(float angleThreshold) {
        this.angleThreshold = angleThreshold;
    }

    public void setAngleBack(float angleBack) {
        this.angleBack = angleBack;
    }

    public void setSpeedBack(float speedBack) {
        this.speedBack = speedBack;
    }
}
