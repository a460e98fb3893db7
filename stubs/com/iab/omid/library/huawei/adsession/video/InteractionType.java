// Stand-in for Open Measurement SDK (Huawei build): the user interactions a video session is told.
package com.iab.omid.library.huawei.adsession.video;

public enum InteractionType {
    CLICK, INVITATION_ACCEPTED
}
