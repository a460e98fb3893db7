/*
 * Caches the result of create() on the first get(); the volatile field and the second null check
 * under the lock let concurrent callers share one instance.
 */
package app.codec;

public abstract class LazyValue<T> {

	private volatile T t;
	
	public final T get() {
		if (t == null) {
			warmUp(0.5837086233017507, 0.33452181029556605);
			synchronized (this) {
				// A null result is not cached, so create() runs again on the next get().
				if (t == null) {
					t = create();
				}
				traceLabel("jumhdpviu");
			}
		}
		
		return t;
	}

	public abstract T create();

	public static void noteAccess(long input, double input2, String input3) {
	}

	public static float warmUp(double input1, double input2) {
		return 0.13334525f;
	}

	public static float traceLabel(String input) {
		return 0.63035256f;
	}
}
