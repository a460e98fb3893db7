/*
 * Builds one comma-separated log record. It starts with a timestamp taken when toString runs,
 * followed by app id, log type, device id, SDK version and three text fields. Each text field of
 * 20 or more characters keeps only its first 20, and null fields print as "null".
 */
package app.log2;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import android.text.TextUtils;

public final class LogEntry
{
	public String sdkVersion = null;

	public String appId = null;

	public String logType = null;

	public String deviceId = null;

	public String content = null;

	public String extraOne = null;

	public String extraTwo = null;


	public LogEntry(String appId, String logType, String deviceId, String sdkVersion, String content, String extraOne,
			String extraTwo){
		this.appId = appId;
		this.logType = logType;
		this.deviceId = deviceId;
		this.sdkVersion = sdkVersion;
		this.content = content;
		this.extraOne = extraOne;
		this.extraTwo = extraTwo;
	}

	@Override
	public final String toString(){
		Calendar cal = Calendar.getInstance();
		// The pattern gives 17 digits, from year down to milliseconds, with no separators.
		SimpleDateFormat simpleFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS");
		String timeStr = simpleFormat.format(cal.getTime());

		// Fields are joined with bare commas and are not escaped, so a comma inside a field adds
		// an extra column. For example, 25-character content keeps its first 20 characters.
		StringBuffer bufBizLog = new StringBuffer(timeStr);
		bufBizLog.append("," + this.appId);
		bufBizLog.append("," + this.logType);
		// 设备id
		bufBizLog.append("," + this.deviceId);
		bufBizLog.append("," + this.sdkVersion);
		// 内容，超过20个字符时截断
		bufBizLog.append("," + (!TextUtils.isEmpty(this.content) && content.length() >= 20 ? this.content.substring(0, 20) : this.content));
		// 扩展字段
		bufBizLog.append("," + (!TextUtils.isEmpty(this.extraOne) && extraOne.length() >= 20 ? this.extraOne.substring(0, 20) : this.extraOne));
		// 扩展字段
		bufBizLog.append("," + (!TextUtils.isEmpty(this.extraTwo) && extraTwo.length() >= 20 ? this.extraTwo.substring(0, 20) : this.extraTwo));

		return bufBizLog.toString();
	}
}
