package junk7.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class EventTrackActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventTrackActivity.trackEvent(true, -6110666650747821501l, "cersvtwjsv", 5508891212637013452l);
        setContentView(R.layout.junk7_wyjy5_yuokqfofshk126_activity_wfkcyne1);
    }

    /**
     * Returns at once; no event is stored or sent, so none of the four arguments, a null id
     * included, has any effect.
     */
    public static void trackEvent(boolean mark, long field, String id, long key) {
        return;
    }
}
