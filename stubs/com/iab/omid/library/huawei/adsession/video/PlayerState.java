// Stand-in for Open Measurement SDK (Huawei build): the states of a video player a session is told.
package com.iab.omid.library.huawei.adsession.video;

public enum PlayerState {
    MINIMIZED, COLLAPSED, NORMAL, EXPANDED, FULLSCREEN
}
