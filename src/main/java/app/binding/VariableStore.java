/*
 * Keeps one ByteCodec per expression name and creates and registers one on the first read,
 * listener registration or write. Reads of screen_height and screen_width come straight from the
 * host when the value is nonzero. Writes are applied on the host's owner thread. When setValue is
 * called from another thread, the write is posted through host.handler. Every public method
 * synchronizes on the store.
 */
package app.binding;

import app.fling.AdConfig2;
import java.util.HashMap;

public class VariableStore {
    /**
     * Keyed by each ByteCodec's getName(); for any one name, the first registered entry stays.
     */
    private HashMap<String, ByteCodec> bindings = new HashMap<String, ByteCodec>();
    private AdConfig2 host;

    public VariableStore(AdConfig2 host) {
        this.host = host;
    }

    /**
     * Later lookups then build fresh ByteCodec instances.
     */
    public synchronized void clear2() {
        bindings.clear();
    }

    public synchronized String getValue(String expressionName) {

        // A zero size falls through to the map, so a height of 0 returns whatever the ByteCodec
        // named "screen_height" holds.
        if ("screen_height".equals(expressionName) && host.getScreenHeight() != 0) {
            return host.getScreenHeight() + "";
        }
        if ("screen_width".equals(expressionName) && host.getScreenWidth() != 0) {
            return host.getScreenWidth() + "";
        }
        ByteCodec binding = bindings.get(expressionName);
        if (binding == null) {
            binding = new ByteCodec(host, expressionName);
            register(binding);
        }
        return binding.getValue();
    }

    public synchronized void addListener(String expressionName, ValueListener listener) {
        ByteCodec binding = bindings.get(expressionName);
        if (binding == null) {
            binding = new ByteCodec(host, expressionName);
            register(binding);
        }
        binding.addListener(listener);
    }

    public synchronized void register(ByteCodec binding) {
        // A duplicate name is ignored: the existing binding stays and the argument is dropped.
        if (bindings.get(binding.getName()) == null)
            bindings.put(binding.getName(), binding);
    }

    public synchronized void setValue(String expressionName, String value) {
        // When posted, this task runs later on the owner thread, after setValue has returned and
        // released its lock.
        Runnable task = new Runnable() {
            @Override
            public void run() {
                ByteCodec binding = bindings.get(expressionName);
                if (binding == null) {
                    binding = new ByteCodec(host, expressionName);
                    register(binding);
                }
                binding.setValue(value);
            }
        };

        // Apply on the host's own thread; post there when called from elsewhere.
        if (host != null && Thread.currentThread() != host.ownerThread) {
            // A posted write is applied later, so a getValue made right away from the calling
            // thread may still return the old value.
            host.handler.post(task);
        } else
            task.run();
    }

    /**
     * Returns null for unknown names, whereas getValue and addListener create the binding.
     */
    public synchronized ByteCodec getBinding(String expressionName) {
        return bindings.get(expressionName);
    }
}
