/*
 * Callback interface that receives one String result through onResult.
 */
package core.util;

public interface ResultCallback {

    void onResult(String result);
}
