package app.nativeloader;

import java.util.concurrent.atomic.AtomicBoolean;

public class NativeLoader {
    private static AtomicBoolean loading = new AtomicBoolean(false); // so库加载的标记
    // 采用CAS机制，解决多线程问题
    public static void load(String so_name) {
        // Callers load one at a time; a concurrent caller waits for the earlier load to finish
        // and then loads the library itself, and the flag is cleared even if loading throws.
        synchronized (NativeLoader.class) {
            if(loading.compareAndSet(false,true)) {
                try {
                    System.loadLibrary(so_name);
                } finally {
                    loading.set(false);
                }
            }
        }

    }
}
