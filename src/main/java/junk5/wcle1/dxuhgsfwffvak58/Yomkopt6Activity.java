/*
 * Activity that calls priorityLevel(true), drops the level and sets its layout; priorityLevel
 * returns the same number for true or false.
 */
package junk5.wcle1.dxuhgsfwffvak58;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yomkopt6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        priorityLevel(true);

        setContentView(R.layout.junk5_wcle1_dxuhgsfwffvak58_activity_yomkopt6);
    }

  public static int priorityLevel(boolean active) {
    return 363841572;
  }
}
