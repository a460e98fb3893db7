package app.listener;

public interface StateListener {

    /**
     * inst ready state
     */
    void onReady();

    /**
     * Progress is keyed by instId, while onReady carries no id.
     */
    void onProgress(String instId, float progress);

    /**
     * notify user message
     *
     * @param message user message
     */
    void onNotify(String message);

    void onError(String error);
}
