/*
 * Uploads the newest log file older than today from a directory, then deletes older files.
 * startUpload runs one pass on a new thread through LogSendTask. A pass sorts the file names,
 * skips today's file, and sends a JSON payload built from the chosen file's path through the
 * collector. It then deletes every earlier file, and deletes the chosen file too only when the
 * upload succeeded. Today's file is never deleted.
 */
package app.log2;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import collect.LogCollector;
import util.LogPathUtils;

public final class LogUploader
{

	public File logDir = null;

	public LogCollector collector = null;

	public LogUploader(String prefix, LogCollector remoteLogger) {
		logDir = new File(prefix);
		collector = remoteLogger;
	}

	public static void runUpload(LogUploader param) throws JSONException {
		param.uploadAndPrune();
	}
	
	/**
	 * Returns a JSON object with the fixed type "id" and the given info under "error". Any failure
	 * yields an empty string.
	 */
	public static String buildErrorJson(String info){
		String jsonStr = "";
        JSONObject json = null;
        try {
        	json = new JSONObject();
            json.put("type", "id");
            json.put("error", info);
            jsonStr = json.toString();
        } catch (Exception e) {
        	return "";
        }
        return jsonStr;
	}

	/**
	 * 
	 * @Title: uploadAndPrune
	 * @Description: 发送日志并删除旧日志文件
	 * @return void
	 */
	private synchronized void uploadAndPrune() throws JSONException {
		if (logDir == null) {
			return;
		}
		if (!logDir.exists() || !logDir.isDirectory() || logDir.list().length == 0) {
			return;
		}
		List<String> fileList = new ArrayList<String>();
		for (String name : logDir.list()) {
			fileList.add(name);
		}

		// Sorting by name puts date-named files like today's yyyyMMdd.log in chronological order.
		Collections.sort(fileList);

		String lastF = fileList.get(fileList.size() - 1);
		int length = fileList.size();

		String todayF = new SimpleDateFormat("yyyyMMdd").format(Calendar.getInstance().getTime()) + ".log";

		// For example, with files [a.log, b.log, today.log], b.log is chosen and length becomes 2.
		// A successful upload deletes a.log and b.log; a failed one deletes only a.log.
		if (lastF.equals(todayF)) {
			// When only today's file exists, there is nothing to upload or delete.
			if (fileList.size() < 2) {
				return;
			}
			lastF = fileList.get(fileList.size() - 2);
			length -= 1;
		}
		String logPath = LogPathUtils.buildLogInfo(logDir.getAbsolutePath(), lastF);
		// 上传今天之前最新的日志文件，上传失败时保留该文件
		boolean uploaded = collector.logCollect(buildErrorJson(logPath));
		// A failed upload shrinks the delete range by one, so the chosen file survives for a later
		// pass.
		if (!uploaded) {
			length -= 1;
		}
		for (int i = 0; i < length; i++) {
			String fileName = fileList.get(i);
			File fOld = new File(logDir, fileName);
			fOld.delete();
		}
	}

	public final void startUpload(){
		new Thread(new LogSendTask(this)).start();
	}
}
