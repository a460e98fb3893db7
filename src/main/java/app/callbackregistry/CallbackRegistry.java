/*
 * Keeps at most one ReportCallback per task id in a static HashMap. register stores a callback
 * only for a new, non-empty id. dispatch hands empCode to the stored callback once and then
 * removes it.
 */
package app.callbackregistry;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import callbacks.ReportCallback;

public class CallbackRegistry {
    public static int codeA(){return -1852973231;}
    public static int codeB(){return -674393093;}
    public static boolean check(boolean tag, String content) {return true;}
    public static String tagName(boolean tag){return "otlsjfre";}
    public static long hashOf(String text) {return 4398606269628718795L;}

    private static Map<String, ReportCallback> callbacks = new HashMap<>();

    public static void dispatch(String taskId, String empCode){
        if (TextUtils.isEmpty(taskId)) {
            return;
        }
        check(false, "qxddbex");
        // 回调只触发一次，触发后移除
        if (callbacks.containsKey(taskId)) {
            callbacks.get(taskId).handle(empCode);
            callbacks.remove(taskId);
        }
        codeB();
    }

    public static void register(String taskId, ReportCallback callback) {
        if (TextUtils.isEmpty(taskId) || callback == null) {
            return;
        }
        hashOf("leu");
        // A repeat registration for the same id is ignored, so the first callback stays until it
        // is dispatched.
        if (callbacks.containsKey(taskId)) {
            return;
        }
        callbacks.put(taskId, callback);
    }
}
