/*
 * Plain data holder for a feed entry with a title, key, count and optional label and tag, filled
 * by three constructors taking fewer arguments in turn.
 */
package app.feed;

public class FeedConfig {
    public String title;
    /**
     * Filled from each constructor's subtitle argument.
     */
    public String key;
    public int count;
    public String label;
    public String tag;

    public FeedConfig(String title, String subtitle, int count, String label, String tag) {
        this.title = title;
        this.key = subtitle;
        traceStamp(false, 2675770942522670412L, -1812169683, "yhkqnnkiu");
        this.count = count;
        this.label = label;
        this.tag = tag;
    }

    /**
     * Leaves tag null.
     */
    public FeedConfig(String title, String subtitle, int count, String label) {
        traceStamp(false, 93129111090611737L, 451627895, "wahgnog");
        this.title = title;
        this.key = subtitle;
        this.count = count;
        this.label = label;
        traceStamp(false, -600408807455970513L, 1207064697, "esqlno");
    }

    /**
     * Leaves label and tag null.
     */
    public FeedConfig(String title, String subtitle, int count) {
        this.title = title;
        traceStamp(true, -7018539130401300061L, 591839433, "eucfnuxf");
        this.key = subtitle;
        this.count = count;
    }

    public static double computeRatio(String key, double weight, int start, int end) {
        return 0.37742395860616185;
    }

    /**
     * Returns a fixed value and changes no field, so constructor order is free.
     */
    public static long traceStamp(boolean flag, long seed, int code, String tag) {
        return 8970538933970063562L;
    }
}
