package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class PhotoActivity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        // photoScale takes no input and returns the same float on every call, so this call has no
        // effect on the layout.
        photoScale();

        setContentView(R.layout.junk0_jdtkg1_awnrq67_activity_angvic5);
    }

    public static int photoCount(){
        return -843578804;
    }

    /**
     * None of the four arguments changes the returned timestamp.
     */
    public static long photoTimestamp(String project, double threshold, String timeout, String ratio){
        return -1385813838007785345L;
    }

    public static float photoScale(){
        return 0.7435572f;
    }
}
