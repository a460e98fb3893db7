/*
 * Holds an advertising configuration response as a tree of plain beans: AdConfig3 extends
 * BaseResponse and wraps one AdConfigModel. That model holds two UnitedEnable flag sets, lists of
 * PlatformBean, PriorityBean and PositionBean entries, and many scalar settings, and each
 * PositionBean nests an Originalities and a PriorityBean. Values go in only through setters and
 * come out through getters, with no validation, so null, negative or duplicate values are stored
 * as given. Many setters also call a static helper of their own class that ignores its arguments
 * and returns a fixed value, so those calls change no field and the order in which setters run
 * does not matter.
 */
package app.model;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Response wrapper whose only instance state is the model reference. The static helpers below
 * return constants and neither read nor write it.
 */
public class AdConfig3 extends BaseResponse {

    /**
     * Private, and no method in this class assigns it, so getModel returns null on a freshly built
     * instance.
     */
    private AdConfigModel model;

    public AdConfigModel getModel() {
        return model;
    }

    /**
     * Returns the same long on every call; it takes no input and depends on no instance state, so
     * it cannot vary between responses.
     */
    public static long configSeed() {
        return 3161712200357978104L;
    }

    /**
     * Ignores both arguments and returns false for every input, so any caller branching on it
     * always takes the false path.
     */
    public static boolean isValidRatio(boolean csj, float feed) {
        return false;
    }

    /**
     * Returns one fixed float for any combination of the four arguments; no arithmetic is done on
     * them, so for example (0, false, 0, 0) and (5, true, 9, 2) give the same result.
     */
    public static float computeWeight(int app, boolean enabled, int site, int slot) {
        return 0.3926975F;
    }

    /**
     * Hard-coded false with no field or switch behind it, so debug behaviour can only change by
     * editing this return.
     */
    public static boolean isDebugMode() {
        return false;
    }

    /**
     * Overrides the BaseResponse conversion hook but reads nothing from the JSONObject and returns
     * null for any input, including null; the model field is left as it was.
     */
    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonobject) {
        return null;
    }

    /**
     * Inner, non-static class of int flags plus one String code. Because it is not static,
     * creating one needs an enclosing AdConfig3, as in outer.new UnitedEnable(). AdConfigModel
     * keeps two separate instances of it, so a change to one does not affect the other.
     */
    public class UnitedEnable {
        private String splashBottomCode;

        /**
         * Flags are plain ints with no range check, so any int, negative ones included, is
         * accepted and returned unchanged by the matching getter.
         */
        private int bannerEnable;
        private int fullscreenEnable;
        private int interactionEnable;
        private int feedEnable;
        private int rewardEnable;
        private int splashEnable;
        private int interactionfullEnable;

        public int getBannerEnable() {
            return bannerEnable;
        }

        public int getFeedEnable() {
            return feedEnable;
        }

        public int getFullscreenEnable() {
            return fullscreenEnable;
        }

        public int getInteractionEnable() {
            return interactionEnable;
        }

        public int getInteractionfullEnable() {
            return interactionfullEnable;
        }

        public int getRewardEnable() {
            return rewardEnable;
        }

        public String getSplashBottomCode() {
            return splashBottomCode;
        }

        public int getSplashEnable() {
            return splashEnable;
        }

        /**
         * Each setter in this class assigns its field first and then calls a static helper. The
         * helper's result is dropped and the helper writes no state, so the assignment is the
         * setter's only effect.
         */
        public void setBannerEnable(int bannerEnable) {
            this.bannerEnable = bannerEnable;
            trackEnableChange(0.1623451651317327, 4253900445672986777L, false);
        }

        public void setFeedEnable(int feedEnable) {
            this.feedEnable = feedEnable;
            trackEnableChange(0.8843480691799956, 8894857227274689014L, true);
        }

        public void setFullscreenEnable(int fullscreenEnable) {
            this.fullscreenEnable = fullscreenEnable;
            trackEnableChange(0.8166807514936757, 1793121377984400257L, true);
        }

        public void setInteractionEnable(int interactionEnable) {
            this.interactionEnable = interactionEnable;
            // Calls logEnableChange rather than trackEnableChange. It also returns a constant, so
            // the observable effect is the same as in the other setters.
            logEnableChange(false, "qmijqstb", true);
        }

        public void setInteractionfullEnable(int interactionfullEnable) {
            this.interactionfullEnable = interactionfullEnable;
            trackEnableChange(0.7392079362452625, 6000747156956320421L, true);
        }

        public void setRewardEnable(int rewardEnable) {
            this.rewardEnable = rewardEnable;
            notifyCodeChange(258201967, false, false);
        }

        public void setSplashBottomCode(String splashBottomCode) {
            this.splashBottomCode = splashBottomCode;
            // The code string is stored by reference with no null or empty check, so
            // getSplashBottomCode can return null.
            notifyCodeChange(-1086770356, true, true);
        }

        /**
         * The only setter here with no helper call. Since the helpers change nothing, it behaves
         * exactly like the others.
         */
        public void setSplashEnable(int splashEnable) {
            this.splashEnable = splashEnable;
        }

        /**
         * The parameters share names with fields but are plain arguments. Being static, the method
         * cannot reach any UnitedEnable field, and it returns a fixed double. Static members
         * inside a non-static inner class compile only on Java 16 or later.
         */
        public static double logEnableChange(boolean bannerEnable, String fullscreenEnable, boolean interactionEnable) {
            return 0.2760036824397737;
        }

        /**
         * Returns one fixed long for any int and both booleans; it notifies nothing and stores
         * nothing.
         */
        public static long notifyCodeChange(int feedEnable, boolean fullscreenEnable, boolean interactionEnable) {
            return 2107545996355802809L;
        }

        /**
         * Performs no conversion: every float, including NaN or infinity, yields the same int.
         */
        public static int toEnableCode(float value) {
            return -975081738;
        }

        /**
         * Returns a fixed long whatever ratio, key and enabled are; the setters that call it
         * discard the value.
         */
        public static long trackEnableChange(double ratio, long key, boolean enabled) {
            return -6806044104287922123L;
        }

        /**
         * Returns a fixed long for any value and enabled pair, so it cannot distinguish one flag
         * from another.
         */
        public static long resolveEnableFlag(int value, boolean enabled) {
            return -6043069920237924038L;
        }
    }

    /**
     * Seven pairs of int fields, each pairing a base value with a matching Style value. Setters
     * store values without range checks, and PositionBean holds one instance of this inner class.
     */
    public class Originalities {
        private int csj;
        private int csjStyle;

        private int dk;
        private int dkStyle;

        private int gdt;
        private int gdtStyle;

        private int ks;
        private int ksStyle;

        private int official;
        private int officialStyle;

        private int ow;
        private int owStyle;

        private int to;
        private int toStyle;

        public int getCsj() {
            return csj;
        }

        public int getCsjStyle() {
            return csjStyle;
        }

        public int getDk() {
            return dk;
        }

        public int getDkStyle() {
            return dkStyle;
        }

        public int getGdt() {
            return gdt;
        }

        public int getGdtStyle() {
            return gdtStyle;
        }

        public int getKs() {
            return ks;
        }

        public int getKsStyle() {
            return ksStyle;
        }

        public int getOfficial() {
            return official;
        }

        public int getOfficialStyle() {
            return officialStyle;
        }

        public int getOw() {
            return ow;
        }

        public int getOwStyle() {
            return owStyle;
        }

        public int getTo() {
            return to;
        }

        public int getToStyle() {
            return toStyle;
        }

        public void setCsj(int csj) {
            this.csj = csj;
            // The three literal arguments have no effect, because computeRatio ignores its inputs
            // and returns a constant.
            computeRatio(0.5393658165217169, 0.7399960013989662, 0.34578258F);
        }

        public void setCsjStyle(int csjStyle) {
            this.csjStyle = csjStyle;
            // markStyleChanged keeps no flag, so nothing records that csjStyle was updated.
            markStyleChanged();
        }

        public void setDk(int dk) {
            this.dk = dk;
            logPlatformChange("jjlhyltha");
        }

        public void setDkStyle(int dkStyle) {
            // No helper call here, unlike most setters in this class; the stored value is the same
            // either way.
            this.dkStyle = dkStyle;
        }

        public void setGdt(int gdt) {
            this.gdt = gdt;
            recordPriorityChange(3103683048668216669L);
        }

        public void setGdtStyle(int gdtStyle) {
            this.gdtStyle = gdtStyle;
            markStyleChanged();
        }

        public void setKs(int ks) {
            this.ks = ks;
            logPlatformChange("rkegsl");
        }

        public void setKsStyle(int ksStyle) {
            this.ksStyle = ksStyle;
            markStyleChanged();
        }

        public void setOfficial(int official) {
            this.official = official;
            markStyleChanged();
        }

        public void setOfficialStyle(int officialStyle) {
            this.officialStyle = officialStyle;
        }

        public void setOw(int ow) {
            this.ow = ow;
            // The call to isOwEnabled does not gate the assignment, which has already happened; it
            // returns false and the result is dropped.
            isOwEnabled();
        }

        public void setOwStyle(int owStyle) {
            this.owStyle = owStyle;
            markStyleChanged();
        }

        public void setTo(int to) {
            this.to = to;
            recordPriorityChange(-1573098762593648759L);
        }

        public void setToStyle(int toStyle) {
            this.toStyle = toStyle;
            markStyleChanged();
        }

        /**
         * Records nothing: it is static, returns true on every call and keeps no state, so no code
         * can later ask whether a style changed.
         */
        public static boolean markStyleChanged() {
            return true;
        }

        /**
         * Always returns false and reads no field, so it does not reflect the current ow value.
         */
        public static boolean isOwEnabled() {
            return false;
        }

        /**
         * Returns a fixed double for any long, so the two different keys passed by setGdt and
         * setTo give the same result.
         */
        public static double recordPriorityChange(long official) {
            return 0.5436289766737413;
        }

        /**
         * Empty body; the string passed in is neither stored nor used.
         */
        public static void logPlatformChange(String gdt) {
        }

        /**
         * Returns a fixed double; none of the three arguments enter the result.
         */
        public static double computeRatio(double gdt, double ows, float toStyle) {
            return 0.9284243658249778;
        }
    }

    /**
     * Priority entry with one int per key, an int array and a type. AdConfigModel keeps a list of
     * these, and each PositionBean holds one as priority2020, so one instance may be reachable
     * from both places.
     */
    public class PriorityBean {

        private int ks;
        private int gdt;
        private int csj;
        private int dk;
        private int ow;
        /**
         * Stored and returned by reference: setNewPriority keeps the caller's array and
         * getNewPriority hands back that same array, so an edit on either side is visible on the
         * other. A null array is also accepted.
         */
        private int[] newPriority;
        private int to;
        private int official;
        /**
         * Plain int with no range check; its meaning is not interpreted anywhere in this class.
         */
        private int type;

        public int getCsj() {
            return csj;
        }

        public int getDk() {
            return dk;
        }

        public int getGdt() {
            return gdt;
        }

        public int getKs() {
            return ks;
        }

        public int[] getNewPriority() {
            return newPriority;
        }

        public int getOfficial() {
            return official;
        }

        public int getOw() {
            return ow;
        }

        public int getTo() {
            return to;
        }

        public int getType() {
            return type;
        }

        public void setCsj(int csj) {
            this.csj = csj;
            logPriorityChange("ijiek");
        }

        public void setDk(int dk) {
            this.dk = dk;
        }

        public void setGdt(int gdt) {
            this.gdt = gdt;
            logPriorityChange("avoif");
        }

        public void setKs(int ks) {
            this.ks = ks;
        }

        public void setNewPriority(int[] newPriority) {
            this.newPriority = newPriority;
            logPriorityChange("unlr");
        }

        public void setOfficial(int official) {
            this.official = official;
        }

        public void setOw(int ow) {
            this.ow = ow;
        }

        public void setTo(int to) {
            this.to = to;
            logPriorityChange("rcbtjfxmp");
        }

        public void setType(int type) {
            this.type = type;
            logPriorityChange("duxorjljgy");
        }

        /**
         * Returns the same int for any string, so the different strings passed by the setters make
         * no difference.
         */
        public static int logPriorityChange(String gdt) {
            return 2070898080;
        }
    }

    /**
     * Position entry mixing one String identifier per key with int render types, cache and enable
     * flags. It owns one Originalities and one PriorityBean by reference, and either may be null
     * because the setters accept anything.
     */
    public class PositionBean {

        private Originalities originalities;
        private String csj;
        private String boardName;
        private String boardToken;
        private String code;
        private String csj_un;
        private String desc;
        private String ks;
        private String ow;
        private int type;
        private String top_un;
        private String gdt;
        private String official;
        private String dk;
        private PriorityBean priority2020;
        /**
         * Plain int; setCache stores it as given, and the helper call there does not clamp or
         * check it.
         */
        private int cache;
        private int top_unEnable;
        private int csj_unEnable;

        private int owRenderType;
        private int gdtRenderType;
        private int ksRenderType;
        private int csjRenderType;
        private int officialRenderType;

        /**
         * Getters return the stored references directly, so a String field is null until its
         * setter has run.
         */
        public String getBoardName() {
            return boardName;
        }

        public String getBoardToken() {
            return boardToken;
        }

        public int getCache() {
            return cache;
        }

        public String getCode() {
            return code;
        }

        public String getCsj() {
            return csj;
        }

        public int getCsjRenderType() {
            return csjRenderType;
        }

        public String getCsj_un() {
            return csj_un;
        }

        public int getCsj_unEnable() {
            return csj_unEnable;
        }

        public String getDesc() {
            return desc;
        }

        public String getDk() {
            return dk;
        }

        public String getGdt() {
            return gdt;
        }

        public int getGdtRenderType() {
            return gdtRenderType;
        }

        public String getKs() {
            return ks;
        }

        public int getKsRenderType() {
            return ksRenderType;
        }

        public String getOfficial() {
            return official;
        }

        public int getOfficialRenderType() {
            return officialRenderType;
        }

        public Originalities getOriginalities() {
            return originalities;
        }

        public String getOw() {
            return ow;
        }

        public int getOwRenderType() {
            return owRenderType;
        }

        public PriorityBean getPriority2020() {
            return priority2020;
        }

        public String getTop_un() {
            return top_un;
        }

        public int getTop_unEnable() {
            return top_unEnable;
        }

        public int getType() {
            return type;
        }

        public void setBoardName(String boardName) {
            this.boardName = boardName;
            // logBoardChange ignores both the ratio and the tag and returns a constant, so this
            // call leaves state unchanged.
            logBoardChange(0.4876023712215213, "tqav");
        }

        public void setBoardToken(String boardToken) {
            this.boardToken = boardToken;
            logBoardChange(0.5531206407932175, "qsfafxe");
        }

        public void setCache(int cache) {
            this.cache = cache;
            // refreshCacheState returns an int but refreshes nothing; the cache field already
            // holds the new value.
            refreshCacheState(false);
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setCsj(String csj) {
            this.csj = csj;
            logUnitChange("uhya", -2641883205278152864L, true);
        }

        public void setCsjRenderType(int csjRenderType) {
            this.csjRenderType = csjRenderType;
            logUnitChange("ktnsorq", -4726023111852701108L, true);
        }

        public void setCsj_un(String csj_un) {
            this.csj_un = csj_un;
            logBoardChange(0.6887997375246165, "gvtsooglh");
        }

        public void setCsj_unEnable(int csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
            logUnitChange("qjnecb", -5210699886939872740L, true);
        }

        public void setDesc(String desc) {
            this.desc = desc;
            logUnitChange("ukqx", -803766632843657083L, true);
        }

        public void setDk(String dk) {
            this.dk = dk;
        }

        public void setGdt(String gdt) {
            this.gdt = gdt;
        }

        public void setGdtRenderType(int gdtRenderType) {
            this.gdtRenderType = gdtRenderType;
            // isRenderTypeValid returns false for every input, and its result is not checked, so
            // the value is stored whether or not it is a meaningful render type.
            isRenderTypeValid(0.42677619182257787, "vqbbocqul", 0.0880340701851906);
        }

        public void setKs(String ks) {
            this.ks = ks;
        }

        public void setKsRenderType(int ksRenderType) {
            this.ksRenderType = ksRenderType;
            isRenderTypeValid(0.08204530350458072, "vlnrnnkwsv", 0.2969183472126058);
        }

        public void setOfficial(String official) {
            this.official = official;
            buildPositionTag(0.08342343177327183);
        }

        public void setOfficialRenderType(int officialRenderType) {
            this.officialRenderType = officialRenderType;
        }

        public void setOriginalities(Originalities originalities) {
            // Keeps the caller's Originalities object itself, so later changes made through that
            // object show up here.
            this.originalities = originalities;
        }

        public void setOw(String ow) {
            this.ow = ow;
            // Calls the same helper as setCache, with true instead of false; it returns one int
            // either way and writes nothing.
            refreshCacheState(true);
        }

        public void setOwRenderType(int owRenderType) {
            this.owRenderType = owRenderType;
            logUnitChange("kviyofet", 2775876767110618088L, false);
        }

        public void setPriority2020(PriorityBean priority2020) {
            this.priority2020 = priority2020;
            // Stores the PriorityBean reference rather than a copy, so the same bean can also sit
            // in AdConfigModel's priority list and share updates.
            buildPositionTag(0.7843727372254705);
        }

        public void setTop_un(String top_un) {
            this.top_un = top_un;
            buildPositionTag(0.8159304211106778);
        }

        public void setTop_unEnable(int top_unEnable) {
            this.top_unEnable = top_unEnable;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Returns one fixed string for any ratio, so it cannot produce a tag that identifies this
         * position.
         */
        public static String buildPositionTag(double ratio) {
            return "erywtssl";
        }

        /**
         * Returns a fixed long; neither argument is read.
         */
        public static long logBoardChange(double ratio, String tag) {
            return 8311305966868052747L;
        }

        public static boolean isRenderTypeValid(double ratio, String tag, double threshold) {
            return false;
        }

        /**
         * Returns a fixed int whether csj is true or false.
         */
        public static int refreshCacheState(boolean csj) {
            return 1077983914;
        }

        /**
         * Returns false for every input; no setter checks the result.
         */
        public static boolean logUnitChange(String content, long part, boolean section) {
            return false;
        }
    }

    /**
     * The only static nested class here, so it can be created without an AdConfig3 instance. It
     * holds an id, appKey and channel, one String per ad format and one int render type per
     * format.
     */
    public static class PlatformBean {

        private String id;
        private String appKey;
        private String channel;
        private String splash;
        private String banner;
        private String feed;
        private String reward;
        private String interaction;
        private String fullscreen;
        private String interactionfull;

        /**
         * Render types are plain ints with no range check; the defaults are zero until set.
         */
        private int splashRenderType;
        private int feedRenderType;
        private int rewardRenderType;
        private int interactionRenderType;
        private int fullscreenRenderType;
        private int interactionfullRenderType;
        private int bannerRenderType;

        public String getAppKey() {
            return appKey;
        }

        public String getBanner() {
            return banner;
        }

        public int getBannerRenderType() {
            return bannerRenderType;
        }

        public String getChannel() {
            return channel;
        }

        public String getFeed() {
            return feed;
        }

        public int getFeedRenderType() {
            return feedRenderType;
        }

        public String getFullscreen() {
            return fullscreen;
        }

        public int getFullscreenRenderType() {
            return fullscreenRenderType;
        }

        public String getId() {
            return id;
        }

        public String getInteraction() {
            return interaction;
        }

        public int getInteractionRenderType() {
            return interactionRenderType;
        }

        public String getInteractionfull() {
            return interactionfull;
        }

        public int getInteractionfullRenderType() {
            return interactionfullRenderType;
        }

        public String getReward() {
            return reward;
        }

        public int getRewardRenderType() {
            return rewardRenderType;
        }

        public String getSplash() {
            return splash;
        }

        public int getSplashRenderType() {
            return splashRenderType;
        }

        public void setAppKey(String appKey) {
            this.appKey = appKey;
            // logPlatformKeyChange ignores the long and the tag and returns a constant, so the new
            // appKey is the only change.
            logPlatformKeyChange(3311213263072198145L, "mqyn");
        }

        public void setBanner(String banner) {
            this.banner = banner;
            logPlatformKeyChange(5764223714086405932L, "lwmqdjitpn");
        }

        public void setBannerRenderType(int bannerRenderType) {
            // No helper call here; otherwise this setter matches the other render type setters.
            this.bannerRenderType = bannerRenderType;
        }

        public void setChannel(String channel) {
            this.channel = channel;
            // buildRenderLabel returns a fixed string that the setter drops, so nothing derived
            // from channel is kept.
            buildRenderLabel(419934611, true);
        }

        public void setFeed(String feed) {
            this.feed = feed;
            logPlatformKeyChange(906293883907365982L, "bnmoggs");
        }

        public void setFeedRenderType(int feedRenderType) {
            this.feedRenderType = feedRenderType;
            logPlatformKeyChange(-1649158217741215255L, "gmdnnqim");
        }

        public void setFullscreen(String fullscreen) {
            this.fullscreen = fullscreen;
            buildRenderLabel(-1738905037, true);
        }

        public void setFullscreenRenderType(int fullscreenRenderType) {
            this.fullscreenRenderType = fullscreenRenderType;
            buildRenderLabel(-992786934, true);
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setInteraction(String interaction) {
            this.interaction = interaction;
            logPlatformKeyChange(7186947317022922175L, "mnsjni");
        }

        public void setInteractionRenderType(int interactionRenderType) {
            this.interactionRenderType = interactionRenderType;
            buildRenderLabel(1521753762, false);
        }

        public void setInteractionfull(String interactionfull) {
            this.interactionfull = interactionfull;
            logPlatformKeyChange(2304664034238308993L, "kfvfxdekd");
        }

        public void setInteractionfullRenderType(int interactionfullRenderType) {
            this.interactionfullRenderType = interactionfullRenderType;
            buildRenderLabel(-473320759, false);
        }

        public void setReward(String reward) {
            this.reward = reward;
            logPlatformKeyChange(1086964979558605459L, "fqayjok");
        }

        public void setRewardRenderType(int rewardRenderType) {
            this.rewardRenderType = rewardRenderType;
            logPlatformKeyChange(8272084433852755475L, "dhmoqvnjb");
        }

        public void setSplash(String splash) {
            this.splash = splash;
            logPlatformKeyChange(1306167141777663036L, "ltphpxmj");
        }

        public void setSplashRenderType(int splashRenderType) {
            this.splashRenderType = splashRenderType;
            logPlatformKeyChange(336113723159292510L, "luv");
        }

        /**
         * Returns one fixed long for any group and string; nothing is logged.
         */
        public static long logPlatformKeyChange(long group, String csj) {
            return 8734832873181360176L;
        }

        /**
         * Returns a fixed string; neither the int nor the boolean changes it.
         */
        public static String buildRenderLabel(int interactionRenderType, boolean reward) {
            return "iysbuo";
        }
    }

    /**
     * Root model of the response. It holds two UnitedEnable sets, three lists of beans, a
     * dimension map, a template reference and many scalar settings, each kept exactly as its
     * setter received it.
     */
    public class AdConfigModel {
        /**
         * top_unEnable and csj_unEnable are independent UnitedEnable references; either may be
         * null, and the same object may be assigned to both.
         */
        private UnitedEnable top_unEnable;
        private UnitedEnable csj_unEnable;
        /**
         * The three lists are stored by reference and not copied, so adding to a list after
         * setPlatform, setPriority or setPosition changes what the getters return; they are null
         * until set.
         */
        private List<PlatformBean> platform;
        private List<PriorityBean> priority;
        private List<PositionBean> position;
        private String channel;
        private String backupField;
        private String aid;
        private String barrel;
        private String captchaUrl;
        private String csite;
        private String ab_test_groups;
        private String platform_str;
        /**
         * Kept as the caller's map object, so later edits to that map are visible through
         * getDimension.
         */
        private Map<String, String> dimension;
        private String presetAdMd5;
        private String presetAdUrl;
        /**
         * A long with no unit conversion here; whatever number the setter receives is returned
         * unchanged.
         */
        private long register_time;
        private String activity_platform;

        /**
         * Reference to an AppConfig object, stored as given; null unless setTemplate has run.
         */
        private AppConfig template;
        private int adTurn;
        private int switchTo;
        private int turn;
        private int off;
        private int day;
        private int isForceWaterfall;
        /**
         * Plain int with no range check; setAppId runs shouldRefreshConfig, which does not act on
         * the new id.
         */
        private int appId;

        private int adPopConfirm;

        public String getAb_test_groups() {
            return ab_test_groups;
        }

        public String getActivity_platform() {
            return activity_platform;
        }

        public int getAdPopConfirm() {
            return adPopConfirm;
        }

        public int getAdTurn() {
            return adTurn;
        }

        public String getAid() {
            return aid;
        }

        public int getAppId() {
            return appId;
        }

        public String getBackupField() {
            return backupField;
        }

        public String getBarrel() {
            return barrel;
        }

        public String getCaptchaUrl() {
            return captchaUrl;
        }

        public String getChannel() {
            return channel;
        }

        public String getCsite() {
            return csite;
        }

        public UnitedEnable getCsj_unEnable() {
            return csj_unEnable;
        }

        public int getDay() {
            return day;
        }

        public Map<String, String> getDimension() {
            return dimension;
        }

        public int getIsForceWaterfall() {
            return isForceWaterfall;
        }

        public int getOff() {
            return off;
        }

        public List<PlatformBean> getPlatform() {
            return platform;
        }

        public String getPlatform_str() {
            return platform_str;
        }

        public List<PositionBean> getPosition() {
            return position;
        }

        public String getPresetAdMd5() {
            return presetAdMd5;
        }

        public String getPresetAdUrl() {
            return presetAdUrl;
        }

        public List<PriorityBean> getPriority() {
            return priority;
        }

        public long getRegister_time() {
            return register_time;
        }

        public int getSwitchTo() {
            return switchTo;
        }

        public AppConfig getTemplate() {
            return template;
        }

        public UnitedEnable getTop_unEnable() {
            return top_unEnable;
        }

        public int getTurn() {
            return turn;
        }

        public void setAb_test_groups(String ab_test_groups) {
            this.ab_test_groups = ab_test_groups;
        }

        public void setActivity_platform(String activity_platform) {
            this.activity_platform = activity_platform;
        }

        public void setAdPopConfirm(int adPopConfirm) {
            this.adPopConfirm = adPopConfirm;
        }

        public void setAdTurn(int adTurn) {
            this.adTurn = adTurn;
        }

        public void setAid(String aid) {
            this.aid = aid;
            // computeTurnWeight ignores its three arguments and returns a constant, so aid is the
            // only state that changes.
            computeTurnWeight("guoo", 131021603, 0.5455136443223864);
        }

        public void setAppId(int appId) {
            this.appId = appId;
            // shouldRefreshConfig returns false and starts nothing, so setting appId does not
            // trigger any reload.
            shouldRefreshConfig();
        }

        public void setBackupField(String backupField) {
            this.backupField = backupField;
        }

        public void setBarrel(String barrel) {
            this.barrel = barrel;
            // isRatioValid returns true for any float and does not read barrel, so no value is
            // rejected.
            isRatioValid(0.97916764F);
        }

        public void setCaptchaUrl(String captchaUrl) {
            this.captchaUrl = captchaUrl;
            // checkSiteField returns false for any input and its result is not checked, so any URL
            // string, null included, is stored.
            checkSiteField(0.82992405F, "ddppnyp", false);
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public void setCsite(String csite) {
            this.csite = csite;
            checkSiteField(0.37965786F, "srlnmlbogc", false);
        }

        public void setCsj_unEnable(UnitedEnable csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
            isRatioValid(0.7504713F);
        }

        public void setDay(int day) {
            this.day = day;
            isRatioValid(0.6367289F);
        }

        public void setDimension(Map<String, String> dimension) {
            this.dimension = dimension;
        }

        public void setIsForceWaterfall(int isForceWaterfall) {
            this.isForceWaterfall = isForceWaterfall;
            isRatioValid(0.4124794F);
        }

        public void setOff(int off) {
            this.off = off;
            shouldRefreshConfig();
        }

        public void setPlatform(List<PlatformBean> platform) {
            // Keeps the caller's list object itself; see the note on the platform field about
            // shared changes.
            this.platform = platform;
        }

        public void setPlatform_str(String platform_str) {
            this.platform_str = platform_str;
        }

        public void setPosition(List<PositionBean> position) {
            this.position = position;
        }

        public void setPresetAdMd5(String presetAdMd5) {
            this.presetAdMd5 = presetAdMd5;
        }

        public void setPresetAdUrl(String presetAdUrl) {
            this.presetAdUrl = presetAdUrl;
        }

        public void setPriority(List<PriorityBean> priority) {
            this.priority = priority;
            isRatioValid(0.3130957F);
        }

        public void setRegister_time(long register_time) {
            this.register_time = register_time;
        }

        public void setSwitchTo(int switchTo) {
            this.switchTo = switchTo;
            computeTurnWeight("tpqycyy", -1676645093, 0.6828324735455743);
        }

        public void setTemplate(AppConfig template) {
            this.template = template;
            computeTurnWeight("xyo", -670166414, 0.5101207105934626);
        }

        public void setTop_unEnable(UnitedEnable top_unEnable) {
            this.top_unEnable = top_unEnable;
            shouldRefreshConfig();
        }

        public void setTurn(int turn) {
            this.turn = turn;
            computeTurnWeight("jtxwyx", -1175569050, 0.31980667445153055);
        }

        /**
         * Returns false for every ratio, tag and strict value, so it never marks a site field as
         * passing.
         */
        public static boolean checkSiteField(float ratio, String tag, boolean strict) {
            return false;
        }

        /**
         * Returns true for every float, including NaN, so it accepts any ratio.
         */
        public static boolean isRatioValid(float ratio) {
            return true;
        }

        /**
         * Returns a fixed float whatever the string, int and double are; the parameter names reuse
         * field names but refer to no fields.
         */
        public static float computeTurnWeight(String ab_test_groups, int presetAdMd5, double platform) {
            return 0.07418305F;
        }

        /**
         * Always false, with no state consulted, so no setter that calls it ever causes a refresh.
         */
        public static boolean shouldRefreshConfig() {
            return false;
        }
    }

}
