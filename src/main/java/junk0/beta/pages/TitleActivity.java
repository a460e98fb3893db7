/*
 * A screen whose onCreate only runs the base setup and sets its layout. formatLevel and titleText
 * each return a fixed string and are not called here.
 */
package junk0.beta.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TitleActivity extends Activity {
  public static String formatLevel(float b) {
    return "gwangs";
  }

  public static String titleText() {
    return "vgemgeke";
  }

  @Override
  public void onCreate(Bundle m) {
    super.onCreate(m);
    setContentView(R.layout.junk0_ec1_cvlewld3_activity_yosfx0);
  }
}
