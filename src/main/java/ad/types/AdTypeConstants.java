/*
 * Two integer constants naming the default and express ad types.
 */
package ad.types;

public class AdTypeConstants {
    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_EXPRESS = 1;
}
