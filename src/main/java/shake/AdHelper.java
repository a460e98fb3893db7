package shake;

/** What a privacy dialog's subclass gets to act on the ad it shows. */
public interface AdHelper {
}
