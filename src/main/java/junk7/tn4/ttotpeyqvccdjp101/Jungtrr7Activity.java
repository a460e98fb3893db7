/*
 * Sets the activity's layout on creation and then calls scaleRatio, dropping its result; each of
 * the four static helpers returns a literal without reading its parameters.
 */
package junk7.tn4.ttotpeyqvccdjp101;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jungtrr7Activity extends Activity {
    /**
     * Returns the same string literal on every call.
     */
    public static String labelState(){
        return "xxovkcau";
    }

    /**
     * No parameter has an effect, skip included, so the result is the same float every call.
     */
    public static float adjustLevel(float value, int retries, float factor, boolean skip){
        return 0.5468569F;
    }

    public static String formatTitle(int size, String prefix, boolean strict){
        return "xwlqba";
    }

    public static float scaleRatio(long marker, double slack){
        return 0.43161243F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_tn4_ttotpeyqvccdjp101_activity_jungtrr7);

        // Runs after setContentView, so the layout is already in place; the call changes no state
        // because scaleRatio only returns a constant.
        scaleRatio(7070340297810499093L, 0.931214830270547);
    }
}
