package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class MarkerActivity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        // The result is dropped, and isLocked reports false for any lookback.
        isLocked(-2020620400);

        setContentView(R.layout.junk0_jdtkg1_awnrq67_activity_gtthqpnoo7);
    }

    public static long lastFixTime(boolean limit){
        return -5797827502860683707L;
    }

    /**
     * Its body is empty, so no marker is stored anywhere.
     */
    public static void addMarker(String property, String type, int limit){

    }

    public static boolean isLocked(int lookback){
        return false;
    }
}
