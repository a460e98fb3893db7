package callback;

import ad.privacy.AdRequestOptions;

/** Receives each source's result record during an aggregate ad request. */
public interface AdErrorListener {

    /**
     * One call per source, so a single request can call this several times.
     */
    void onResult(AdRequestOptions result);
}
