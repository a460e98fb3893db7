/*
 * Declares a single-method callback that receives each Event passed to handle.
 */
package analytics;

public interface EventHandler {
	void handle(Event event);
}
