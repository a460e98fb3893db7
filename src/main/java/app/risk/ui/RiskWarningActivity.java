/*
 * Starts the risk warning page with a scene number and a restart flag; only the second scene-11
 * launcher sets restart. The page shows an empty frame and does not read these extras.
 */
package app.risk.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

/** Risk warning page, one scene a launcher; the scenes' texts are not in the tree, so the page holds none. */
public class RiskWarningActivity extends Activity {

    /**
     * Intent extra keys: the scene number as an int and the restart flag as a boolean.
     */
    public static final String EXTRA_SCENE = "scene";
    public static final String EXTRA_RESTART = "restart";

    public static void launchHomeScene(Context context) { launch(context, 1, false); }
    public static void launchScene2(Context context) { launch(context, 2, false); }
    public static void launchScene3(Context context) { launch(context, 3, false); }
    public static void launchScene4(Context context) { launch(context, 4, false); }
    public static void launchScene5(Context context) { launch(context, 5, false); }
    public static void launchScene7(Context context) { launch(context, 7, false); }
    public static void launchScene8(Context context) { launch(context, 8, false); }
    public static void launchScene9(Context context) { launch(context, 9, false); }
    public static void launchScene11(Context context) { launch(context, 11, false); }
    public static void launchScene11Restart(Context context) { launch(context, 11, true); }

    /**
     * A null context starts nothing. A context that is not an activity, such as the application or
     * a service, needs a new task to start an activity, hence the flag. Started from an activity,
     * the page joins that activity's task.
     */
    private static void launch(Context context, int scene, boolean restart) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, RiskWarningActivity.class)
                .putExtra(EXTRA_SCENE, scene)
                .putExtra(EXTRA_RESTART, restart);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new FrameLayout(this));
    }
}
