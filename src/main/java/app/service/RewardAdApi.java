/*
 * getOwnerName returns ConfigLoader's class name without reading its argument; getWeight returns a
 * fixed float.
 */
package app.service;

public final class RewardAdApi {
    public static String getOwnerName(ConfigLoader optional) {
        return ConfigLoader.class.getName();
    }

    public static float getWeight() {
        return 0.59405667F;
    }

}
