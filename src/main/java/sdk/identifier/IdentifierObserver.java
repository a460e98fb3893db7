/*
 * Watches content changes and reports each one to an IdentifierClient, together with the type and
 * key fixed at construction. When no client was given, it logs an error instead.
 */
package sdk.identifier;

import android.database.ContentObserver;

/**
 * 设备 ID 变更监听器：接收内容变化通知并透传给客户端
 *
 * <p>内容变化时调用 {@link IdentifierClient#onIdentifierChanged(int, String)}。
 */
public class IdentifierObserver extends ContentObserver {

    private IdentifierClient client;
    private int type = 0;
    private String key;

    public IdentifierObserver(IdentifierClient client, int type, String key) {
        // A null Handler makes onChange run directly on the thread that delivers the notification,
        // not on a chosen looper.
        super(null);
        this.client = client;
        this.type = type;
        this.key = key;
    }

    @Override
    public void onChange(boolean selfChange) {
        if (client != null) {
            client.onIdentifierChanged(type,key);
        } else {
            IdentifierLog.error("VMS_SDK_Observer", "mIdentifierIdClient is null");
        }
    }


}
