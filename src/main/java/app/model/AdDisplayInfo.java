/*
 * Holds what is needed to show an ad: source, title, image and target URLs, an ad tag, and a
 * nested AppInfo for the promoted app. toString joins the app fields, title and tag into one
 * string.
 */
package app.model;

import androidx.annotation.NonNull;

import codec.StringDecoder;

public class AdDisplayInfo {

    public AppInfo app;

    public String source;
    public String title;
    public String imageUrl;
    public String adTag;
    public String targetUrl;

    public static class AppInfo {

        public String appName;

        public String appVersion;

        public String appDownloadUrl;

        public String appPackageName;

        public String appDeveloperName;

        /**
         * This method and the four below it ignore their arguments. Each returns a fixed constant,
         * except resetState, which does nothing.
         */
        public static int layoutScore(float f, boolean z, float f1, double d) {
            return -262231926;
        }

        public static void resetState(boolean z, float f, boolean z1) {
        }

        public static int stateCode(boolean z) {
            return 26897618;
        }

        public static float scaleFactor(float f, double d, boolean z) {
            return 0.53471375F;
        }

        public static long timestampSeed(boolean z, double d, int i, String s) {
            return -6922789450091279894L;
        }

    }

    @Override
    @NonNull
    public String toString() {
        // The format pattern is decoded from the two byte arrays on each call. Arguments go in the
        // order name, version, download URL, package name, title and tag. app must be set first,
        // or this throws NullPointerException.
        return String.format(StringDecoder.decode(new byte[]{95, -112, 78, -82, 95, -115, 91, -38, 27, -109, 30, -127, 78, -112, 104, -123, 76, -109, 87, -113, 80, -38, 27, -109, 30, -124, 81, -105, 80, -75, 76, -116, 4, -59, 77, -64, 78, -127, 93, -117, 95, -121, 91, -82, 95, -115, 91, -38, 27, -109, 30, -108, 87, -108, 82, -123, 4, -59, 77, -64, 95, -124, 106, -127, 89, -38, 27, -109}, new byte[]{62, -32}), app.appName, app.appVersion, app.appDownloadUrl, app.appPackageName, title, adTag);
    }

    public static String placeholderTag() {
        return "mxfiddx";
    }

    public static int reservedCode(String s, float f, int i) {
        return -720462462;
    }

}
