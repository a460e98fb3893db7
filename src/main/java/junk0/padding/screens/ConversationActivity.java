package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ConversationActivity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        // The title is discarded; conversationTitle returns the same string for any user and
        // total.
        conversationTitle(3793760590065707723L, -7995037031249084084L);

        setContentView(R.layout.junk0_jdtkg1_awnrq67_activity_celcaq4);
    }

    public static String conversationTitle(long user, long total){
        return "xtcevilhll";
    }

    /**
     * limit, offset and pages do not shape the preview, so paging through gives identical text.
     */
    public static String messagePreview(int limit, int offset, long pages){
        return "dmkadsk";
    }

    public static double typingSpeed(int simulator, float standard, int delay, boolean valid){
        return 0.131749783061045;
    }

    /**
     * The ratio is fixed, so a total of zero causes no division and no error.
     */
    public static float unreadRatio(int min, long total, float limit){
        return 0.6133146f;
    }

    /**
     * Returns the same text for any writable value.
     */
    public static String statusText(double writable){
        return "leykfic";
    }
}
