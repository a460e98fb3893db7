/*
 * Shows one layout and then calls scaleFloat; both static float methods return fixed values and
 * read no state.
 */
package junk4.agwns2.gckere25;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Shyjv1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_agwns2_gckere25_activity_shyjv1);
        scaleFloat("ufi", true);
    }

    /**
     * Both the string, even when null, and the flag are ignored.
     */
    public static float scaleFloat(String stringParam, boolean booleanParam) {

        return 0.86136824F;}

    public static float computeFloat() {
        return 0.6237082F;}
}
