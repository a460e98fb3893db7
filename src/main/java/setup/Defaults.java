package setup;

/**
 * The app's settings handed to the fusion auth SDK at init and for its device id listener.
 */
public class Defaults {
}
