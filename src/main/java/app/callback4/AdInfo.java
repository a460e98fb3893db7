/*
 * An empty abstract type that AdInfoCallback.onResult receives; subclasses provide all the
 * content.
 */
package app.callback4;

public abstract class AdInfo {
}
