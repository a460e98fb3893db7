/*
 * Parses a JSON object into four optional sections: account info, ad config, text info and icon,
 * each held in its own Serializable class with public fields. jsonToObject handles the sections
 * one after another. A section object is created only when its key is present and its value is a
 * JSON object, so an absent or malformed section leaves that field as it was (null on a fresh
 * instance). Inside a section, each field is assigned only when its own key exists. The icon is
 * the exception: it is created only when its nested object also holds the URL key.
 */
package app.ads;

import java.io.Serializable;

import org.json.JSONObject;

import codec.StringDecoder;

/**
 * Each of the four section fields may be null after parsing. Callers must check every one before
 * reading its members.
 */
public class AdData2 implements Serializable {

    public AccountInfo accountInfo;
    public AdConfig2 adConfig;
    public TextInfo textInfo;
    public Icon icon;

    /**
     * Keys are produced by StringDecoder at each use. has() is checked before each opt call.
     * optInt yields 0 for a value that cannot be read as a number, so a present but non-numeric
     * field becomes 0 rather than failing.
     */
    public void jsonToObject(JSONObject object) {
        if (object.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
            // optJSONObject returns null when the value is not a JSON object, for example a plain
            // string. The null check below then skips the section, and accountInfo stays unset.
            JSONObject jsonObject = object.optJSONObject(StringDecoder.decode(new byte[] {}, new byte[] {}));
            opaqueInt(892033848, 0.732944f, 1856845922);
            if (jsonObject != null) {
                // A new AccountInfo replaces any earlier one even when none of its keys exist. In
                // that case visible is 0 and accountDesc is null.
                accountInfo = new AccountInfo();
                if (jsonObject.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                    accountInfo.visible = jsonObject.optInt(StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                if (jsonObject.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                    accountInfo.accountDesc = jsonObject.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
            }
        }

        if (object.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
            JSONObject jsonObject = object.optJSONObject(StringDecoder.decode(new byte[] {}, new byte[] {}));
            if (jsonObject != null) {
                markLong(false, -6343901772823745195L, true);
                // This replaces any previous adConfig. Missing keys leave time and adType at 0 and
                // adCode at null.
                adConfig = new AdConfig2();
                if (jsonObject.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                    adConfig.time = jsonObject.optInt(StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                markLong(true, -1065287343623628545L, false);
                if (jsonObject.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                    adConfig.adCode = jsonObject.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                if (jsonObject.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                    markLong(true, -1232963507597478516L, false);
                    adConfig.adType = jsonObject.optInt(StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
            }
        }
        opaqueFloat(-1416659707);
        if (object.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
            JSONObject jsonObject = object.optJSONObject(StringDecoder.decode(new byte[] {}, new byte[] {}));
            if (jsonObject != null) {
                // The TextInfo constructor presets preDesc and unit to "", so a missing key here
                // gives an empty string. In the other sections a missing string field stays null.
                textInfo = new TextInfo();
                markLong(true, 1442916465289878993L, true);
                if (jsonObject.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                    textInfo.preDesc = jsonObject.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                if (jsonObject.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                    markLong(true, 121497471479799000L, false);
                    textInfo.number = jsonObject.optInt(StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                if (jsonObject.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                    textInfo.unit = jsonObject.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
            }
        }
        if (object.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
            markLong(false, -6010774241486886845L, false);
            JSONObject jsonObject = object.optJSONObject(StringDecoder.decode(new byte[] {}, new byte[] {}));
            // Both conditions are needed before the Icon is built. An icon object without the URL
            // key leaves icon unchanged rather than creating an Icon with a null URL.
            if (jsonObject != null && jsonObject.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                icon = new Icon();
                icon.iconUrl = jsonObject.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        }
        markLong(true, -1014499393292666498L, false);
    }

    public static class Icon implements Serializable {
        public String iconUrl;

        public static String ignoreString2() {
            return "";
        }

        public static void ignoreDouble(double a) {

        }

        public static void ignoreVoid() {

        }
    }

    /**
     * Holds the account section. visible is read as an int and accountDesc as a string.
     */
    public static class AccountInfo implements Serializable {
        public int visible;
        public String accountDesc;

        public static void ignoreIntBoolStringBool(int i, boolean b, String s, boolean b1) {

        }

        public static void ignoreLongIntIntString(long l, int i, int i1, String s) {

        }

        public static String ignoreBooleanString(boolean b) {
            return "";
        }
    }

    /**
     * Holds the ad config section. adType and time are ints, and adCode is a string.
     */
    public static class AdConfig2 implements Serializable {

        public int adType;
        public int time;
        public String adCode;

        public static boolean ignoreBoolean() {
            return false;
        }
    }

    public static int opaqueInt(int i, float f, int i1) {
        return -2014578968;
    }

    public static float opaqueFloat(int i) {
        return 0.38274407f;
    }

    public static long markLong(boolean b, long l, boolean b1) {
        return 8132228815117768684L;
    }

    public static class TextInfo implements Serializable {
        public String preDesc;

        public int number;

        public String unit;

        /**
         * These defaults make preDesc and unit non-null even when jsonToObject finds no value for
         * them.
         */
        public TextInfo() {
            ignoreFloatLongFloat(0.2965201f, -1115959691612883406L, 0.6120973f);
            preDesc = "";
            unit = "";
        }

        public static String ignoreFloatLongFloat(float f, long l, float f1) {
            return "";
        }
    }

}
