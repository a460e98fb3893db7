package app.network;

import pub.core.egret.storage.EgretResponse;

/**
 * Receives the response of an egret request.
 */
public interface ResponseCallback {
	/**
	 * Called with the response of an egret request.
	 */
	void onResponse(EgretResponse response);
}
