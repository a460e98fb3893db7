// Stand-in for vivo ad SDK: the playback events a reward video reports.
package com.vivo.mobilead.model.report;

public enum PlayEvent {
    PLAYEND
}
