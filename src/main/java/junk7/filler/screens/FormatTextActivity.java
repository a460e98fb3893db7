/*
 * Activity that calls formatText before setting its layout and drops the result, since formatText
 * returns a fixed string for any name.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class FormatTextActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatText("wflnfqvar");
        setContentView(R.layout.junk7_ptrlk4_kqgoiikibncsr26_activity_jqrmks2);
    }

    public static String formatText(String name) {
        return "cjsdcuru";
    }
}
