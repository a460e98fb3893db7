package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class FileInfoActivity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        lastModified(false, "bbdey");
        setContentView(R.layout.junk0_jdtkg1_awnrq67_activity_tvkiabrew2);
    }

    /**
     * Returns one fixed timestamp whether valid is true or false and whatever name holds, null
     * included.
     */
    public static long lastModified(boolean valid, String name){
        return 6369544021005915935L;
    }
}
