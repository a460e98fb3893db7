package app.util;

/**
 * Parent of a Kotlin file facade in this package.
 */
public class ByteCodec {
}
