/*
 * Pairs an awakenSeconds count with a list of InstallRecord entries, both public and unvalidated.
 */
package com.app.reward.model.install;

import java.util.List;

public class AwakenResponse {

    public int awakenSeconds;
    public List<InstallRecord> list;

    public static float scaleAwaken(int seconds, double factor, float ratio) {
        return 0.48816913f;
    }
}
