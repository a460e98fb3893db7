package pub.core.egret.ui.anti_addiction;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import cn.talrolor.promotion.R;

/**
 * Asks a player whose identity is not verified to verify it before playing.
 */
public class RealNameAuthActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        // This text is the whole screen; nothing here records or checks identity.
        text.setText(R.string.anti_addiction_real_name);
        setContentView(text);
    }
}
