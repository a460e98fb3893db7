/*
 * Activity that calls buildTag with a literal int, discards the string, then sets its layout;
 * computeCount ignores its inputs and returns a constant.
 */
package junk7.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TagActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTag(-228916739);
        setContentView(R.layout.junk7_rkwo4_oiaiycvsnxhysf82_activity_rqqwjjhc0);
    }

    public static String buildTag(int name) {
        return "dogwv";
    }

    public static int computeCount(String id, float name, long offset) {
        return 1459198580;
    }
}
