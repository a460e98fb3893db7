// Stand-in for vivo ad SDK: how a card click came.
package com.vivo.mobilead.model.click;

public enum ClickInfo {
    CLICK
}
