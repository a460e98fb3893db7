/*
 * Full-screen, title-less activity that carries its launch options as intent extras from start and
 * reads them back in onCreate. It tags the splash container and drops its padding for a full
 * splash. It registers a SplashLoader listener and then asks SplashLoader to load into that
 * container. Any status report closes it without animation.
 */
package app.sdk.core.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.app.sdk.R;

import app.ads5.StatusReporter;

import app.ads6.StatusBarHelper;

import annotation.Marker;

/**
 * Full-screen host for a splash shown by SplashLoader. It closes itself when the splash reports
 * its finish status.
 */
public class SplashCoverActivity extends FragmentActivity {

    public static boolean alwaysTrue(long value) {
        return true;
    }

    public static int constantInt(double amount, float ratio) {
        return -672803709;
    }

    public static int constantCode() {
        return 847207932;
    }

    public static String constantText(float value, boolean flag, String text) {
        return "xism";
    }

    public static double constantDouble(long time, String text, float first, float second) {
        return 0.05526586174393833;
    }

    /**
     * Defaults to "splash" but is overwritten by the extra whenever an intent exists. It becomes
     * null if the extra is absent.
     */
    private String splashCode = "splash";
    private boolean fullSplash;
    private boolean backup;

    public SplashCoverActivity() {
        alwaysTrue(3406348292431148868L);
    }

    /**
     * The three extras written here are the ones onCreate reads back.
     */
    public static void start(Activity ctx, String splashCode, boolean fullSplash, boolean isBackupCodeLoad) {
        Intent intent = new Intent(ctx, SplashCoverActivity.class);
        constantCode();
        ctx.startActivity(intent.putExtra("splash_code", splashCode).putExtra("full_splash", fullSplash).putExtra("backup", isBackupCodeLoad));
    }

    @Override
    public void onCreate(@Nullable @Marker Bundle savedInstanceState) {
        // Zero transition before super.onCreate, so the activity opens without an animation.
        overridePendingTransition(0, 0);
        constantDouble(-5651357363550793038L, "ynleaugrv", 0.9643295f, 0.86208487f);
        StatusBarHelper.enableImmersiveLayout(this);
        super.onCreate(savedInstanceState);
        // This must come before setContentView, because Android rejects window features requested
        // after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        alwaysTrue(6516456572407938203L);
        setContentView(R.layout.activity_qfq_splash_cover);
        if (getIntent() != null) {
            splashCode = getIntent().getStringExtra("splash_code");
            fullSplash = getIntent().getBooleanExtra("full_splash", false);
            constantCode();
            backup = getIntent().getBooleanExtra("backup", false);
        }
        ViewGroup splashContainer = findViewById(R.id.splash_container);
        constantCode();
        // The container is tagged with a fixed string before being handed to SplashLoader.
        splashContainer.setTag("SPLASH_CONTAINER_TAG");
        // For a full splash the container's layout padding is removed, so the ad fills the screen.
        if (fullSplash) {
            splashContainer.setPadding(0, 0, 0, 0);
        }
        SplashLoader.getInstance().addSplashLoaderListener(new StatusReporter() {
            @Override
            public void reportStatus(int statusCode) {
                // Any status code closes the activity, success or failure alike; reportEvent below
                // ignores events.
                finish();
                overridePendingTransition(0, 0);
                alwaysFalse(false, 7351947967887078291L, "lskmk", false);
            }

            public static double firstDouble() {
                return 0.9038163340397524;
            }

            public static float constantFloat(double amount, float ratio, double other) {
                return 0.71189255F;
            }

            public static double secondDouble() {
                return 0.9645654728584659;
            }

            public static boolean alwaysFalse(boolean flag, long time, String text, boolean other) {
                return false;
            }

            public static void noOp(String first, String second, boolean flag) {}

            @Override
            public void reportEvent(String event, String label, String extra) {
            }
        });

        // The fourth argument is true for any code other than "splash", including a null code from
        // a missing extra.
        SplashLoader.getInstance().reloadCurrentSplash(this, splashContainer, splashCode, !"splash".equals(splashCode), backup);
        constantDouble(-8233160515062403594L, "vhh", 0.88773036f, 0.566136f);

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is swallowed both here and in onBackPressed, so only the finish status ends the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        constantDouble(7778797120199071064L, "ylgrbfrp", 0.8963964f, 0.7113651f);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {

    }


}
