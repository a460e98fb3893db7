/*
 * Sorts the device's current connection into the class's own codes (none, unknown, 2G, 2.5G,
 * 2.75G, 3G, 4G, Wi-Fi) and derives names and yes/no checks from them. Most queries go through
 * getActiveNetworkInfo, which prefers the active network when it is connected and otherwise takes
 * the first connected entry from getAllNetworkInfo. getNetworkTypeCode maps Wi-Fi by connection
 * type and everything else by subtype; getNetworkType and getNetworkTypeString then turn
 * unrecognised subtypes into unknown or into "UNKNOWN" plus the number. Each call queries
 * ConnectivityManager afresh.
 */
package download2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * network utils class for getting network connection information
 */
public class NetworkUtils2 {
    public static final String NET_TYPE_NONE_NAME = "-1";

    public static final int TYPE_NONE = -1;
    public static final int TYPE_UNKNOWN = 0;
    public static final int TYPE_2G = 1;
    public static final int TYPE_2_5G = 2;
    public static final int TYPE_2_75G = 3;
    public static final int TYPE_3G = 4;
    public static final int TYPE_WIFI = 5;
    public static final int TYPE_4G = 6;

    /**
     * Raw subtype numbers, listed in getNetworkTypeCode next to the TelephonyManager constants;
     * every value from 0 to 19 has an explicit case there.
     */
    private static final int SUBTYPE_UNKNOWN = 0;
    private static final int SUBTYPE_EVDO_B = 12;
    private static final int SUBTYPE_EHRPD = 14;
    private static final int SUBTYPE_HSPAP = 15;
    private static final int SUBTYPE_GSM = 16;
    private static final int SUBTYPE_TD_SCDMA = 17;
    private static final int SUBTYPE_IWLAN = 18;
    private static final int SUBTYPE_LTE = 13;
    private static final int SUBTYPE_CA_4G = 19;

    private static volatile NetworkInfo cachedNetworkInfo = null;

    public static final String NAME_WIFI = "WIFI";
    public static final String NAME_2_75G = "2.75G";

    public static final String NAME_4G = "4G";
    public static final String NAME_3G = "3G";
    public static final String NAME_2G = "2G";
    public static final String NAME_2_5G = "2.5G";
    public static final String NAME_ZERO = "0";
    public static final String NAME_UNKNOWN = "UNKNOWN";

    /**
     * Gives the platform type name of the connected network, or an empty string when nothing is
     * connected.
     */
    public static String getNetworkTypeName(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        String typeName = info == null ? null : info.getTypeName();
        return typeName == null ? "" : typeName;
    }

    /**
     * An unrecognised subtype reaches the default branch as its raw number, so subtype 20 gives
     * "UNKNOWN20"; no network gives "-1" and subtype 0 gives "0".
     */
    public static String getNetworkTypeString(Context context) {
        int type = getNetworkTypeCode(context);

        switch (type) {
            case TYPE_WIFI:
                return NAME_WIFI;
            case TYPE_4G:
                return NAME_4G;
            case TYPE_3G:
                return NAME_3G;
            case TYPE_2G:
                return NAME_2G;
            case TYPE_2_5G:
                return NAME_2_5G;
            case TYPE_2_75G:
                return NAME_2_75G;
            case TYPE_NONE:
                return NET_TYPE_NONE_NAME;
            case TYPE_UNKNOWN:
                return NAME_ZERO;
            default:
                return NAME_UNKNOWN + type;
        }
    }

    /**
     * Same codes, but any raw subtype passed through collapses to TYPE_UNKNOWN, so results stay
     * within -1 to 6.
     */
    public static int getNetworkType(Context context) {
        int type = getNetworkTypeCode(context);

        switch (type) {
            case TYPE_NONE:
            case TYPE_WIFI:
            case TYPE_4G:
            case TYPE_3G:
            case TYPE_2G:
            case TYPE_2_5G:
            case TYPE_2_75G:
                return type;
            default:
                return TYPE_UNKNOWN;
        }
    }

    /**
     * Only the 2G to 4G codes count as mobile, so a connected network with subtype 0 or an
     * unrecognised subtype, such as a non-Wi-Fi link with no cellular subtype, gives false.
     */
    public static boolean isMobileConnected(Context context) {
        final int type = getNetworkType(context);
        return !(type == TYPE_WIFI || type == TYPE_UNKNOWN || type == TYPE_NONE);
    }

    public static boolean isWifi(Context context) {
        return getNetworkType(context) == TYPE_WIFI;
    }

    private static boolean isNetworkInfoConnected(NetworkInfo info) {
        return (info != null && info.isConnected());
    }

    /**
     * check if the current network is slow or not
     */
    public static boolean isSlowNetwork(Context context) {
        // Only the 2G-family codes count as slow; unknown and no connection are not slow.
        final int type = getNetworkType(context);

        return (type == TYPE_2G || type == TYPE_2_5G || type == TYPE_2_75G);
    }

    /**
     * Gives the raw ConnectivityManager type of the connected network, or -1 when none is
     * connected.
     */
    public static int getNetworkInfoType(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        return info == null ? -1 : info.getType();
    }

    private static int getNetworkTypeCode(Context context) {
        NetworkInfo networkInfo = getActiveNetworkInfo(context);
        if (networkInfo == null) {
            return TYPE_NONE;
        }

        int netType = networkInfo.getType();
        // Only Wi-Fi is decided by connection type; every other type is classified by its subtype.
        if (netType == ConnectivityManager.TYPE_WIFI) {
            return TYPE_WIFI;
        } else {
            int subtype = networkInfo.getSubtype();
            switch (subtype) {
                case SUBTYPE_UNKNOWN:
                    return TYPE_UNKNOWN;
                case TelephonyManager.NETWORK_TYPE_GPRS:
                    return TYPE_2_5G;
                case TelephonyManager.NETWORK_TYPE_EDGE:
                case TelephonyManager.NETWORK_TYPE_1xRTT:
                    return TYPE_2_75G;
                case TelephonyManager.NETWORK_TYPE_UMTS:
                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                case TelephonyManager.NETWORK_TYPE_HSDPA:
                case TelephonyManager.NETWORK_TYPE_HSUPA:
                case TelephonyManager.NETWORK_TYPE_HSPA:
                case SUBTYPE_EVDO_B:
                case SUBTYPE_EHRPD:
                case SUBTYPE_HSPAP:
                case SUBTYPE_TD_SCDMA:
                    return TYPE_3G;
                case TelephonyManager.NETWORK_TYPE_CDMA:
                case TelephonyManager.NETWORK_TYPE_IDEN:
                case SUBTYPE_GSM:
                    return TYPE_2G;
                case SUBTYPE_LTE:
                case SUBTYPE_IWLAN:
                case SUBTYPE_CA_4G:
                    return TYPE_4G;
                default:
                    return subtype;
            }
        }
    }

    /**
     * Only 3G and 4G count as fast; Wi-Fi returns false here.
     */
    public static boolean isFastNetwork(Context context) {
        int type = getNetworkType(context);
        return (type == TYPE_3G || type == TYPE_4G);
    }

    /**
     * Unlike the other checks, this looks only at the active network, with no getAllNetworkInfo
     * fallback. It also returns false for a null context, whereas the others let a
     * NullPointerException be caught and printed in getActiveNetworkInfo and then report no
     * network.
     */
    public static boolean isNetworkConnected(Context context) {
        if (context == null) {
            return false;
        }
        final ConnectivityManager mgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (mgr == null) {
            return false;
        }
        NetworkInfo networkInfo = mgr.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Any exception, such as a SecurityException when network-state permission is missing, is
     * printed and treated as no connection.
     */
    private static NetworkInfo getActiveNetworkInfo(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm == null) {
                return null;
            }

            NetworkInfo info = cm.getActiveNetworkInfo();
            if (isNetworkInfoConnected(info)) {
                return info;
            }

            // This fallback runs when the active network is absent or not connected, and takes the
            // first connected entry in array order.
            NetworkInfo[] infos = cm.getAllNetworkInfo();
            if (infos != null) {
                for (NetworkInfo i : infos) {
                    if (isNetworkInfoConnected(i)) {
                        return i;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
