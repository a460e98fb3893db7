/*
 * Appends log records to one file set by static configuration, shared by all callers. configure
 * sets the prefix, directory and file name; until the prefix and file name are both non-empty,
 * every write is dropped. Each record is the prefix followed by each message after a comma and a
 * space, ending in a newline. When adding a record would push the file past 50 KB, the file is
 * truncated and the record starts it afresh. Every method is synchronized on the class, so records
 * from different threads do not interleave.
 */
package app.log2;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import android.text.TextUtils;

/**
 * 
 * @ClassName: AppLogger
 * @Description: 程序日志处理类.
 * 
 */
public final class AppLogger
{

	public static String prefix = "";

	public static String logDir = "";

	public static String logFileName = "";

	/**
	 * 
	 * @param th
	 *            异常
	 * @Title: logException
	 * @Description: 根据异常对象写日志
	 * @return void
	 */
	public synchronized static void logException(Throwable th) {
		// A null throwable still writes a record, with an empty message after the prefix.
		List<String> loggerMsgs = new ArrayList<String>();
		if(th != null){
			StringWriter stringWriter = new StringWriter();
			PrintWriter printWriter = new PrintWriter(stringWriter);
			// The stack trace is captured as one string with embedded newlines, so the record
			// spans several lines of the file.
			th.printStackTrace(printWriter);
			String msg = stringWriter.toString();
			loggerMsgs.add(msg);
		}else {
			loggerMsgs.add("");
		}
		writeLines(loggerMsgs);
	}

	/**
	 * 
	 * @param str
	 *            消息内容
	 * @Title: logMessage
	 * @Description: 根据字符串记录日志
	 * @return void
	 */
	public synchronized static void logMessage(String str) {
		List<String> loggerMsgs = new ArrayList<String>();
		loggerMsgs.add(str);
		writeLines(loggerMsgs);
	}

	/**
	 * 
	 * @param contents
	 *            当前日志集合
	 * @Title: writeLines
	 * @Description: 将当前记录内容写入文件
	 * @return void
	 */
	public synchronized static void writeLines(List<String> contents) {
		// Null and empty values both count as unset.
		if (TextUtils.isEmpty(logFileName) || TextUtils.isEmpty(prefix)) {
			return;
		}
		StringBuffer buf = new StringBuffer();
		buf.append(prefix);
		for (String content : contents) {
			// For example, prefix P with messages [a, b] becomes "P, a, b" followed by a newline.
			buf.append(", " + content);
		}
		buf.append("\n");

		// Creates the directory and the file when they are missing. Any exception drops the record
		// silently.
		try {

			File presentDir = new File(logDir);
			if (!presentDir.exists()) {
				presentDir.mkdirs();
			}

			File recordFile = new File(logDir, logFileName);
			FileWriter filewriter = null;
			if (!recordFile.exists()) {
				recordFile.createNewFile();
			}

			long oldSize = recordFile.length();// 获取老文件大小
			// 超过50KB时覆盖重写，否则追加
			if (oldSize + buf.length() <= 1024 * 50) {
				filewriter = new FileWriter(recordFile, true);
			} else {
				// Opening without append truncates the file. For example, with 51,000 bytes
				// already present, a 300-character record exceeds 51,200, so only the new record
				// remains. The check adds the file's bytes to the record's character count.
				filewriter = new FileWriter(recordFile);
			}

			filewriter.write(buf.toString());
			filewriter.flush();
			filewriter.close();
		} catch (Exception e) {
		}
	}

	/**
	 * Replaces all three settings together. Because the method is synchronized, it cannot
	 * interleave with a write in progress.
	 */
	public synchronized static void configure(String prePrefix, String preLogDir, String preLogFileName){
		AppLogger.prefix = prePrefix;
		AppLogger.logDir = preLogDir;
		AppLogger.logFileName = preLogFileName;
	}
}
