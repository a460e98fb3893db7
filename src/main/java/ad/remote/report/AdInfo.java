package ad.remote.report;

/**
 * The ad an error is reported for.
 */
public class AdInfo {
}
