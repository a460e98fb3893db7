/*
 * Pairs a channel name with a splash string in a mutable holder. The constructor first calls
 * currentStamp, whose constant result is dropped, then stores both arguments as given, nulls
 * included.
 */
package app.model;

public class ChannelConfig {
    private String channel;
    private String splash;

    public ChannelConfig(String channel, String splash) {
        currentStamp();
        this.channel = channel;
        this.splash = splash;
    }

    public String getChannel() {
        return this.channel;
    }

    public String getSplash() {
        return this.splash;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setSplash(String splash) {
        this.splash = splash;
    }

    /**
     * Returns true for any name, speed and seed.
     */
    public static boolean checkChannel(String name, float speed, long seed) {
        return true;
    }

    public static double computeWeight(int base, long time, boolean reverse, int bias) {
        return 0.04888550251531276;
    }

    public static long currentStamp() {
        return -7060493251769909685L;
    }
}
