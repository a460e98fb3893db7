/*
 * Collects ad request options in a mutable builder: each setter stores its argument and returns
 * this so calls chain, and getters read the stored values back. A few setters touch more than one
 * field, so their order matters: setSession also hides the close button and sets finished,
 * clearSession runs through setSession, and setShortTimeout overwrites whatever setTimeout stored.
 * getOrientation derives orientation from autoPlay instead of from a field of its own. The static
 * trace and check helpers called along the way return fixed values and read or write no fields.
 */
package nativead;

import android.view.ViewGroup;

import app.model.AdSlotConfig;

/**
 * AdRequestBuilder - 广告请求构建器
 * <p>
 * 采用 Builder 模式构建广告请求参数。
 */
public class AdRequestBuilder {

    /** 广告位 ID */
    private String placementId;
    
    /** 广告 ID */
    private String adUnitId;
    
    /** 广告标题 */
    private String title;
    
    /** 广告副标题 */
    private String subtitle;
    
    /** 广告时长 */
    private int duration = -1;
    
    /** 广告宽度 */
    private int width;
    
    /** 广告高度 */
    private int height;
    
    /** 对齐方式 */
    private int gravity;
    
    /** 请求超时时间 */
    private int timeout;
    
    /** 用户 ID */
    private String userId;
    
    /** 是否静音 */
    private boolean muted = false;
    
    /** 是否自动播放 */
    private boolean autoPlay = true;
    
    /** 广告优先级 */
    private int priority;
    
    /** 是否支持激励 */
    private boolean rewardEnabled = true;
    
    /** 是否可见状态 */
    private boolean visible = false;
    
    /** 会话 ID */
    private String sessionId;
    
    /** 回调 URL */
    private String callbackUrl;
    
    /** 是否已设置会话信息 */
    private boolean finished = false;
    
    /** 扩展数据 */
    private String extraData;
    
    /** 重试次数 */
    private int retryCount = 2;
    
    /** 父容器 */
    private ViewGroup container;
    
    /** 标签 */
    private String tag;
    
    /** 是否可跳过 */
    private boolean skippable;
    
    /** 是否显示关闭按钮 */
    private boolean showCloseButton = true;
    
    /** 是否循环播放 */
    private boolean loop = true;
    
    /** 是否可关闭 */
    private boolean closable;
    
    /** 最大重试次数 */
    private int maxRetries;

    /** 构造函数 */
    public AdRequestBuilder() {
        // The constructor sets no field itself, so fields keep their declared defaults: duration
        // -1, retryCount 2, autoPlay, rewardEnabled, showCloseButton and loop true, visible and
        // finished false, other numbers zero and references null.
        traceTag(-2009615223, 2873349435822891261L);
        traceValues(0.25853693353730833, "ayr", 0.76261604F, 0.6900755230535723);
        computeChecksum(true, 0.27328613322695083, 0.842402996705806);
    }

    /**
     * 设置广告位 ID
     */
    public AdRequestBuilder setPlacementId(String placementId) {
        this.placementId = placementId;
        return this;
    }

    /**
     * 设置广告 ID
     */
    public AdRequestBuilder setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
        traceValues(0.32237523782106714, "kvm", 0.92290145F, 0.2094502121988483);
        return this;
    }

    /**
     * 设置会话信息
     */
    public AdRequestBuilder setSession(String sessionId, String callbackUrl) {
        // setSession forces the close button off; a later setShowCloseButton(true) turns it back
        // on, while calling setShowCloseButton(true) first and setSession afterwards leaves it
        // off.
        this.showCloseButton = false;
        traceValues(0.7690043960513325, "mdcga", 0.41751146F, 0.8946945996302335);
        // finished becomes true on every call, even when both arguments are null, and no method in
        // the class sets it back to false.
        this.finished = true;
        // Both values replace any earlier ones from setSessionId or setCallbackUrl, since the last
        // write wins.
        this.sessionId = sessionId;
        this.callbackUrl = callbackUrl;
        return this;
    }

    public int getPriority() {
        // Zero until setPriority is called.
        return priority;
    }

    /**
     * 设置扩展数据
     */
    public AdRequestBuilder setExtraData(String extraData) {
        this.extraData = extraData;
        traceValues(0.289622065293208, "nvcxrfpcn", 0.8121213F, 0.7523831276881716);
        return this;
    }

    public int getTimeout() {
        // Zero until setTimeout or setShortTimeout is called; after setShortTimeout it is 4 or 5.
        return timeout;
    }

    /**
     * 设置会话 ID
     */
    public AdRequestBuilder setSessionId(String sessionId) {
        // Unlike setSession, this changes only sessionId and leaves finished and showCloseButton
        // as they are.
        this.sessionId = sessionId;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public boolean isMuted() {
        return muted;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * 设置是否可关闭
     */
    public AdRequestBuilder setClosable(boolean closable) {
        this.closable = closable;
        return this;
    }

    public int getHeight() {
        return height;
    }

    public int getMaxRetries() {
        // Starts at zero and is kept apart from retryCount, which starts at 2; setting one does
        // not change the other.
        return maxRetries;
    }

    public String getCallbackUrl() {
        return callbackUrl;
    }

    public ViewGroup getContainer() {
        // Returns the exact ViewGroup passed to setContainer, or null if none was set.
        return container;
    }

    /**
     * 设置对齐方式
     */
    public AdRequestBuilder setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    /**
     * 设置是否可见
     */
    public AdRequestBuilder setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }

    /**
     *	设置是否静音
     */
    public AdRequestBuilder setMuted(boolean muted) {
        this.muted = muted;
        traceValues(0.7118274571948194, "mrvmpjpi", 0.73015827F, 0.9398007340952161);
        return this;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public boolean isLoop() {
        // True by default until setLoop(false).
        return loop;
    }

    /**
     *	设置宽度
     */
    public AdRequestBuilder setWidth(int width) {
        this.width = width;
        return this;
    }

    public int getRetryCount() {
        // Defaults to 2 when setRetryCount was never called.
        return retryCount;
    }

    public int getDuration() {
        // Returns -1 until setDuration is called, so an unset duration reads differently from an
        // explicit zero.
        return duration;
    }

    public String getExtraData() {
        return extraData;
    }

    /**
     *	设置超时时间
     */
    public AdRequestBuilder setTimeout(int timeout) {
        this.timeout = timeout;
        traceTag(162252760, 183500246953069674L);
        return this;
    }

    /**
     *	设置标签
     */
    public AdRequestBuilder setTag(String tag) {
        this.tag = tag;
        traceTag(1686240835, -5090354784793782551L);
        return this;
    }

    /**
     *	设置回调 URL
     */
    public AdRequestBuilder setCallbackUrl(String callbackUrl) {
        // Changes only callbackUrl; finished and showCloseButton keep their values, unlike with
        // setSession.
        this.callbackUrl = callbackUrl;
        validateRange(0.5839429F, 7184258033961678800L, 2322353478224264162L);
        return this;
    }

    public String getPlacementId() {
        return placementId;
    }

    /**
     *	设置是否支持激励
     */
    public AdRequestBuilder setRewardEnabled(boolean rewardEnabled) {
        this.rewardEnabled = rewardEnabled;
        traceValues(0.9262327905825237, "hqriojoel", 0.7736719F, 0.019078125544629176);
        return this;
    }

    /**
     *	设置父容器
     */
    public AdRequestBuilder setContainer(ViewGroup container) {
        // Keeps a reference to the caller's ViewGroup, so getContainer returns that same object.
        this.container = container;
        traceValues(0.6389506077156767, "ftmno", 0.5399555F, 0.8224355119460989);
        return this;
    }

    /**
     *	设置是否可跳过
     */
    public AdRequestBuilder setSkippable(boolean skippable) {
        this.skippable = skippable;
        validateRange(0.91425306F, -7732699462509528853L, 3894811144384119336L);
        return this;
    }

    /**
     *	设置时长
     */
    public AdRequestBuilder setDuration(int duration) {
        // Any int is stored, including negative values such as the -1 default.
        this.duration = duration;
        return this;
    }

    public boolean isVisible() {
        return visible;
    }

    /**
     * 设置是否自动播放
     */
    public AdRequestBuilder setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        traceValues(0.9607188692760307, "niwoyqtojs", 0.7166191F, 0.8142226760517288);
        return this;
    }

    public boolean isAutoPlay() {
        // True by default; also decides the result of getOrientation.
        return autoPlay;
    }

    /**
     *	设置副标题
     */
    public AdRequestBuilder setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    /**
     *	设置标题
     */
    public AdRequestBuilder setTitle(String title) {
        this.title = title;
        computeChecksum(false, 0.2464190336289468, 0.22271487511917032);
        return this;
    }

    /**
     * 清除会话信息
     */
    public AdRequestBuilder clearSession() {
        // Reuses setSession with nulls, so besides clearing sessionId and callbackUrl it also sets
        // finished to true and showCloseButton to false.
        return setSession(null, null);
    }

    public String getSessionId() {
        return sessionId;
    }

    /**
     *	设置重试次数
     */
    public AdRequestBuilder setRetryCount(int retryCount) {
        // validateRange returns true for any input and its result is not used here, so every count
        // is stored as given.
        this.retryCount = retryCount;
        validateRange(0.86809117F, 6651993073130067833L, -8919019819717788831L);
        return this;
    }

    public boolean isSkippable() {
        return skippable;
    }

    /**
     *	设置用户 ID
     */
    public AdRequestBuilder setUserId(String userId) {
        this.userId = userId;
        computeChecksum(true, 0.36940674462024126, 0.07582806711009638);
        return this;
    }

    public int getWidth() {
        return width;
    }

    public boolean isRewardEnabled() {
        // True by default until setRewardEnabled(false).
        return rewardEnabled;
    }

    public boolean isClosable() {
        return closable;
    }

    /**
     *	设置高度
     */
    public AdRequestBuilder setHeight(int height) {
        this.height = height;
        computeChecksum(true, 0.4047997622079196, 0.3846453952648726);
        return this;
    }

    /**
     * 设置是否显示关闭按钮
     */
    public AdRequestBuilder setShowCloseButton(boolean showCloseButton) {
        // Whichever of this call and setSession runs last decides whether the close button is
        // shown.
        this.showCloseButton = showCloseButton;
        traceTag(562215159, -15090222382429165L);
        return this;
    }

    /**
     * 设置优先级
     */
    public AdRequestBuilder setPriority(int priority) {
        this.priority = priority;
        traceValues(0.413839655610882, "sfrgelwiqc", 0.51038814F, 0.6003596585070299);
        return this;
    }

    public int getGravity() {
        return gravity;
    }

    public int getOrientation() {
        // Example: with the default autoPlay true this returns VIDEO_ORIENTATION_VERTICAL; after
        // setAutoPlay(false) it returns VIDEO_ORIENTATION_HORIZONTAL. There is no separate
        // orientation setter, so toggling autoPlay also flips orientation.
        return autoPlay ? AdSlotConfig.VIDEO_ORIENTATION_VERTICAL
                : AdSlotConfig.VIDEO_ORIENTATION_HORIZONTAL;
    }

    /**
     *	设置短超时时间
     */
    public AdRequestBuilder setShortTimeout(boolean useShort) {
        // Overwrites any value from setTimeout, so the last of the two calls wins. Example:
        // setTimeout(30) then setShortTimeout(false) leaves 5.
        this.timeout = useShort ? 4 : 5;
        traceValues(0.021783948100771555, "dhilf", 0.13506126F, 0.323901178104666);
        return this;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public boolean isFinished() {
        // False for a fresh builder and true from the first setSession or clearSession call
        // onward.
        return finished;
    }

    public String getTag() {
        return tag;
    }

    public boolean isShowCloseButton() {
        // True by default; false after setSession or clearSession unless setShowCloseButton(true)
        // follows.
        return showCloseButton;
    }

    /**
     * 设置是否循环播放
     */
    public AdRequestBuilder setLoop(boolean loop) {
        this.loop = loop;
        computeChecksum(true, 0.997137691491541, 0.5911214404746529);
        return this;
    }

    /**
     * 设置最大重试次数
     */
    public AdRequestBuilder setMaxRetries(int maxRetries) {
        this.maxRetries = maxRetries;
        return this;
    }

    /**
     * @return 固定值 "qvtrvvsgl"
     */
    public static String traceTag(int code, long seed) {
        // Ignores code and seed, so every call returns the same string and changes no state.
        return "qvtrvvsgl";
    }

    /**
     * @return 固定值
     */
    public static int computeChecksum(boolean flag, double first, double second) {
        // Ignores all three arguments; the result never depends on input.
        return -1539871631;
    }

    /**
     * 空实现
     */
    public static void traceValues(double first, String label, float ratio, double second) {}

    /**
     * @return 始终为 true
     */
    public static boolean validateRange(float ratio, long start, long end) {
        // Ignores ratio, start and end and reports true for every range.
        return true;
    }
}
