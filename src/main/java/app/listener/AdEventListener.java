/*
 * Listener for ad page events: open, title and close, named exposure, click and submit events,
 * view display, fling and touch gestures, and event logs. Its event methods share argument shapes
 * with AdBridge, so a value received on one can be passed to the other unchanged.
 */
package app.listener;

import android.view.MotionEvent;
import android.view.View;

import java.util.Map;

public interface AdEventListener {
    void onOpen();

    void onTitle(String title);

    void onEventTag(String tag, int arrival, String event);

    void onClose();

    void onExposure(String name, int component, int position, int eventId, Map map);

    void onClick(String name, int component, int position, int eventId, Map map);

    void onSubmit(String name, int component, int position, int eventId, Map map);

    void onViewShown(View view, Map map);

    /**
     * The two MotionEvents are the start and current points of the fling, followed by the
     * horizontal and vertical velocity.
     */
    void onFling(MotionEvent event1, MotionEvent event2, float velocityX, float velocityY);

    void onTouchDown(MotionEvent motionEvent, int lastEventId, int eventId);

    void onTouchUp(MotionEvent motionEvent, int lastEventId, int eventId);

    void onEventLog(String type, int lastEventId, int eventId, Map map);
}
