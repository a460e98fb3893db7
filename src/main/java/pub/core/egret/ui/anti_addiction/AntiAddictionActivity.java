package pub.core.egret.ui.anti_addiction;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import cn.talrolor.promotion.R;

/**
 * Tells a minor that play stops: type 1 for the day's play time used up, 2 for the night hours
 * (22:00 to 8:00). Back leaves the app's game.
 */
public class AntiAddictionActivity extends Activity {

    public static void launch(Activity activity, int type) {
        // A missing or finishing activity starts nothing, so no notice appears.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        activity.startActivity(new Intent(activity, AntiAddictionActivity.class).putExtra("type", type));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        // Any type other than 2, or no type at all, shows the play-time notice.
        text.setText(getIntent().getIntExtra("type", 1) == 2 ? R.string.anti_addiction_night : R.string.anti_addiction_time);
        setContentView(text);
    }
}
