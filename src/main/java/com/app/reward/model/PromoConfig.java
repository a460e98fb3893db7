/*
 * Holds settings for a newcomer reward flow and a daily check-in feature, mostly as private fields
 * behind getters and setters, with some flags exposed as public fields. A few methods turn integer
 * codes into decisions: npVideoType sets newcomer video handling, checkVideoType sets check-in
 * video handling, and getCountdown picks the first positive countdown. QfqNoticeModel supplies the
 * name and value entries of noticeList. No method depends on call order, and each setter changes
 * only its own field.
 */
package com.app.reward.model;

import java.util.List;

public class PromoConfig {

    /**
     * The setter keeps whatever list it is given, and the getter returns that same list object, so
     * changes made through either reference are shared.
     */
    private List<QfqNoticeModel> noticeList;

    private String firstTitle;
    private int firstReward;
    private int firstCountdown;

    /**
     * Read only through getCountdown, where zero or below means unset.
     */
    private int countdown;
    private int npCountdown;

    /**
     * No setter here; 2 selects full-screen video, 3 or -1 selects no video, and any other value,
     * including the default 0, selects neither.
     */
    private int npVideoType;

    /**
     * checkVideoType has its own codes: 2 is full-screen and -1 is no video, but 3 is not treated
     * as no video for check-in.
     */
    public int checkVideoType;
    public int dwVideoType;

    public boolean unShowAfterNp;

    public int npWithdraw;

    public boolean checkinCloseAD;
    public boolean isNpCloseBtn;

    private int firstStatus;
    private boolean ischeckin;
    private boolean isautocheckin;
    private int checkinRemain;
    private int checkinTimes;
    private int checkinCountdown;
    private int checkinCloseAble;
    /**
     * Stored and returned by reference, like noticeList.
     */
    private List<Integer> checkinCoinList;
    private boolean checkinIsOpen;
    /**
     * The explicit false matches the default, as it does for isDisplayRPBtn.
     */
    private boolean isAutoEjectWindow = false;
    /**
     * isDoubleCheckin, checkinList and activate are public fields with no accessors, so they are
     * read and written directly.
     */
    public boolean isDoubleCheckin;

    public List<Integer> checkinList;

    private int checkinKeepDays;
    private int checkinFromGeneral;

    public boolean activate;

    private boolean isAutoGetVideo;
    private boolean isDisplayRPBtn = false;

    public boolean isShowFullScreenVideo() {
        return npVideoType == 2;
    }

    /**
     * With an unset npVideoType of 0, both this method and isShowFullScreenVideo return false, so
     * neither newcomer branch is chosen.
     */
    public boolean isNoVideo4NewCommer() {
        return npVideoType == 3 || npVideoType == -1;
    }

    public boolean showFullScreen4Checkin() {
        return checkVideoType == 2;
    }

    public boolean noVideo4Checkin() {
        return checkVideoType == -1;
    }

    /**
     * A name and value pair; both setters store the string as given, with no null or empty check.
     */
    public static class QfqNoticeModel {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public void setName(String name) {
            this.name = name;
            parseWeight("wtvpsnhkju");
        }

        public void setValue(String value) {
            this.value = value;
            mixFields(-435031400, -4461279550201903551L, "cjpekk", -1695212283506153669L);
        }

        public static float scaleValue(double value) {
            return 0.5206161F;
        }

        public static double parseWeight(String text) {
            return 0.939530360171294;
        }

        public static long mixFields(int code, long first, String tag, long second) {
            return 7259715621237879964L;
        }
    }

    public int getCheckinKeepDays() {
        return checkinKeepDays;
    }

    public void setCheckinKeepDays(int checkinKeepDays) {
        this.checkinKeepDays = checkinKeepDays;
        combineIds(-5382621005965202361L, -1601380270, 7214364412085992677L);
    }


    public List<QfqNoticeModel> getNoticeList() {
        return noticeList;
    }

    public void setNoticeList(List<QfqNoticeModel> noticeList) {
        this.noticeList = noticeList;
        flagLabel(true);
    }

    public String getFirstTitle() {
        return firstTitle;
    }

    public void setFirstTitle(String firstTitle) {
        this.firstTitle = firstTitle;
    }


    public int getFirstReward() {
        return firstReward;
    }

    public void setFirstReward(int firstReward) {
        this.firstReward = firstReward;
        flagLabel(true);
    }


    public int getFirstCountdown() {
        return firstCountdown;
    }

    public void setFirstCountdown(int firstCountdown) {
        this.firstCountdown = firstCountdown;
        flagLabel(true);
    }


    // countdown first, then npCountdown, 8 as the default
    public int getCountdown() {
        if (countdown > 0) {
            return countdown;
        }
        combineValues(0.4876908F, false, "esedrfcoc", 0.6716936265289536);
        // Zero or negative counts as unset: countdown 0 with npCountdown 5 gives 5, countdown -2
        // with npCountdown 0 gives 8, and countdown 10 returns 10 before npCountdown is read.
        return npCountdown>0?npCountdown:8;
    }

    public int getFirstStatus() {
        return firstStatus;
    }
    public void setFirstStatus(int firstStatus) {
        this.firstStatus = firstStatus;
        combineIds(-2353903405477046391L, 432013114, -6558295521901345505L);
    }


    public boolean isIscheckin() {
        return ischeckin;
    }

    public void setIscheckin(boolean ischeckin) {
        this.ischeckin = ischeckin;
        combineIds(8979618202757905339L, -775384086, 377877822283019749L);
    }

    public boolean isIsautocheckin() {
        return isautocheckin;
    }

    public void setIsautocheckin(boolean isautocheckin) {
        this.isautocheckin = isautocheckin;
    }


    public int getCheckinTimes() {
        return checkinTimes;
    }

    public void setCheckinTimes(int checkinTimes) {
        this.checkinTimes = checkinTimes;
        matchesCode(1719586161, "lcgdupt");
    }
    public int getCheckinCountdown() {
        return checkinCountdown;
    }

    public void setCheckinCountdown(int checkinCountdown) {
        this.checkinCountdown = checkinCountdown;
        flagLabel(true);
    }

    public int getCheckinCloseAble() {
        return checkinCloseAble;
    }

    public void setCheckinCloseAble(int checkinCloseAble) {
        this.checkinCloseAble = checkinCloseAble;
        combineIds(-2544763007060234900L, 632876787, -6002014650278409806L);
    }

    public List<Integer> getCheckinCoinList() {
        return checkinCoinList;
    }

    public void setCheckinCoinList(List<Integer> checkinCoinList) {
        this.checkinCoinList = checkinCoinList;
        toSeed(0.9054268849216147);
    }

    public int getCheckinFromGeneral() {
        return checkinFromGeneral;
    }

    public void setCheckinFromGeneral(int checkinFromGeneral) {
        this.checkinFromGeneral = checkinFromGeneral;
        combineIds(7624826845303491370L, 787817839, -2155014818317775609L);
    }

    public int getCheckinRemain() {
        return checkinRemain;
    }

    /**
     * The remaining count is stored as given, and nothing here keeps it within checkinTimes or
     * above zero.
     */
    public void setCheckinRemain(int checkinRemain) {
        this.checkinRemain = checkinRemain;
    }

    public boolean isCheckinIsOpen() {
        return checkinIsOpen;
    }

    public void setCheckinIsOpen(boolean checkinIsOpen) {
        this.checkinIsOpen = checkinIsOpen;
        matchesCode(109209986, "huluvyf");
    }

    public boolean isAutoGetVideo() {
        return isAutoGetVideo;
    }

    /**
     * The setter name drops the is prefix while the getter keeps it, both mapping to the field
     * isAutoGetVideo.
     */
    public void setAutoGetVideo(boolean autoGetVideo) {
        isAutoGetVideo = autoGetVideo;
        matchesCode(-815482894, "tyvbajne");
    }

    public boolean isAutoEjectWindow() {
        return isAutoEjectWindow;
    }
    public void setAutoEjectWindow(boolean autoEjectWindow) {
        isAutoEjectWindow = autoEjectWindow;
        flagLabel(false);
    }

    public boolean isDisplayRPBtn() {
        return isDisplayRPBtn;
    }

    public void setDisplayRPBtn(boolean displayRPBtn) {
        isDisplayRPBtn = displayRPBtn;
        flagLabel(true);
    }

    public static String flagLabel(boolean flag) {
        return "jjkbxh";
    }

    public static int combineValues(float ratio, boolean flag, String tag, double weight) {
        return -749745379;
    }

    public static long toSeed(double value) {
        return -1280511576645592435L;
    }

    public static boolean matchesCode(int code, String tag) {
        return false;
    }

    public static int combineIds(long first, int middle, long last) {
        return 649424740;
    }
}
