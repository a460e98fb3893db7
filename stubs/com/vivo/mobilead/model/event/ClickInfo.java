// Stand-in for vivo ad SDK: how a click on an interactive ad came.
package com.vivo.mobilead.model.event;

public enum ClickInfo {
    CLICK
}
