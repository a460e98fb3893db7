package ad.remote.report;

/**
 * Receives the media events of an OM video session.
 */
public interface MediaEventHandler {
}
