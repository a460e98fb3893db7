/*
 * Shared strings for linked-screen ad status broadcasts, keys for played state, sound switch and
 * play progress, the ad-detail-closed action, and a download permission name.
 */
package ad.remote.report;

// 联屏广告常量
public interface LinkedAdConstants {

    // 联屏广告状态变化action
    String LINKED_AD_STATUS_ACTION = "com.huawei.hms.pps.action.LINKED_AD_STATUS_CHANGED";

    // 是否在联屏中播放过key
    String LINKED_AD_PLAYED_KEY = "linked_ad_played_in_linked";

    // 音量开关状态key
    String LINKED_AD_SOUND_SWITCH_KEY = "linked_ad_sound_switch";

    // 播放进度key
    String LINKED_AD_PLAY_PROGRESS_KEY = "linked_ad_play_progress";

    // 广告详情页被关闭action
    String AD_DETAIL_CLOSED_ACTION = "com.huawei.hms.pps.action.AD_DETAIL_CLOSED";

    String DOWNLOAD_PERMISSION = "com.huawei.permission.app.DOWNLOAD";
}
