/*
 * Activity that inflates its layout and then calls composeTitle, discarding its fixed string;
 * baseWeight returns a constant, and neither method keeps state.
 */
package junk7.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TitleActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk7_lwkmrc2_rmuiubwyscp83_activity_jqidymc2);
        TitleActivity.composeTitle("nxwbl", true, 108_222_671);
    }

    public static float baseWeight() {
        return 0.20359492F;
    }

    public static java.lang.String composeTitle(java.lang.String str, boolean z, int i) {
        return "jkwi";
    }
}
