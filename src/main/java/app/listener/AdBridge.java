/*
 * Callback contract between a module and its host for ad interaction. It carries raw touch, move
 * and fling gestures, named click, exposure and submit events, launch and permission requests,
 * intents and URLs, timing and tag reports, and image creation. onClick, onExposure and onSubmit
 * share one argument shape (name, component, position, eventId, map), as AdEventListener does.
 * Every method is abstract, so an implementation has to supply all of them.
 */
package app.listener;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.View;

import java.util.Map;

/**
 * 模块bind处理
 */
public interface AdBridge {

    /**
     * Down and up both carry the previous and current event ids, so an implementation can pair the
     * two ends of a touch.
     */
    void onTouchDown(MotionEvent motionEvent, int lastEventId, int eventId);

    void onLaunch(String type, String[] l, String code, String[] classes, String event, String attach, String[] c, String[] m);

    void onPermission(String data, String[] permission);

    void onClick(String name, int component, int position, int eventId, Map map);

    void onTouchUp(MotionEvent motionEvent, int lastEventId, int eventId);

    void onTouchMove(MotionEvent motionEvent, int delta, int distance);

    void onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float velocity, float distance);

    void onExposure(String name, int component, int position, int eventId, Map map);

    void ignoreEvent();

    void onSubmit(String name, int component, int position, int eventId, Map map);

    void updateEngine();

    void notifyClose();

    void onIntent(Intent intent);

    void shake();

    /**
     * The implementation builds the image, and its returned AdImage exposes the width, height and
     * Bitmap.
     */
    AdImage createImage(int width, int height, Bitmap.Config config);

    void onUrl(String url);

    void onDuration(long ms);

    void onTag(String name, int arrival, String tag);

    void onEventLog(String type, int lastEventId, int eventId, Map map);

    void onViewShown(View view, Map map);

    void onScrollEvent(String name, float scroll, boolean opened, boolean delta);

    /**
     * Like createImage, this hands back an AdImage, here taken from a named resource with a size
     * and type.
     */
    AdImage openResource(String resource, float size, int type);

}
