// Stand-in for vivo ad SDK: the events a reward video reports, as report kinds.
package com.vivo.mobilead.model.report;

import com.vivo.mobilead.model.a;

public class AdEventType {
    public static final a.a_2 PLAYEND = a.a_2.PLAYEND;
}
