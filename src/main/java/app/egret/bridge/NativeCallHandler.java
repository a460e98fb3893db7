/*
 * Receives every "qfqSendToNative" call from JS, decodes its Base64 JSON message and answers it. A
 * call in the QFQ2019 namespace first goes through a fixed switch of built-in functions. A string
 * result from it is sent back on "qfqActiveSendToJS" with the caller's funId. Names the switch
 * does not know, and every other namespace, fall through to the handler object registered for that
 * namespace. Its public methods marked with JsApiAnnotation are found by reflection, cached and
 * invoked with up to three string arguments. The activity is held through a WeakReference.
 */
package app.egret.bridge;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Base64;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.egret.runtime.launcherInterface.INativePlayer;
import org.json.JSONException;
import org.json.JSONObject;

import analytics.AppBridge;
import analytics.SensorsTracker;

import ad.callback.AdSdkInitializer;

import app.annotation.JsApiAnnotation;

public class NativeCallHandler implements INativePlayer.INativeInterface {

    private final static String NAMESPACE_KEY = "nameSpace";
    private final static String FUN_NAME_KEY = "funName";
    private final static String FUN_ID_KEY = "funId";
    private final static String ARG1_KEY = "arg1";
    private final static String ARG2_KEY = "arg2";
    private final static String ARG3_KEY = "arg3";

    /**
     * Maps namespace to handler object; register keeps the first object given for each namespace.
     */
    private Map<String, Object> handlers;
    /**
     * Keyed "nameSpace.methodName", for example "QFQ2019.foo"; filled lazily by callback and
     * emptied by clear.
     */
    private HashMap<String, Method> methodCache;
    public WeakReference<Activity> activityRef;

    public NativeCallHandler(Activity activity) {
        handlers = new HashMap<String, Object>();
        methodCache = new HashMap<String, Method>();
        activityRef = new WeakReference<Activity>(activity);
    }

    @Override
    /**
     * 接收JS调用时传过来的json对象
     */
    public void callback(String msg) {
        try {

            // JS传过来的参数都是Base64编码方式
            String jsonData = new String(Base64.decode(msg.getBytes(), Base64.DEFAULT));
            // Any missing nameSpace, funName or funId key, or bad JSON, throws JSONException,
            // which the outer catch logs, ending the call with no reply.
            JSONObject message = new JSONObject(jsonData);
            String nameSpace = message.getString(NAMESPACE_KEY);
            String funName = message.getString(FUN_NAME_KEY);
            String funId = message.getString(FUN_ID_KEY);

            if ("QFQ2019".equals(nameSpace)) {
                //校验Activity是否还存在
                String returnVal = "error";
                // A finishing, destroyed or collected activity makes every QFQ2019 call reply
                // "error" without running, even the functions that normally send no reply.
                if (isActivityGone()) {
                    if (!"NoSuchMethod".equals(returnVal)) {
                        // 调用结束将结果返回JS
                        EgretHost.getInstance().sendToJs2("qfqActiveSendToJS", nameSpace, funName, funId, returnVal);
                        return;
                    }
                }
                switch (funName) {
                    // Cases that return here, such as writeData, openWechatMicrApp and track, send
                    // nothing back to JS.
                    case "writeData": {
                        AppBridge.showToast(activityRef.get(), message.optString("arg1"), message.optString("arg2"));
                        return;
                    }
                    case "readData": {
                        returnVal = AppBridge.resolveString(activityRef.get(), message.optString("arg1"));
                        break;
                    }
                    case "sign": {
                        returnVal = AppBridge.encryptPayload(message.optString("arg1"));
                        break;
                    }
                    case "getMemberId": {
                        returnVal = AppBridge.getDeviceId();
                        break;
                    }
                    case "getToken": {
                        returnVal = AppBridge.getPlatformId();
                        break;
                    }
                    case "openWechatMicrApp": {
                        AppBridge.storeValue(message.optString("arg1"), message.optString("arg2"));
                        return;
                    }
                    case "track": {
                        // Events are tracked only for logged-in users; otherwise the call is
                        // ignored.
                        if (AdSdkInitializer.getUserRepository().isLoggedIn()) {
                            //登录用户才上传数据
                            JSONObject eventInfo = null;
                            try {
                                // A missing arg2 becomes "" through optString, which fails to
                                // parse, so the event is tracked with null info.
                                eventInfo = new JSONObject(message.optString("arg2"));
                            } catch (Exception exception) {
                                // 参数为空或无法解析时不带事件信息上报
                            }
                            SensorsTracker.trackEvent2(message.optString("arg1"), eventInfo);
                        }
                        return;
                    }
                    case "getVideoCountWithType": {
                        // optInt yields 0 when arg1 is missing or not numeric.
                        int type = message.optInt("arg1");
                        returnVal = String.valueOf(AppBridge.getStringResource(type));
                        break;
                    }
                    case "getAppAdConfigString": {
                        returnVal = AppBridge.getCachedValue();
                        // An empty cache becomes "{}" so JS always receives parseable JSON.
                        if (TextUtils.isEmpty(returnVal)) {
                            returnVal = "{}";
                        }
                        break;
                    }
                    default: {
                        // This marker sends no reply here and falls through to the
                        // registered-handler lookup below.
                        returnVal = "NoSuchMethod";
                        break;
                    }
                }
                if (!"NoSuchMethod".equals(returnVal)) {
                    // 调用结束将结果返回JS
                    EgretHost.getInstance().sendToJs2("qfqActiveSendToJS", nameSpace, funName, funId, returnVal);
                    return;
                }
            }

            Object handler = handlers.get(nameSpace);
            if (handler == null) {
                return;
            }

            Class<?> cls = handler.getClass();
            // The cache is keyed by namespace and method name. The first miss caches
            // every annotated method of this handler, and with overloads the last one scanned
            // wins.
            Method foundMethod = methodCache.get(nameSpace + "." + funName);
            // A name with no annotated match caches nothing, so each call for it scans the methods
            // again.
            if (foundMethod == null) {
                // getMethods returns only public methods, inherited ones included, so non-public
                // annotated methods are never found.
                Method[] methods = cls.getMethods();
                for (Method method : methods) {
                    JsApiAnnotation annotation = method.getAnnotation(JsApiAnnotation.class);
                    if (annotation != null) {
                        if (method.getName().equals(funName)) {
                            foundMethod = method;
                        }
                        methodCache.put(nameSpace + "." + method.getName(), method);
                    }
                }
            }

            if (foundMethod == null) {
                return;
            }

            List<String> argValues = new ArrayList<String>();
            // Only keys present are added, in order arg1 to arg3, so {"arg2":"x"} alone gives the
            // list ["x"] and "x" becomes the first parameter.
            if (message.has(ARG1_KEY)) {
                argValues.add(message.getString(ARG1_KEY));
            }

            if (message.has(ARG2_KEY)) {
                argValues.add(message.getString(ARG2_KEY));
            }

            if (message.has(ARG3_KEY)) {
                argValues.add(message.getString(ARG3_KEY));
            }

            // The parameter count must equal the number of arguments present, or the call is
            // ignored with no reply.
            if (foundMethod.getParameterTypes().length != argValues.size()) {
                return;
            }

            Class<?> returnType = foundMethod.getReturnType();
            foundMethod.setAccessible(true);
            // Runs on whatever thread the player uses for this interface; the values are passed as
            // Strings.
            Object ret = foundMethod.invoke(handler, argValues.toArray());
            // A null return sends nothing; any other value is sent back as its toString.
            if (returnType != Void.class && ret != null) {
                // 调用结束将结果返回JS
                EgretHost.getInstance().sendToJs2("qfqActiveSendToJS", nameSpace, funName, funId, ret.toString());
            }
        } catch (JSONException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    /**
     * True when the reference or its activity is null, or the activity is finishing or destroyed;
     * any exception also counts as gone.
     */
    private boolean isActivityGone() {
        try {
            Activity activity = activityRef == null ? null : activityRef.get();
            return !(activity != null && (!activity.isFinishing() && !activity.isDestroyed()));
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
    }

    /**
     * 注册js接口，handler中带JsApiAnnotation注解的方法允许被JS调用
     *
     * @param nameSpace js接口的命名空间
     * @param handler   接口类
     */

    public void register(String nameSpace, Object handler) {
        // A null handler is ignored, and a namespace already present keeps its first handler.
        if (handler == null) {
            return;
        }
        if (!handlers.containsKey(nameSpace)) {
            handlers.put(nameSpace, handler);
        }
    }

    public void clear() {
        // Later calls outside the built-in QFQ2019 switch find no handler and are ignored; the
        // switch itself does not use these maps.
        handlers.clear();
        methodCache.clear();
    }
}
