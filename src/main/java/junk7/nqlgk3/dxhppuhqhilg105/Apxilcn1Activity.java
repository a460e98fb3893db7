/*
 * Activity that calls convertDuration on a literal stamp when created, then sets its content view.
 */
package junk7.nqlgk3.dxhppuhqhilg105;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Apxilcn1Activity extends Activity {

    /**
     * Returns one fixed float whatever stamp is given, including zero or a negative stamp.
     */
    public static float convertDuration(long stamp) {
        return 0.5297646F;
    }

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		convertDuration(2859460211212150801L);
        setContentView(R.layout.junk7_nqlgk3_dxhppuhqhilg105_activity_apxilcn1);
    }

}
