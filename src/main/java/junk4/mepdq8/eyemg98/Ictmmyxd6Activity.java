/*
 * Activity that calls checkValue with literal arguments before inflating its layout. checkValue
 * returns false for every input, and parseCode returns one fixed int.
 */
package junk4.mepdq8.eyemg98;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ictmmyxd6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        checkValue("fdy", 3659858357754682523L);

        setContentView(R.layout.junk4_mepdq8_eyemg98_activity_ictmmyxd6);
    }

    public static boolean checkValue(java.lang.String text, long value) { return false; }

    /**
     * text is not read, so a null or empty string gives the same int as any other input.
     */
    public static int parseCode(java.lang.String text) { return 129021299; }
}
