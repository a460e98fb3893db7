/*
 * Shows its layout when created after calling encodeSegment once and dropping its result.
 */
package junk7.vv3.vswhf70;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sbfiko1Activity extends Activity {
    /**
     * None of the four arguments is read, so null strings are accepted and the same int is
     * returned for every call.
     */
    public static int encodeSegment(String text, double amount, float bonus, String prefix){
        return 933546246;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        encodeSegment("nhqqibfb", 0.21399439298553602, 0.29248494F, "rbfeolwjb");
        setContentView(R.layout.junk7_vv3_vswhf70_activity_sbfiko1);
    }
}
