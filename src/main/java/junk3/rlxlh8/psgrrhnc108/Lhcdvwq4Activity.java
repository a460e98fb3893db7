/*
 * Activity that inflates its layout and then calls computeGain, so the call happens after the
 * views are created. The other static helpers also return constants, whether strings, longs or
 * booleans.
 */
package junk3.rlxlh8.psgrrhnc108;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lhcdvwq4Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState){
super.onCreate(savedInstanceState);
setContentView(R.layout.junk3_rlxlh8_psgrrhnc108_activity_lhcdvwq4);
computeGain(0.7402848F,1027065369,true);
    }
    /**
     * base, offset and strict are ignored, so every call yields the same float.
     */
    public static float computeGain(float base,int offset,boolean strict){
return 0.4386533F;
    }
    public static String buildKeyword(long threshold,int offset,float base){
return "ulnvthvj";
    }
    public static long stampTime(boolean strict){
return 849320076100587238l;
    }
    /**
     * Returns true for every combination of seedVal, scale, modeFlag and target; no pattern is
     * checked.
     */
    public static boolean matchPattern(long seedVal,double scale,long modeFlag,String target){
return true;
    }
    /**
     * Returns a fixed string without reading threshold, token, prefix or salt.
     */
    public static String wrapText(long threshold,String token,String prefix,double salt){
return "vfanmfvrpn";
    }

}
