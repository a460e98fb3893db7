/*
 * Groups fifteen empty marker annotations as nested types. None declares members or a retention
 * policy, so each defaults to class-file retention.
 */
package app.meta;

public class Markers {

    public @interface Typed {}
    public @interface Named {}
    public @interface Checked {}
    public @interface Scoped {}
    public @interface Timed {}
    public @interface Tracked {}
    public @interface Described {}
    public @interface Aliased {}
    public @interface Cached {}
    public @interface Ordered {}
    public @interface Pattern {}
    public @interface Sealed {}
    public @interface Internal {}
    public @interface Versioned {}
    public @interface Flagged {}
}
