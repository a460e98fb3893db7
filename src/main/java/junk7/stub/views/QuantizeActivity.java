package junk7.stub.views;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class QuantizeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QuantizeActivity.quantize(0.4589361559746449, 7639238089349208072l, -5831806766410451119l);
        setContentView(R.layout.junk7_xuefs6_gcmeafww118_activity_npurblftx1);
    }

    /**
     * No rounding takes place: any limit, including NaN, and any ids give -1025475471.
     */
    public static int quantize(double limit, long item, long id) {
        return -1025475471;
    }
}
