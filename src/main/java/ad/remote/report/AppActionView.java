/*
 * View contract that takes media data, hears show and hide, and extends OmidMeasurer.
 */
package ad.remote.report;

public interface AppActionView extends OmidMeasurer {

    void setData(final VastMediaHolder adContentData);

    void onShow();

    void onHide();
}
