/*
 * Android screen that sets its layout on creation and then calls buildIndex, discarding the
 * constant string it returns.
 */
package junk5.arcypx3.xkhbnfqiwgcca54;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rwpbqdy3Activity extends Activity {

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_arcypx3_xkhbnfqiwgcca54_activity_rwpbqdy3);
        buildIndex(0.1877082F);
    }
	public static String buildIndex(final float value)
	{
	      return "ssqp";
	}

}
