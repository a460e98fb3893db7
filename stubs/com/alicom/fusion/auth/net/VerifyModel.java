// Stand-in for the Alicom fusion auth SDK: a scene template and its latest version, from the API's reply.
package com.alicom.fusion.auth.net;

public class VerifyModel {
    private int sceneTemplateId;
    private int lastedVersion;

    public int getSceneTemplateId() {
        return sceneTemplateId;
    }

    public int getLastedVersion() {
        return lastedVersion;
    }
}
