/*
 * A process-wide singleton collects device and screen facts into a map and manages battery
 * listeners. Each callback gets its own receiver, registered on the application context. The
 * receivers are tracked in a map keyed by the callback, so they can be replaced or removed later.
 */
package qlib.core.system;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;

import java.util.HashMap;
import java.util.Map;

import com.blankj.utilcode.util.Utils;

import app.ads6.ScreenUtils;
import qlib.core.system.battery.QfqBatteryInfo;

/**
 * 手机信息与电量监听
 */
public class QfqSystemManager {

    public interface BatteryCallback {
        void onBatteryChanged(QfqBatteryInfo batteryInfo);
    }

    private static final QfqSystemManager INSTANCE = new QfqSystemManager();

    public static QfqSystemManager getInstance() {
        return INSTANCE;
    }

    public Map<String, Object> getPhoneInfo(Context context) {
        Map<String, Object> info = new HashMap<>();
        info.put("brand", Build.BRAND);
        info.put("model", Build.MODEL);
        info.put("sdkInt", Build.VERSION.SDK_INT);
        info.put("release", Build.VERSION.RELEASE);
        info.put("screenWidth", ScreenUtils.getScreenWidth(context));
        info.put("screenHeight", ScreenUtils.getScreenHeight(context));
        return info;
    }

    /**
     * Keys compare by the callback's equals and hashCode. A receiver stays registered, outliving
     * any activity, until unregisterBatteryCallback removes it.
     */
    private final Map<BatteryCallback, BroadcastReceiver> batteryReceivers = new HashMap<>();

    /**
     * 注册电量广播，每次电量变化回调一次（注册时即回调当前电量）；同一回调再次注册时替换旧的广播
     */
    public void registerBatteryCallback(BatteryCallback callback) {
        // Dropping any earlier receiver first keeps at most one receiver per callback.
        unregisterBatteryCallback(callback);
        Context app = Utils.getApp();
        BatteryManager manager = (BatteryManager) app.getSystemService(Context.BATTERY_SERVICE);
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                int capacity = manager == null ? 0 : manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
                // Current is read in microamperes and divided by 1000, so -350000 becomes -350.0.
                // Both readings fall back to 0 when the battery service is absent.
                float electric = manager == null ? 0 : manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW) / 1000f;
                callback.onBatteryChanged(new QfqBatteryInfo(intent, capacity, electric));
            }
        };
        batteryReceivers.put(callback, receiver);
        app.registerReceiver(receiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    /**
     * 注销电量回调
     */
    public void unregisterBatteryCallback(BatteryCallback callback) {
        // An unknown callback finds no receiver, so nothing is unregistered.
        BroadcastReceiver receiver = batteryReceivers.remove(callback);
        if (receiver != null) {
            Utils.getApp().unregisterReceiver(receiver);
        }
    }
}
