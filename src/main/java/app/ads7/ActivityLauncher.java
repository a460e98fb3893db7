/*
 * Starts PopAdActivity to display or preload an ad. Each method puts the ad id into a Bundle under
 * a key decoded by StringDecoder, and showAd also adds a boolean set to true. The Bundle is
 * attached to an Intent aimed at PopAdActivity, which is started from the given Activity.
 */
package app.ads7;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import ad.popwindow.PopAdActivity;
import ad.callback.ActivityAdBridge;
import codec.StringDecoder;

public class ActivityLauncher implements ActivityAdBridge {
    @Override
    public void showAd(Activity activity, String adId, boolean aaaEnable) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The key is decoded at run time, so PopAdActivity must read the extra under the same
        // decoded key.
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), adId);
        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        intent.putExtras(bundle);
        intent.setClass(activity, PopAdActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void preloadAd(Activity activity, String adId) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), adId);
        intent.putExtras(bundle);
        intent.setClass(activity, PopAdActivity.class);
        activity.startActivity(intent);
    }
}
