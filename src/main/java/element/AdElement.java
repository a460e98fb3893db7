/*
 * Every method except getName has an empty default, so an element overrides only the trigger
 * actions it supports. getEngineUtil defaults to null.
 */
package element;

import app.fling.AdConfig2;

/**
 * A named template element that triggers can address (visibility, clickable state, animations).
 */
public interface AdElement {
    String getName();

    default void setVisibleState(String state) {
    }

    default void setClickableState(String state) {
    }

    default void onAction(String action) {
    }

    default void play() {
    }

    default void stop() {
    }

    default void reset() {
    }

    default AdConfig2 getEngineUtil() {
        return null;
    }

    default void onLoad(String elementId) {
    }

    default void play(String eventName) {
    }

    default void onComplete(String elementId) {
    }
}
