package vch.qqf.common.ad;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * An ad request of the client SDK: the screen and container, the ad code(s), the kind of video
 * and the texts of the reward dialog. Invalid when the screen is gone or there is no ad code.
 */
public class AdConfig {
    private Activity activity;
    private ViewGroup container;
    private String adCode;
    private String adCode2;
    /**
     * loadMixVideo and loadFullScreenVideo are separate flags; nothing here keeps them exclusive.
     */
    private int adType;
    private boolean loadMixVideo;
    private boolean loadFullScreenVideo;
    /**
     * vertical defaults to true. The other fields default to false, 0 or null until set.
     */
    private boolean vertical = true;
    private boolean autoCache;
    private boolean autoBackup;
    /**
     * dialogType, preDesc, number, unit, text1 and text2 are the reward dialog's contents.
     */
    private int dialogType;
    private String preDesc;
    private int number;
    private String unit;
    private String text1;
    private String text2;

    public boolean isInvalid() {
        // Only the activity and adCode are checked. adCode2, container and the dialog texts may
        // still be null.
        return activity == null || activity.isFinishing() || adCode == null || adCode.isEmpty();
    }

    public Activity getActivity() {
        return activity;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getAdCode2() {
        return adCode2;
    }

    public int getAdType() {
        return adType;
    }

    public boolean isLoadMixVideo() {
        return loadMixVideo;
    }

    public boolean isLoadFullScreenVideo() {
        return loadFullScreenVideo;
    }

    public boolean isVertical() {
        return vertical;
    }

    public boolean isAutoCache() {
        return autoCache;
    }

    public boolean isAutoBackup() {
        return autoBackup;
    }

    public int getDialogType() {
        return dialogType;
    }

    public String getPreDesc() {
        return preDesc;
    }

    public int getNumber() {
        return number;
    }

    public String getUnit() {
        return unit;
    }

    public String getText1() {
        return text1;
    }

    public String getText2() {
        return text2;
    }
}
