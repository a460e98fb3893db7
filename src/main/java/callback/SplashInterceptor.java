package callback;

/**
 * Asked before a splash is shown for an ad code; false blocks it.
 */
public interface SplashInterceptor {
    /**
     * code is the ad code of the splash about to show.
     */
    boolean canShow(String code);
}
