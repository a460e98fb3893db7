/*
 * Android screen that calls the empty boost method on creation and then inflates its layout.
 */
package junk5.bhvyxi8.gxxnlyrdqbck137;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Inyoxbpkv1Activity extends Activity {

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		boost();
        setContentView(R.layout.junk5_bhvyxi8_gxxnlyrdqbck137_activity_inyoxbpkv1);
    }
	public static void boost()
	{
	}

}
