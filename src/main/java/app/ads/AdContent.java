/*
 * Holds one ad's parsed fields: a title, three text lines, an ad code, a source URL and optional
 * top-button and close-button sub-objects. jsonToObject fills these from a JSONObject, with each
 * key produced by StringDecoder.decode. Each key is checked with has() before it is read, so a
 * missing key leaves its field untouched: null or 0 on a fresh instance, or the value from an
 * earlier call. fromUrl is not set by jsonToObject. The class and both nested classes are
 * Serializable, so a parsed instance can be passed on whole.
 */
package app.ads;

import codec.StringDecoder;

import java.io.Serializable;

import org.json.JSONObject;


public class AdContent implements Serializable {


    public String title;
    public String text1;
    public String text2;
    public String text3;
    public String adCode;
    public CloseButton closeButton;
    public TopButtonInfo topButtonInfo;
    public String fromUrl;

    /**
     * Settings for the top button: able and isVideo are read with optInt, while data and text are
     * read with optString.
     */
    public static class TopButtonInfo implements Serializable{
        public int able;
        public String data;
        public String text;
        public int isVideo;

        /**
         * Returns a fixed value and takes no input.
         */
        public static long defaultTopTime() {
            return -1372650444712024517L;
        }

        public static void logTopButtonClick(long a) {
        }
    }

    /**
     * Updates this instance in place and clears nothing first, so a field whose key is absent
     * keeps whatever it held before. The static helpers called between steps take no instance
     * state and their return values are discarded, so they do not affect the parsed result.
     */
    public void jsonToObject(JSONObject jsonObject) {
        // The has() guard keeps an absent key from overwriting the field.
        if (jsonObject.has(StringDecoder.decode(new byte[]{},new byte[]{}))){
            parseField("", true);
            this.title = jsonObject.optString(StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        if (jsonObject.has(StringDecoder.decode(new byte[]{},new byte[]{}))){
            this.text1 = jsonObject.optString(StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        if (jsonObject.has(StringDecoder.decode(new byte[]{},new byte[]{}))){
            this.text2 = jsonObject.optString(StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        parseField("", false);
        if (jsonObject.has(StringDecoder.decode(new byte[]{},new byte[]{}))){
            this.text3 = jsonObject.optString(StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        logParseStep(-2252435749456089512L, 0.7108833721853951, 0.2408005F);
        if (jsonObject.has(StringDecoder.decode(new byte[]{},new byte[]{}))){
            adCode = jsonObject.optString(StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        parseField("", false);

        if (jsonObject.has(StringDecoder.decode(new byte[]{},new byte[]{}))){
            // optJSONObject gives null when the value is not a JSON object, which the next check
            // handles.
            JSONObject jsonObject1 = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{},new byte[]{}));
            if (jsonObject1 != null){
                // A new TopButtonInfo replaces any earlier one, but only when the key holds an
                // object. Its sub-fields whose keys are absent stay null or 0.
                topButtonInfo = new TopButtonInfo();
                if (jsonObject1.has(StringDecoder.decode(new byte[]{},new byte[]{}))){
                    topButtonInfo.data = jsonObject1.optString(StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                logParseStep(-4001785942080504626L, 0.6703769109539482, 0.27554232F);
                if (jsonObject1.has(StringDecoder.decode(new byte[]{},new byte[]{}))){
                    topButtonInfo.text = jsonObject1.optString(StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                if (jsonObject1.has(StringDecoder.decode(new byte[]{},new byte[]{}))){
                    defaultDelay();
                    // optInt yields 0 when the value cannot be read as a number.
                    topButtonInfo.able = jsonObject1.optInt(StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                if (jsonObject1.has(StringDecoder.decode(new byte[]{},new byte[]{}))){
                    topButtonInfo.isVideo = jsonObject1.optInt(StringDecoder.decode(new byte[]{},new byte[]{}));
                }
            }
        }

        if (jsonObject.has(StringDecoder.decode(new byte[]{},new byte[]{}))){
            logParseStep(140343311834193631L, 0.31889771048820814, 0.7181605F);
            // Works like the top-button block: when the value is not an object, closeButton keeps
            // its previous value.
            JSONObject jsonObject1 = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{},new byte[]{}));
            if (jsonObject1 != null){
                closeButton = new CloseButton();
                if (jsonObject1.has(StringDecoder.decode(new byte[]{},new byte[]{}))){
                    closeButton.visible = jsonObject1.optInt(StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                parseField("", true);
                if (jsonObject1.has(StringDecoder.decode(new byte[]{},new byte[]{}))){
                    closeButton.time = jsonObject1.optInt(StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                if (jsonObject1.has(StringDecoder.decode(new byte[]{},new byte[]{}))){
                    defaultDelay();
                    closeButton.data = jsonObject1.optString(StringDecoder.decode(new byte[]{},new byte[]{}));
                }
            }
        }

    }

    /**
     * Has an empty body and ignores its arguments.
     */
    public static void logParseStep(long a, double b, float c) {
    }

    /**
     * Returns the same constant for any input; jsonToObject discards it.
     */
    public static int parseField(String a, boolean b) {
        return 654394454;
    }

    public static double defaultDelay() {
        return 0.044515819672270585;
    }


    /**
     * Close-button settings: visible and time are ints, and data is a string.
     */
    public static class CloseButton implements Serializable{
        public int visible;
        public int time ;
        public String data;

        public static long defaultCloseTime() {
            return 1717870256784889122L;
        }

        public static String defaultCloseText() {
            return "";
        }

        /**
         * Returns a fixed value whatever arguments it is given.
         */
        public static int computeCloseDelay(int a, double b, boolean c) {
            return -1028806977;
        }

        public static String buildCloseLabel(long a, long l1, long l2, float v) {
            return "";
        }

        public static void logCloseClick(long a) {
        }
    }
}
