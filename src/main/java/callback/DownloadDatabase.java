package callback;

/**
 * Listener of a feed ad the app shows; every event is optional.
 */
public class DownloadDatabase {

    public void onAdShow() {
    }

    public void onAdClicked() {
    }

    public void onError(int code, String message) {
    }
}
