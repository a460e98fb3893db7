/*
 * Activity that calls nameLevel before setContentView. The string it returns is not stored
 * anywhere in the class.
 */
package junk3.nepa6.pretp122;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lafrakr0Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState){
super.onCreate(savedInstanceState);
nameLevel(0.7113210294561804,499256441);
setContentView(R.layout.junk3_nepa6_pretp122_activity_lafrakr0);
    }
    /**
     * Ignores factor and flag, so every call yields one fixed string.
     */
    public static String nameLevel(double factor,int flag){
return "ubtmhbskr";
    }

}
