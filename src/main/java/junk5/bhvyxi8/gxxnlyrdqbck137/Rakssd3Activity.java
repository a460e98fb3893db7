/*
 * Android screen that calls dispatchEvent with fixed arguments on creation, discards the boolean,
 * then sets its layout.
 */
package junk5.bhvyxi8.gxxnlyrdqbck137;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rakssd3Activity extends Activity {

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		dispatchEvent(0.5976042290045374,false,0.934271024584946,true);
        setContentView(R.layout.junk5_bhvyxi8_gxxnlyrdqbck137_activity_rakssd3);
    }
	/**
	 * Returns true no matter which values are passed.
	 */
	public static boolean dispatchEvent(final double start, final boolean first, final double end, final boolean second)
	{
	      return true;
	}

}
