package ad.remote.report;

/**
 * Where and how an ad view was clicked.
 */
public class ClickInfo {
}
