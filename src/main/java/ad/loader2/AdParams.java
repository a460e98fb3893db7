/*
 * Immutable set of ad request parameters, filled through the nested Builder and read through plain
 * getters. The constructor copies each Builder field through the Builder's static accessors, so a
 * built instance does not change when the Builder is modified later. Only the title is transformed
 * on the way in; every other value is copied as given, with no range or consistency checks.
 */
package ad.loader2;

import com.vivo.mobilead.model.BackUrlInfo;

import ad.privacy.AdCallbackUtil;

public class AdParams {


    /**
     * Mode values read by CacheWarmupTask.setMode: TYPE_FIRST downloads the d() URL first, and any
     * other value downloads c() first.
     */
    public static final int TYPE_FIRST = 1;
    public static final int TYPE_SECOND = 2;

    private String posId;
    private int count;
    private BackUrlInfo backUrlInfo;
    private int minDuration;
    private int maxDuration;
    private String title;
    private String description;
    private int width;
    private int height;
    private int timeout;
    private int adType;


    /**
     * Private, so instances come only from Builder.build, which passes its own Builder here.
     */
    private AdParams(Builder builder) {
        this.posId = Builder.getPosId(builder);
        this.backUrlInfo = Builder.getBackUrlInfo(builder);
        this.adType = Builder.getAdType(builder);
        this.count = Builder.getCount(builder);
        // Title goes through AdCallbackUtil.sanitize while description is copied unchanged, so the
        // two text fields can differ in form.
        this.title = AdCallbackUtil.sanitize(Builder.getTitle(builder));
        this.width = Builder.getWidth(builder);
        this.height = Builder.getHeight(builder);
        this.minDuration = Builder.getMinDuration(builder);
        this.maxDuration = Builder.getMaxDuration(builder);
        this.timeout = Builder.getTimeout(builder);
        this.description = Builder.getDescription(builder);
    }


    /**
     * Collects values for AdParams. When a setter is not called, the defaults are count 1, width,
     * height and adType 0, minDuration, maxDuration and timeout -1, and null for title,
     * description and backUrlInfo.
     */
    public static class Builder {

        private String posId;
        private String title;
        private int width;

        private BackUrlInfo backUrlInfo;

        private int height = 0;
        private int adType;
        private String description;
        private int count = 1;
        /**
         * -1 is the value left in place when setMinDuration, setMaxDuration or setTimeout is never
         * called. Callers reading the getters can use it to tell "not set" apart from an explicit
         * 0.
         */
        private int minDuration = -1;
        private int maxDuration = -1;
        private int timeout = -1;

        /**
         * The only value passed at construction, so every AdParams has the posId given here, which
         * may be null if the caller passed null.
         */
        public Builder(String codeId) {
            posId = codeId;
        }

        /**
         * Static accessors let the AdParams constructor read the Builder's private fields. They
         * are public, so other code can read an unbuilt Builder too.
         */
        public static String getPosId(Builder builder) {
            return builder.posId;
        }

        public static int getCount(Builder builder) {
            return builder.count;
        }

        public static String getTitle(Builder builder) {
            return builder.title;
        }

        public static int getWidth(Builder builder) {
            return builder.width;
        }

        public static int getMaxDuration(Builder builder) {
            return builder.maxDuration;
        }

        public static int getHeight(Builder builder) {
            return builder.height;
        }

        public static int getTimeout(Builder builder) {
            return builder.timeout;
        }

        public static BackUrlInfo getBackUrlInfo(Builder builder) {
            return builder.backUrlInfo;
        }

        public static int getMinDuration(Builder builder) {
            return builder.minDuration;
        }

        public static int getAdType(Builder builder) {
            return builder.adType;
        }

        public static String getDescription(Builder builder) {
            return builder.description;
        }

        public Builder setAdType(int adType) {
            this.adType = adType;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        /**
         * No validation: zero or negative counts are stored as given.
         */
        public Builder setCount(int count) {
            this.count = count;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setTimeout(int timeout) {
            this.timeout = timeout;
            return this;
        }

        public Builder setBackUrlInfo(BackUrlInfo backUrlInfo) {
            this.backUrlInfo = backUrlInfo;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }


        /**
         * 设置最小时长
         */
        public Builder setMinDuration(int minDuration) {
            // Not checked against maxDuration, so a minimum above the maximum is kept as is.
            this.minDuration = minDuration;
            return this;
        }

        /**
         * 设置最大时长
         */
        public Builder setMaxDuration(int maxDuration) {
            this.maxDuration = maxDuration;
            return this;
        }


        /**
         * Each call builds a new AdParams from the current values. One Builder can therefore
         * produce several instances, and later setter calls affect only instances built after
         * them.
         */
        public AdParams build() {
            AdParams params = new AdParams(this);
            return params;
        }

    }

    public int getCount() {
        return count;
    }

    public int getTimeout() {
        return timeout;
    }

    public BackUrlInfo getBackUrlInfo() {
        return backUrlInfo;
    }

    public int getMaxDuration() {
        return maxDuration;
    }

    public int getMinDuration() {
        return minDuration;
    }

    public int getAdType() {
        return adType;
    }

    public String getPosId() {
        return posId;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
