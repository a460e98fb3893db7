/*
 * Displays a fixed layout on creation; joinParts returns one constant string and does not combine
 * its parameters.
 */
package junk1.cx0.tissgi73;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xxubm0Activity extends Activity {

    /**
     * Null inputs give the same result.
     */
    public static String joinParts(String limit0, String score1, boolean label0){
        return "svqbynoxm";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_cx0_tissgi73_activity_xxubm0);
    }

}
