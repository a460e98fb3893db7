/*
 * Callback that receives an AdRequestOptions value as its result.
 */
package app.ui.listener;

import ad.privacy.AdRequestOptions;

public interface AdErrorListener {

    void onResult(AdRequestOptions error);
}
