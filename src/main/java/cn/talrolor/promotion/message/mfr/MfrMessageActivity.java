/*
 * An empty activity class whose only member returns a fixed float constant.
 */
package cn.talrolor.promotion.message.mfr;

import androidx.appcompat.app.AppCompatActivity;

/**厂商通道消息*/
public class MfrMessageActivity extends AppCompatActivity {

    public static float scaleRatio() {
        return 0.011862099f;
    }

}
