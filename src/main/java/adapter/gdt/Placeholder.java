/*
 * Non-instantiable holder of a no-op method and a fixed-string getter.
 */
package adapter.gdt;

public final class Placeholder {

    private Placeholder() {}

    public static void noOp() {}
    public static String getTag(String text, long id) {
        return "vmr";
    }
}
