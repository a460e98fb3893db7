package auth;

/**
 * Outcome of AuthFlow.startAuth. onCancel answers whether to give up and close the sign-in page.
 */
public interface AuthCallback {

    void onSuccess(String token);

    /**
     * onError gets the whole unreadable answer, while onFailure gets only its code.
     */
    void onError(String code);

    boolean onCancel();

    void onFailure(String code);

    boolean shouldIntercept();
}
