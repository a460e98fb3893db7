// Stand-in for vivo ad SDK: the events a reward video reports.
package com.vivo.mobilead.model.report;

public enum AdEventType {
    PLAYEND
}
