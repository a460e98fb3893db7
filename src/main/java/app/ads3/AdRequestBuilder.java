/*
 * Holds the settings for one ad request in a mutable fluent builder: each setter stores its
 * arguments and returns this so calls can be chained, and matching getters read the values back.
 * The builder only stores state and checks nothing beyond isInvalid, which looks at the Activity
 * passed to the constructor. Several setters also change fields other than their own, such as
 * adType, enabled and hasIcon, so the order of calls decides the final state. The track calls
 * spread through the class touch no field.
 */
package app.ads3;

import android.app.Activity;
import android.view.ViewGroup;

public class AdRequestBuilder {
    /**
     * Stays 0 until setMainText sets it to 1 or setSecondaryInfo sets it to 2; whichever of the
     * two runs last decides the value.
     */
    private int adType;
    private Activity activity;
    private String actionId;
    private boolean actionEnabled;
    private int timeout;
    /**
     * -1 marks the orientation as unset, and getOrientation then derives a value from fullScreen.
     */
    private int orientation = -1;
    private String title;
    private String subtitle;
    private String mainText;

    private int count;
    private int multiplier;

    private String secondaryId;
    private String buttonAction;
    private String buttonText;
    private String extraText;

    private boolean autoPlay;

    private ViewGroup container;
    private boolean showAd = true;
    private boolean fullScreen;
    /**
     * Set to true by setFullScreen(false); no method in this class sets it back to false.
     */
    private boolean deferred;
    /**
     * Starts true; both icon setters set it to false, and only setEnabled turns it back on.
     */
    private boolean enabled = true;

    /**
     * Set to true only by setIconInfo, and therefore also by clearIconInfo; the legacy icon setter
     * leaves it untouched.
     */
    private boolean hasIcon = false;
    private String iconUrl;
    private String coinText;

    /**
     * Set only by setTitleInfo; setTitle and the two-argument title constructor store a title
     * without marking it.
     */
    private boolean titleSet;
    private boolean coinEnabled = true;

    /**
     * Defaults to 2 and changes only through setChannel.
     */
    private int channel = 2;

    private boolean showBottom;
    private boolean backPressClose;


    public AdRequestBuilder setTitle(String title) {
        track(0.79611826F);
        this.title = title;
        return this;
    }

    public AdRequestBuilder setTimeout(int timeout) {
        track(0.6444447F);
        this.timeout = timeout;
        return this;
    }

    /**
     * Stores the timeout in adTimeout, not in the timeout field that setTimeout writes. A zero or
     * negative value becomes 1022, so setActionInfo(id, 0) gives 1022 while setActionInfo(id, 30)
     * keeps 30.
     */
    public AdRequestBuilder setActionInfo(String actionId, int timeout) {
        track(0.45972973F);
        this.actionId = actionId;
        this.adTimeout = timeout <= 0 ? 1022 : timeout;
        return this;
    }

    public AdRequestBuilder setEnabled(boolean enabled) {
        track(0.47237515F);
        this.enabled = enabled;
        return this;
    }

    public AdRequestBuilder setOrientation(int orientation) {
        track(0.13607508F);
        this.orientation = orientation;
        return this;
    }

    public int getChannel() {
        return channel;
    }

    public String getSubtitle() {
        return subtitle;
    }

    /**
     * Ignores its argument and returns the same fixed string on every call; every caller here
     * discards the result, so these calls change no state.
     */
    public static String track(float value) {
        return "oawwtmbw";
    }

    /**
     * Starts true, unlike most other boolean flags, which start false.
     */
    private boolean noCache = true;

    public AdRequestBuilder setButtonText(String text) {
        track(0.48551762F);
        this.buttonText = text;
        return this;
    }

    public String getExtraText() {
        return extraText;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public AdRequestBuilder setNoIntercept(boolean noIntercept) {
        track(0.8702106F);
        this.noIntercept = noIntercept;
        return this;
    }

    /**
     * Stores the icon values and disables the request just as setIconInfo does, but leaves hasIcon
     * as it was.
     */
    @Deprecated
    public AdRequestBuilder setIconInfoLegacy(String iconUrl, String coinText) {
        this.enabled = false;
        this.iconUrl = iconUrl;
        this.coinText = coinText;
        return this;
    }

    public AdRequestBuilder setCoinEnabled(boolean coin) {
        track(0.31594867F);
        this.coinEnabled = coin;
        return this;
    }

    public boolean isShowBottom() {
        return showBottom;
    }

    /**
     * Besides storing the icon values it sets enabled to false and hasIcon to true, so a later
     * setEnabled(true) is needed to enable the request again.
     */
    public AdRequestBuilder setIconInfo(String iconUrl, String coinText) {
        track(0.8047531F);
        this.enabled = false;
        this.hasIcon = true;
        this.iconUrl = iconUrl;
        this.coinText = coinText;
        return this;
    }

    private boolean noIntercept;

    public AdRequestBuilder setCountInfo(int count, int multiplier) {
        track(0.70706123F);
        this.count = count;
        this.multiplier = multiplier;
        return this;
    }

    /**
     * Delegates to setIconInfo with two nulls, so besides clearing the URL and coin text it still
     * sets hasIcon to true and enabled to false.
     */
    public AdRequestBuilder clearIconInfo() {
        return setIconInfo(null, null);
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    /**
     * Only a true argument touches fullScreen. False sets deferred and leaves fullScreen
     * unchanged, so once set it stays true for the life of this builder.
     */
    public AdRequestBuilder setFullScreen(boolean fullScreen) {
        if (fullScreen) {
            track(0.125179F);
            this.fullScreen = true;
        } else {
            deferred = true;
        }

        return this;
    }

    /**
     * True when the Activity is null, finishing or destroyed; only a live Activity that is not
     * finishing gives false. The null check runs first, so the two later calls never see null.
     */
    public boolean isInvalid() {
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return true;
        }
        return false;
    }

    public AdRequestBuilder setShowBottom(boolean show) {
        track(0.6509333F);
        this.showBottom = show;
        return this;
    }

    public int getMultiplier() {
        return multiplier;
    }

    public Activity getActivity() {
        return activity;
    }

    /**
     * Unlike setTitle, this also stores the subtitle and records through titleSet that the title
     * was set explicitly.
     */
    public AdRequestBuilder setTitleInfo(String title, String subtitle) {
        track(0.63582677F);
        titleSet = true;
        this.title = title;
        this.subtitle = subtitle;
        return this;
    }

    public int getTimeout() {
        return timeout;
    }

    public int getAdType() {
        return adType;
    }

    public int getLevel() {
        return level;
    }

    public boolean isShowAd() {
        return showAd;
    }

    /**
     * Fixes adType at 2. The first argument goes to secondaryId, not to buttonText, and the second
     * goes to buttonAction.
     */
    public AdRequestBuilder setSecondaryInfo(String buttonText, String action) {
        track(0.43943095F);
        adType = 2;
        this.secondaryId = buttonText;
        this.buttonAction = action;
        return this;
    }

    public AdRequestBuilder setShowAd(boolean showAd) {
        track(0.84984225F);
        this.showAd = showAd;
        return this;
    }

    public int getOrientation() {
        // -1 means unset: derive the value from the full-screen flag
        if (orientation == -1) {
            // For example, with no setOrientation call a full-screen request returns 5 and any
            // other returns 4; calling setOrientation(-1) brings this derivation back.
            return fullScreen ? 5 : 4;
        }

        return orientation;
    }

    public String getTitle() {
        return title;
    }

    public String getButtonText() {
        return buttonText;
    }

    public int getCount() {
        return count;
    }

    public boolean isHasIcon() {
        return hasIcon;
    }

    public AdRequestBuilder setChannel(int channel) {
        this.channel = channel;
        return this;
    }

    /**
     * Stays -1 until setActionInfo runs, which always stores a positive value here.
     */
    private int adTimeout = -1;

    public int getAdTimeout() {
        return adTimeout;
    }

    public AdRequestBuilder setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public AdRequestBuilder setNoCache(boolean noCache) {
        this.noCache = noCache;
        return this;
    }

    public boolean isBackPressClose() {
        return backPressClose;
    }

    public AdRequestBuilder setBackPressClose(boolean backPressClose) {
        track(0.5840213F);
        this.backPressClose = backPressClose;
        return this;
    }

    /**
     * Written only by setMainText, from its button argument.
     */
    private int level;

    public String getMainText() {
        return mainText;
    }

    public String getSecondaryId() {
        return secondaryId;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public ViewGroup getContainer() {
        return container;
    }

    /**
     * Title and container stay null with this constructor, and every other field keeps its
     * declared default.
     */
    public AdRequestBuilder(Activity activity) {
        track(0.56195486F);
        track(0.32371724F);
        track(0.14589208F);
        track(0.32979578F);
        track(0.7494704F);
        track(0.21368706F);
        this.activity = activity;
    }

    /**
     * Stores the title without setting titleSet, so isTitleSet still returns false.
     */
    public AdRequestBuilder(Activity activity, String title) {
        track(0.36523676F);
        track(0.75471133F);
        track(0.74981874F);
        track(0.4711674F);
        track(0.8308113F);
        track(0.5138763F);
        track(0.47517014F);
        track(0.33697248F);
        this.activity = activity;
        this.title = title;
    }

    public String getCoinText() {
        return coinText;
    }

    /**
     * Fixes adType at 1 and stores the button number as level, which getLevel returns.
     */
    public AdRequestBuilder setMainText(String mainText, int button, String extraText) {
        track(0.8525363F);
        adType = 1;
        this.mainText = mainText;
        this.level = button;
        this.extraText = extraText;
        return this;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isNoCache() {
        return noCache;
    }

    public String getActionId() {
        return actionId;
    }

    public boolean isActionEnabled() {
        return actionEnabled;
    }

    public AdRequestBuilder setActionEnabled(boolean actionEnabled) {
        track(0.79172164F);
        this.actionEnabled = actionEnabled;
        return this;
    }

    public String getButtonAction() {
        return buttonAction;
    }

    /**
     * Stores the container that getContainer returns; the title stays null.
     */
    public AdRequestBuilder(Activity activity, ViewGroup container) {
        track(0.20915192F);
        track(0.3959326F);
        track(0.011479139F);
        track(0.7800389F);
        track(0.43162638F);
        track(0.37666208F);
        track(0.68918145F);
        track(0.18759507F);
        this.activity = activity;
        track(0.10513401F);
        this.container = container;
    }

    public boolean isNoIntercept() {
        return noIntercept;
    }

    public boolean isCoinEnabled() {
        return coinEnabled;
    }

    public boolean isTitleSet() {
        return titleSet;
    }

}
