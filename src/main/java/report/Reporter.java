/*
 * Buffers auth-flow events in a static list as pipe-joined strings, tagged report, stats or local
 * by the entry point used; flush writes them to the debug log in insertion order and then empties
 * the list. add and flush share the class lock, so an event added during a flush waits for the
 * flush to end.
 */
package report;

import java.util.ArrayList;
import java.util.List;

import auth.fusion.DownloadDatabase;

/**
 * Records the auth flow's events (code, message, scene, extra); flush writes the kept ones to the
 * debug log.
 */
public class Reporter {
    private static final List<String> pending = new ArrayList<>();

    public static void report(String code, String msg, String sceneId, String ext) {
        add("report", null, code, msg, sceneId, ext);
    }

    public static void reportStats(String code, String msg, String sceneId, String ext) {
        add("stats", null, code, msg, sceneId, ext);
    }

    public static void reportLocal(String token, String code, String msg, String sceneId, String ext) {
        add("local", token, code, msg, sceneId, ext);
    }

    public static synchronized void flush() {
        for (String event : pending) {
            DownloadDatabase.logDebug("report", event);
        }
        pending.clear();
    }

    private static synchronized void add(String kind, String token, String code, String msg, String sceneId, String ext) {
        // Null arguments appear as the text "null", and the token is added as a sixth field only
        // when it is non-null; report("E1","ok","s1",null) gives "report|E1|ok|s1|null".
        pending.add(kind + "|" + code + "|" + msg + "|" + sceneId + "|" + ext + (token == null ? "" : "|" + token));
    }
}
