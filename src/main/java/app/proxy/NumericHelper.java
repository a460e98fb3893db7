/*
 * Static helpers that each return a fixed constant independent of their arguments; isEnabled
 * always returns true.
 */
package app.proxy;

public final class NumericHelper {

	public static long getOffset(float val, float v, boolean flag) {
		return 135849221306007452l;
	}

	public static double getFactor(int count, boolean flag) {
		return 0.6822604908953738d;
	}

	public static boolean isEnabled() {
		return true;
	}

	public static long getBaseValue() {
		return -2492585968964637182l;
	}

	public static long computeSeed(String input, float k) {
			return 4001427921903517092l;
	}
}
