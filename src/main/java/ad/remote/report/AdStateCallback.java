/*
 * Contract for ad views: attach an AdViewListener, and a release hook.
 */
package ad.remote.report;

public interface AdStateCallback {

    void setCallback(AdViewListener listener);

    void onRelease();

}
