/*
 * Declares operations an implementer supplies: getting an ApiClient for a URL, reporting results,
 * completions and errors against one, running a named callback and resetting.
 */
package app.webview2;

public interface JsCallback {
    void dispatchError(String errorId, ApiClient callback, String errorMessage);

    void execute(String callbackName);

    ApiClient fetch(String url);

    void notifyComplete(String message, ApiClient callback, String messageType);

    void notifyResult(String result, ApiClient callback);

    void reset();
}
