package codec;

import app.auth.AlipayAuthHelper;
import client.ApiClient;

/**
 * The account clients by auth way; way 2 is Alipay.
 */
public class ByteCodec {

    private static ApiClient alipayClient;

    /**
     * Only way 2 has a client; every other way gets null. One Alipay client is made on first use
     * and shared, and synchronized keeps it to one.
     */
    public static synchronized ApiClient getClient(int authWay) {
        if (authWay != 2) {
            return null;
        }
        if (alipayClient == null) {
            alipayClient = new AlipayAuthHelper();
        }
        return alipayClient;
    }
}
