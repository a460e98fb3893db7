// Stand-in for the WeChat/Alipay pay module: answers every payment unpaid unless a test's own call to setPaid
// says otherwise; a paid answer carries the request's trade number.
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
            callback.onResult(false, PayCallback.tradeNoKey, channel + " unpaid");
        }
    }
}
