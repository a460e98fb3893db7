/*
 * Activity that calls lastSeenAt, then inflates its layout. Its five static helpers return
 * constants or do nothing, and they neither read arguments nor share state.
 */
package junk6.stub.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class RecordActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Always yields the same long whatever string and flag are passed.
        lastSeenAt("ixxqw", true);
        setContentView(R.layout.junk6_xtijb5_gqcjttsptrx22_activity_obdtni0);
    }

    // ============ random junk methods ============ 
    public static void flushBuffer(long width) {}
    public static int hashRecord(String language,long height,float width,int size) {return 1623814569;}
    public static long lastSeenAt(String font,boolean name) {return -609921505419732014L;}
    /**
     * isStale and isFresh return opposite constants, false and true, for every input.
     */
    public static boolean isStale(String tag,int exclude,long name) {return false;}
    public static boolean isFresh(double size,int name) {return true;}

}
