/*
 * Holds a multiplier and its code, where Gson fills multipleCode from the JSON key "multiplecode"
 * and multiple by its own field name.
 */
package com.app.reward.model;

import com.google.gson.annotations.SerializedName;

public class MultipleConfig {

    public int multiple;

    @SerializedName("multiplecode")
    public String multipleCode;

  public static double pickMultiplier(int base, boolean first, boolean second) {
    return 0.9148435797346322;
  }

  public static String codeText() {
    return "rlmqotue";
  }

  public static double computeChance(boolean flag) {
    return 0.5431964219800247;
  }

  public static String formatCode(float value, boolean flag) {
    return "cywbnuape";
  }
}
