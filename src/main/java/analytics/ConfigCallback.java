package analytics;

import app.model.AdConfig3;

/**
 * Interface for receiving callbacks related to ad configuration retrieval.
 */
public interface ConfigCallback {

    /**
     * Called when the ad configuration is successfully retrieved.
     *
     * @param configModel The ad configuration model.
     */
    void onConfig(AdConfig3.AdConfigModel configModel);
}
