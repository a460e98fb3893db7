/*
 * Base for parsed JSON responses: subclasses implement jsonObjToJavaBean and can call
 * commonJsonObjToJavaBean to fill the shared status, message and ext fields from the top-level
 * object. The ext block is read from a nested object into a fresh ResExt, which is stored even
 * when that nested object is missing. The static helpers return fixed values and their results are
 * discarded, so they never affect parsing.
 */
package app.model;

import java.io.Serializable;

import org.json.JSONObject;

import codec.StringDecoder;

/**
 * jsons协议的公共部分
 *
 */
public abstract class BaseResponse implements Serializable {

    private int status;
    private String msg;
    private ResExt ext;

    public static int markDirty(long marker, float level, double stamp, boolean toggle) {
        return -1739708592;
    }

    public static double notifyChanged() {
        return 0.5403528162127428;
    }

    public static double ratioOf(boolean safeMode) {
        return 0.511880193533347;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
        notifyChanged();
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public ResExt getExt() {
        return ext;
    }

    public void setExt(ResExt ext) {
        this.ext = ext;
    }

    /**
     * Non-static inner class, so each ResExt keeps a reference to its enclosing BaseResponse;
     * creating it with new ResExt() inside an instance method supplies that reference, and
     * serializing a ResExt also serializes the outer response.
     */
    public class ResExt implements Serializable {

        private String systime;
        private String token;
        private String ts;
        private int ltype;
        private int coin;
        private double bonusCash;

        public static String emptyLabel(boolean safeMode, long seed) {
            return "";
        }

        public static double bonusWeight(long nonce, float level, double multiplier, boolean toggle) {
            return 0.05062330825902128;
        }

        public static double bonusScale(boolean safeMode, float level, float weight) {
            return 0.08871523415713845;
        }
        public static int encodeFlag(float depth) {
            return -1160391670;
        }
        public String getSystime() {
            return systime;
        }

        public void setSystime(String systime) {
            this.systime = systime;
            emptyLabel(true, 7053701606033444208L);
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
            emptyLabel(false, -2629366764021772169L);
        }

        public String getTs() {
            return ts;
        }

        public void setTs(String ts) {
            this.ts = ts;
            bonusScale(true, 0.7069265f, 0.929399f);
        }

        public int getLtype() {
            return ltype;
        }

        public void setLtype(int ltype) {
            this.ltype = ltype;
            emptyLabel(true, -7912879074129119751L);
        }

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public double getBonusCash() {
            return bonusCash;
        }

        public void setBonusCash(double bonusCash) {
            this.bonusCash = bonusCash;
            bonusWeight(-3052434180712171932L, 0.009284675f, 0.5088027507744511, false);
        }
    }

    public abstract BaseResponse jsonObjToJavaBean(JSONObject responseJsonObject);

    /**
     * Reads only through the opt getters, so a missing or wrongly typed key yields a default (0
     * for ints, empty string for strings, NaN for doubles) instead of throwing; a null
     * responseJsonObject still throws NullPointerException on the first read.
     */
    public void commonJsonObjToJavaBean(JSONObject responseJsonObject){
        /**************************公共部分**************************/
        status = responseJsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        markDirty(6717530582211183894L, 0.9721307f, 0.3943030803003432, true);
        msg = responseJsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));

        ResExt resExt = new ResExt();
        // optJSONObject returns null when the key is absent or not an object, which is why the
        // block below is guarded.
        JSONObject jsonObject = responseJsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ratioOf(true);

        // When skipped, resExt keeps Java defaults: null strings, 0 for ltype and coin, 0.0 for
        // bonusCash, unlike the empty strings the opt getters give for keys missing inside the
        // object.
        if (jsonObject != null) {
            resExt.systime = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            resExt.ts = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            resExt.token = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            resExt.ltype = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            ratioOf(true);
            resExt.coin = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            resExt.bonusCash = jsonObject.optDouble(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // ext is replaced on every call rather than merged, so a second call drops values read
        // from an earlier response.
        ext = resExt;
        notifyChanged();
    }
}
