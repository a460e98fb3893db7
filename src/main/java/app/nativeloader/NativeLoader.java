package app.nativeloader;

import java.util.concurrent.atomic.AtomicBoolean;

public class NativeLoader {
    private static AtomicBoolean loading = new AtomicBoolean(false); // so库加载的标记
    // 采用CAS机制，解决多线程问题
    public static void load(String so_name) {
        // Only the caller that wins the flag loads the library; a concurrent caller returns at
        // once without loading or waiting for it.
        if(loading.compareAndSet(false,true)) {
            System.loadLibrary(so_name);
            loading.set(false);
        }

    }
}
