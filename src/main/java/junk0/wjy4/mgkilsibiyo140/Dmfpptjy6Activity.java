/*
 * Builds no text from input. It fetches a footer string and then sets the layout, and all three
 * static string helpers return literals regardless of their arguments.
 */
package junk0.wjy4.mgkilsibiyo140;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dmfpptjy6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getFooter returns its literal whatever message, key and source are passed.
        java.lang.String temp = getFooter(0.20205331f, false, 0.21706355f);
        setContentView(R.layout.junk0_wjy4_mgkilsibiyo140_activity_dmfpptjy6);
    }

    public static java.lang.String getTitle(float duration, double factor, double scale) {
        return "ynsxvh";
    }

    public static java.lang.String getHeader(int value, int text, float flag) {
        return "yyokc";
    }

    public static java.lang.String getFooter(float message, boolean key, float source) {
        return "fptuhpnr";
    }
}
