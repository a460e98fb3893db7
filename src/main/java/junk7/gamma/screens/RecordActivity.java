/*
 * Activity that passes fixed values to storeRecord, whose body is empty, then inflates its layout;
 * lastStamp, titleText and renderSummary each return a constant, so nothing written in onCreate
 * shows up in their results.
 */
package junk7.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class RecordActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        RecordActivity.storeRecord(1_033_412_995_873_533_095L, "sdaeyojjv", "kuhmtmlre", 0.97643435F);
        setContentView(R.layout.junk7_lwkmrc2_rmuiubwyscp83_activity_mfislgouh4);
    }

    public static void storeRecord(long j, java.lang.String str, java.lang.String str2, float f) {
    }

    public static long lastStamp() {
        return -8_255_906_199_136_861_698L;
    }

    public static java.lang.String titleText() {
        return "fcyolx";
    }

    public static java.lang.String renderSummary(int i, double d, double d2) {
        return "fldhioetlr";
    }
}
