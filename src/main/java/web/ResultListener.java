package web;

/**
 * A page view that loads its url now, or once it is laid out.
 */
public interface ResultListener {
    /**
     * The url is not loaded until the view has been laid out.
     */
    void loadUrlDeferred(String url);

    /**
     * The url is loaded at once, laid out or not.
     */
    void loadUrlNow(String url);
}
