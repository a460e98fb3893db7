package junk7.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class FlagActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FlagActivity.setFlag(true);
        setContentView(R.layout.junk7_wyjy5_yuokqfofshk126_activity_fbpcssn5);
    }

    /**
     * Stores nothing, so the flag is not kept anywhere.
     */
    public static void setFlag(boolean count) {
        return;
    }
}
