// Stand-in for Huawei AppGallery log kit: a logger with a tag and a minimum level, writing to logcat.
package com.huawei.appgallery.log;

import android.util.Log;

public class LogAdaptor {
    private final String tag;
    private final int level;

    public LogAdaptor(String tag, int level) {
        this.tag = tag;
        this.level = level;
    }

    public void i(String subTag, String msg) { if (level <= 1) Log.i(tag, subTag + " " + msg); }
    public void w(String subTag, String msg) { if (level <= 2) Log.w(tag, subTag + " " + msg); }
    public void e(String subTag, String msg) { Log.e(tag, subTag + " " + msg); }
    public void e(String subTag, String msg, Throwable t) { Log.e(tag, subTag + " " + msg, t); }
}
