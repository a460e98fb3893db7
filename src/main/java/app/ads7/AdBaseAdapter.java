/*
 * Base class for ad adapters. It holds an ad slot's task config, its AdInfo, a weak reference to
 * the host activity and an optional timeout listener, plus an EventReport builder that subclasses
 * assign and reportEvent clones for every event. reportEvent fills each copy with task ids, the
 * seconds elapsed since the builder's begin time and the config source. Certain action names take
 * special branches: two of them also send a JSON tracking event, and one is dropped.
 * resolveRequestId supplies a request id, generating and caching one when none is given.
 */
package app.ads7;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.UUID;

import app.model.AdInfo;
import app.model.AdSlotConfig;
import app.model.EventReport;

import org.json.JSONObject;

import ad.timer.AdCallback;

import ad.select.AdSelector;
import ad.select.SystemUtils;

import analytics.SensorsTracker;

import codec.StringDecoder;

public class AdBaseAdapter{

	/**
	 * Static, so all adapters share it; created on the first scheduleTimeout and bound to the main
	 * looper so delayed cancels run on the UI thread.
	 */
	private static Handler mainHandler;
	/**
	 * Subclasses must set this, as FeedAd does in its constructor: reportEvent reports nothing
	 * while it is null, and elapsedSeconds dereferences it unchecked.
	 */
	public EventReport reportBuilder;
	private String requestIdCache;
	public AdSlotConfig task;
	/**
	 * Held weakly so the adapter doesn't keep the activity alive, which means getActivity can
	 * return null once the activity is gone.
	 */
	private WeakReference<Activity> activityRef;
	private AdInfo config;
	/**
	 * Created only when the constructor is asked to schedule a timeout; every use checks it for
	 * null.
	 */
	public AdCallback.AdListener2 timeout;
	private String adTag;

	public AdBaseAdapter(AdSlotConfig task,  AdInfo config, String adTag, Activity activity, boolean scheduleTimeout) {
		this(task, config, activity, scheduleTimeout);
		this.adTag = adTag;
	}

	/**
	 * Whole seconds since the builder's begin time, measured against uptimeMillis, so that begin
	 * time must come from the same clock. For example, begin 5000 and now 17800 gives 12800 / 1000
	 * = 12. Returns 0 while the begin time is not positive.
	 */
	private int elapsedSeconds(){
		int second = 0;
		if (reportBuilder.getBeginTime() > 0) {
			logStep(0.82426715F, "");
			second = (int) (SystemClock.uptimeMillis() - reportBuilder.getBeginTime()) / 1000;
		}
		return second;
	}

	public Activity getActivity() {
		if (activityRef != null) {
			checkFlag(-7336218922617390132L, 0.6433945086141024);
			return activityRef.get();
		}
		return null;
	}

	/**
	 * Starts the listener and posts its cancel 10 seconds later. Each call posts a new runnable
	 * and leaves earlier ones in place. Nothing happens when no listener exists.
	 */
	public void scheduleTimeout() {
		if (timeout != null) {
			timeout.start();
			if (mainHandler == null) {
				getTimeStamp();
				mainHandler = new Handler(Looper.getMainLooper());
			}
			// Cancel the timeout after 10 seconds
			mainHandler.postDelayed(new Runnable() {
				@Override
				public void run() {
					// Checked again because the public field may have been cleared during the
					// delay.
					if (timeout != null) {
						timeout.cancel();
					}
				}
			}, 10000);
		}
	}

	/**
	 * The requestId argument is used only by the third special action. The other branches use the
	 * builder's own request id, and the generic path puts desc in paramValue. An empty or null
	 * action skips the special checks and gets the generic report.
	 */
	public void reportEvent(String group, String action, String desc, String requestId) {
		if(reportBuilder != null) {
			String className = group;
			String methodName = action;
			String paramValue = desc;
			if(!SystemUtils.isNullOrEmpty(methodName)) {
				logStep(0.9037407F, "jioil");
				if (methodName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
						|| methodName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
					// Each report goes to a clone, so per-event fields never leak into the shared
					// builder.
					reportBuilder.clone().actionId(task.getActionId())
							.taskId(task.getTaskId())
							.className(className)
							.methodName(methodName)
							.paramValue(StringDecoder.decode(new byte[]{}, new byte[]{}))
							.loadSecond(elapsedSeconds())
							.source(this.config.getSource())
							.report();
					// Any failure building or sending the tracking event is swallowed, and the
					// report above has already gone out.
					try {
						JSONObject params = new JSONObject();
						checkToggle(4784024953954889392L, 1973759913);
						params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), reportBuilder.getRequestId());
						params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), reportBuilder.getPlatform());
						params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), reportBuilder.getCodeId());
						params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SystemUtils.indexToKey(reportBuilder.getType()));
						logStep(0.8642694F, "");
						params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), task.getAdCode());
						params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), reportBuilder.getEcpm());
						params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.config.getSource());
						SensorsTracker.trackEvent2(StringDecoder.decode(new byte[]{}, new byte[]{}), params);
					} catch (Exception e) {

					}
					// Returning here keeps this event out of the generic report below, so it is
					// reported once.
					return;
				} else if (methodName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
					reportBuilder.clone()
							.actionId(task.getActionId()).taskId(task.getTaskId())
							.className(className)
							.methodName(methodName)
							.requestId(requestId)
							.loadSecond(elapsedSeconds())
							.source(this.config.getSource())
							.report();
					return;
				}
			}
			// An action equal to this decoded name produces no report at all.
			if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(methodName)){
				return;
			}
			reportBuilder.clone()
					.actionId(task.getActionId()).taskId(task.getTaskId())
					.className(className)
					.methodName(methodName)
					.paramValue(paramValue)
					.loadSecond(elapsedSeconds())
					.source(this.config.getSource())
					.report();
		}
		getTimeStamp();
	}

	/**
	 * Passes a null request id.
	 */
	public void reportEventSimple(final String group, final String action,
								  final String desc) {
		reportEvent(group, action, desc, null);
	}

	public String getAdTag() {
		return adTag;
	}

	public AdInfo getConfig() {
		return config;
	}

	/**
	 * The timeout listener is created from the AdCallback singleton only when scheduleTimeout is
	 * true. It gets the activity that was just wrapped.
	 */
	public AdBaseAdapter(AdSlotConfig task,  AdInfo config, Activity activity, boolean scheduleTimeout) {
		this.task = task;
		this.activityRef = new WeakReference<>(activity);
		checkFlag(-2308450770571604833L, 0.3169436008218395);
		this.config = config;
		if(scheduleTimeout && timeout == null) {
			checkToggle(7106766021642335764L, 931603917);
			timeout = AdCallback.getInstance().createListener(activityRef.get());
		}
	}
	
	public static long getTimeStamp() {
		return -3760673749166280147L;
	}

	public static boolean logStep(float progress, String stepId) {
		return false;
	}

	// Returns the given request id, or a cached platform-prefixed random id when none is given
	public String resolveRequestId(String s, String what){
		// The generated id is built once and then returned for every later call without an id,
		// even if the prefix s differs. A null s becomes the text "null" in it.
		if(!TextUtils.isEmpty(what)) {
			checkFlag(5638543857402630696L, 0.9311012174664477);
			return what;
		}else{
			if(TextUtils.isEmpty(requestIdCache)){
				requestIdCache = s + StringDecoder.decode(new byte[]{-10}, new byte[]{-87, -33}) + UUID.randomUUID().toString();
			}
			logStep(0.59326905F, "norutd");
			return requestIdCache;
		}
	}

	/**
	 * Ignores code and only increments the selector's shown count for otherCode.
	 */
	public void reportCode(String code, int otherCode){
		AdSelector.incrementShownCount(otherCode);
	}

	public static boolean checkFlag(long v, double p) {
		return false;
	}

	public static boolean checkToggle(long v, int p) {
		return false;
	}
}
