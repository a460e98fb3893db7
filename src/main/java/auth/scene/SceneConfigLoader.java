/*
 * Keeps scene configuration JSON in step with the server and loads it into the static maps and
 * flags below, where the rest of the SDK reads it. checkSceneVersions compares each
 * server-reported template version with the locally stored one. On any mismatch it calls
 * fetchRemoteConfig, which downloads the JSON on a background executor and hands it to
 * DisplayUtil.saveJsonFile. loadLocalConfig reads the saved file from
 * files/localJson/<schemeNo>/<fileName> and fills globalParams with plain top-level values,
 * sceneModels with one entry per nodeMaps entry, and routeConfigs with one entry per
 * nodeRouteConfig entry. If that JSON fails to parse, it runs the same parse on the bundled asset
 * and requests a new download. The loaders only put into the maps, so a later load replaces
 * entries with equal keys and keeps all others.
 */
package auth.scene;

import android.content.Context;
import android.text.TextUtils;

import com.alicom.fusion.auth.net.OssHelper;
import com.alicom.fusion.auth.net.VerifyModel;
import com.alicom.fusion.tools.data.RouteConfig;
import com.alicom.fusion.tools.data.SceneModel;
import com.nirvana.tools.core.ExecutorManager;

import app.sms.HttpRequest;
import app.utils.DisplayUtil;
import auth.fusion.DownloadDatabase;
import report.Reporter;
import auth.fusion2.ConfigStore;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Configuration loader and parser for authentication scenes.
 * Handles fetching configs from local assets, OSS, and local file system.
 */
public class SceneConfigLoader {

    /**
     * Scene nodes keyed by their nodeMaps key, which is also stored as each model's customId.
     */
    public static HashMap<String, SceneModel> sceneModels = new HashMap<>();
    /**
     * Routing entries keyed by their nodeRouteConfig key.
     */
    public static HashMap<String, RouteConfig> routeConfigs = new HashMap<>();
    /**
     * Every top-level config value that is not a JSON object, such as strings, numbers, booleans,
     * arrays and JSONObject.NULL.
     */
    public static HashMap<String, Object> globalParams = new HashMap<>();
    /**
     * Taken from supplierConfig.appKey of a node whose nodeTemplateId is 2000001; if several such
     * nodes exist, the last one parsed wins.
     */
    public static String supplierAppKey = "";
    /**
     * Read from uiLimitConfig.phoneLimit of a node with nodeTemplateId 2000004; optInt gives 0
     * when that key is absent, and the field keeps its old value when uiLimitConfig itself is
     * missing.
     */
    public static int phoneLimit = 0;
    /**
     * Key of the last parsed node with nodeTemplateId 2000004; stays "" until such a node is
     * loaded.
     */
    public static String activeSceneId = "";
    /**
     * Copied from the enable flag of a node with nodeTemplateId 2000004; true until such a node is
     * loaded.
     */
    public static boolean effectEnabled = true;
    /**
     * Copied from the enable flag of a node with nodeTemplateId 2000008, and only when that flag
     * is present.
     */
    public static boolean numberShowEnabled = false;
    /**
     * Null until a node with nodeTemplateId 2000004 carries ext.effectNode; then holds the list
     * produced by parseList.
     */
    public static List<String> effectNodes;

    /**
     * Fetches remote config from OSS and persists it locally.
     *
     * @param context    Application context
     * @param templateId Template to fetch
     * @param version    Expected version
     */
    public static void fetchRemoteConfig(final Context context, final int templateId, final int version) {
        // The download runs on the shared executor, so this method returns at once and callers
        // can't rely on the file being saved when it does.
        ExecutorManager.getInstance().scheduleFuture(new Runnable() {
            @Override
            public void run() {

                DownloadDatabase.logDebug("templated内容", "" + templateId);
                // Query parameters for this template come from OssHelper and are sent with the GET
                // below.
                Map<String, String> params = OssHelper.createOssParams(templateId);
                // The object path is the scheme number followed by the template id, so each scheme
                // keeps its own copy of every template.
                String urlPath = String.format("https://%s.oss-cn-zhangjiakou.aliyuncs.com/%s/%s", "fusion-sdk-scene-config", SdkConfig2.getInstance().getSchemeNo(), templateId);
                DownloadDatabase.logDebug("urlpath", urlPath);
                String jsonContent = HttpRequest.get(urlPath, params, 5000, 5000);
                DownloadDatabase.logDebug("json内容", jsonContent);
                // A body containing an XML prolog is not taken as config: nothing is saved and the
                // stored version stays unchanged, so the next version check asks for it again.
                if (jsonContent.contains("<?xml")) {
                    return;
                }

                if (!TextUtils.isEmpty(jsonContent)) {
                    // Only the template matching ConfigStore's current scene id also updates
                    // ConfigStore's last version before saving; the last saveJsonFile argument
                    // tells the two cases apart.
                    if (!String.valueOf(templateId).equals(ConfigStore.getInstance().getSceneId())) {
                        DisplayUtil.saveJsonFile(context, jsonContent, SdkConfig2.getInstance().getSchemeNo(), templateId, version, false);
                    } else {
                        ConfigStore.getInstance().setLastVersion(version);
                        DisplayUtil.saveJsonFile(context, jsonContent, SdkConfig2.getInstance().getSchemeNo(), templateId, version, true);
                    }


                }


            }
        });
    }

    /**
     * Reads the whole file in 1024-byte chunks, decoding each with the platform default charset.
     * Any exception is swallowed and whatever was read so far is returned, so a missing file
     * yields "", which loadLocalConfig treats as a missing scene.
     */
    private static String readFileToString(File fd) {
        StringBuilder sb = new StringBuilder("");
        try {
            FileInputStream inStream = new FileInputStream(fd);
            byte[] buf = new byte[1024];
            int readBytes;
            while ((readBytes = inStream.read(buf)) > 0) {
                sb.append(new String(buf, 0, readBytes));
            }
            inStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    /**
     * No-op for a null or empty list. Each entry starts at most one background download, and those
     * downloads run independently with no set order.
     */
    public static void checkSceneVersions(Context context, List<VerifyModel> verifyModels) {

        if (verifyModels != null && verifyModels.size() > 0) {
            for (VerifyModel verifyModel : verifyModels) {
                int sceneId = verifyModel.getSceneTemplateId();

                // Template 100006 is never compared or downloaded here.
                if (sceneId == 100006) {
                    continue;
                }

                int remoteVersion = verifyModel.getLastedVersion();

                // Stored versions are keyed "<schemeNo>_<templateId>", e.g. scheme "A" with
                // template 100002 reads key "A_100002".
                int localVersion = prefs.Defaults.getVersion(context, SdkConfig2.getInstance().getSchemeNo() + "_" + sceneId);

                // Any difference triggers a download, not only a newer remote version: remote 3
                // against local 2 fetches, and so does remote 1 against local 2.
                if (remoteVersion != localVersion) {
                    fetchRemoteConfig(context, sceneId, remoteVersion);
                }
            }
        }
    }


    /**
     * The file name is the template id; it must be numeric because the error path passes it to
     * Integer.parseInt.
     */
    public static void loadLocalConfig(Context context, String fileName) {

        DownloadDatabase.logDebug("parseConfig", "开始解析json " + fileName);
        DownloadDatabase.logDebug("parseConfig", "方案号 " + SdkConfig2.getInstance().getSchemeNo());
        File sceneFile = new File(context.getFilesDir().getAbsolutePath() + File.separator + "localJson" + File.separator + SdkConfig2.getInstance().getSchemeNo() + File.separator + fileName);
        DownloadDatabase.logDebug("parseConfig", "json path:" + context.getFilesDir().getAbsolutePath() + File.separator + "localJson" + File.separator + SdkConfig2.getInstance().getSchemeNo() + File.separator + fileName);
        String jsonContent = readFileToString(sceneFile);
        // An empty result means the file is missing, unreadable or empty; code 100001 goes to both
        // reporters and no shared state is touched.
        if (TextUtils.isEmpty(jsonContent)) {
            Reporter.report("100001", "场景不存在", fileName, "");
            Reporter.reportStats("100001", "场景不存在", fileName, "");
            return;
        }

        try {
            JSONObject json = new JSONObject(jsonContent);
            Iterator topLevelIter = json.keys();
            if (topLevelIter != null) {
                while (topLevelIter.hasNext()) {
                    String keyStr = (String) topLevelIter.next();
                    Object valueObj = json.opt(keyStr);
                    // JSON objects such as nodeMaps and nodeRouteConfig are left out here; they
                    // are parsed separately below.
                    if (!(valueObj instanceof JSONObject)) {
                        globalParams.put(keyStr, valueObj);
                    }
                }
            }

            // The config must contain a nodeMaps object, since keys() is called on the result
            // without a null check.
            JSONObject sceneNodeJson = json.optJSONObject("nodeMaps");
            Iterator sceneNodeIter = sceneNodeJson.keys();
            if (sceneNodeIter != null) {
                while (sceneNodeIter.hasNext()) {

                    String sceneKey = String.valueOf(sceneNodeIter.next());
                    JSONObject sceneJsonObj = sceneNodeJson.optJSONObject(sceneKey);
                    // Fields whose keys are absent keep SceneModel's defaults.
                    SceneModel sceneModel = new SceneModel();

                    if (sceneJsonObj.has("nodeTemplateId")) {
                        sceneModel.setNodeTemplateId(sceneJsonObj.getInt("nodeTemplateId"));
                    }

                    if (sceneJsonObj.has("enable")) {
                        sceneModel.setEnable(sceneJsonObj.getBoolean("enable"));
                    }

                    // ext is read as a string and parsed a second time, so it may hold JSON text.
                    // Malformed ext throws JSONException, which ends the loop and sends the load
                    // to the catch block with earlier nodes already stored.
                    if (sceneJsonObj.has("ext")) {
                        String extStr = sceneJsonObj.getString("ext");
                        JSONObject extJsonObj = new JSONObject(extStr);
                        if (extJsonObj.has("otherButtonNode")) {
                            sceneModel.setOtherButtonNode(extJsonObj.getString("otherButtonNode"));
                        }
                        if (extJsonObj.has("autoNumberShow")) {
                            sceneModel.setAutoNumberShow(extJsonObj.getBoolean("autoNumberShow"));
                        }

                        if (extJsonObj.has("validityCheck")) {
                            sceneModel.setValidityCheck(extJsonObj.getBoolean("validityCheck"));
                        }

                    }

                    if (sceneJsonObj.has("nextNode")) {
                        sceneModel.setNextNode(sceneJsonObj.getString("nextNode"));
                    }
                    if (sceneJsonObj.has("verifyCodeLength")) {
                        sceneModel.setVerifyCodeLength(sceneJsonObj.getInt("verifyCodeLength"));
                    }

                    if (sceneJsonObj.has("verifyCodeValidTime")) {
                        sceneModel.setVerifyCodeValidTime(sceneJsonObj.getInt("verifyCodeValidTime"));
                    }

                    if (sceneJsonObj.has("validTime")) {
                        sceneModel.setValidTime(sceneJsonObj.getInt("validTime"));
                    }
                    if (sceneJsonObj.has("timeout")) {
                        sceneModel.setTimeout(sceneJsonObj.getInt("timeout"));
                    }
                    if (sceneJsonObj.has("supplierReady")) {
                        sceneModel.setSupplierReady(sceneJsonObj.getBoolean("supplierReady"));
                    }

                    // Three node templates also set class-wide fields: 2000001 sets
                    // supplierAppKey, 2000008 sets numberShowEnabled, and 2000004 sets the effect
                    // fields. The per-node model is still stored below in every case.
                    if (sceneModel.getNodeTemplateId() == 2000001 && sceneJsonObj.has("supplierConfig")) {
                        JSONObject supplierJson = sceneJsonObj.getJSONObject("supplierConfig");
                        if (supplierJson != null && supplierJson.optString("appKey") != null) {
                            supplierAppKey = supplierJson.getString("appKey");
                        }
                    }


                    if (sceneModel.getNodeTemplateId() == 2000008 && sceneJsonObj.has("enable")) {
                        numberShowEnabled = sceneJsonObj.getBoolean("enable");
                    }

                    if (sceneModel.getNodeTemplateId() == 2000004) {
                        // Unlike the checks above, enable is read without has(), so a 2000004 node
                        // lacking it throws JSONException and the whole load falls back.
                        effectEnabled = sceneJsonObj.getBoolean("enable");


                        if (sceneJsonObj.has("ext")) {
                            String extStr = sceneJsonObj.getString("ext");
                            JSONObject extJsonObj = new JSONObject(extStr);
                            if (extJsonObj.has("effectNode")) {
                                effectNodes = parseList(extJsonObj.getString("effectNode"));
                            }
                        }

                        if (sceneJsonObj.has("uiLimitConfig")) {
                            JSONObject uiLimitConfig = sceneJsonObj.optJSONObject("uiLimitConfig");
                            if (uiLimitConfig != null) {
                                phoneLimit = uiLimitConfig.optInt("phoneLimit");
                            }
                        }

                        // If several nodes use this template id, the last one in key iteration
                        // order becomes the active scene.
                        activeSceneId = sceneKey;
                    }


                    sceneModel.setCustomId(sceneKey);


                    // put replaces an earlier model with the same key, which is how a reload
                    // refreshes a node.
                    sceneModels.put(sceneKey, sceneModel);
                }
            }

            // nodeRouteConfig is required in the same way as nodeMaps.
            JSONObject routeConfigJson = json.optJSONObject("nodeRouteConfig");
            Iterator routeConfigIter = routeConfigJson.keys();
            if (routeConfigIter != null) {
                while (routeConfigIter.hasNext()) {
                    String routeIdKey = (String) routeConfigIter.next();
                    JSONObject routeJsonObj = routeConfigJson.optJSONObject(routeIdKey);
                    RouteConfig routeConfig = new RouteConfig();
                    // optString returns "" for a missing key, and parseList("") gives a
                    // one-element list holding "", not an empty list.
                    routeConfig.setNodeid(routeJsonObj.optString("nodeid"));
                    // A JSON array is read back as its text, e.g. ["n2","n3"], which parseList
                    // turns into n2 and n3.
                    routeConfig.setSuccess_targets(parseList(routeJsonObj.optString("success_targets")));
                    routeConfig.setFailure_targets(parseList(routeJsonObj.optString("failure_targets")));

                    routeConfigs.put(routeIdKey, routeConfig);
                }
            }

        } catch (JSONException e) {
            // On a parse error, the bundled asset of the same name is parsed into the same shared
            // fields, and then a download at version 1 is requested. Entries stored before the
            // error stay in place.
            e.printStackTrace();
            loadAssetConfig(context, fileName);
            fetchRemoteConfig(context, Integer.parseInt(fileName), 1);
            DownloadDatabase.logDebug("parseConfig", "解析json报错 " + e.getLocalizedMessage());

        }
    }


    /**
     * Deletes every double quote and square bracket, then splits on commas without trimming: ["a",
     * "b"] gives "a" and " b", with the space kept. Items therefore can't contain commas, quotes
     * or brackets, and Arrays.asList returns a fixed-size list, so add and remove throw.
     */
    private static List<String> parseList(String listStr) {
        listStr = listStr.replaceAll("\\\"", "");
        listStr = listStr.replaceAll("[\\[\\]]", "");
        return Arrays.asList(listStr.split(","));
    }

    /**
     * Returns "" if the asset can't be opened or read. The reader uses the platform default
     * charset, and try-with-resources closes the asset stream.
     */
    private static String readAssetText(Context context, String fileName) {
        String result = "";
        try (InputStream assetStream = context.getResources().getAssets().open(fileName)) {
            String line;
            InputStreamReader reader = new InputStreamReader(assetStream);
            // Line breaks are dropped as lines are joined; JSON still parses this way, but
            // newlines inside string values are lost.
            for (BufferedReader bufReader = new BufferedReader(reader); (line = bufReader.readLine()) != null; result += line) {

            }
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }

        return result;
    }

    /**
     * Repeats loadLocalConfig's parse step for step on the bundled asset named fileName and writes
     * the same shared fields, so a change to one parser must be copied into the other. It has no
     * empty-content check: a missing or empty asset makes the JSONObject constructor throw, and
     * the catch block only logs it.
     */
    private static void loadAssetConfig(Context context, String fileName) {

        String jsonContent = readAssetText(context, fileName);

        try {
            JSONObject json = new JSONObject(jsonContent);

            Iterator topLevelIter = json.keys();
            if (topLevelIter != null) {
                while (topLevelIter.hasNext()) {
                    String keyStr = (String) topLevelIter.next();
                    Object valueObj = json.opt(keyStr);
                    if (!(valueObj instanceof JSONObject)) {
                        globalParams.put(keyStr, valueObj);
                    }
                }
            }

            JSONObject sceneNodeJson = json.optJSONObject("nodeMaps");
            Iterator sceneNodeIter = sceneNodeJson.keys();
            if (sceneNodeIter != null) {
                while (sceneNodeIter.hasNext()) {

                    String sceneKey = String.valueOf(sceneNodeIter.next());
                    JSONObject sceneJsonObj = sceneNodeJson.optJSONObject(sceneKey);
                    SceneModel sceneModel = new SceneModel();

                    if (sceneJsonObj.has("nodeTemplateId")) {
                        sceneModel.setNodeTemplateId(sceneJsonObj.getInt("nodeTemplateId"));
                    }

                    if (sceneJsonObj.has("enable")) {
                        sceneModel.setEnable(sceneJsonObj.getBoolean("enable"));
                    }

                    if (sceneJsonObj.has("ext")) {
                        String extStr = sceneJsonObj.getString("ext");
                        JSONObject extJsonObj = new JSONObject(extStr);
                        if (extJsonObj.has("otherButtonNode")) {
                            sceneModel.setOtherButtonNode(extJsonObj.getString("otherButtonNode"));
                        }


                        if (extJsonObj.has("autoNumberShow")) {
                            sceneModel.setAutoNumberShow(extJsonObj.getBoolean("autoNumberShow"));
                        }

                        if (extJsonObj.has("validityCheck")) {
                            sceneModel.setValidityCheck(extJsonObj.getBoolean("validityCheck"));
                        }

                    }

                    if (sceneJsonObj.has("nextNode")) {
                        sceneModel.setNextNode(sceneJsonObj.getString("nextNode"));
                    }
                    if (sceneJsonObj.has("verifyCodeLength")) {
                        sceneModel.setVerifyCodeLength(sceneJsonObj.getInt("verifyCodeLength"));
                    }

                    if (sceneJsonObj.has("verifyCodeValidTime")) {
                        sceneModel.setVerifyCodeValidTime(sceneJsonObj.getInt("verifyCodeValidTime"));
                    }

                    if (sceneJsonObj.has("validTime")) {
                        sceneModel.setValidTime(sceneJsonObj.getInt("validTime"));
                    }
                    if (sceneJsonObj.has("timeout")) {
                        sceneModel.setTimeout(sceneJsonObj.getInt("timeout"));
                    }

                    if (sceneJsonObj.has("supplierReady")) {
                        sceneModel.setSupplierReady(sceneJsonObj.getBoolean("supplierReady"));
                    }

                    if (sceneModel.getNodeTemplateId() == 2000001 && sceneJsonObj.has("supplierConfig")) {
                        JSONObject supplierJson = sceneJsonObj.getJSONObject("supplierConfig");
                        if (supplierJson != null && supplierJson.optString("appKey") != null) {
                            supplierAppKey = supplierJson.getString("appKey");
                        }
                    }


                    if (sceneModel.getNodeTemplateId() == 2000008 && sceneJsonObj.has("enable")) {
                        numberShowEnabled = sceneJsonObj.getBoolean("enable");
                    }

                    if (sceneModel.getNodeTemplateId() == 2000004) {
                        effectEnabled = sceneJsonObj.getBoolean("enable");


                        if (sceneJsonObj.has("ext")) {
                            String extStr = sceneJsonObj.getString("ext");
                            JSONObject extJsonObj = new JSONObject(extStr);
                            if (extJsonObj.has("effectNode")) {
                                effectNodes = parseList(extJsonObj.getString("effectNode"));
                            }
                        }

                        if (sceneJsonObj.has("uiLimitConfig")) {
                            JSONObject uiLimitConfig = sceneJsonObj.optJSONObject("uiLimitConfig");
                            if (uiLimitConfig != null) {
                                phoneLimit = uiLimitConfig.optInt("phoneLimit");
                            }
                        }

                        activeSceneId = sceneKey;
                    }


                    sceneModel.setCustomId(sceneKey);


                    // Models from the asset overwrite any models with the same key that the failed
                    // local parse had already stored.
                    sceneModels.put(sceneKey, sceneModel);
                }
            }

            JSONObject routeConfigJson = json.optJSONObject("nodeRouteConfig");
            Iterator routeConfigIter = routeConfigJson.keys();
            if (routeConfigIter != null) {
                while (routeConfigIter.hasNext()) {
                    String routeIdKey = (String) routeConfigIter.next();
                    JSONObject routeJsonObj = routeConfigJson.optJSONObject(routeIdKey);
                    RouteConfig routeConfig = new RouteConfig();
                    routeConfig.setNodeid(routeJsonObj.optString("nodeid"));
                    routeConfig.setSuccess_targets(parseList(routeJsonObj.optString("success_targets")));
                    routeConfig.setFailure_targets(parseList(routeJsonObj.optString("failure_targets")));

                    routeConfigs.put(routeIdKey, routeConfig);
                }
            }

        } catch (JSONException e) {
            // Nothing is retried here, so a broken asset leaves the config partly loaded and the
            // caller is not told.
            e.printStackTrace();
            DownloadDatabase.logDebug("parseConfig", "解析json报错 " + e.getLocalizedMessage());
        }
    }


}
