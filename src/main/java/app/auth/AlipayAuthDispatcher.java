/*
 * Routes each auth call to a delegate ApiClient that ByteCodec.getClient picks from the call's
 * authWay, and does nothing when no delegate is returned. A single shared instance comes from
 * getInstance. It holds no state of its own, so every call looks up its delegate again.
 */
package app.auth;

import android.app.Activity;

import codec.ByteCodec;

import client.ApiClient;

import vch.qqf.common.bean.QfqSdkInfo;

public class AlipayAuthDispatcher implements ApiClient {

    private static AlipayAuthDispatcher instance;

    private AlipayAuthDispatcher() {
    }

    /**
     * The second null check inside the class lock stops a thread that waited on the lock from
     * building another instance.
     */
    public static AlipayAuthDispatcher getInstance() {
        if (instance == null) {
            synchronized (AlipayAuthDispatcher.class) {
                if (instance == null) {
                    instance = new AlipayAuthDispatcher();
                }
            }
        }
        return instance;
    }

    @Override
    public void login(Activity activity, String thirdAppId, int authWay, Builder builder) {
        ApiClient authDelegate = ByteCodec.getClient(authWay);
        if (authDelegate != null) {
            authDelegate.login(activity, thirdAppId, authWay, builder);
        }
    }

    @Override
    public void prepare(Activity activity, String thirdAppId, int authWay) {
        ApiClient authDelegate = ByteCodec.getClient(authWay);
        if (authDelegate != null) {
            authDelegate.prepare(activity, thirdAppId, authWay);
        }
    }

    @Override
    public void setSdkInfo(QfqSdkInfo qfqSdkInfo) {
        // This method takes no authWay, so it uses the fixed key 2, and the SDK info reaches only
        // that one delegate.
        ApiClient authDelegate = ByteCodec.getClient(2);
        if (authDelegate != null) {
            authDelegate.setSdkInfo(qfqSdkInfo);
        }
    }

    @Override
    public void fetchAppId(Activity activity, String thirdAppId, int authWay, Builder builder) {
        ApiClient authDelegate = ByteCodec.getClient(authWay);
        if (authDelegate != null) {
            authDelegate.fetchAppId(activity, thirdAppId, authWay, builder);
        }
    }

    @Override
    public void startAuth(Activity activity, String thirdAppId, int authWay, Builder builder) {
        ApiClient authDelegate = ByteCodec.getClient(authWay);
        if (authDelegate != null) {
            authDelegate.startAuth(activity, thirdAppId, authWay, builder);
        }
    }
}
