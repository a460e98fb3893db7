package app.network;

import pub.core.egret.storage.EgretRequest;

/**
 * Handles a single egret request and reports the result to the given callback.
 */
public interface RequestHandler {
	/**
	 * The result is reported through callback rather than returned.
	 */
	void handle(EgretRequest request, ResponseCallback callback);
}
