/*
 * Builds signed JSON request bodies for an ad SDK. Caller data is merged with locale, SDK
 * identifiers from the AdSdkManager singleton, server time, a device id and VPN and proxy flags.
 * Some fields are folded into Base64 blobs. A digest is then computed over the map's values
 * followed by the app name and stored back into the JSON. buildDeviceInfo, buildInfoJson and
 * buildSignedParams share this flow but differ in which manager fields they add and how failures
 * end. buildSignedPayload instead signs key/separator/value pairs. Every builder reads from
 * AdSdkManager.getInstance(), so that singleton must be ready first.
 */
package ad.select;

import codec.StringDecoder;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import ad.bidding.TimeSync;
import sdk.identifier.IdentifierHelper;
import ad.manager.AdSdkManager;

import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceParams {
    /**
     * Accepts a JSONObject, which is mutated in place and returned as text, or a JSON string,
     * which is parsed. Anything else, null included, starts an empty object. Any exception is
     * caught. If the string fails to parse, json stays null and "" is returned. A later failure
     * returns the partly filled object unsigned.
     */
    public static String buildDeviceInfo(Object dataObj) {
        JSONObject json = null;
        try {
            if (dataObj instanceof JSONObject) {
                json = (JSONObject) dataObj;
            } else if (dataObj instanceof String) {
                json = new JSONObject((String) dataObj);
            } else {
                json = new JSONObject();
            }
            // Country and language are set only when the caller has not supplied them, so caller
            // values win.
            if (!json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
            }

            if (!json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
            }
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getFallbackId());
            // The time is stored as a string via concatenation, so it enters the signature as
            // text.
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), TimeSync.currentServerTime() + "");
            // Blank values are written as "" rather than null, so the key stays in the object and
            // still takes part in signing.
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonHelper.isBlank(AdSdkManager.getInstance().getChannel()) ? "" : AdSdkManager.getInstance().getChannel());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonHelper.isBlank(IdentifierHelper.getOaid(AdSdkManager.getInstance().getContext())) ? "" : IdentifierHelper.getOaid(AdSdkManager.getInstance().getContext()));
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getLookupKey());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonHelper.isBlank(AdSdkManager.getInstance().getToken2()) ? "" : AdSdkManager.getInstance().getToken2());
            // optString yields "" when the key is absent. The device id is added whenever the read
            // value differs from the decoded constant, so an absent key also adds it.
            String GZip = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!StringDecoder.decode(new byte[]{}, new byte[]{-101, -94}).equals(GZip)) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonHelper.isBlank(AdSdkManager.getInstance().getDeviceId()) ? "" : AdSdkManager.getInstance().getDeviceId());
            }
            // Both network checks are stored as 1 or 0. A non-numeric proxy port makes
            // hasSystemProxy throw, and the catch below then returns the object unsigned.
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isVpnConnected() ? 1 : 0);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), hasSystemProxy() ? 1 : 0);

            // Encoding must run before the sorted map is built, so the signature covers the
            // encoded blob and not the raw fields.
            encodeSensitiveFields(json);

            // This key is dropped before hashing, so a value already stored under it never feeds
            // its own signature.
            if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                json.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // Values are joined in the map's iteration order with no separators, and the app name
            // is appended. For example, values "a" and "b" with app name "X" give the digest input
            // "abX".
            Map<String, String> params = JsonMapUtils.jsonToSortedMap(json);
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                sb.append(entry.getValue());
            }
            sb.append(AdSdkManager.getInstance().getAppName());
            String sign = md5Hex(sb.toString());
            // The digest is added only after hashing, so it is not part of its own input.
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sign);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json != null ? json.toString() : "";
    }

    /**
     * Same flow and failure behaviour as buildDeviceInfo, but it writes the app id and channel id.
     * The device id check compares against a different decoded constant.
     */
    public static String buildInfoJson(Object dataObj) {
        JSONObject json = null;
        try {
            if (dataObj instanceof JSONObject) {
                json = (JSONObject) dataObj;
            } else if (dataObj instanceof String) {
                json = new JSONObject((String) dataObj);
            } else {
                json = new JSONObject();
            }
            if (!json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
            }
            if (!json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
            }


            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getAppId());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), TimeSync.currentServerTime() + "");
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonHelper.isBlank(AdSdkManager.getInstance().getChannelId()) ? "" : AdSdkManager.getInstance().getChannelId());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonHelper.isBlank(IdentifierHelper.getOaid(AdSdkManager.getInstance().getContext())) ? "" : IdentifierHelper.getOaid(AdSdkManager.getInstance().getContext()));
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getLookupKey());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonHelper.isBlank(AdSdkManager.getInstance().getToken2()) ? "" : AdSdkManager.getInstance().getToken2());
            String GZip = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!StringDecoder.decode(new byte[]{}, new byte[]{16, -114}).equals(GZip)) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonHelper.isBlank(AdSdkManager.getInstance().getDeviceId()) ? "" : AdSdkManager.getInstance().getDeviceId());
            }
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isVpnConnected() ? 1 : 0);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), hasSystemProxy() ? 1 : 0);
            encodeSensitiveFields(json);

            if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                json.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            Map<String, String> params = JsonMapUtils.jsonToSortedMap(json);
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                sb.append(entry.getValue());
            }
            sb.append(AdSdkManager.getInstance().getAppName());
            String sign = md5Hex(sb.toString());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sign);
        } catch (Exception e) {

            e.printStackTrace();
        }
        return json != null ? json.toString() : "";
    }

    /**
     * Adds only locale, fallback id and time before encoding and signing. It catches only
     * JSONException and returns null in that case, for example for an unparsable string. Runtime
     * errors propagate to the caller.
     */
    public static String buildSignedParams(Object dataObj) {
        try {
            JSONObject json;
            if (dataObj instanceof JSONObject)
                json = (JSONObject) dataObj;
            else if (dataObj instanceof String)
                json = new JSONObject((String) dataObj);
            else
                json = new JSONObject();

            if (!json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
            }
            if (!json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
            }


            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getFallbackId());

            // 添加时间戳
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + TimeSync.currentServerTime());

            // 对敏感字段进行Base64编码
            encodeSensitiveFields(json);

            // 计算签名
            if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                json.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            // Same signing rule as the other builders: values in map order, then the app name.
            Map<String, String> params = JsonMapUtils.jsonToSortedMap(json);//转为map

            StringBuilder signString = new StringBuilder();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                signString.append(entry.getValue());
            }

            signString.append(AdSdkManager.getInstance().getAppName());
            String sign = md5Hex(signString.toString());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sign);
            return json.toString();
        } catch (JSONException ignored) {
        }
        return null;
    }

    /**
     * Works in two stages on the same object. First, one field is Base64-encoded and stored under
     * another key, and the original key is removed. Then up to three fields are gathered into a
     * map, serialized and Base64-encoded into a single field, and those three keys are removed.
     * Base64.DEFAULT wraps output with line breaks, and trim removes only the outer whitespace.
     */
    private static void encodeSensitiveFields(JSONObject json) {
        try {
            if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                String aid = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String encoded = Base64.encodeToString(aid.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT).trim();
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), encoded);
                json.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } catch (Exception ignored) {
        }
        // Values are copied with optString, so non-string values are stored as their text form.
        Map<String, Object> map = new HashMap<>();
        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), json.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), json.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), json.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        // When none of the three keys is present, the object is left unchanged.
        if (map.isEmpty()) {
            return;
        }
        String jsonString = JsonHelper.toJson(map);
        if (TextUtils.isEmpty(jsonString)) {
            return;
        }
        byte[] bytes = jsonString.getBytes(StandardCharsets.UTF_8);
        try {
            String encoded = Base64.encodeToString(bytes, Base64.DEFAULT).trim();
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), encoded);
            json.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
            json.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
            json.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception ignored) {
        }
    }

    /**
     * Both checks run every time. Either one finding a VPN makes the result true.
     */
    private static boolean isVpnConnected() {
        // 通过NetworkInterface判断VPN接口存在
        boolean vpnInterface = hasVpnInterface();
        Context context = AdSdkManager.getInstance().getContext();
        boolean vpnTransport = hasVpnTransport(context);
        return vpnInterface || vpnTransport;

    }

    /**
     * Only interfaces that are up and have at least one address are compared against the two
     * decoded names. If getNetworkInterfaces returns null, the resulting exception is caught and
     * the result is false.
     */
    private static boolean hasVpnInterface() {
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            while (interfaces.hasMoreElements()) {
                NetworkInterface intf = interfaces.nextElement();
                if (intf.isUp() && intf.getInterfaceAddresses().size() != 0) {
                    if (StringDecoder.decode(new byte[]{}, new byte[]{-106, 126}).equals(intf.getName()) ||
                            StringDecoder.decode(new byte[]{}, new byte[]{50, 40}).equals(intf.getName())) {
                        return true;
                    }
                }
            }
        } catch (Throwable e) {
            return false;
        }
        return false;
    }

    /**
     * A null context, a refused permission or null capabilities for a network all throw inside the
     * try, and each of these yields false.
     */
    private static boolean hasVpnTransport(Context context) {
        try {
            android.net.ConnectivityManager cm = (android.net.ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            android.net.Network[] networks = cm.getAllNetworks();
            for (android.net.Network network : networks) {
                android.net.NetworkCapabilities caps = cm.getNetworkCapabilities(network);
                if (caps.hasTransport(android.net.NetworkCapabilities.TRANSPORT_VPN)) {
                    return true;
                }
            }
        } catch (Throwable e) {
            return false;
        }
        return false;
    }

    /**
     * When the port property is absent, a decoded default is parsed instead. The result is true
     * only when the host is non-empty and the port is not -1. parseInt is not guarded here.
     */
    private static boolean hasSystemProxy() {
        String host = System.getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String portStr = System.getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
        int port = Integer.parseInt(portStr != null ? portStr : StringDecoder.decode(new byte[]{-74, 37}, new byte[]{-101, 20}));
        return !TextUtils.isEmpty(host) && port != -1;
    }

    /**
     * The first key takes the manager's app id, while the appId parameter goes under a separate
     * key. Each sorted entry is written as key, separator, value, separator, and a decoded suffix
     * is appended. The hex digest is upper-cased before being stored. Any Throwable is swallowed,
     * so the returned object may lack the signature.
     */
    public static String buildSignedPayload(String appId, String appKey, String appVersion, String sdkVersion, int platform) {
        JSONObject obj = new JSONObject();
        try {
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getAppId());
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), appKey);
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), appId);
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), appVersion);
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sdkVersion);
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), platform);
            Map<String, String> map = JsonMapUtils.jsonToSortedMap(obj);
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, String> e : map.entrySet()) {
                sb.append(e.getKey()).append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(e.getValue()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String sign = md5Hex(sb.toString()).toUpperCase();
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sign);
        } catch (Throwable ignore) {

        }
        return obj.toString();
    }

    /**
     * getBytes() uses the platform default charset. Each byte is masked to 0 to 255 before hex
     * conversion. For example, byte -1 becomes 255 and then "ff". A byte below 0x10 is prefixed
     * with a decoded constant before its single hex digit. If the algorithm is unavailable, "" is
     * returned.
     */
    public static String md5Hex(String input) {
        String res = "";
        try {
            MessageDigest digest = null;
            digest = MessageDigest.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
            digest.update(input.getBytes());
            StringBuilder hexString = new StringBuilder();
            for (byte aMessageDigest : digest.digest()) {
                int b = aMessageDigest & 0xFF;
                if (b < 0x10) hexString.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                hexString.append(Integer.toHexString(b));
            }
            return hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return res;
    }
}
