/*
 * Final subclass of GraphicsHelper that carries only Kotlin metadata; its private constructor
 * blocks creating instances outside the class.
 */
package app.base;

@kotlin.Metadata(bv = {1, 0, 3}, d1 = {"\u1120/\u375f", "\u1120/\u405b", "\u1120/\u3abb", "\u1120/\u38f2", "\u1120/\u3ae9", "\u1120/\u1d1b", "\u1120/\u0d27", "\u1120/\u146e", "\u1120/\u3e4c", "\u1120/\u1f0d", "\u1120/\u16c2", "\u1120/\u3055"}, d2 = {}, k = 4, mv = {1, 4, 0})
public final class BaseKt extends GraphicsHelper {
    private BaseKt() {
    }
}
