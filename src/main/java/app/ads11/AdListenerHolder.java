/*
 * Base for listener forwarders: it keeps the code id and position fixed at construction and holds
 * a target listener that can be replaced.
 */
package app.ads11;

public abstract class AdListenerHolder<T> {
    public T listener;
    public final String codeId;
    public final int position;

    public AdListenerHolder(String str, int i) {
        codeId = str;
        position = i;
    }

    public void setListener(T t) {
        listener = t;
    }
}
