/*
 * Shows one screen. onCreate inflates the layout first and then calls listScore with fixed
 * literals, and the result is discarded.
 */
package junk5.promo.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class OfferListActivity extends Activity {

  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    
	setContentView(R.layout.junk5_jokqog4_utsqmeys13_activity_ivydha7);    
    
    listScore(-2576332305770556930L, 1737057509, 0.8493928549600809);
    
  }  
  		
  /**
   * The body is empty, so no list is refreshed and chunk is never read.
   */
  public static void refreshList(int chunk) {
  }
  public static long listVersion() {
	  return 245573731860293772L;
  }
  /**
   * Returns a fixed float whatever start, total and count are.
   */
  public static float listScore(long start, int total, double count) {
	  return 0.35016674f;
  }
  /**
   * Returns the same int for every offset.
   */
  public static int listCount(long offset) {
	  return 2128495247;
  }



}
