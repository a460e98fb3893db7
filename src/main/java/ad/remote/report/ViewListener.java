package ad.remote.report;

/**
 * Listens to an ad view of type V.
 */
public interface ViewListener<V> {
}
