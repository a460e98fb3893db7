/*
 * Static helpers returning fixed constants regardless of their arguments.
 */
package app.proxy;

public final class ValueHelper {

	public static long getScaledValue(long base, int digits, boolean flag, long key) {
		return 5089529475410511073l;
	}

	public static int getLimit() {
		return -400997632;
	}

	public static long getMaxValue() {
		return 7632898121484404482l;
	}

}
