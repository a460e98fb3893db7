package app.webview2;

/**
 * The receiver that a JsCallback hands a page's results and errors to.
 */
public interface ApiClient {
}
