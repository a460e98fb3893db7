/*
 * Declares a single callback reporting whether an operation succeeded.
 */
package auth.fusion;

public interface ResultListener {

  void onResult(boolean success);
}
