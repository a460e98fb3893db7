package ad.remote.report;

/**
 * Listens to the state of a shown ad.
 */
public interface AdStateListener {
}
