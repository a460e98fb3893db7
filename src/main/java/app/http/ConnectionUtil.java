/*
 * Maps an IOException to a numeric error code by checking its type and, for socket errors, its
 * message, then logs the exception together with the chosen code through Logger.
 */
package app.http;

import app.downloader.Logger;

import java.io.IOException;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public class ConnectionUtil {

    // 将 IO 异常映射为错误码
    public static int determineErrorCode(IOException ioe) {
		int errorCode;
		if(ioe instanceof SocketTimeoutException) {
			errorCode = 815;
		} else if(ioe instanceof SocketException) {
			// Message checks run before the subclass checks, so a ConnectException whose message
			// is "Connection reset" in any letter case yields 820, not 811; a null message matches
			// neither string and falls through to the type checks.
			String msg = ioe.getMessage();
			if("Permission denied".equalsIgnoreCase(msg)) {
				errorCode = 822;
			} else if("Connection reset".equalsIgnoreCase(msg)) {
				errorCode = 820;
			} else if(ioe instanceof NoRouteToHostException) {
				errorCode = 805;
			} else if(ioe instanceof ConnectException) {
				errorCode = 811;
			} else {
				errorCode = 807;
			}
		}else if(ioe instanceof UnknownHostException) {
			errorCode = 804;
		}
		else {
			// Every other IOException, such as a plain IOException or an EOFException, yields 801.
			errorCode = 801;
		}
		Logger.info("[ConnectionUtil][determineErrorCode] ioe:" + ioe + " code:" + errorCode);
		return errorCode;
	}

}
