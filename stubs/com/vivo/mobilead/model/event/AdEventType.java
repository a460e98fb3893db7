// Stand-in for vivo ad SDK: the events an interactive ad reports, as report kinds.
package com.vivo.mobilead.model.event;

import com.vivo.mobilead.model.a;

public class AdEventType {
    public static final a.a_2 SHOW = a.a_2.SHOW, CLICK = a.a_2.CLICK;
}
