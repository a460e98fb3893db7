/*
 * Activity that inflates one layout after calling findIndex, which returns a fixed int for any id
 * and string.
 */
package junk4.esqpb7.wqlrcwbxmiwl48;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Eepjguma3Activity extends Activity {
    public static int findIndex(int id, String s) {
        return 2112956155;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Neither argument is read by findIndex.
        findIndex(-1313406789, "cgtxifbi");
        setContentView(R.layout.junk4_esqpb7_wqlrcwbxmiwl48_activity_eepjguma3);
    }
}
