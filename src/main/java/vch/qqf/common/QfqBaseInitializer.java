package vch.qqf.common;

import app.auth.AlipayAuthDispatcher;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;

/**
 * Start-up notices from the app to the client SDK: privacy accepted, SDK ready with its info.
 */
public class QfqBaseInitializer {
    /**
     * Once set, it stays true for the life of the process.
     */
    private static boolean privacyConfirmed;

    public static void notifyPrivacyConfirm() {
        privacyConfirmed = true;
    }

    public static void notifySdkInitSuccess(QfqSdkInfo sdkInfo) {
        // QfqService keeps this very object, so later changes to it show through getSdkInfo.
        QfqService.getInstance().setSdkInfo(sdkInfo);
        AlipayAuthDispatcher.getInstance().setSdkInfo(sdkInfo);
    }
}
