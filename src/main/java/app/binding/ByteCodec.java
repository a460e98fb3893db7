/*
 * Holds one named template variable and tells its listeners only when the value really changes.
 * Null counts as a value, so setting null over null is silent.
 */
package app.binding;

import java.util.ArrayList;

import app.fling.AdConfig2;

/**
 * One template variable: its current text value and the listeners that hear each change.
 */
public class ByteCodec {
    private final String name;
    private String value;
    private final ArrayList<ValueListener> listeners = new ArrayList<>();

    public ByteCodec(AdConfig2 host, String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String v) {
        if (v == null ? value == null : v.equals(value)) return;
        value = v;
        // Listeners are called on a copy of the list, so one of them may add a listener during its
        // callback without disturbing this loop.
        for (ValueListener l : new ArrayList<>(listeners)) l.onChanged(name, v);
    }

    public void addListener(ValueListener listener) {
        listeners.add(listener);
    }
}
