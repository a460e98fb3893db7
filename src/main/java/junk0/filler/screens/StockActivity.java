package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class StockActivity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        // The count is dropped; itemCount takes no input and yields the same negative number every
        // time.
        itemCount();

        setContentView(R.layout.junk0_gyp7_bnofdvcf100_activity_ukxlvoxy3);
    }

    public static String describeItem(String platform, boolean style, String background, long execution){
        return "ulutpogmya";
    }

    /**
     * Returns true for any index, execution, offset or income, null included.
     */
    public static boolean hasStock(float index, float execution, int offset, String income){
        return true;
    }

    /**
     * The upgrade flag does not change the returned amount.
     */
    public static long totalCents(boolean upgrade){
        return 3850652973946776830L;
    }

    public static int itemCount(){
        return -620522578;
    }
}
