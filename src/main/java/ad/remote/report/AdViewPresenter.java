package ad.remote.report;

/**
 * A presenter bound to the ad view it reports for.
 */
public abstract class AdViewPresenter<V> {
    private V view;

    public void attachView(V view) {
        this.view = view;
    }

    public V getView() {
        return view;
    }
}
