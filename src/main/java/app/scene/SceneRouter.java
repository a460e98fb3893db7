/*
 * Chooses the next scene nodes from the route configs and scene models that SceneConfigLoader
 * holds in static maps, then passes them to a SceneCallback. navigate starts from the root route
 * config and its first success target; navigateFrom starts from a given model's custom id. Both
 * pick a success node and, except for template 2000007, a failure node. They then look up each
 * node's model, flag each side whose node is not "NULL" but has no model, and call onRoute. When a
 * config or node is missing, they report code 200001 and call onComplete instead.
 */
package app.scene;

import android.text.TextUtils;

import com.alicom.fusion.tools.data.RouteConfig;
import com.alicom.fusion.tools.data.SceneModel;

import auth.fusion2.ConfigStore;
import report.Reporter;
import auth.scene.SceneConfigLoader;

/*
 * 按路由配置选择下一个场景节点
 */
public class SceneRouter {
    public static void navigate(SceneCallback sceneCallback) {
        // This is the root entry of the route map; without it, routing ends immediately.
        RouteConfig rootConfig = SceneConfigLoader.routeConfigs.get("5000001");
        if (rootConfig == null) {
            Reporter.report("200001","找不到下一个节点",ConfigStore.getInstance().getPlacement(),"");
            sceneCallback.onComplete();
        } else {
            // 第一个成功目标对应的节点
            SceneModel currentModel = SceneConfigLoader.sceneModels.get(rootConfig.getSuccess_targets().get(0));
            // 该节点自己的路由配置
            String sss = (String) rootConfig.getSuccess_targets().get(0);
            // The node's own config; a missing node, or a missing config on a node other than the
            // end template "5000009", ends routing with a report.
            RouteConfig next = SceneConfigLoader.routeConfigs.get(sss);
            if (currentModel == null || next == null && !"5000009".equals(currentModel.getNodeTemplateId() + "")) {
                Reporter.report("200001","找不到下一个节点",ConfigStore.getInstance().getPlacement(),"");
                sceneCallback.onComplete();
                return;
            }

            String nodeTemplateId = currentModel.getNodeTemplateId()+"";//类型id
            String otherButtonNode = currentModel.getOtherButtonNode();
            boolean isSupplierReady = currentModel.isSupplierReady();
            // The node's supplier-ready flag is copied to ConfigStore before any branch runs, so
            // it is set even when this node ends routing.
            ConfigStore.getInstance().setSupplierReady(isSupplierReady);
            String failureNode;
            String successNode;
            SceneModel sceneModelButton = null;
            boolean isLandAndPortMutex;

            // Template 2000007: success goes to the model's own next node when the config lists it
            // as a success target, and otherwise to the first target. For example, targets [A, B]
            // with next node B give B, while next node C gives A. No failure node is used.
            if ("2000007".equals(nodeTemplateId)) {
                String nextNode = currentModel.getNextNode();
                successNode = next.getSuccess_targets().contains(nextNode) ? nextNode : (String) next.getSuccess_targets().get(0);
                isLandAndPortMutex = true;
                failureNode = null;
            } else if ("5000009".equals(nodeTemplateId)) {
                sceneCallback.onComplete();
                return;
            } else {
                successNode = (String) next.getSuccess_targets().get(0);
                // Failure node: none when the config has no failure targets; the model's next node
                // when it is non-empty and listed; otherwise the first failure target.
                failureNode = next.getFailure_targets().isEmpty() ? null : TextUtils.isEmpty(currentModel.getNextNode()) || !next.getFailure_targets().contains(currentModel.getNextNode()) ? (String) next.getFailure_targets().get(0) : currentModel.getNextNode();
                isLandAndPortMutex = false;
            }
            SceneModel successModel;
            // Node id 5000009 never gets a model, so needShowByTransaction1 comes out true for it.
            if (!"5000009".equals(successNode)) {
                successModel = SceneConfigLoader.sceneModels.get(successNode);
            } else {
                successModel = null;
            }
            boolean needShowByTransaction1 = !"NULL".equalsIgnoreCase(successNode) && successModel == null;
            SceneModel failureModel;
            if (!"5000009".equals(failureNode) && failureNode != null) {
                failureModel = SceneConfigLoader.sceneModels.get(failureNode);
            } else {
                failureModel = null;
            }
            // A flag is false when its node is "NULL" in any letter case, or when the node has a
            // model. A null failure node therefore gives true.
            boolean needShowByTransaction2 = !"NULL".equalsIgnoreCase(failureNode) && failureModel == null;
            // The extra button node is optional; an empty id leaves its model null.
            if (TextUtils.isEmpty(otherButtonNode)) {
                sceneModelButton = null;
            } else {
                sceneModelButton = SceneConfigLoader.sceneModels.get(otherButtonNode);
            }
            sceneCallback.onRoute( isLandAndPortMutex, currentModel, successModel, needShowByTransaction1, failureModel, needShowByTransaction2, sceneModelButton);
        }
    }


    /**
     * Routes onward from a model that is already shown, using the route config stored under its
     * custom id. Unlike navigate, it does not copy the supplier flag to ConfigStore and does not
     * stop at template 5000009.
     */
    public static void navigateFrom(SceneModel currentModel, SceneCallback sceneCallback) {
        if (currentModel == null || currentModel.getCustomId() == null || TextUtils.isEmpty(currentModel.getCustomId())) {
            Reporter.report("200001","找不到下一个节点",ConfigStore.getInstance().getPlacement(),"");
            sceneCallback.onComplete();
            return;
        }
        // 当前节点的路由配置
        String substr = currentModel.getCustomId();
        RouteConfig next = SceneConfigLoader.routeConfigs.get(substr);
        if (next == null) {
            Reporter.report("200001","找不到下一个节点",ConfigStore.getInstance().getPlacement(),"");
            sceneCallback.onComplete();
            return;
        }
        String nodeTemplateId = currentModel.getNodeTemplateId() + "";
        String otherButtonNode = currentModel.getOtherButtonNode();
        String successNode;
        String failureNode = null;
        boolean isLandAndPortMutex = false;
        // Targets are chosen only when both the success and failure lists are non-empty, even for
        // template 2000007, which ignores failure targets. Otherwise both nodes stay null.
        if (next.getSuccess_targets() == null || next.getSuccess_targets().size() <= 0 ||
                next.getFailure_targets() == null || next.getFailure_targets().size() <= 0) {
            successNode = null;
        } else {
            if ("2000007".equals(nodeTemplateId)) {
                String nextNode = currentModel.getNextNode();
                successNode = next.getSuccess_targets().contains(nextNode) ? nextNode : (String) next.getSuccess_targets().get(0);
                failureNode = null;
                isLandAndPortMutex = true;
            } else {
                successNode = (String) next.getSuccess_targets().get(0);
                if (!TextUtils.isEmpty(currentModel.getNextNode()) && next.getFailure_targets().contains(currentModel.getNextNode())) {
                    failureNode = currentModel.getNextNode();
                } else {
                    failureNode = (String) next.getFailure_targets().get(0);
                }
            }
        }

        SceneModel successModel;
        if (!"5000009".equals(successNode)) {
            successModel = SceneConfigLoader.sceneModels.get(successNode);
        } else {
            successModel = null;
        }
        boolean needShowByTransaction1 = !"NULL".equalsIgnoreCase(successNode) && successModel == null;
        SceneModel failureModel;
        if (!"5000009".equals(failureNode) && failureNode != null) {
            failureModel = SceneConfigLoader.sceneModels.get(failureNode);
        } else {
            failureModel = null;
        }
        boolean needShowByTransaction2 = !"NULL".equalsIgnoreCase(failureNode) && failureModel == null;

        SceneModel sceneModel = TextUtils.isEmpty(otherButtonNode) ? null : SceneConfigLoader.sceneModels.get(otherButtonNode);
        sceneCallback.onRoute(isLandAndPortMutex, currentModel, successModel, needShowByTransaction1, failureModel, needShowByTransaction2, sceneModel);
    }
}
