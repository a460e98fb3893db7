package vch.qqf.common.service;

import vch.qqf.common.bean.QfqSdkInfo;

/**
 * Holds the SDK info the app announced last (null before the first login).
 */
public class QfqService {
    private static final QfqService INSTANCE = new QfqService();
    private QfqSdkInfo sdkInfo;

    public static QfqService getInstance() {
        return INSTANCE;
    }

    public QfqSdkInfo getSdkInfo() {
        return sdkInfo;
    }

    public void setSdkInfo(QfqSdkInfo sdkInfo) {
        // Keeps the object passed in, not a copy, and null clears it.
        this.sdkInfo = sdkInfo;
    }
}
