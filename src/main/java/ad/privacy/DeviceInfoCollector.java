/*
 * Gathers device identifiers and network details into one d record and caches them there for the
 * process-wide singleton. Each getter returns the cached value, or runs the matching load when it
 * is empty. Most loads run on the calling thread, while the OAID retry and the user agent load are
 * posted as messages to a background HandlerThread. Every load follows the same pattern: a cheap
 * counter check, then a per-value lock, then incrementAndGet to cap attempts, so empty results
 * stop retrying after one or three tries. Getters return "" instead of null, and the phone-state
 * values return "" on API 29 and above.
 */
package ad.privacy;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.webkit.WebSettings;

import app.ads4.AdConfigManager;
import android.annotation.TargetApi;
import deviceid.DeviceIdProvider;
import app.build3.ImsiProvider;

import com.vivo.mobilead.model.d;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.concurrent.atomic.AtomicInteger;

public class DeviceInfoCollector {
    // Each value is read at most a few times; the counters cap the attempts.
    private final AtomicInteger userAgentCount = new AtomicInteger(0);
    private final AtomicInteger ipAddressCount = new AtomicInteger(0);
    private final AtomicInteger androidIdCount = new AtomicInteger(0);
    private final AtomicInteger locationCount = new AtomicInteger(0);
    private final AtomicInteger oaidCount = new AtomicInteger(0);
    private final AtomicInteger userAgentLoadCount = new AtomicInteger(0);
    private final AtomicInteger imsiCount = new AtomicInteger(0);
    private final AtomicInteger imsiPrefixCount = new AtomicInteger(0);
    private final AtomicInteger operatorCount = new AtomicInteger(0);

    /**
     * These empty arrays serve only as monitors, one per value, so loads of different values never
     * block one another.
     */
    private final byte[] macLock = new byte[0];
    private final byte[] ipAddressLock = new byte[0];
    private final byte[] androidIdLock = new byte[0];
    private final byte[] locationLock = new byte[0];
    private final byte[] oaidLock = new byte[0];
    private final byte[] userAgentLock = new byte[0];
    private final byte[] imsiLock = new byte[0];
    private final byte[] imsiPrefixLock = new byte[0];
    private final byte[] operatorLock = new byte[0];

    /**
     * This is the shared cache that every load method writes and every getter reads. It lives as
     * long as the singleton, and nothing here clears a stored value.
     */
    private d info = new d();
    /**
     * Bound to the VivoAdSensitive thread's looper in the constructor. The callback there
     * dispatches messages 1, 3 and 7.
     */
    private Handler handler;
    /**
     * Captured when the singleton is built. setContext can later replace it with a non-null
     * context.
     */
    private Context context = AdConfigManager.getInstance().getContext();

    /**
     * These static trigger methods let the anonymous handler callback reach the private load
     * methods.
     */
    public static void triggerUserAgent(DeviceInfoCollector deviceInfoCollector) {
        deviceInfoCollector.loadUserAgent();
    }

    /**
     * Runs only on API 23 to 28, and only when READ_PHONE_STATE is not denied (-1 is
     * PERMISSION_DENIED), with at most three attempts.
     */
    private void loadOperatorType() {
        if (Build.VERSION.SDK_INT < 29) {
            if (Build.VERSION.SDK_INT >= 23 && this.operatorCount.get() < 3) {
                if (this.context != null && this.context.checkSelfPermission("android.permission.READ_PHONE_STATE") != -1) {
                    synchronized (this.operatorLock) {
                        // The counter rises before the read. An attempt that throws or stores
                        // nothing still uses up one of the three.
                        if (this.operatorCount.incrementAndGet() <= 3) {
                            String str = "";
                            try {
                                TelephonyManager telephonyManager = (TelephonyManager) this.context.getSystemService("phone");
                                String str2 = null;
                                if (telephonyManager != null) {
                                    str2 = telephonyManager.getSubscriberId();
                                }
                                // Operator type is derived from the IMSI's MCC/MNC prefix.
                                if (TextUtils.isEmpty(str2)) {
                                    str = "0";
                                } else if (!str2.startsWith("46000") && !str2.startsWith("46002")) {
                                    if (str2.startsWith("46001")) {
                                        str = "2";
                                    } else if (str2.startsWith("46003")) {
                                        str = "3";
                                    }
                                }else {
                                    str = "1";
                                }
                                this.info.ඕ(str);
                                return;
                            } catch (Exception ignored) {
                            }
                        }
                    }
                }
            }
        }
    }

    private boolean isInvalidImei(String str) {
        // Treats empty text and one specific fixed digit string as unusable, which makes getImsi
        // reload.
        return TextUtils.isEmpty(str) || "123456789012345".equals(str);
    }

    public static void triggerImsi(DeviceInfoCollector deviceInfoCollector) {
        deviceInfoCollector.loadImsi();
    }

    public static void triggerMacAddress(DeviceInfoCollector deviceInfoCollector) {
        deviceInfoCollector.loadMacAddress();
    }

    /**
     * Copies OAID, VAID and AAID from DeviceIdProvider, with up to three attempts. If the OAID is
     * still empty, it asks the provider to requestIds with this context.
     */
    private void loadOaidInfo() {
        if (this.context != null && this.oaidCount.get() < 3) {
            synchronized (this.oaidLock) {
                if (this.oaidCount.incrementAndGet() <= 3) {
                    this.info.䀰(DeviceIdProvider.getInstance().getOaid());
                    this.info.䁛(DeviceIdProvider.getInstance().getVaid());
                    this.info.ཛྷ(DeviceIdProvider.getInstance().getAaid());
                    if (TextUtils.isEmpty(this.info.㵦())) {
                        DeviceIdProvider.getInstance().requestIds(this.context);
                    }
                }
            }
        }
    }

    /**
     * Allows a single attempt, and only on API 23+ with fine location not denied. It asks
     * SplashAdUnit to request a location, then stores whatever getLocation returns right after.
     */
    private void loadLocationInfo() {
        if (Build.VERSION.SDK_INT >= 23 && this.locationCount.get() < 1) {
            if (this.context != null && this.context.checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") != -1) {
                synchronized (this.locationLock) {
                    if (this.locationCount.incrementAndGet() <= 1) {
                        SplashAdUnit.getInstance().requestLocation(this.context);
                        this.info.ᗸ(SplashAdUnit.getInstance().getLocation());
                    }
                }
            }
        }
    }

    public static void triggerImsiPrefix(DeviceInfoCollector deviceInfoCollector) {
        deviceInfoCollector.loadImsiPrefix();
    }

    /**
     * Allows up to three attempts. getDefaultUserAgent runs on whichever thread calls this, which
     * is the handler thread when message 7 or 1 triggers it.
     */
    private void loadUserAgent() {
        if (this.userAgentLoadCount.get() < 3) {
            if (this.context != null) {
                synchronized (this.userAgentLock) {
                    if (this.userAgentLoadCount.incrementAndGet() <= 3) {
                        this.info.ᢝ(WebSettings.getDefaultUserAgent(this.context));
                    }
                }
            }
        }
    }

    /**
     * Reads "android_id" through Settings.System, with up to three attempts.
     */
    private void loadAndroidId() {
        if (this.context != null && this.androidIdCount.get() < 3) {
            synchronized (this.androidIdLock) {
                if (this.androidIdCount.incrementAndGet() <= 3) {
                    this.info.उ(Settings.System.getString(this.context.getContentResolver(), "android_id"));
                }
            }
        }
    }

    /**
     * Allows one attempt for the whole process. The counter is spent even if enumeration throws or
     * finds nothing, so later getIpAddress calls never retry.
     */
    private void loadIpAddress() {
        if (this.ipAddressCount.get() < 1) {
            synchronized (this.ipAddressLock) {
                if (this.ipAddressCount.incrementAndGet() <= 1) {
                    try {
                        Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
                        while (networkInterfaces.hasMoreElements()) {
                            Enumeration<InetAddress> inetAddresses = networkInterfaces.nextElement().getInetAddresses();
                            while (inetAddresses.hasMoreElements()) {
                                InetAddress nextElement = inetAddresses.nextElement();
                                // First non-loopback IPv4 address of each interface.
                                if (!(nextElement instanceof Inet6Address) && nextElement != null && !"127.0.0.1".equals(nextElement.getHostAddress())) {
                                    // break leaves only the inner loop. Each later interface with
                                    // a match overwrites the stored value, so the last matching
                                    // interface wins.
                                    this.info.ࠑ(nextElement.getHostAddress());
                                    break;
                                }
                            }
                        }
                    } catch (Exception e) {
                    }
                }
            }
        }
    }

    /**
     * Stores MacAddressProvider's result, with at most three attempts counted before each read.
     */
    private void loadMacAddress() {
        if (this.userAgentCount.get() < 3) {
            if (this.context != null) {
                synchronized (this.macLock) {
                    if (this.userAgentCount.incrementAndGet() <= 3) {
                        this.info.㪷(MacAddressProvider.getMacAddress(this.context));
                    }
                }
            }
        }
    }

    public static void triggerIpAddress(DeviceInfoCollector deviceInfoCollector) {
        deviceInfoCollector.loadIpAddress();
    }

    public static void triggerOaid(DeviceInfoCollector deviceInfoCollector) {
        deviceInfoCollector.loadOaidInfo();
    }

    /**
     * Returns the holder's single instance, built on first use.
     */
    public static DeviceInfoCollector getInstance() {
        return InstanceHolder.getInstance();
    }

    public static void triggerOperatorType(DeviceInfoCollector deviceInfoCollector) {
        deviceInfoCollector.loadOperatorType();
    }

    public static void triggerAndroidId(DeviceInfoCollector deviceInfoCollector) {
        deviceInfoCollector.loadAndroidId();
    }

    public static void triggerLocation(DeviceInfoCollector deviceInfoCollector) {
        deviceInfoCollector.loadLocationInfo();
    }

    /**
     * Uses the same API 23 to 28 and READ_PHONE_STATE gate as the operator load. ImsiProvider
     * supplies the value, with up to three attempts.
     */
    private void loadImsi() {
        if (Build.VERSION.SDK_INT < 29) {
            if (Build.VERSION.SDK_INT >= 23 && this.imsiCount.get() < 3) {
                if (this.context != null && this.context.checkSelfPermission("android.permission.READ_PHONE_STATE") != -1) {
                    synchronized (this.imsiLock) {
                        if (this.imsiCount.incrementAndGet() <= 3) {
                            this.info.ᜀ(ImsiProvider.getImsi(this.context));
                        }
                    }
                }
            }
        }
    }

    private void loadImsiPrefix() {
        if (Build.VERSION.SDK_INT < 29) {
            if (Build.VERSION.SDK_INT >= 23 && this.imsiPrefixCount.get() < 3) {
                if (this.context != null && this.context.checkSelfPermission("android.permission.READ_PHONE_STATE") != -1) {
                    synchronized (this.imsiPrefixLock) {
                        if (this.imsiPrefixCount.incrementAndGet() <= 3) {
                            try {
                                // A null TelephonyManager or a failing read throws here and the
                                // catch swallows it. The attempt still counts.
                                String subscriberId = ((TelephonyManager) this.context.getSystemService("phone")).getSubscriberId();
                                // Stored as "MCC-MNC".
                                if (!TextUtils.isEmpty(subscriberId) && subscriberId.length() >= 5) {
                                    // Example: an id starting "46001" is stored as "460-01". Ids
                                    // shorter than five characters leave the field unset.
                                    this.info.Ꮞ(subscriberId.substring(0, 3) + "-" + subscriberId.substring(3, 5));
                                    return;
                                }
                            } catch (Exception e) {
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns "" on API 29+. An invalid cached value triggers a synchronous loadImsi, while a
     * valid one is written back unchanged. A null result becomes "".
     */
    public String getImsi() {
        if (Build.VERSION.SDK_INT >= 29) {
            return "";
        }
        String str = this.info.ძ();
        if (isInvalidImei(str)) {
            loadImsi();
        } else {
            this.info.ᜀ(str);
        }
        return this.info.ძ() != null ? this.info.ძ() : "";
    }

    /**
     * Works like getImsi but has no API limit. An empty cache loads on the caller's thread.
     */
    public String getAndroidId() {
        String str = this.info.ഥ();
        if (TextUtils.isEmpty(str)) {
            loadAndroidId();
        } else {
            this.info.उ(str);
        }
        return this.info.ഥ() == null ? "" : this.info.ഥ();
    }

    /**
     * Returns "" on API 29+. An empty cache, including the "" stored for a non-matching id,
     * triggers another loadOperatorType until its three attempts are used.
     */
    public String getOperatorType() {
        if (Build.VERSION.SDK_INT >= 29) {
            return "";
        }
        String str = this.info.ค();
        if (TextUtils.isEmpty(str)) {
            loadOperatorType();
        } else {
            this.info.ඕ(str);
        }
        return this.info.ค() != null ? this.info.ค() : "";
    }

    /**
     * A null context keeps the current one here but is still passed to DeviceIdProvider.init.
     */
    public void setContext(Context context) {
        if (context != null) {
            this.context = context;
        }
        DeviceIdProvider.getInstance().init(context);
    }

    public String getMacAddress() {
        String str = this.info.㳕();
        if (TextUtils.isEmpty(str)) {
            loadMacAddress();
        } else {
            this.info.㪷(str);
        }
        return this.info.㳕() == null ? "" : this.info.㳕();
    }

    /**
     * There is no write-back. An empty value triggers loadIpAddress, which does nothing after its
     * single attempt.
     */
    public String getIpAddress() {
        if (TextUtils.isEmpty(this.info.ᄙ())) {
            loadIpAddress();
        }
        return this.info.ᄙ() == null ? "" : this.info.ᄙ();
    }

    /**
     * Returns 0 when no context is available.
     */
    public int getAppVersionCode() {
        Context context = this.context;
        if (context != null) {
            return AdUnit.getVersionCode(context);
        }
        return 0;
    }

    /**
     * Reads the three ids straight from DeviceIdProvider on the caller's thread. If the OAID is
     * still empty, message 3 queues loadOaidInfo on the handler thread, so this call returns ""
     * and a later call may see a value.
     */
    public String getOaid() {
        String str = this.info.㵦();
        if (TextUtils.isEmpty(str)) {
            this.info.䀰(DeviceIdProvider.getInstance().getOaid());
            this.info.䁛(DeviceIdProvider.getInstance().getVaid());
            this.info.ཛྷ(DeviceIdProvider.getInstance().getAaid());
            if (TextUtils.isEmpty(this.info.㵦())) {
                this.handler.sendEmptyMessage(3);
            }
        } else {
            this.info.䀰(str);
        }
        return this.info.㵦() == null ? "" : this.info.㵦();
    }

    /**
     * Reads the cache only and never schedules a load.
     */
    public String getCachedUserAgent() {
        return this.info.㪻() == null ? "" : this.info.㪻();
    }

    /**
     * Only the first call can load, because loadLocationInfo is capped at one attempt.
     */
    public String getLocation() {
        if (TextUtils.isEmpty(this.info.㜿())) {
            loadLocationInfo();
        }
        return this.info.㜿() == null ? "" : this.info.㜿();
    }

    /**
     * Never loads on the caller's thread. An empty value posts message 7 and returns "" at once,
     * and the handler thread then runs loadUserAgent.
     */
    public String getUserAgent() {
        String str = this.info.㝟();
        if (TextUtils.isEmpty(str)) {
            this.handler.sendEmptyMessage(7);
        } else {
            this.info.ᢝ(str);
        }
        return this.info.㝟() == null ? "" : this.info.㝟();
    }

    /**
     * Returns "" on API 29+. Otherwise an empty cache triggers a synchronous loadImsiPrefix.
     */
    public String getImsiPrefix() {
        if (Build.VERSION.SDK_INT >= 29) {
            return "";
        }
        String str = this.info.ᝀ();
        if (TextUtils.isEmpty(str)) {
            loadImsiPrefix();
        } else {
            this.info.Ꮞ(str);
        }
        return this.info.ᝀ() != null ? this.info.ᝀ() : "";
    }

    /**
     * Reads directly from the d record with no load step.
     */
    public int getDeviceType() {
        return this.info.㳮();
    }

    /**
     * Starts a dedicated HandlerThread and binds the handler to its looper, so queued loads run
     * off the caller's thread. Any exception during setup is swallowed.
     */
    private DeviceInfoCollector() {
        try {
            HandlerThread handlerThread = new HandlerThread("VivoAdSensitive");
            handlerThread.start();
            this.handler = new Handler(handlerThread.getLooper(), new Handler.Callback() {
                @Override
                @TargetApi(23)
                public boolean handleMessage(Message message) {
                    // Message 1 runs every load in sequence, 3 runs only the OAID load and 7 only
                    // the user agent load. Other codes do nothing. Returning false lets the
                    // Handler's own handleMessage run as well.
                    switch (message.what) {
                        case 1:
                            DeviceInfoCollector.triggerImsi(DeviceInfoCollector.this);
                            DeviceInfoCollector.triggerMacAddress(DeviceInfoCollector.this);
                            DeviceInfoCollector.triggerIpAddress(DeviceInfoCollector.this);
                            DeviceInfoCollector.triggerOperatorType(DeviceInfoCollector.this);
                            DeviceInfoCollector.triggerImsiPrefix(DeviceInfoCollector.this);
                            DeviceInfoCollector.triggerLocation(DeviceInfoCollector.this);
                            DeviceInfoCollector.triggerAndroidId(DeviceInfoCollector.this);
                            DeviceInfoCollector.triggerOaid(DeviceInfoCollector.this);
                            DeviceInfoCollector.triggerUserAgent(DeviceInfoCollector.this);
                            break;
                        case 3:
                            DeviceInfoCollector.triggerOaid(DeviceInfoCollector.this);
                            break;
                        case 7:
                            DeviceInfoCollector.triggerUserAgent(DeviceInfoCollector.this);
                            break;
                    }
                    return false;
                }
            });
        } catch (Exception ignored) {
        }
    }

    /**
     * Holder idiom: INSTANCE is created when this class is first initialized, which the JVM does
     * once and thread-safely.
     */
    public static class InstanceHolder {
        private static final DeviceInfoCollector INSTANCE = new DeviceInfoCollector();

        public static DeviceInfoCollector getInstance() {
            return INSTANCE;
        }
    }
}
