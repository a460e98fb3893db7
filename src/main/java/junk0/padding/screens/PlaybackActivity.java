package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class PlaybackActivity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        // queueTrack has an empty body, so nothing is queued and isPlaying still reports false
        // afterwards.
        queueTrack("xvvfpjln", -6827281217852186728L, "owvae");
        setContentView(R.layout.junk0_jdtkg1_awnrq67_activity_jmbohqxuo3);
    }

    /**
     * Returns one rate for any source, threshold, end and status.
     */
    public static double playbackRate(float source, boolean threshold, float end, String status){
        return 0.7989327408571965;
    }

    public static void queueTrack(String timeout, long system, String threshold){

    }

    public static boolean isPlaying(){
        return false;
    }
}
