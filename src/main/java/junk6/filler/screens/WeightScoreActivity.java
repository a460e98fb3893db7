/*
 * Activity that only inflates its layout on creation. The four static helpers return fixed numbers
 * whatever their arguments, and no fields are shared.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class WeightScoreActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_vig5_ondlwofnd41_activity_fkyclcce4);
    }

    // ============ random junk methods ============ 
    public static float measureWeight(double rate,boolean font,String label,String id) {return 0.3214621f;}
    /**
     * The name is never parsed; the result is the same constant even for null or empty input.
     */
    public static float parseScore(String name) {return 0.63758266f;}
    /**
     * Returns one fixed long for every width.
     */
    public static long toTimestamp(int width) {return 6596537106819189805L;}
    public static long sessionKey(boolean flag,String width) {return 1280940453394667335L;}

}
