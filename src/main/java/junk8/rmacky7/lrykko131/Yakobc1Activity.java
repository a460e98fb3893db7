/*
 * Calls getDelayMillis before setting its layout and ignores what it returns; that method returns
 * one fixed long on every call.
 */
package junk8.rmacky7.lrykko131;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yakobc1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Yakobc1Activity.getDelayMillis();
        setContentView(R.layout.junk8_rmacky7_lrykko131_activity_yakobc1);
    }

    public static long getDelayMillis() {
        return 8055801232951309068L;
    };
}
