/*
 * Serializable holder of a public integer delay, with static helpers for readiness checks and
 * applying delays.
 */
package app.model2;

import java.io.Serializable;

public class DelayConfig implements Serializable {

    public int delay;

    public static boolean isReady(long startTime) {

        return false;
    }

    public static void applyDelay(boolean zhi, int delaySeconds) {

    }
}
