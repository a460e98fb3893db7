package junk7.stub.views;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class KeyEvaluateActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        KeyEvaluateActivity.evaluateKey("mip", 0.018269174200262528);
        setContentView(R.layout.junk7_xuefs6_gcmeafww118_activity_saopiqsnb3);
    }

    /**
     * Returns 0.19231814f for any limit string and tail, with no evaluation performed.
     */
    public static float evaluateKey(String limit, double tail) {
        return 0.19231814f;
    }
}
