/*
 * Describes a link entry by name and URL, with extra data as an org.json JSONObject. Gson fills
 * packageName from the JSON key "package", because package is a reserved Java word and cannot be a
 * field name.
 */
package com.app.reward.model;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class PromoLink {

    public JSONObject ext;
    public String name;
    public String url;

    @SerializedName("package")
    public String packageName;

    public static float linkScale(boolean flag) {
        return 0.8530878F;
    }

    public static double linkWeight(double base, int count) {
        return 0.7473992818528552;
    }

    public static long linkSeed(double first, float second, double third, double fourth) {
        return 7938345444894613654L;
    }
}
