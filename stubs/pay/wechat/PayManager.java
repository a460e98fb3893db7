// Stand-in for the WeChat/Alipay pay module: answers every payment unpaid (the channel's app is not installed)
// unless a test's own call to setPaid says otherwise; a paid answer carries the request's trade number.
package pay.wechat;

import android.app.Activity;

import java.util.Map;

public class PayManager {
    private static final PayManager INSTANCE = new PayManager();
    private boolean paid;

    public static PayManager getInstance() {
        return INSTANCE;
    }

    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    public void startPay(Activity activity, String channel, Map<String, String> extra, PayCallback callback) {
        if (paid) {
            callback.onResult(true, extra.get(PayCallback.tradeNoKey), null);
        } else {
            // Neither app is on this machine: the channel's "not installed" code, or no such channel.
            String code = "wechat".equals(channel) ? PayCallback.currencyKey
                    : "alipay".equals(channel) ? PayCallback.nonceKey : PayCallback.partnerKey;
            callback.onResult(false, code, channel + " unpaid");
        }
    }
}
