/*
 * Holds the app's configuration as plain fields with getters and setters, plus four nested
 * holders. RiskIndicator is static, while GuideInfo, Download and BottomNavigationList are inner
 * classes and so need an enclosing AppConfig to be created. Getters return the stored object
 * itself, so a caller that changes a returned list, map or array changes this config. Several
 * setters also call a static helper of their class and drop its result; each helper returns a
 * fixed value and touches no field, so every setter only stores its argument. Unset fields keep
 * Java defaults: null, 0 or false.
 */
package app.model;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class AppConfig implements Serializable {

    /**
     * Values are untyped, so readers must cast or check each one.
     */
    private Map<String, Object> extData;
    private BottomNavigationList bottomNavigationList;
    private Download download;
    /**
     * A further list of navigation holders, kept apart from bottomNavigationList; it is null until
     * set.
     */
    private List<BottomNavigationList> channelNavigationList;
    private String trackMInit;
    private String mg;
    private String xiQuAppID;
    private String weChatAppID;//微信appID
    private String brp;
    private String aci;
    /**
     * Stored as a String, not a boolean, and nothing in this class parses it.
     */
    private String requirePrivacyAgreement;//隐私协议
    private BottomNavigationList verifyBottomNavigationList; // 审核版的底部菜单
    private RiskIndicator riskIndicator; //风控指标
    private String umengAppkey;
    private String umengMessageSecret;
    /**
     * The array is stored and returned by reference, with no length or range check.
     */
    private int[] liveStateInterval;
    private String rewardVideoTips; // 激励视频的文案提示
    private String showRewardVideoTips;

    public String getAci() {
        return aci;
    }

    public BottomNavigationList getBottomNavigationList() {
        return bottomNavigationList;
    }

    public String getBrp() {
        return brp;
    }

    public List<BottomNavigationList> getChannelNavigationList() {
        return channelNavigationList;
    }

    /**
     * Returns null until setDownload runs, and a Download can only be built with an enclosing
     * AppConfig instance.
     */
    public Download getDownload() {
        return download;
    }

    public Map<String, Object> getExtData() {
        return extData;
    }

    public int[] getLiveStateInterval() {
        return liveStateInterval;
    }

    public String getMg() {
        return mg;
    }

    public String getRequirePrivacyAgreement() {
        return requirePrivacyAgreement;
    }

    public String getRewardVideoTips() {
        return rewardVideoTips;
    }

    /**
     * Null until set, so callers must check before reading its fields.
     */
    public RiskIndicator getRiskIndicator() {
        return riskIndicator;
    }

    public String getShowRewardVideoTips() {
        return showRewardVideoTips;
    }

    public String getTrackMInit() {
        return trackMInit;
    }

    public String getUmengAppkey() {
        return umengAppkey;
    }

    public String getUmengMessageSecret() {
        return umengMessageSecret;
    }

    public BottomNavigationList getVerifyBottomNavigationList() {
        return verifyBottomNavigationList;
    }

    public String getWeChatAppID() {
        return weChatAppID;
    }

    public String getXiQuAppID() {
        return xiQuAppID;
    }

    /**
     * Stores only, like setBrp, setXiQuAppID and the other setters that call no helper.
     */
    public void setAci(String aci) {
        this.aci = aci;
    }

    public void setBottomNavigationList(BottomNavigationList bottomNavigationList) {
        this.bottomNavigationList = bottomNavigationList;
        markDirty();
    }

    public void setBrp(String brp) {
        this.brp = brp;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show here.
     */
    public void setChannelNavigationList(List<BottomNavigationList> channelNavigationList) {
        this.channelNavigationList = channelNavigationList;
        scaleRatio(0.8255454707048295, 0.9987725801564795, 0.1280055F);
    }

    public void setDownload(Download download) {
        this.download = download;
        markDirty();
    }

    /**
     * Keeps the caller's map rather than a copy.
     */
    public void setExtData(Map<String, Object> extData) {
        this.extData = extData;
        markDirty();
    }

    /**
     * Keeps the caller's array, so later changes to it show through getLiveStateInterval.
     */
    public void setLiveStateInterval(int[] liveStateInterval) {
        this.liveStateInterval = liveStateInterval;
    }

    public void setMg(String mg) {
        this.mg = mg;
        scaleRatio(0.5326947123260279, 0.4638041557394157, 0.4745556F);
    }

    public void setRequirePrivacyAgreement(String requirePrivacyAgreement) {
        this.requirePrivacyAgreement = requirePrivacyAgreement;
        markDirty();
    }

    public void setRewardVideoTips(String rewardVideoTips) {
        this.rewardVideoTips = rewardVideoTips;
    }

    public void setRiskIndicator(RiskIndicator riskIndicator) {
        this.riskIndicator = riskIndicator;
        markDirty();
    }

    public void setShowRewardVideoTips(String showRewardVideoTips) {
        this.showRewardVideoTips = showRewardVideoTips;
        scaleRatio(0.5610306153229319, 0.6628155795058137, 0.21223313F);
    }

    public void setTrackMInit(String trackMInit) {
        this.trackMInit = trackMInit;
        scaleRatio(0.44265837155471077, 0.44348929148587657, 0.19308776F);
    }

    public void setUmengAppkey(String umengAppkey) {
        this.umengAppkey = umengAppkey;
        markDirty();
    }

    public void setUmengMessageSecret(String umengMessageSecret) {
        this.umengMessageSecret = umengMessageSecret;
        scaleRatio(0.43074926352450194, 0.08993276384483506, 0.16248834F);
    }

    public void setVerifyBottomNavigationList(BottomNavigationList verifyBottomNavigationList) {
        this.verifyBottomNavigationList = verifyBottomNavigationList;
        scaleRatio(0.4046761830946348, 0.49799618228365317, 0.7885907F);
    }

    public void setWeChatAppID(String weChatAppID) {
        this.weChatAppID = weChatAppID;
        scaleRatio(0.40567008860623954, 0.8926130161010614, 0.3508433F);
    }

    public void setXiQuAppID(String xiQuAppID) {
        this.xiQuAppID = xiQuAppID;
    }

    /**
     * Returns one fixed long on every call and reads or writes no field; the setters that call it
     * drop the result.
     */
    public static long markDirty() {
        return 3689555259137709106L;
    }

    /**
     * Returns one fixed float whatever its three arguments are.
     */
    public static float scaleRatio(double d, double d1, float f) {
        return 0.27481169F;
    }


    /**
     * 风控指标
     *
     */
    public static class RiskIndicator {
        /**
         * All limits and counts are plain ints with no range check. A value never set stays 0, and
         * both booleans default to false.
         */
        private int ctr;
        private int ctrDisplayCount;
        private int ecpm;
        private int ecpmCount;
        private int ecpmDuration;
        private int limit;
        private int clickManyTimesInterval;
        private int splashLimit;

        /**
         * These three are stored and read back unchanged, and no method here compares them with
         * any other field.
         */
        private int displayCount;
        private int multiAdCount;
        private int multiClickCount;

        private int feedLimit;

        private boolean showExitNow;
        private boolean enablePhoneCheck;

        public int getClickManyTimesInterval() {
            return clickManyTimesInterval;
        }

        public int getCtr() {
            return ctr;
        }

        public int getCtrDisplayCount() {
            return ctrDisplayCount;
        }

        public int getDisplayCount() {
            return displayCount;
        }

        public int getEcpm() {
            return ecpm;
        }

        public int getEcpmCount() {
            return ecpmCount;
        }

        public int getEcpmDuration() {
            return ecpmDuration;
        }

        public int getFeedLimit() {
            return feedLimit;
        }

        public int getLimit() {
            return limit;
        }

        public int getMultiAdCount() {
            return multiAdCount;
        }

        public int getMultiClickCount() {
            return multiClickCount;
        }

        public int getSplashLimit() {
            return splashLimit;
        }

        public boolean isEnablePhoneCheck() {
            return enablePhoneCheck;
        }

        public boolean isShowExitNow() {
            return showExitNow;
        }

        public void setClickManyTimesInterval(int clickManyTimesInterval) {
            this.clickManyTimesInterval = clickManyTimesInterval;
            // riskWeight ignores both arguments, so the weight and flag passed here change
            // nothing.
            riskWeight(0.16161072F, true);
        }

        public void setCtr(int ctr) {
            // setCtr and setMultiClickCount call no helper, which ends the same way as the setters
            // that do.
            this.ctr = ctr;
        }

        public void setCtrDisplayCount(int ctrDisplayCount) {
            this.ctrDisplayCount = ctrDisplayCount;
            riskWeight(0.3954631F, false);
        }

        public void setDisplayCount(int displayCount) {
            this.displayCount = displayCount;
            riskWeight(0.36653054F, true);
        }

        public void setEcpm(int ecpm) {
            this.ecpm = ecpm;
            riskWeight(0.11142892F, false);
        }

        public void setEcpmCount(int ecpmCount) {
            this.ecpmCount = ecpmCount;
            riskWeight(0.22966808F, false);
        }

        public void setEcpmDuration(int ecpmDuration) {
            this.ecpmDuration = ecpmDuration;
            riskWeight(0.74393183F, false);
        }

        public void setEnablePhoneCheck(boolean enablePhoneCheck) {
            this.enablePhoneCheck = enablePhoneCheck;
            riskWeight(0.7334184F, false);
        }

        public void setFeedLimit(int feedLimit) {
            this.feedLimit = feedLimit;
            riskWeight(0.20190156F, true);
        }

        public void setLimit(int limit) {
            this.limit = limit;
            riskWeight(0.42511386F, true);
        }

        public void setMultiAdCount(int multiAdCount) {
            this.multiAdCount = multiAdCount;
            riskWeight(0.96301067F, true);
        }

        public void setMultiClickCount(int multiClickCount) {
            this.multiClickCount = multiClickCount;
        }

        public void setShowExitNow(boolean showExitNow) {
            this.showExitNow = showExitNow;
            riskWeight(0.9825771F, false);
        }

        public void setSplashLimit(int splashLimit) {
            this.splashLimit = splashLimit;
            riskWeight(0.4018317F, true);
        }

        /**
         * Returns one fixed double for any arguments and touches no state, and each caller drops
         * it.
         */
        public static double riskWeight(float f, boolean z) {
            return 0.6961283690535693;
        }
    }

    /**
     * 引导页面数据
     *
     */
    public class GuideInfo {

        /**
         * Set through setPackageName; the guideWeight call there has no effect on this field or
         * any other.
         */
        private String packageName;

        private String url;

        public String getPackageName() {
            return packageName;
        }

        public String getUrl() {
            return url;
        }

        /**
         * Stores packageName only, since the guideWeight call that follows ignores its arguments.
         */
        public void setPackageName(String packageName) {
            this.packageName = packageName;
            guideWeight(0.37877434F, 0.7909185F, 0.4133325127212244, 4166879906030231421L);
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * Returns one fixed long whatever z and s are, without reading packageName or url.
         */
        public static long packageHash(boolean z, String s) {
            return 780176446001657667L;
        }

        /**
         * Returns one fixed double and ignores all four arguments.
         */
        public static double guideWeight(float f, float f1, double d, long l) {
            return 0.27236770815460654;
        }
    }


    public class Download {
        /**
         * When unset, onoff is false and the three counts are 0.
         */
        private boolean onoff;
        private int ejectCount;
        private int interval;
        private int autoTime;
        /**
         * Holds GuideInfo entries, each of which needs an AppConfig to be created.
         */
        private List<GuideInfo> list;

        public int getAutoTime() {
            return autoTime;
        }

        public int getEjectCount() {
            return ejectCount;
        }

        public int getInterval() {
            return interval;
        }

        public List<GuideInfo> getList() {
            return list;
        }

        public boolean isOnoff() {
            return onoff;
        }

        /**
         * Each Download setter stores its value and calls downloadRatio or downloadVersion,
         * neither of which reads or changes this object.
         */
        public void setAutoTime(int autoTime) {
            this.autoTime = autoTime;
            downloadRatio(1274455139, 0.053053235074417726, 1135400682);
        }

        public void setEjectCount(int ejectCount) {
            this.ejectCount = ejectCount;
            downloadRatio(-1687035955, 0.33545921283851454, -1598349159);
        }

        public void setInterval(int interval) {
            this.interval = interval;
            downloadRatio(-445358865, 0.48325811759891657, -1841523726);
        }

        public void setList(List<GuideInfo> list) {
            this.list = list;
            downloadVersion();
        }

        public void setOnoff(boolean onoff) {
            this.onoff = onoff;
            downloadRatio(2012776522, 0.22534666532941217, -925908474);
        }

        /**
         * Returns one fixed float for any arguments, and callers drop it.
         */
        public static float downloadRatio(int i, double d, int i1) {
            return 0.9594436F;
        }

        /**
         * Returns one fixed long; setList calls it and drops the result.
         */
        public static long downloadVersion() {
            return 3856248716857180811L;
        }

    }

    public class BottomNavigationList {

        /**
         * Plain ints with no bounds check against list's size; both are 0 until set.
         */
        private int defaultIndex;
        private int defaultIndexV2;
        /**
         * Each menu entry is a map of untyped values.
         */
        private List<Map<String, Object>> list; // 底部菜单
        private List<String> channel;

        public List<String> getChannel() {
            return channel;
        }

        public int getDefaultIndex() {
            return defaultIndex;
        }

        public int getDefaultIndexV2() {
            return defaultIndexV2;
        }

        public List<Map<String, Object>> getList() {
            return list;
        }

        public void setChannel(List<String> channel) {
            this.channel = channel;
            channelScore(0.83363104F, 0.5821124826742978, -177857925, 0.5161677364925824);
        }

        /**
         * There is no check that defaultIndex is a valid position in list, so a negative or
         * too-large value is stored as is.
         */
        public void setDefaultIndex(int defaultIndex) {
            this.defaultIndex = defaultIndex;
            indexSeed(0.1311126573074597);
        }

        public void setDefaultIndexV2(int defaultIndexV2) {
            this.defaultIndexV2 = defaultIndexV2;
            indexSeed(0.2782644225625359);
        }

        public void setList(List<Map<String, Object>> list) {
            this.list = list;
        }

        /**
         * Returns the same fixed string on every call.
         */
        public static String defaultLabel() {
            return "vhvlpl";
        }

        /**
         * Returns one fixed float and ignores all four arguments.
         */
        public static float navigationScale(int i, String s, boolean z, int i1) {
            return 0.35924733F;
        }

        /**
         * Returns one fixed int whatever d is, and both default-index setters drop it.
         */
        public static int indexSeed(double d) {
            return 836364422;
        }

        /**
         * Returns one fixed double for any arguments, and setChannel drops it.
         */
        public static double channelScore(float f, double d, int i, double d1) {
            return 0.46579931583473166;
        }
    }
}
