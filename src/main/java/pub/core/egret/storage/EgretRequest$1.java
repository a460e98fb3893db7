/*
 * Holds one static helper that ignores its four arguments and returns a fixed float.
 */
package pub.core.egret.storage;

public class EgretRequest$1 {
    public static float dummyBeta(double m, double n, double p, double q) { return 0.63354045f; }
}
