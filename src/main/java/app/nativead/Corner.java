/*
 * Names the four corners of a rectangle, top and bottom on each side.
 */
package app.nativead;

public enum Corner {
    LEFT_TOP,
    RIGHT_TOP,
    LEFT_BOTTOM,
    RIGHT_BOTTOM
}
