package ad.remote.report;

/**
 * A presenter of ad views of type V.
 */
public interface BaseViewPresenter<V> {
}
