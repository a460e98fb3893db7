/*
 * Offers static lookups of device identifiers. Each one fetches a client from
 * IdentifierClient.getClient(context) and returns null, or false for support, when no client comes
 * back.
 */
package sdk.identifier;

import android.content.Context;

/**
 * 设备标识符获取入口：通过 {@link IdentifierClient} 查询
 * OAID、VAID、AAID 以及是否支持。客户端不可用时返回 null 或 false。
 *
 * @see sdk.identifier.IdentifierClient 设备 ID 封装
 */
public class IdentifierHelper {

    public static String getOaid(Context context) {
        IdentifierClient client = IdentifierClient.getClient(context);
        return client == null ? null : client.getOaid();
    }

    public static String getVaid(Context context) {
        IdentifierClient client = IdentifierClient.getClient(context);
        return client == null ? null : client.getVaid();
    }




    public static boolean isSupported(Context context) {
        IdentifierClient client = IdentifierClient.getClient(context);
        // The client instance only gates the call; support itself is read from the static
        // IdentifierClient.isSupported().
        return client != null && IdentifierClient.isSupported();
    }


    public static String getAaid(Context context) {
        IdentifierClient client = IdentifierClient.getClient(context);
        return client == null ? null : client.getAaid();
    }



}
