package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class EventActivity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.junk0_gyp7_bnofdvcf100_activity_ekwgwt8);
        // Runs after setContentView, so the view already exists; trackEvent's empty body records
        // nothing.
        trackEvent("dsxrw", "evgwmx", true, -2528909288208002004L);
    }

    public static void trackEvent(String category, String action, boolean success, long value){

    }

    /**
     * Returns one fixed code on every call.
     */
    public static int eventCode(){
        return 1939784377;
    }
}
