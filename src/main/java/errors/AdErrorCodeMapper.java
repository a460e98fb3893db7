package errors;

/** Turns a network's error code into the code the aggregate request reports; the networks' codes pass as they are. */
public class AdErrorCodeMapper {

    public static int map(int code) {
        // Every code, including zero and negatives, is returned unchanged.
        return code;
    }

    public static int mapErrorCode(int code) {
        return map(code);
    }
}
