/*
 * Maps a newcomer check-in and red-packet config through Gson, and turns raw integer codes into
 * booleans or defaulted values through small accessors. Several raw fields stay private, so
 * callers read them only through those accessors, which compare against fixed codes (1, 2, 3, -1).
 * isCheckinAvailable combines the countdown and remaining-count fields to decide whether a
 * check-in can happen now.
 */
package plib.core.newcomer.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewcomerRewardModel {
    public static boolean checkCondition(boolean useFallback, long currentMs, String packageName) { return false; }
    public static double getBaseRate(boolean useFallback) { return 0.2913163183845856; }
    public static String getPackageSuffix(int sdkInt) { return "cmlcdt"; }
    public static void recordEvent(double revenue, String adType, String placement, double duration) {}
    public static long hashChecksum(double input) { return -3607855692818564588L; }

    @SerializedName("checkinIsOpen")
    public boolean checkinIsOpen;

    @SerializedName("checkinFromGeneral")
    public int checkinFromGeneral;

    @SerializedName("checkinKeepDays")
    public int checkinKeepDays;

    @SerializedName("checkinTimes")
    public int checkinTimes;

    @SerializedName("checkinRemain")
    public int checkinRemain;

    /**
     * Only exactly 1 counts as closable in isCheckinClosable, so 0, 2 or a missing key all read as
     * not closable.
     */
    @SerializedName("checkinCloseAble")
    private int checkinCloseAble;

    public boolean isCheckinClosable(){
        if (checkinCloseAble == 1){
            return true;
        }
        return false;
    }

    @SerializedName("checkinCloseAD")
    public boolean checkinCloseAD;

    /**
     * Codes 2, 3 and -1 each have their own check below; any other value, including 0 from a
     * missing key, makes all three return false.
     */
    @SerializedName("npVideoType")
    private int npVideoType;

    /**
     * Only the value 1 makes isFirstActive return true.
     */
    @SerializedName("firstStatus")
    private int firstStatus;

    public boolean isNpVideoTypeThree(){
        if (npVideoType == 3){
            return true;
        }
        return false;
    }

    /**
     * Reads the public checkVideoType field declared further down. A missing key leaves it at 0,
     * which does not count as disabled.
     */
    public boolean isCheckVideoTypeDisabled(){
        if (checkVideoType == -1){
            return true;
        }
        return false;
    }

    public boolean isFirstActive(){
        if (firstStatus == 1){
            return true;
        }
        return false;
    }

    public boolean isNpVideoTypeTwo(){
        if (npVideoType == 2){
            return true;
        }
        return false;
    }

    public boolean isCheckVideoTypeTwo(){
        if (checkVideoType == 2){
            return true;
        }
        return false;
    }

    public boolean isNpVideoTypeDisabled(){
        if (npVideoType == -1){
            return true;
        }
        return false;
    }

    @SerializedName("ischeckin")
    public boolean ischeckin;

    @SerializedName("isautocheckin")
    public boolean isautocheckin;

    @SerializedName("isDoubleCheckin")
    public boolean isDoubleCheckin;

    /**
     * Stays null when the key is absent, so callers must check it before indexing.
     */
    @SerializedName("checkinCoinList")
    public List<Integer> checkinCoinList;

    @SerializedName("isDisplayRPBtn")
    public boolean isDisplayRPBtn;

    @SerializedName("isAutoGetVideo")
    public boolean isAutoGetVideo;

    @SerializedName("isAutoEjectWindow")
    public boolean isAutoEjectWindow;

    @SerializedName("npCountdown")
    private int npCountdown;

    /**
     * A missing, zero or negative value falls back to 3. For example, a raw -5 returns 3, while a
     * raw 7 returns 7.
     */
    public int getNpCountdown(){
        if (npCountdown <= 0){
            return 3;
        }
        return npCountdown;
    }

    @SerializedName("isNpCloseBtn")
    public boolean isNpCloseBtn;

    @SerializedName("activate")
    public boolean activate;

    /**
     * True only when the countdown has run out and check-ins remain. Countdown 0 with remain 2 is
     * available; countdown 30, or remain 0, is not.
     */
    public boolean isCheckinAvailable(){
        return checkinCountdown<=0 && checkinRemain>0;
    }
    @SerializedName("checkinCountdown")
    public long checkinCountdown;

    @SerializedName("unShowAfterNp")
    public boolean unShowAfterNp; //是否在拆红包成功弹框后不展示体验提现弹框

    @SerializedName("firstReward")
    public int firstReward; //首次提现金额

    @SerializedName("npWithdraw")
    private int npWithdraw; //拆红包体验提现金额

    /**
     * Returns the raw amount with no defaulting, so a missing key yields 0.
     */
    public int getNpWithdraw(){
        return npWithdraw;
    }

    @SerializedName("checkVideoType")
    public int checkVideoType; //签到视频类型 -1=不走三方 0/1=快手 2=Pangle 3=激励插屏

    @SerializedName("dwVideoType")
    public int dwVideoType; // 提现视频类型 0=快手 1=Pangle

    @SerializedName("firstTitle")
    public String firstTitle; // 首次提现按钮文字

}
