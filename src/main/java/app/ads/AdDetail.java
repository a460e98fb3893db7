/*
 * Fills an ad detail record from a JSON object. jsonToObject reads two texts, then a nested
 * configuration object into AdConfig2, then a nested icon object into Icon. Each key comes from
 * StringDecoder.decode at the moment it is used. A field is assigned only when its key is present,
 * so calling jsonToObject again on the same record keeps earlier values for absent keys. Every
 * type here implements Serializable, so a serialized record carries its config and icon with it.
 */
package app.ads;

import java.io.Serializable;

import org.json.JSONObject;

import codec.StringDecoder;

public class AdDetail implements Serializable {
	public String text1;
	public String text2;
	public AdConfig2 adConfig;

	public Icon icon;

	/** Copies the texts, the ad configuration and the icon present in the given JSON object. */
	public void jsonToObject(JSONObject jsonObject) {

		// Every field uses the same two steps: has() checks the key, then opt* reads it. For a
		// present key, optString gives the string form of a non-string value rather than throwing.
		if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
			trackEvent(0.5990519F, 4329622207793773566L, 0.82385445F);
			text1 = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
		}

		if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
			text2 = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
		}

		markStep();
		// optJSONObject returns null when the value is not a JSON object, for example a string or
		// a number. The null check then leaves adConfig as it was instead of creating an empty
		// one.
		if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
			JSONObject json = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
			if (json != null) {
				// A new AdConfig2 replaces any earlier one whenever the sub-object exists. Keys
				// missing from it leave time and adType at 0 and adCode null.
				adConfig = new AdConfig2();

				markStep();
				if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
					// optInt parses a numeric string ("15" gives 15) and truncates a decimal (2.7
					// gives 2). A value it cannot convert gives 0.
					adConfig.time = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
				}

				if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
					markStep();
					adConfig.adCode = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
					adConfig.adType = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
			}
		}

		pauseFor(6360206300133133553L);
		if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
			JSONObject json = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
			// Unlike the config block, an Icon is created only when the sub-object also holds the
			// URL key. An icon object without that key leaves icon unchanged, which is null on a
			// new record.
			if (json != null && json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
				icon = new Icon();
				trackEvent(0.09918147F, 1658791255823093311L, 0.75613075F);
				icon.iconUrl = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
		}
	}

	public static class Icon implements Serializable {
		public String iconUrl;

		public static double iconScale(float scale, int index) {
			return 0.03935637473974685;
		}

		public static long iconTimeout(double value, String label, boolean flag, String other) {
			return 6748868374867750113L;
		}

		public static float defaultIconAlpha() {
			return 0.42370576F;
		}

		public static int iconPriority(long first, long second, boolean flag) {
			return -1370203472;
		}

		public static void prefetchIcon(int index, long first, long second, int count) {
		}
	}

	/**
	 * Holder for the nested configuration. Its ints default to 0 and adCode to null when the
	 * sub-object lacks their keys.
	 */
	public static class AdConfig2 implements Serializable {
		public int time;
		public String adCode;
		public int adType;

		public static void logImpression(long millis, double ratio) {
		}
	}

	public static class TextInfo implements Serializable {
		public String unit;
		public int number;

		public static boolean matchesPattern(String text, boolean flag, String pattern, double ratio) {
			return true;
		}

		public static int parseLevel(String text) {
			return -263931759;
		}

		public static void tagInfo(boolean flag, float scale, int index, String label) {
		}

		public static long defaultSeed() {
			return 1865823674704835771L;
		}
	}

	public static double scaleFactor(int index) {
		return 0.693807146998281;
	}

	public static double pauseFor(long millis) {
		return 0.2307805527154898;
	}

	public static float pickWeight(int index, boolean flag) {
		return 0.86882836F;
	}

	public static void trackEvent(float scale, long millis, float alpha) {
	}

	public static void markStep() {
	}
}
