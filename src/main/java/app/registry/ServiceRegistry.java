/*
 * Singleton that creates one ProviderImpl when it is constructed and hands it out as AppInfo2.
 * getProvider ignores mode, so MODE_A, MODE_B and MODE_C all receive the same object.
 */
package app.registry;

import app.provider.ProviderImpl;

public class ServiceRegistry {
    public static final int MODE_A = 1;
    public static final int MODE_B = 2;
    public static final int MODE_C = 3;

    public static final ServiceRegistry INSTANCE = new ServiceRegistry();
    private final ProviderImpl provider;

    private ServiceRegistry() {
        this.provider = new ProviderImpl();
    }

    public static ServiceRegistry getInstance() {
        return INSTANCE;
    }

    public AppInfo2 getProvider(int mode) {
        return provider;
    }
}
