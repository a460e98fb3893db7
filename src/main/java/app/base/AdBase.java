/*
 * Final, non-instantiable subclass of DownloadDatabase that carries only Kotlin metadata.
 */
package app.base;

@kotlin.Metadata(bv = {1, 0, 3}, d1 = {"\u1120/\u0e04", "\u1120/\u0d95"}, d2 = {}, k = 4, mv = {1, 4, 0})
public final class AdBase extends DownloadDatabase {
    private AdBase() {
    }
}
