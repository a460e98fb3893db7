/*
 * Single-method callback that receives an org.json JSONObject response, so it can be written as a
 * lambda.
 */
package app.callback3;

import org.json.JSONObject;

public interface JsonCallback {
    void onResponse(JSONObject object);
}
