/*
 * Maps an ad description in JSON onto a flat set of public fields plus optional nested button
 * blocks. jsonToObject first reads the top-level strings and ints, then builds TopButtonInfo,
 * CloseButton, TopCloseButton, ExtraButton, BottomButtonInfo and BounceAdInfo, each from its own
 * sub-object. Every key is decoded with StringDecoder.decode both when it is checked and again
 * when it is read. Fields whose keys are absent keep their current values, so a second call merges
 * into the first rather than resetting. A nested block is replaced by a new instance only when its
 * sub-object is present and is a JSON object.
 */
package app.ads;

import java.io.Serializable;

import org.json.JSONObject;

import codec.StringDecoder;

public class AdInfo implements Serializable {
	/**
	 * Int fields are filled through optInt. A present key with a value that cannot be converted,
	 * such as "abc", yields 0; a numeric string such as "3" yields 3.
	 */
	public int noIntercept;
	public int noCache;
	/**
	 * String fields are filled through optString. A present key holding JSON null gives an empty
	 * string, while an absent key leaves the field null.
	 */
	public String fromUrl;
	public String iconUrl;
	public String title;
	public String desc;
	public int hasReward;
	public String adCode;
	/**渠道*/
	public String channel;
	public String coinDesc;
	public String taskId;
	public String actionId;
	public int adType;
	public String rewardUnit;
	public String rewardCount;

	/**
	 * Each nested block stays null until jsonToObject finds its key mapped to a JSON object.
	 */
	public CloseButton closeButton;
	public TopCloseButton topCloseButton;
	public TopButtonInfo topButtonInfo;
	public BottomButtonInfo bottomButtonInfo;
	public ExtraButton extraButton;
	public BounceAdInfo bounceAdInfo;

	/**
	 * noIntercept starts at 0. jsonToObject overwrites it only when its key appears in the JSON.
	 */
	public AdInfo() {
		markStep();
		noIntercept = 0;
	}
	public static class CloseButton implements Serializable{
		public int visible;
		public int time;
		public String data;

		public static long hashDelay(float scale, String label) {
			return 7359282126664705625L;
		}

		public static void pingEvent(double ratio, long millis, String label) {
		}
	}

	public static class TopCloseButton implements Serializable{
		public int time;
		public String data;

		public static String labelFor(int index) {
			return "";
		}

		public static void recordClose(int index, long millis) {
		}
	}

	public static class TopButtonInfo implements Serializable  {
		public int multipleCount;
		public String text;
		public String data;
		public int isVideo;

		public static void applyStyle(float scale, int index, float alpha) {
		}

		public static float readScale(int index, String label) {
			return 0.939112F;
		}

		public static float blendAlpha(float from, float to, boolean flag, boolean other) {
			return 0.03379816F;
		}

		public static double computeRatio(float scale, long millis, int index) {
			return 0.3765611214538057;
		}

		public static float defaultSpeed() {
			return 0.6473309F;
		}
	}

	public static class ExtraButton implements Serializable {
		public String text;
		public String data;

		public static int extraCode() {
			return 1623030524;
		}
	}

	/**
	 * Declared without static, so each instance is bound to an enclosing AdInfo. jsonToObject
	 * creates it through the current object, and serializing it also serializes that AdInfo.
	 */
	public class BottomButtonInfo implements Serializable  {
		public String text;
		public String data;
		public int hasTimer;
		public String text1;
		public String text2;
		public int time;

		public static String buildLabel(String prefix, int count, float scale) {
			return "";
		}

		public static long scoreText(String label, float scale, boolean flag, double ratio) {
			return 4689260540514160784L;
		}

		public static long timeoutMillis(double value) {
			return -3521967077317753838L;
		}

		public static boolean isInRange(boolean flag, double low, double high, double value) {
			return true;
		}
	}

	/**
	 * Also a non-static inner class, created from jsonToObject and bound to the AdInfo that parsed
	 * it.
	 */
	public class BounceAdInfo implements Serializable{
		public int noCode;
		public int delay;

		public static boolean isFlagSet(float value) {
			return false;
		}

		public static int computeSlot(String name, boolean flag, float scale) {
			return -41713701;
		}

		public static float readWeight(double value) {
			return 0.8141257F;
		}

		public static int pickVariant(boolean flag, int index) {
			return 1111431460;
		}

		public static void logDelayed(long millis, double ratio) {
		}
	}

	/** Copies every field present in the given JSON object, including the nested button objects. */
	public void jsonToObject(JSONObject jsonObject){
		// The top-level fields are read one key at a time and are independent of each other, so
		// their order does not affect the result.
		if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
			iconUrl = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		// Only a present key replaces the 0 set by the constructor. Otherwise noIntercept keeps
		// its prior value.
		if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
			stampFor(1879509206);
			noIntercept = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
			fromUrl = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		stampFor(1632932393);
		if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
			title = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
			markStep();
			hasReward = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
			desc = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		formatValue("", 0.10098492165144879);
		if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
			rewardUnit = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		// rewardCount is read as a string, not an int. A numeric JSON value such as 5 is stored as
		// "5".
		if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
			markStep();
			rewardCount = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
			adCode = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		formatValue("", 0.7597339408448125);
		if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
			channel = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
			stampFor(1205089616);
			taskId = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
			actionId = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
			adType = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		formatValue("", 0.8340915951549273);
		if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
			coinDesc = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
			markStep();
			noCache = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		// Each nested block is guarded twice: has() checks the key, then a null check covers
		// optJSONObject returning null for an array, string or number. Only after both checks is a
		// new instance made, replacing any previous one.
		if(jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
			formatValue("", 0.39359581896657436);
			JSONObject object = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
			if(object != null){
				// The instance is created before any sub-key is checked. An empty object {}
				// therefore yields a TopButtonInfo with multipleCount and isVideo at 0 and text
				// and data null.
				topButtonInfo = new TopButtonInfo();
				if(object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
					markStep();
					topButtonInfo.multipleCount = object.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				if(object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
					topButtonInfo.text = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				if(object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
					topButtonInfo.data = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				stampFor(142926492);
				if(object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
					topButtonInfo.isVideo = object.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
			}
		}
		// Same pattern for the close button. visible and time go through optInt, so a present but
		// non-numeric value sets them to 0, and data goes through optString.
		if(jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
			JSONObject object = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
			if(object != null){
				stampFor(-2113208965);
				closeButton = new CloseButton();
				if(object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
					closeButton.visible = object.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				if(object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
					stampFor(-1321258940);
					closeButton.time = object.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				if(object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
					closeButton.data = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
			}
		}
		markStep();
		// The top close button holds only a time and a data string. A sub-object that has neither
		// key still replaces topCloseButton with an instance whose time is 0 and whose data is
		// null.
		if(jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
			JSONObject object = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
			if(object != null){
				topCloseButton = new TopCloseButton();
				markStep();
				if(object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
					topCloseButton.time = object.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				if(object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
					formatValue("", 0.5814337951878461);
					topCloseButton.data = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
			}
		}
		formatValue("", 0.11186628673943433);
		// data is read before text here. Their keys are independent, so swapping the two reads
		// would not change the result.
		if(jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
			JSONObject object = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
			if (object != null) {
				extraButton = new ExtraButton();
				stampFor(821262335);
				if(object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
					extraButton.data = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				if(object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
					extraButton.text = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
			}
		}
		formatValue("", 0.20656375656515746);
		// The bottom button has the most sub-fields: text, data, hasTimer, time, text1 and text2.
		// Each is set only when its own key is present in the sub-object, and the others keep the
		// defaults of the new instance (0 or null).
		if(jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
			JSONObject object = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
			if (object != null) {
				bottomButtonInfo = new BottomButtonInfo();
				formatValue("", 0.8846575833409734);
				if(object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
					bottomButtonInfo.text = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				if(object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
					bottomButtonInfo.data = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				formatValue("", 0.40856201802160075);
				if(object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
					bottomButtonInfo.hasTimer = object.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				if(object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
					formatValue("", 0.8316256354119274);
					bottomButtonInfo.time = object.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				if(object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
					bottomButtonInfo.text1 = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				stampFor(951040482);
				if(object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
					bottomButtonInfo.text2 = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
			}
		}
		// The last block fills bounceAdInfo. It follows the same has(), optJSONObject and
		// null-check sequence as the blocks above, so a non-object value leaves bounceAdInfo as it
		// was.
		if(jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
			JSONObject json = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
			markStep();
			if(json != null){
				bounceAdInfo = new BounceAdInfo();
				if(json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
					// noCode and delay are both read through optInt. A present bounce object
					// missing either key leaves that field at 0.
					bounceAdInfo.noCode = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				markStep();
				if(json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
					bounceAdInfo.delay = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
			}
		}
	}

	public static void markStep() {
	}

	public static long stampFor(int value) {
		return 910263475496723118L;
	}

	public static String formatValue(String text, double value) {
		return "";
	}
}
