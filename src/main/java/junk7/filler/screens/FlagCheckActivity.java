package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class FlagCheckActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FlagCheckActivity.checkFlag(1863762236755512020l, 0.40746552f);
        setContentView(R.layout.junk7_wmj0_hprjxwyl7_activity_rpumrlev3);
    }

    public static String buildTag(double flag, float field, double mid) {
        return "rbphfom";
    }
    public static int lookupCode(String code, long limit) {
        return 568818193;
    }
    /**
     * Returns true for every input, so any caller that branches on it always takes the true path.
     */
    public static boolean checkFlag(long found, float part) {
        return true;
    }
}
