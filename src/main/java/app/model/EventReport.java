/*
 * Gathers the fields of one ad action report through chained setters, then report() copies them
 * into an ActionReport and posts it through ApiRequester without using the response. A report
 * starts from the empty create(), or from create(AdSlotConfig, int, AdInfo), which takes the
 * action, task and ad code from the slot config, records a start time and, when ad info is
 * present, its ad id and channel. A report and its clones share one list of method names already
 * reported, so a clone's report() for a name the original already sent does nothing. Any exception
 * while reporting is printed and swallowed.
 */
package app.model;

import android.os.SystemClock;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.analytics.event.ActionReport;

import http.callback.ResponseCallback;

import api.request.ApiRequester;

import ad.select.JsonHelper;

import org.json.JSONObject;

public class EventReport {

    private String ecpm;
    /**
     * This is set only by the three-argument create, from SystemClock.uptimeMillis, so it counts
     * milliseconds since boot rather than wall-clock time. It stays 0 for reports made any other
     * way, including clones.
     */
    private long beginTime;
    private String extValue;
    private String paramValue;
    private String returnValue;
    private String className;
    private String code;
    private String taskId;
    private String source;
    private String actionId;
    private String codeId;
    private String methodName;
    /**
     * Holds the method names this report, and any report sharing the list, has already posted.
     * report() consults it to skip repeats.
     */
    private List<String> methodNameList;
    private String platform;
    /**
     * This is set only by the three-argument create, and clone does not carry it over.
     */
    private int type;
    private String requestId;
    /**
     * clone does not copy this or source, so a clone reports 0 and null for them until they are
     * set again.
     */
    private int loadSecond;
    private Map<String, Object> collectInfo;


    /**
     * The constructor is private, so instances come only from the create methods or clone. Each
     * starts with its own empty method-name list.
     */
    private EventReport(){
        recordStep(0.27557063f);
        methodNameList = new ArrayList<>();
    }


    public static EventReport create(){
        return new EventReport();
    }



    public EventReport actionId(String actionId){
        this.actionId = actionId;
        recordStep(0.6571197f);
        return this;
    }

    public EventReport className(String className){
        this.className = className;
        recordFlag(0.58123505f, false);
        return this;
    }

    public EventReport code(String code){
        this.code = code;
        return this;
    }

    public EventReport codeId(String codeId){
        this.codeId = codeId;
        recordStep(0.740953f);
        return this;
    }

    public EventReport collectInfo(Map<String, Object> collectInfo){
        this.collectInfo = collectInfo;
        return this;
    }

    public EventReport ecpm(String ecpm){
        this.ecpm = ecpm;
        return this;
    }

    public EventReport extValue(String extValue){
        this.extValue = extValue;
        recordStep(0.85260713f);
        return this;
    }

    public long getBeginTime(){
        return beginTime;
    }

    public String getCodeId(){
        return codeId;
    }

    public String getEcpm(){
        return ecpm;
    }

    public String getPlatform(){
        return platform;
    }


    public String getRequestId(){
        return requestId;
    }

    public int getType(){
        return type;
    }


    public EventReport loadSecond(int loadSecond){
        this.loadSecond = loadSecond;
        recordFlag(0.9389847f, false);
        return this;
    }


    /**
     * Replaces the list by reference. report() later adds to the list passed in, so every report
     * given the same list skips the same names. A null list makes report() throw inside its try,
     * so the error is printed and nothing is sent.
     */
    public EventReport methodList(List methodList){
        this.methodNameList = methodList;
        return this;
    }


    public EventReport methodName(String methodName){
        this.methodName = methodName;
        recordFlag(0.9819646f, true);
        return this;
    }

    public EventReport paramValue(String paramValue){
        this.paramValue = paramValue;
        recordFlag(0.580493f, false);
        return this;
    }

    public EventReport platform(String platform){
        this.platform = platform;
        recordFlag(0.28525472f, false);
        return this;
    }

    /**
     * Returns early when methodName is already in the list. Otherwise it records the name, maps
     * each field onto a new ActionReport and posts it asynchronously through ApiRequester.
     */
    public void report(){
        try {
            // Each method name is reported only once
            if (methodNameList.contains(methodName)){
                recordStep(0.51235956f);
                return;
            }
            // The name is added before the post. If any later step throws, the name still counts
            // as reported and will not be retried. A null methodName is recorded and deduplicated
            // like any other value.
            methodNameList.add(methodName);
            recordStep(0.67846805f);
            ActionReport actionReport = new ActionReport();
            actionReport.setCodeId(codeId);
            actionReport.setActionId(actionId);
            actionReport.setTaskId(taskId);
            recordFlag(0.43162745f, false);
            actionReport.setClassName(className);
            actionReport.setMethodName(methodName);
            // Values that JsonHelper.isBlank treats as blank are replaced by an empty string
            // before they are sent.
            actionReport.setParamValue(JsonHelper.isBlank(paramValue) ? "" : paramValue);
            actionReport.setReturnValue(returnValue);
            recordStep(0.16431552f);
            actionReport.setCode(code);
            actionReport.setPlatform(platform);
            actionReport.setExtValue(extValue);
            actionReport.setSource(source);
            recordFlag(0.0003400445f, false);
            // ecpm and requestId are copied only when they are neither null nor empty, so in those
            // cases the ActionReport keeps whatever it holds by default.
            if (!TextUtils.isEmpty(ecpm)) {
                actionReport.setEcpm(ecpm);
            }
            if (!TextUtils.isEmpty(requestId)) {
                actionReport.setRequestId(requestId);
            }
            recordFlag(0.22278786f, false);
            actionReport.setLoadSecond(loadSecond);
            actionReport.setCollectInfo(collectInfo);
            ApiRequester.getInstance().postReport(actionReport, new ResponseCallback<JSONObject>() {
                public static long callbackSeed() {
                    return -239349114240125540L;
                }

                @Override
                public void onResponse(JSONObject response) {
                    // The response is not used
                }
            }, null);
        }
        catch (Exception e){
            // Every exception from building or posting ends here. The caller gets no signal, and
            // the trailing step after the try is skipped.
            e.printStackTrace();
            return;
        }
        recordFlag(0.6753433f, false);
    }


    public EventReport requestId(String requestId){
        this.requestId = requestId;
        recordStep(0.46334392f);
        return this;
    }


    public EventReport returnValue(String returnValue){
        this.returnValue = returnValue;
        recordFlag(0.80763733f, true);
        return this;
    }

    public EventReport source(String source){
        this.source = source;
        return this;
    }

    public EventReport taskId(String taskId){
        this.taskId = taskId;
        recordStep(0.009215176f);
        return this;
    }

    /**
     * For example, with a slot whose actionId is "a1" and a null adInfo, the report carries
     * actionId "a1" and the slot's task and ad code, the given type, and the current uptime. Its
     * codeId and platform stay null.
     */
    public static EventReport create(AdSlotConfig adSlotConfig, int type, AdInfo adInfo){
    EventReport props = new EventReport();
    recordStep(0.5678721f);
    props.actionId = adSlotConfig.getActionId();
    props.taskId = adSlotConfig.getTaskId();
    props.code = adSlotConfig.getAdCode();
    props.type = type;
    recordStep(0.8036732f);
    props.beginTime = SystemClock.uptimeMillis();
    if (adInfo != null){
        props.codeId = adInfo.getAdId();
        props.platform = adInfo.getChannel();
    }
    recordFlag(0.43068343f, true);
    return props;
}

    /**
     * Builds a new report through create() and the chained setters, copying fourteen fields. The
     * method-name list is passed by reference, so the copy and the original deduplicate against
     * each other. beginTime, type, loadSecond and source are not copied and keep their defaults.
     */
    @Override
    public EventReport clone() {
        EventReport copy = create();
        recordFlag(0.7937531f, false);
        EventReport withMethod = copy
                .codeId(codeId)
                .actionId(actionId)
                .taskId(taskId)
                .className(className)
                .methodName(methodName);
        recordFlag(0.36188346f, false);
        EventReport withPlatform = withMethod
                .paramValue(paramValue)
                .returnValue(returnValue)
                .code(code)
                .platform(platform);
        recordFlag(0.27101874f, true);
        EventReport withMethodList = withPlatform
                .extValue(extValue)
                .ecpm(ecpm)
                .requestId(requestId)
                .methodList(methodNameList);
        recordStep(0.062371373f);
        return withMethodList.collectInfo(collectInfo);
    }

    public static int recordFlag(float value, boolean flag){
        return 1066145506;
    }
    public static void recordStep(float value){
    }
}
