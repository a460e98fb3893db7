package ad.remote.report;

/**
 * Marker interface for OMID (Open Measurement) wrappers.
 */

public interface OmidMeasurer {
}
