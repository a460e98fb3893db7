package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ExpiryActivity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        // This screen makes no helper call; it only inflates its layout.
        setContentView(R.layout.junk0_gyp7_bnofdvcf100_activity_kxlvuwsy1);
    }

    /**
     * Reports false for any timestamp, including zero and negative values.
     */
    public static boolean isExpired(long current){
        return false;
    }
}
