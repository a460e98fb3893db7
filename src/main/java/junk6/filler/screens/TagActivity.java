/*
 * Activity that calls tagFor, then sets its layout. Its five static helpers return constants or do
 * nothing, never reading their arguments, and the class holds no state.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TagActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any long gives the same tag, so this literal does not influence anything.
        tagFor(-5272384472933118928L);
        setContentView(R.layout.junk6_vig5_ondlwofnd41_activity_svqkrwl0);
    }

    // ============ random junk methods ============ 
    public static void logEvent(String id) {}
    public static String tagFor(long list) {return "tdjyhpovf";}
    public static float thresholdFor(boolean category,double exclude) {return 0.111400604f;}
    /**
     * Returns the same short string for every combination of the four arguments.
     */
    public static String formatKey(long name,boolean title,long tag,long text) {return "psj";}
    public static double ratioOf(float width,String tag,long length) {return 0.3690748103811471;}

}
