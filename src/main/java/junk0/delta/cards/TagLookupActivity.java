/*
 * A screen that calls tagFor before setting its layout and keeps no result. tagFor, like ratioOf,
 * idFromName and seedId, returns one fixed value regardless of its arguments.
 */
package junk0.delta.cards;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TagLookupActivity extends Activity {
  public static double ratioOf(float n) {
    return 0.22500630700079982;
  }

  public static long idFromName(String p) {
    return 1454646215301803748L;
  }

  public static String tagFor(int u, String k) {
    return "gpx";
  }

  public static long seedId() {
    return 2853332641411858143L;
  }

  @Override
  public void onCreate(Bundle o) {
    super.onCreate(o);
    tagFor(1741618255, "hpqg");
    setContentView(R.layout.junk0_gq0_vgebntxsd81_activity_tmctrbomy4);
  }
}
