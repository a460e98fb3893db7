// Stand-in for vivo ad SDK: the playback events a reward video reports, as report kinds.
package com.vivo.mobilead.model.report;

import com.vivo.mobilead.model.a;

public class PlayEvent {
    public static final a.a_2 PLAYEND = a.a_2.PLAYEND;
}
