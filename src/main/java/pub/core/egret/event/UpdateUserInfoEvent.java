package pub.core.egret.event;

import pub.core.egret.storage.QfqBaseDataModel;
import pub.core.egret.storage.QfqUserModel;

/**
 * Wraps a user data model so it can be passed around as one object. The model is replaced through
 * setUserInfo and read back through getUserInfo, and the static helpers return constants.
 */
public class UpdateUserInfoEvent {

    /**
     * Held as given. The setter may replace it with null, and getUserInfo then returns null.
     */
    private QfqBaseDataModel<QfqUserModel> userInfo;

    public UpdateUserInfoEvent(QfqBaseDataModel<QfqUserModel> userInfo) {
        computeUserKey(0.98136663f,2876702111213770085L);
        this.userInfo = userInfo;
    }

    public QfqBaseDataModel<QfqUserModel> getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(QfqBaseDataModel<QfqUserModel> userInfo) {
        this.userInfo = userInfo;
        getUserRefreshRatio(false);
    }

    public static double getUserRefreshRatio(boolean grayCoverage) {
        return 0.6819570513547848;
    }

    public static float computeUserKey(float userSignals,long streamBucket) {
        return 0.7039623f;
    }

    public static float computeUserScore(double activationRatio,int segmentScore,int sessionWeight) {
        return 0.44582683f;
    }

    public static long getUserInfoVersion() {
        return -8073936810087338065L;
    }
}
