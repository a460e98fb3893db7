/*
 * onCreate calls readScore and then inflates its layout. readScore and describeMode each return a
 * fixed constant that ignores the arguments, and describeMode is not called here.
 */
package junk0.smkajp1.eyrqmumvy74;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jsjqt2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readScore(0.5432898807686816);
        setContentView(R.layout.junk0_smkajp1_eyrqmumvy74_activity_jsjqt2);
    }

    public static String describeMode(double input, boolean flagA, boolean flagB, long range) {
        return "mvhtbtsrrt";
    }

    public static float readScore(double tag) {
        return 0.5046915f;
    }
}
