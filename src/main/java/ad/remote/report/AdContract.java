package ad.remote.report;

/**
 * Types an ad is handed around as.
 */
public interface AdContract {
    /**
     * An ad of any kind, wrapped for the views that show it.
     */
    interface AdWrapper {
    }
}
