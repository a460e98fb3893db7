package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import appserver.AppApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command (see README): runs the app under Robolectric, its host here. It starts the
 * manifest's launcher inside the manifest's Application, or the activities named by -Dactivity
 * (comma-separated, each with the extras of -Dextras, "key=value,..."; one starts when the screens
 * before it open no more, an empty name is the launcher), prints what each screen shows (title and
 * visible texts) and follows the screens it opens (-Dsteps, 5). On each screen the shown views named
 * by -Dclick (ids, comma-separated) are clicked in turn. An activity alias runs its target.
 * The app's API is the local stand-in (stubs/appserver), started here on 127.0.0.1 and named to
 * the app by the system properties app.api.base and ad.api.url (the ad SDK's login). A screen started for a result that has a view
 * with the id named by -Danswer (tv_positive: the privacy screen's consent) gets that view
 * clicked, and its result goes back to the screen that started it.
 * Not part of the test run: surefire excludes it unless it is named with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        AppApiServer api = AppApiServer.start();
        // Both properties are set before any activity is built, so the screens see the local
        // server's URL.
        System.setProperty("app.api.base", api.baseUrl());
        System.setProperty("ad.api.url", api.baseUrl());
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        // The -1 limit keeps empty names: an unset property gives one empty name (the launcher),
        // and "a," runs a and then the launcher.
        String[] names = System.getProperty("activity", "").split(",", -1);
        int steps = Integer.getInteger("steps", 5);
        Activity previous = null;
        Intent intent = null;
        // This stops after the given number of screens, or when no screen opened another and every
        // named activity has run.
        for (int i = 0, next = 0; i < steps && (intent != null || next < names.length); i++) {
            if (intent == null) {
                intent = names[next].isEmpty()
                        ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                        : new Intent().setClassName(app, names[next]);
                next++;
                // Extras go only on intents built from names, not on screens the app opens.
                // Entries without '=' are skipped.
                for (String extra : System.getProperty("extras", "").split(",")) {
                    String[] pair = extra.split("=", 2);
                    if (pair.length == 2) {
                        // A digit string beyond int range makes parseInt throw and ends the run.
                        if (pair[1].matches("-?\\d+")) {
                            intent.putExtra(pair[0], Integer.parseInt(pair[1]));
                        } else {
                            intent.putExtra(pair[0], pair[1]);
                        }
                    }
                }
            }
            ActivityInfo info = app.getPackageManager().getActivityInfo(intent.getComponent(), 0);
            // targetActivity is set only for an alias; the alias has no class of its own to build.
            Class<? extends Activity> type = Class.forName(info.targetActivity != null ? info.targetActivity : info.name).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            // -Dwait sets the seconds (default 3) the looper runs before the screen is printed.
            waitFor(Integer.getInteger("wait", 3));
            System.out.println("screen: " + type.getName() + " \"" + activity.getTitle() + "\"");
            print(activity.getWindow().getDecorView());
            // getIdentifier gives 0 for an unknown name, which skips the answer step.
            int answer = app.getResources().getIdentifier(System.getProperty("answer", "tv_positive"), "id", app.getPackageName());
            // The view is clicked only when the screen before this one started it for a result.
            if (previous != null && answer != 0 && activity.findViewById(answer) != null && shadowOf(previous).peekNextStartedActivityForResult() != null) {
                System.out.println("  (clicked " + System.getProperty("answer", "tv_positive") + ")");
                activity.findViewById(answer).performClick();
                // The result goes back to the screen that asked for it, under the intent this
                // screen was started with.
                shadowOf(previous).receiveResult(intent, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
                waitFor(Integer.getInteger("wait", 3));
            }
            for (String click : System.getProperty("click", "").split(",")) {
                int id = app.getResources().getIdentifier(click, "id", app.getPackageName());
                // Unknown ids, ids missing from this screen and views not shown are skipped
                // without a click.
                if (id != 0 && activity.findViewById(id) != null && activity.findViewById(id).isShown()) {
                    System.out.println("  (clicked " + click + ")");
                    activity.findViewById(id).performClick();
                    waitFor(Integer.getInteger("wait", 3));
                }
            }
            previous = activity;
            // getNextStartedActivity removes the intent it returns, so each opened screen is
            // followed once.
            intent = shadowOf(app).getNextStartedActivity();
            if (intent == null) {
                // a screen may open the next one on an answer that comes later
                waitFor(Integer.getInteger("wait", 3));
                intent = shadowOf(app).getNextStartedActivity();
            }
        }
        api.stop();
    }

    /** Lets the main looper run while answers of the local API arrive, for the given seconds. */
    private static void waitFor(int seconds) throws InterruptedException {
        // Each round sleeps 100 ms in real time and moves the looper clock 100 ms, so 3 seconds is
        // 30 rounds. Answers from the server thread get real time to arrive, and posted delays get
        // virtual time to run out.
        for (int i = 0; i < seconds * 10; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private static void print(View view) {
        // A view that is not VISIBLE is skipped with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
