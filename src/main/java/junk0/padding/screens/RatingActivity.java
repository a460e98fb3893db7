package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class RatingActivity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        // The count is discarded, and starCount gives the same value for every location.
        starCount(-3364277823343531395L);

        setContentView(R.layout.junk0_jdtkg1_awnrq67_activity_kiqtvwbco6);
    }

    public static double averageRating(){
        return 0.9914825496430538;
    }

    /**
     * level does not change the returned timestamp.
     */
    public static long reviewTimestamp(boolean level){
        return 7778354054755703781L;
    }

    public static int starCount(long location){
        return 833161146;
    }

    /**
     * Returns the same weight whether timeout is true or false.
     */
    public static long ratingWeight(boolean timeout){
        return 3862091555014538582L;
    }
}
