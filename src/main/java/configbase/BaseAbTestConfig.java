package configbase;

/**
 * AB test configs: one kept entry per test id (see AbTestConfigLoader); the base's name and path
 * are not used.
 */
public abstract class BaseAbTestConfig extends BaseConfig {

    /**
     * Subclasses get these fixed values unless they override them again.
     */
    @Override
    public String getName() {
        return "AbTestConfig";
    }

    @Override
    public String getPath() {
        return "Home/AbTest";
    }
}
