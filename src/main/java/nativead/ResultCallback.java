/*
 * Single-method callback that receives a result delivered as one string.
 */
package nativead;

public interface ResultCallback {
  void onResult(String result);
}
