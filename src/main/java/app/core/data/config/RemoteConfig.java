/*
 * Holds one snapshot of remote feature switches, intervals, counts and ad codes as plain mutable
 * fields, read through getters and changed through setters. The no-argument constructor gives 24
 * fields their starting values, and every other field keeps Java's zero value (false, 0 or null)
 * until its setter runs. The constructor and many setters also call the two static tag helpers at
 * the end of the class. Those helpers return a constant string that no caller here stores, so no
 * field value depends on them and their order changes nothing. No setter checks its argument, so
 * range and null rules belong to the callers.
 */
package app.core.data.config;

public class RemoteConfig {
    private boolean onSwitch; //当前分支是否开启
    private int pullUpNumber; //解锁拉起次数
    /**
     * Not set in the constructor, so getIntervalUploadBatteryStatus returns 0 until
     * setIntervalUploadBatteryStatus is called.
     */
    private int intervalUploadBatteryStatus; //上传电池状态时间
    /**
     * Left null by the constructor, as calendarDeeplink below is; readers must handle null before
     * the setter has run.
     */
    private String floatEntrance;// 悬浮球入口位置
    private String calendarDeeplink;//日历的deeplink
    private boolean hasWalkNotice;//是否有步行通知
    private int pullUpInterval; //解锁拉起时间间隔
    /**
     * The constructor sets this to false, which matches the field's zero value, and the setter
     * below stores its argument unchanged.
     */
    private boolean resNotice;
    private boolean supportWriteCalendar;//是否支持写入行事历
    private boolean isOpenCharacter;//是否开启福气值小人


    /**
     * Defaults to 30 in the constructor. The getter's doc calls it a time range, but no unit or
     * conversion is applied in this class.
     */
    private int splash2Time;// 开屏广告弹窗时间间隔

    //模拟开屏
    private boolean openModuleSplash;//是否开启模拟开屏
    /**
     * Not given a default, so reads return 0 until setTabClickInterval stores a value.
     */
    private int tabClickInterval; //滑动tab点击事件频率控制
    private int speedUpInterval; //红包加速时间间隔

    private boolean openSplash2;//是否开启锁屏开屏
    /**
     * Stays 0 unless setExpiredAt is called. Nothing in this class compares it with the current
     * time, so any expiry check happens in the reader.
     */
    private long expiredAt;//失效时间
    /**
     * The constructor sets 3, matching the default the comment gives. The setter accepts any int,
     * including 0 or negative values, without clamping.
     */
    private int maxPacketTimes;//最多刷红包的次数 默认3次
    private boolean isNativeWithdraw;//是否拉起原生提现
    /**
     * Separate from hideInteractionAfterSigning below. The constructor sets this one to true and
     * leaves that one false, and each has its own getter and setter, so changing one never changes
     * the other.
     */
    private boolean hideInteractionAfterSigningNew;//是否在点击“签到”按钮展示激励视频广告后立即隐藏广告
    private boolean showFullScreenInstead;//是否以全屏模式替换小窗模式

    private boolean autoShowWithdrawDialog;// 拉起前自动弹出体现页面是否提现
    private boolean autoPlayVideoTheNextDay;// 开启第二天福气值播放状态
    /**
     * Starts as the literal "reward" from the constructor, and a later setFragmentPackAdCode call
     * replaces it, null included.
     */
    private String fragmentPackAdCode;
    /**
     * newcomerAdCode and newcomerAllAdCode are distinct fields, both null by default and set
     * through their own setters.
     */
    private String newcomerAdCode;//  开启新人奖励广告倍推码(旧)
    private boolean isSupportAutoSign;//是否支持福气值自动 签到


    //刷红包视频后广告策略
    private String occurrenceOfVideoInterval;//第一次与第二次红包出现即允许进入全屏广告的时间间隔-秒
    private boolean carouseEndsShowingAd;//轮播结束后是否展示广告

    //签到后广告策略
    private boolean hideInteractionAfterSigning;//是否在点击“签到”按钮展示激励视频广告后立即隐藏广告
    private boolean gdtHideInteractionAfterSigning;//gdt是否在点击“签到”按钮展示激励视频广告后立即隐藏广告
    private boolean showInteractionAfterSplash;//开屏二次广告弹出时，是否展示全屏广告
    private boolean showInteractionAfterDialogClose;//关闭开屏轻弹窗时，是否展示全屏广告


    //自动领取红包提示
    private boolean isShowReceivePacketTips;//是否显示自动领取红包提示
    /**
     * Set to 120 in the constructor. isShowReceivePacketTips defaults to true, so both tip
     * settings are active on a fresh instance.
     */
    private int receivePacketTipsInterval;//自动领取红包提示间隔时间 默认120秒
    private boolean closeMissionCompleted;//关闭任务完成弹窗
    private boolean isRewardVideo;
    private boolean isDoubleNewcomerReward;
    private int rewardSplashDelayTime;
    private boolean isGuide;// 唤醒引导
    private String newcomerAllAdCode;// 新版新人广告码


    //福气包
    private boolean showFloatPacket;
    /**
     * Only read through getUserLabelAnchor in the methods shown. Its value is null on a fresh
     * instance.
     */
    private String userLabelAnchor;

    // 默认配置
    public RemoteConfig() {
        // The assignments below are the whole of the default state. The resolveTagWeighted and
        // resolveDefaultTag calls between them return constants that are dropped, so moving or
        // removing one of those calls leaves every field as before. For example, after
        // construction pullUpNumber is 10, pullUpInterval is 1800 and speedUpInterval is 240.
        resolveTagWeighted(-1609046096, true, 0.971477f);
        onSwitch = false;
        resolveTagWeighted(-1533876731, true, 0.5951025f);
        pullUpNumber = 10;
        resolveTagWeighted(-926895077, false, 0.4962746f);
        // 1800 is stored as a bare int. Any unit is decided by the code that reads
        // getPullUpInterval.
        pullUpInterval = 1800;
        resolveDefaultTag(-695233252, false);
        resNotice = false;
        resolveTagWeighted(-944251688, true, 0.17568064f);
        splash2Time = 30;
        openModuleSplash = true;
        speedUpInterval = 240;
        resolveDefaultTag(-1763931580, true);
        maxPacketTimes = 3;
        resolveTagWeighted(921536258, false, 0.47327292f);
        isNativeWithdraw = true;
        resolveTagWeighted(-163216878, false, 0.77467835f);
        hideInteractionAfterSigningNew = true;
        showFullScreenInstead = true;
        resolveDefaultTag(-201418223, false);
        autoShowWithdrawDialog = true;
        autoPlayVideoTheNextDay = false;
        // The only String default the constructor sets besides occurrenceOfVideoInterval. Every
        // other String field starts as null.
        fragmentPackAdCode = "reward";
        isSupportAutoSign = true;
        resolveTagWeighted(2038837181, true, 0.7764775f);
        occurrenceOfVideoInterval = "10,5";
        resolveTagWeighted(-253655997, false, 0.48939705f);
        carouseEndsShowingAd = false;
        resolveTagWeighted(-150612829, false, 0.4508744f);
        isShowReceivePacketTips = true;
        resolveTagWeighted(-1824652505, false, 0.09710336f);
        receivePacketTipsInterval = 120;
        closeMissionCompleted = false;
        resolveTagWeighted(-1953907555, false, 0.19524837f);
        isRewardVideo = true;
        isDoubleNewcomerReward = true;
        resolveTagWeighted(1912232991, false, 0.69045573f);
        rewardSplashDelayTime = 3;
        resolveTagWeighted(-990737857, false, 0.29439116f);
        isOpenCharacter = false;
    }

    public String getNewcomerAllAdCode() {
        return newcomerAllAdCode;
    }

    public void setNewcomerAllAdCode(String newcomerAllAdCode) {
        this.newcomerAllAdCode = newcomerAllAdCode;
    }

    public boolean isOpenSplash2() {
        return openSplash2;
    }

    public void setOpenSplash2(boolean openSplash2) {
        this.openSplash2 = openSplash2;
        // The helper call runs after the assignment and returns a constant that is ignored, so
        // openSplash2 keeps exactly the value just passed in.
        resolveDefaultTag(-1135246717, true);
    }

    public String getUserLabelAnchor() {
        return userLabelAnchor;
    }

    public String getOccurrenceOfVideoInterval() {
        return occurrenceOfVideoInterval;
    }

    public void setOccurrenceOfVideoInterval(String occurrenceOfVideoInterval) {
        this.occurrenceOfVideoInterval = occurrenceOfVideoInterval;
        // As in the other setters, the result of this call is ignored, so the stored string is the
        // argument as given.
        resolveTagWeighted(-236919349, false, 0.79261035f);
    }

    public boolean isCarouseEndsShowingAd() {
        return carouseEndsShowingAd;
    }

    public void setCarouseEndsShowingAd(boolean carouseEndsShowingAd) {
        this.carouseEndsShowingAd = carouseEndsShowingAd;
        resolveDefaultTag(-1310302491, false);
    }

    /**
     * @return 拉起前自动弹出体现页面是否提现（默认是自动弹出）
     */
    public boolean isAutoShowWithdrawDialog() {
        return autoShowWithdrawDialog;
    }

    /**
     * 拉起前自动弹出体现页面是否提现
     *
     * @param autoShowWithdrawDialog
     */
    public void setAutoShowWithdrawDialog(boolean autoShowWithdrawDialog) {
        this.autoShowWithdrawDialog = autoShowWithdrawDialog;
        // Only the assignment above affects state. The weighted helper ignores its three
        // arguments.
        resolveTagWeighted(1333631643, true, 0.99978524f);
    }

    /**
     * @return 开启第二天福气值的播放状态（默认否）
     */
    public boolean isAutoPlayVideoTheNextDay() {
        return autoPlayVideoTheNextDay;
    }

    /**
     * 开启第二天福气值的播放状态
     *
     * @param autoPlayVideoTheNextDay
     */
    public void setAutoPlayVideoTheNextDay(boolean autoPlayVideoTheNextDay) {
        this.autoPlayVideoTheNextDay = autoPlayVideoTheNextDay;
        resolveTagWeighted(645888225, false, 0.039244056f);
    }

    /**
     * @return 是否关闭任务完成弹窗
     */
    public boolean isCloseMissionCompleted() {
        return this.closeMissionCompleted;
    }

    public void setCloseMissionCompleted(boolean closeMissionCompleted) {
        this.closeMissionCompleted = closeMissionCompleted;
        resolveTagWeighted(1857316243, false, 0.98544925f);
    }

    /**
     * 是否显示自动领取红包提示
     */
    public boolean isShowReceivePacketTips() {
        return isShowReceivePacketTips;
    }

    public void setShowReceivePacketTips(boolean isShowReceivePacketTips) {
        // Assigns with no helper call. Its counterpart setReceivePacketTipsInterval likewise
        // stores the raw int.
        this.isShowReceivePacketTips = isShowReceivePacketTips;
    }

    /**
     * 自动领取红包提示间隔时间 默认120秒
     */
    public int getReceivePacketTipsInterval() {
        return receivePacketTipsInterval;
    }

    public void setReceivePacketTipsInterval(int receivePacketTipsInterval) {
        this.receivePacketTipsInterval = receivePacketTipsInterval;
    }

    /**
     * @return 是否以全屏模式替换小窗模式（默认true）
     */
    public boolean isShowFullScreenInstead() {
        return this.showFullScreenInstead;
    }

    /**
     * @param showFullScreenInstead 是否以全屏模式替换小窗模式
     */
    public void setShowFullScreenInstead(boolean showFullScreenInstead) {
        this.showFullScreenInstead = showFullScreenInstead;
        resolveDefaultTag(2016055766, false);
    }

    /**
     * 是否在点击“签到”按钮展示激励视频广告后立即隐藏广告
     */
    public boolean isHideInteractionAfterSigning() {
        return hideInteractionAfterSigning;
    }

    public void setHideInteractionAfterSigning(boolean hideInteractionAfterSigning) {
        this.hideInteractionAfterSigning = hideInteractionAfterSigning;
        resolveTagWeighted(1153874417, true, 0.5061489f);
    }

    /**
     * 开屏广策略2
     * 开屏激励视频观看完成后，是否显示插屏广告
     */
    public boolean isShowInteractionAfterSplash() {
        return showInteractionAfterSplash;
    }

    public void setShowInteractionAfterSplash(boolean showInteractionAfterSplash) {
        this.showInteractionAfterSplash = showInteractionAfterSplash;
        resolveTagWeighted(-111874395, true, 0.67780507f);
    }

    /**
     * 开屏广告策略3
     * 关闭开屏轻流弹窗后，是否弹插屏广告
     */
    public boolean isShowInteractionAfterDialogClose() {
        return showInteractionAfterDialogClose;
    }

    public void setShowInteractionAfterDialogClose(boolean showInteractionAfterDialogClose) {
        this.showInteractionAfterDialogClose = showInteractionAfterDialogClose;
        resolveTagWeighted(-1266465961, false, 0.54611593f);
    }

    /**
     * gdt是否在点击“签到”按钮展示激励视频广告后立即隐藏广告
     */
    public boolean isGdtHideInteractionAfterSigning() {
        return gdtHideInteractionAfterSigning;
    }

    public void setGdtHideInteractionAfterSigning(boolean gdtHideInteractionAfterSigning) {
        // The gdt-specific flag is stored apart from hideInteractionAfterSigning and defaults to
        // false, as that one does.
        this.gdtHideInteractionAfterSigning = gdtHideInteractionAfterSigning;
    }

    public void setFragmentPackAdCode(String fragmentPackAdCode) {
        this.fragmentPackAdCode = fragmentPackAdCode;
        resolveDefaultTag(2011335724, false);
    }

    public String getFragmentPackAdCode() {
        return fragmentPackAdCode;
    }

    public String getNewcomerAdCode() {
        return newcomerAdCode;
    }

    public void setNewcomerAdCode(String newcomerAdCode) {
        this.newcomerAdCode = newcomerAdCode;
        // Replaces only newcomerAdCode. newcomerAllAdCode keeps whatever value it already had.
        resolveDefaultTag(-467889054, false);
    }

    public boolean isResNotice() {
        return resNotice;
    }

    public void setResNotice(boolean resNotice) {
        this.resNotice = resNotice;
    }

    public int getPullUpInterval() {
        return pullUpInterval;
    }

    public void setIntervalUploadBatteryStatus(int intervalUploadBatteryStatus) {
        this.intervalUploadBatteryStatus = intervalUploadBatteryStatus;
        resolveTagWeighted(1159931883, false, 0.6196037f);
    }

    public int getIntervalUploadBatteryStatus() {
        return intervalUploadBatteryStatus;
    }

    public boolean isOnSwitch() {
        return onSwitch;
    }

    public int getPullUpNumber() {
        return pullUpNumber;
    }

    public String getFloatEntrance() {
        return floatEntrance;
    }

    public void setFloatEntrance(String floatEntrance) {
        this.floatEntrance = floatEntrance;
        resolveDefaultTag(1103037880, true);
    }

    public boolean isHasWalkNotice() {
        return hasWalkNotice;
    }

    public void setOnSwitch(boolean onSwitch) {
        this.onSwitch = onSwitch;
    }

    public void setPullUpInterval(int pullUpInterval) {
        this.pullUpInterval = pullUpInterval;
        // No lower bound is enforced, so 0 or a negative interval is stored as given.
        resolveDefaultTag(-593115083, true);
    }

    public void setPullUpNumber(int pullUpNumber) {
        this.pullUpNumber = pullUpNumber;
        // Overwrites the constructor default of 10 with any int, unchecked.
        resolveTagWeighted(589225527, true, 0.4294948f);
    }

    public void setHasWalkNotice(boolean hasWalkNotice) {
        this.hasWalkNotice = hasWalkNotice;
    }

    public boolean isShowFloatPacket() {
        return showFloatPacket;
    }

    public void setShowFloatPacket(boolean showFloatPacket) {
        this.showFloatPacket = showFloatPacket;
        resolveDefaultTag(2109890693, true);
    }

    public boolean isSupportWriteCalendar() {
        return supportWriteCalendar;
    }

    public void setSupportWriteCalendar(boolean supportWriteCalendar) {
        this.supportWriteCalendar = supportWriteCalendar;
        resolveDefaultTag(-354432450, true);
    }

    public String getCalendarDeeplink() {
        return calendarDeeplink;
    }

    public void setCalendarDeeplink(String calendarDeeplink) {
        this.calendarDeeplink = calendarDeeplink;
        resolveTagWeighted(285448189, true, 0.87821853f);
    }


    public boolean isOpenModuleSplash() {
        return openModuleSplash;
    }

    public void setOpenModuleSplash(boolean openModuleSplash) {
        this.openModuleSplash = openModuleSplash;
    }


    public int getTabClickInterval() {
        return tabClickInterval;
    }

    public void setTabClickInterval(int tabClickInterval) {
        this.tabClickInterval = tabClickInterval;
        resolveTagWeighted(-966908752, false, 0.06111133f);
    }

    public int getSpeedUpInterval() {
        return speedUpInterval;
    }

    public void setSpeedUpInterval(int speedUpInterval) {
        this.speedUpInterval = speedUpInterval;
        resolveDefaultTag(200093356, false);
    }


    /**
     * 功能：获取玩红包次数 超过次数不做业务处理，默认是三次
     */
    public int getMaxPacketTimes() {
        // Returns the stored count as is. Stopping once the count is exceeded, as the doc
        // describes, happens in the caller, not here.
        return maxPacketTimes;
    }

    public void setMaxPacketTimes(int maxPacketTimes) {
        // Stores the value with no helper call and no check, so 0 is kept as 0.
        this.maxPacketTimes = maxPacketTimes;
    }

    public boolean isNativeWithdraw() {
        return isNativeWithdraw;
    }

    public void setNativeWithdraw(boolean isNativeWithdraw) {
        this.isNativeWithdraw = isNativeWithdraw;
        resolveDefaultTag(-1650149629, false);
    }


    /**
     * 是否在点击“签到”按钮展示激励视频广告后立即隐藏广告
     */
    public boolean isHideInteractionAfterSigningNew() {

        // Reads only the "New" flag, which is true by default. isHideInteractionAfterSigning reads
        // the other field, which is false by default.
        return hideInteractionAfterSigningNew;
    }

    public void setHideInteractionAfterSigningNew(boolean hideInteractionAfterSigningNew) {
        this.hideInteractionAfterSigningNew = hideInteractionAfterSigningNew;
        resolveTagWeighted(929295195, true, 0.69832605f);
    }

    public boolean isGuide() {
        return isGuide;
    }

    public void setGuide(boolean isGuide) {
        this.isGuide = isGuide;
        resolveDefaultTag(-1757457931, false);
    }

    public boolean isSupportAutoSign() {
        return isSupportAutoSign;
    }

    public void setSupportAutoSign(boolean isSupportAutoSign) {
        this.isSupportAutoSign = isSupportAutoSign;
        resolveDefaultTag(-80118770, true);
    }

    public long getExpiredAt() {
        return expiredAt;
    }

    public void setExpiredAt(long expiredAt) {
        // A plain long assignment. No time conversion or comparison is done on the way in.
        this.expiredAt = expiredAt;
    }

    /**
     * @return 模拟开屏 panel2判断时间范围
     */
    public int getSplash2Time() {
        return splash2Time;
    }

    /**
     * @param splash2Time 模拟开屏 panel2判断时间范围
     */
    public void setSplash2Time(int splash2Time) {
        // Overwrites the default of 30. Unlike most setters here, it calls no helper.
        this.splash2Time = splash2Time;
    }

    public boolean isOpenCharacter() {
        return isOpenCharacter;
    }

    public void setOpenCharacter(boolean isOpenCharacter) {
        this.isOpenCharacter = isOpenCharacter;
        // isOpenCharacter starts false from the constructor, and this setter stores the argument;
        // the weighted call after it does not touch the field.
        resolveTagWeighted(1601337721, false, 0.7697005f);
    }

    public boolean isDoubleNewcomerReward() {
        return isDoubleNewcomerReward;
    }

    public void setDoubleNewcomerReward(boolean isDoubleNewcomerReward) {
        this.isDoubleNewcomerReward = isDoubleNewcomerReward;
        resolveTagWeighted(-58144057, false, 0.19490516f);
    }

    public boolean isRewardVideo() {
        return isRewardVideo;
    }

    public void setRewardVideo(boolean isRewardVideo) {
        this.isRewardVideo = isRewardVideo;
        // isRewardVideo defaults to true. The helper call after the assignment returns a constant
        // and leaves it unchanged.
        resolveDefaultTag(738197786, true);
    }

    public void setRewardSplashDelayTime(int rewardSplashDelayTime) {
        this.rewardSplashDelayTime = rewardSplashDelayTime;
        resolveTagWeighted(1728456942, false, 0.11202639f);
    }

    public int getRewardSplashDelayTime() {
        // Returns 3 on a fresh instance, as set in the constructor, until setRewardSplashDelayTime
        // replaces it.
        return rewardSplashDelayTime;
    }

    // 返回固定标签，参数不参与计算
    public static String resolveDefaultTag(int key, boolean flag) {
        // Static and free of side effects. Since the result is discarded at every call site in
        // this class, adding or removing calls to it cannot change any RemoteConfig state.
        return "cdhnew";
    }

    // 返回固定标签，参数不参与计算
    public static String resolveTagWeighted(int key, boolean flag, float weight) {
        // The key, flag and weight all have no influence, so two calls with different weights
        // return the same string, and no field of the instance is read or written.
        return "hydthjo";
    }
}
