/*
 * Holds an envelope string and a body string, and parses the body into a JSON object on request,
 * returning null when the body is empty or not valid JSON.
 */
package app.codec2;

import android.text.TextUtils;

import org.json.JSONObject;

import app.log2.AppLogger;

public final class Letter {

    public final String envelope;
    public final String body;

    public Letter(String envelope, String body) {
        this.envelope = envelope;
        this.body = body;
    }

    @Override
    public String toString() {
        return String.format("<Letter envelop=%s body=%s>", this.envelope, this.body);
    }

    public JSONObject getBodyJson() {
        if (TextUtils.isEmpty(body)) {
            return null;
        }
        JSONObject bodyObj = null;
        // A parse failure is logged through AppLogger and leaves bodyObj null, so callers must
        // null-check the result.
        try {
            bodyObj = new JSONObject(this.body);
        } catch (Exception e) {
            AppLogger.logException(e);
        }
        return bodyObj;
    }

    public String getBody() {
        return this.body;
    }

    public String getEnvelope() {
        return this.envelope;
    }

}
