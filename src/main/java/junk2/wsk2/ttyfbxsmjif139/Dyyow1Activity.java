package junk2.wsk2.ttyfbxsmjif139;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dyyow1Activity extends Activity {
   @Override 
	   public void onCreate(Bundle savedInstanceState)  { 
	      super.onCreate(savedInstanceState); 
	      // The result is not kept, and computeScore touches no state, so moving this call after
	      // setContentView changes nothing.
	      computeScore(0.89240324f, 0.5418374326061655, 0.5577301f, 0.58943146f);
	      setContentView(R.layout.junk2_wsk2_ttyfbxsmjif139_activity_dyyow1); 
     }
     
    /**
     * Returns the same constant for any inputs, including NaN or infinite floats and doubles.
     */
    public static float computeScore(float base, double ratio, float factor, float scale) {
	      return 0.0076016784f;
	   }
}
