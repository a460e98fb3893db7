package config;

/** The player engines PlayerSelector can build. */
public class PlayerConfig {
    /**
     * These are the only two engines there are to choose from.
     */
    public enum Engine {
        EXO, SYSTEM
    }
}
