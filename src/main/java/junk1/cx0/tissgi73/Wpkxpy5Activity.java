/*
 * Displays a fixed layout on creation, then calls validateInput, which returns true for any
 * arguments, and ignores that result.
 */
package junk1.cx0.tissgi73;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wpkxpy5Activity extends Activity {

    /**
     * A null label0 is accepted too.
     */
    public static boolean validateInput(String label0, long capacity0, float name1){
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_cx0_tissgi73_activity_wpkxpy5);
        validateInput("ivlispeokl", -344571120107780731L, 0.91927475f);
    }

}
