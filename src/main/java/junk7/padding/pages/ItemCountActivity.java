package junk7.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ItemCountActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ItemCountActivity.countItems("lktoyesptc");
        setContentView(R.layout.junk7_wyjy5_yuokqfofshk126_activity_sxyucm0);
    }

    /**
     * Counts nothing: any string, even null or empty, yields -1230231138.
     */
    public static int countItems(String delta) {
        return -1230231138;
    }
    /**
     * Returns 0.46248674f regardless of seed.
     */
    public static float toWeight(double seed) {
        return 0.46248674f;
    }
}
