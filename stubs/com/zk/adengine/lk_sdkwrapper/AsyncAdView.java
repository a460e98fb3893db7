// Stand-in for zk ad engine: the template ad view made on one frame and laid out on the next.
package com.zk.adengine.lk_sdkwrapper;

import android.app.Activity;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class AsyncAdView extends AdView {
    public AsyncAdView(Activity activity, Context context, int adType, String adCover, HashMap<?, Object> params, int screenTheme, Map<?, ?> tplParams, Object callback) {
        super(activity, context, adType, adCover, params, screenTheme, tplParams, callback);
    }
}
