// Stand-in for vivo ad SDK: how a click on a reward ad came.
package com.vivo.mobilead.model.report;

public enum ClickInfo {
    CLICK
}
