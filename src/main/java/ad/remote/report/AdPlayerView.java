package ad.remote.report;

/**
 * A view that plays an ad video.
 */
public interface AdPlayerView {
}
