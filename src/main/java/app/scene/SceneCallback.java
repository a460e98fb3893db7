/*
 * Receives SceneRouter's results. onRoute gets the current, success, failure and extra-button
 * models along with their flags, and onComplete is called when routing stops.
 */
package app.scene;

import android.content.Context;

import com.alicom.fusion.tools.data.SceneModel;

public interface SceneCallback {
    void onInit(Context context, boolean needInterceptClick, boolean needInterceptEvent);

    void onComplete();

    void onRoute(boolean isLandAndPortMutex,
                 SceneModel currentModel,
                 SceneModel successModel, boolean needShowByTransaction1,
                 SceneModel failureModel, boolean needShowByTransaction2,
                 SceneModel buttonSceneModel);
}
