package junk7.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class OffsetActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OffsetActivity.readOffset(false, "oeupo");
        setContentView(R.layout.junk7_wyjy5_yuokqfofshk126_activity_rvytlvv4);
    }

    /**
     * Always false, whatever the limit, ids and total are.
     */
    public static boolean checkBounds(int limit, long avg, long id, int total) {
        return false;
    }
    public static float readOffset(boolean base, String detail) {
        return 0.9615301f;
    }
    public static void clearMark(long item) {
        return;
    }
}
