/*
 * Turns raw response strings into typed response objects through JSONUtils.fromJson, with one
 * method for each response type that SmsVerifyApi reads. All four methods follow the same
 * contract. Null or empty input returns null without parsing. Text that org.json cannot parse as a
 * JSON object prints the JSONException stack trace and also returns null, so callers get the same
 * null for a missing response and a malformed one.
 */
package app.sms;

import android.text.TextUtils;

import com.alicom.fusion.auth.net.SecurityRespone;
import com.alicom.fusion.auth.net.SendVerifyRespone;
import com.alicom.fusion.auth.net.UpSmsResponse;
import com.alicom.fusion.auth.net.VerifyTokenResponse;
import com.alicom.tools.serialization.JSONType;
import com.alicom.tools.serialization.JSONUtils;
import com.mobile.auth.gatewayauth.annotations.SafeProtector;

import org.json.JSONException;
import org.json.JSONObject;

@SafeProtector
public class SmsResponseParser {
	public static SendVerifyRespone parseSendVerifyResponse(String json) {
		// TextUtils.isEmpty is true for both null and the empty string, so either one returns
		// before any parsing.
		if (TextUtils.isEmpty(json)) {
			return null;
		}

		SendVerifyRespone respone = null;
		try {
			// The anonymous JSONType subclass keeps SendVerifyRespone as a type argument that
			// survives erasure, which tells fromJson which class to build; the third argument is
			// passed as null.
			respone = JSONUtils.fromJson(new JSONObject(json),
					new JSONType<SendVerifyRespone>() {
					}, null);
		} catch (JSONException e) {
			// The exception is swallowed after printing, and respone is still null, so malformed
			// JSON yields null instead of an exception.
			e.printStackTrace();
		}
		return respone;

	}

	public static SecurityRespone parseSecurityResponse(String json) {
		if (TextUtils.isEmpty(json)) {
			return null;
		}

		SecurityRespone respone = null;
		try {
			respone = JSONUtils.fromJson(new JSONObject(json),
					new JSONType<SecurityRespone>() {
					}, null);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return respone;

	}

	public static VerifyTokenResponse parseVerifyTokenResponse(String json) {
		if (TextUtils.isEmpty(json)) {
			return null;
		}

		VerifyTokenResponse respone = null;
		try {
			respone = JSONUtils.fromJson(new JSONObject(json),
					new JSONType<VerifyTokenResponse>() {
					}, null);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return respone;

	}

	public static UpSmsResponse parseUpSmsResponse(String json) {
		if (TextUtils.isEmpty(json)) {
			return null;
		}

		UpSmsResponse respone = null;
		try {
			respone = JSONUtils.fromJson(new JSONObject(json),
					new JSONType<UpSmsResponse>() {
					}, null);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return respone;
	}
}
