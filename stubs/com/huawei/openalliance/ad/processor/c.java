// Stand-in for Huawei Ads (HMS/PPS) SDK: the ad event reporter: show start, show, click, close, play events; each event is kept in order with its content id.
package com.huawei.openalliance.ad.processor;

import android.content.Context;

import com.huawei.openalliance.ad.inter.data.AdContentData;
import com.huawei.openalliance.ad.inter.data.d;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Each method only appends "event:contentId" to the shared EVENTS list, with an empty id for null
 * content; durations, positions, ratios and reasons are dropped and nothing is sent, unlike the
 * SDK reporter.
 */
public class c {
    public static final List<String> EVENTS = new CopyOnWriteArrayList<>();

    private static void add(String event, AdContentData content) {
        EVENTS.add(event + ":" + (content == null ? "" : content.S()));
    }

    public static void Code(Context context, AdContentData content) { add("showstart", content); }
    public static void V(Context context, AdContentData content) { add("showstop", content); }
    public static void Code(Context context, AdContentData content, long duration, int showRatio) { add("show", content); }
    public static void Code(Context context, AdContentData content, Long duration, Integer showRatio, Integer extra, Integer visibleRatio) { add("showdetail", content); }
    public static void Code(Context context, AdContentData content, int x, int y, List<String> reasons) { add("close", content); }
    public static void Code(Context context, AdContentData content, int x, int y, Object action, d event, Integer visibleRatio, String location) { add("click", content); }
    public static void Code(Context context, AdContentData content, String event, Long time, Long duration, Integer played, Integer position) { add(event, content); }
    public static void Code(Context context, AdContentData content, String event, long time, long duration, int played, int position) { add(event, content); }
    public static void Code(Context context, AdContentData content, Long time, Integer progress, Integer total, String event) { add(event, content); }
    public static void Code(Context context, AdContentData content, int x, int y, String key, String value) { add(key, content); }
}
