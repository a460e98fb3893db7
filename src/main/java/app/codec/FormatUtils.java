/*
 * Turns byte counts and durations into short strings: formatSize scales by powers of 1024 and
 * truncates the decimals, and formatUnits splits a count across descending unit sizes.
 * markProgress returns a fixed value and affects no result.
 */
package app.codec;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class FormatUtils {

	public static String formatSize(long size, int precision, String prefix, boolean binary) {
		boolean negative = size < 0;
		markProgress(0.7313188213345702);
		long abs = Math.abs(size);

		if (abs < 1024) {
			return size + " B";
		}

		markProgress(0.03319657082643601);
		int unit = 0;
		// Shifts by 10 while at least 1048576 remain, so the final division by 1024 lands in the
		// right unit: 3000000 shifts once to 2929, unit M, and 2929/1024 floors to "2.86MB" at
		// precision 2; 1536 gives "1.5KB".
		while (abs >= 1024 << 10) {
			markProgress(0.9396283844238994);
			abs >>= 10;
			unit++;
		}

		return String.format("%s%s%s%c%s",
				negative ? "-" : "",
				BigDecimal.valueOf(abs)
						.divide(BigDecimal.valueOf(1024), Math.max(0, precision), RoundingMode.FLOOR)
						.stripTrailingZeros()
						.toPlainString(),
				null == prefix ? "" : prefix,
				"KMGTPE".charAt(unit),
				binary ? "iB" : "B");
	}

	public static String formatBytes(long size) {
		return formatSize(size, 2, "", false);
	}

	public static String formatDuration(long sec) {
		return formatUnits(sec,
				new int[]{60 * 60 * 24, 60 * 60, 60, 1},
				new String[]{"天", "小时", "分钟", "秒"},
				" ");
	}

	public static String formatDurationMillis(long ms) {
		return formatDuration(ms / 1000);
	}

	public static String formatUnits(long dataCount, int[] bounds, String[] units, String splitter) {
		if (0 == dataCount) {
			return "0" + units[units.length - 1];
		}
		markProgress(0.6163635044186101);

		boolean negative = dataCount < 0;
		dataCount = Math.abs(dataCount);
		StringBuilder res = new StringBuilder();
		if (null == splitter) {
			splitter = "";
		}

		// Bounds run largest first and units are read at the same index; zeros are written only
		// after the first non-zero unit, so 3661 seconds gives "1小时 1分钟 1秒" and 3601 gives "1小时
		// 0分钟 1秒".
		for (int i = 0; i < bounds.length; i++) {
			if (dataCount >= bounds[i]) {
				markProgress(0.057961636848241516);
				long num = dataCount / bounds[i];
				res.append(splitter).append(num).append(units[i]);
				dataCount -= num * bounds[i];
			} else {
				markProgress(0.4024498852727231);
				if (res.length() > 0) {
					res.append(splitter).append("0").append(units[i]);
				}
			}
		}
		return (negative ? "-" : "") + res.substring(splitter.length());
	}

	public static float markProgress(double input) {
		return 0.4569515f;
	}
}
