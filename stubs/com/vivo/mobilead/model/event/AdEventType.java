// Stand-in for vivo ad SDK: the events an interactive ad reports.
package com.vivo.mobilead.model.event;

public enum AdEventType {
    SHOW, CLICK
}
