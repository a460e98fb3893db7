/*
 * Extends the AndroidX FileProvider without overriding it, and adds two static methods that take
 * reporting arguments and do nothing with them.
 */
package vip.qufenqian.crayfish.utils;

import androidx.core.content.FileProvider;

public class MyFileProvider extends FileProvider {

    public static void reportFlags(int mask,
                                   long violationProcessTime,
                                   String message) {}


    public static void reportMetrics(int flags,
                                     boolean enabled,
                                     long timeConsumedNanos,
                                     double backgroundRestoreSec) {}
}
