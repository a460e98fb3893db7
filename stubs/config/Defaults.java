// Stand-in for zk ad engine: the view settings its wrapper AdView takes: the keys of a view's params and the engine's callback type.
package config;

public final class Defaults {
    public enum AdParamKey {
    }

    public interface AdCallback {
    }
}
