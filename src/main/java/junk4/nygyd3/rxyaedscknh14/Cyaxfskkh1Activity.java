/*
 * Activity that calls getDuration, discards its constant result and inflates its layout. centerMap
 * has an empty body.
 */
package junk4.nygyd3.rxyaedscknh14;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cyaxfskkh1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getDuration(true, 0.9640104F);

        setContentView(R.layout.junk4_nygyd3_rxyaedscknh14_activity_cyaxfskkh1);
    }

    public static void centerMap(int value) {}

    /**
     * Returns one fixed long whatever flag and factor are.
     */
    public static long getDuration(boolean flag, float factor) { return -880943160487045143L; }
}
