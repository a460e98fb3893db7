/*
 * Snapshot of battery state, taken from a battery-change broadcast Intent plus a capacity and
 * current that the caller passes in; every value is fixed at construction and is only read
 * afterwards through the getters.
 */
package qlib.core.system.battery;

import android.content.Intent;
import android.os.BatteryManager;

/**
 * 电池信息，取自系统电量广播
 */
public class QfqBatteryInfo {

    private final int health;
    private final int temperature;
    private final int voltage;
    private final float percent;
    private final int status;
    private final String technology;
    private final int capacity;
    private final float electric;

    public QfqBatteryInfo(Intent intent, int capacity, float electric) {
        health = intent.getIntExtra(BatteryManager.EXTRA_HEALTH, 0);
        temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0);
        voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0);
        // Scale defaults to 100 when the extra is absent, and a scale of 0 or less gives 0 percent
        // instead of a division by zero; level 45 on scale 50 gives 45 * 100 / 50 = 90.0.
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        percent = scale > 0 ? intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) * 100f / scale : 0;
        status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, 0);
        // getStringExtra returns null when the broadcast carries no technology extra, so
        // getTechnology can return null.
        technology = intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY);
        this.capacity = capacity;
        this.electric = electric;
    }

    public int getHealth() {
        return health;
    }

    public int getTemperature() {
        return temperature;
    }

    public int getVoltage() {
        return voltage;
    }

    public float getPercent() {
        return percent;
    }

    public int getStatus() {
        return status;
    }

    public String getTechnology() {
        return technology;
    }

    public int getCapacity() {
        return capacity;
    }

    public float getElectric() {
        return electric;
    }
}
