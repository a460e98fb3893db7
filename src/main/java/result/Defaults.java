package result;

/**
 * What the fusion auth SDK hands back with a verified phone number.
 */
public class Defaults {
}
