/*
 * Final subclass of ByteCodec whose private constructor prevents creating instances.
 */
package app.util;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = {"\u152f/\u0909", "\u152f/\u0e04"}, d2 = {}, k = 4, mv = {1, 4, 0})
public final class FileUtils extends ByteCodec {
    private FileUtils() {
    }
}
