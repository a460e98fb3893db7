/*
 * Activity that runs a permission check once in onCreate and then shows its layout; the helpers
 * share no state, ignoring their arguments and returning fixed values or doing nothing.
 */
package junk9.grouptwo.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class AllowanceCheckActivity extends Activity {

    public AllowanceCheckActivity() {
    }

    public static float toRatio(double value) {
        return 0.21894222f;
    }

    public static float getOpacity(int level) {
        return 0.60428977f;
    }

    /**
     * Returns true for every user id and permission, strict or not.
     */
    public static boolean isAllowed(int userId, boolean strict, int permission) {
        return true;
    }

    public static void saveOffset(long offset, int index) {
    }

    public static String buildTag(float weight, int index, long id, String prefix) {
        return "miyqvhvc";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAllowed(-991294657, false, 1058829608);

        // Set View layout
        setContentView(R.layout.junk9_livkng1_qntcagkpfmhi107_activity_ewiotqtwb3);
    }
}
