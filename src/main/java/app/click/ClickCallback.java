/*
 * Contract for handling a click or long click on a virtual view, given its click parameter, host,
 * listener, down point and screen coordinates.
 */
package app.click;

import action.ActionListener;
import virtualview.VirtualViewHost;

/**
 * click callback
 */
public interface ClickCallback {
    boolean handleClick(String clickParam, VirtualViewHost host, ActionListener listener, int downX, int downY, int screenX, int screenY);

    boolean handleLongClick(String clickParam, VirtualViewHost host, ActionListener listener, int downX, int downY, int screenX, int screenY);
}
