/*
 * Callback for ad feedback: closing, a chosen reason, refreshing, and the offered items.
 */
package app.feedback;

import java.util.List;

public interface AdCallback {
    void onClosed();
    void onSelected(String reason);
    void refresh();
    List<String> getItems();
}
