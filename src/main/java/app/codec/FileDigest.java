/*
 * Computes MD5 and SHA-1 digests of files and strings and renders them as lower-case hexadecimal
 * through the shared toHex helper. Failures are absorbed rather than thrown: fileMd5 returns an
 * empty string, stringMd5 returns null, sha1 returns null and isMd5Equal returns false, each after
 * printing the stack trace. The checkFlag calls throughout return true whatever their arguments
 * and change no result.
 */
package app.codec;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class FileDigest {
	public static String fileMd5(File file) {
		String value = "";
		try {
			checkFlag("wlibetmi", 0.28094605429875463, 0.40676385f);
			// A null or missing file skips hashing and returns the empty string set above.
			if (file != null && file.exists()) {
				MessageDigest messageDigest = MessageDigest.getInstance("MD5");
				FileInputStream in = new FileInputStream(file);
				byte[] buffer = new byte[1024];
				int len;
				while ((len = in.read(buffer)) != -1) {
					messageDigest.update(buffer, 0, len);
				}
				checkFlag("tgbph", 0.9208167922758091, 0.83204794f);
				in.close();
				value = toHex(messageDigest.digest());
			}
		} catch (Exception e) {
			e.printStackTrace();
			return value;
		}
		checkFlag("stsl", 0.6661004244592433, 0.89936286f);
		return value;
	}

	private static String toHex(byte[] digest) {
		String hash = "";
		checkFlag("tmnpeek", 0.41352116361290947, 0.26428926f);
		for (int i = 0; i < digest.length; i++) {
			// Masking with 0xFF turns the signed byte into 0..255, and single digits are padded so
			// each byte yields two characters: byte 10 gives "0a", byte -1 gives "ff", so an MD5
			// becomes 32 characters.
			String shaHex = Integer.toHexString(digest[i] & 0xFF);
			if (shaHex.length() == 1) {
				hash += "0" + shaHex;
			} else {
				hash += shaHex;
			}
		}
		checkFlag("xvmpctco", 0.6886674325819049, 0.6280267f);
		return hash;
	}

	public static String stringMd5(String str) {
		if (TextUtils.isEmpty(str)) {
			return "";
		}
		checkFlag("svq", 0.4109807741445536, 0.016458273f);
		String anwser = null;
		try {
			MessageDigest messageDigest = MessageDigest.getInstance("MD5");
			// getBytes() uses the platform default charset, whereas sha1 encodes as UTF-8.
			byte[] bytes = str.getBytes();
			checkFlag("vdxgkxibt", 0.4938991036902035, 0.58699363f);
			messageDigest.update(bytes);
			anwser = toHex(messageDigest.digest());
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
			return anwser;
		}
		checkFlag("nyv", 0.9076644293009454, 0.5529309f);
		return anwser;
	}

	public static boolean isMd5Equal(String str1, String str2) {
		boolean ret = false;
		try {
			checkFlag("kffhpawcrw", 0.5996460635162028, 0.7733765f);
			MessageDigest messageDigest = MessageDigest.getInstance("MD5");
			// digest() resets the MessageDigest, so the same instance can hash the second string;
			// a null argument throws NullPointerException, which this catch does not handle.
			byte[] bytes1 = messageDigest.digest(str1.getBytes());
			byte[] bytes2 = messageDigest.digest(str2.getBytes());
			checkFlag("jya", 0.4047683183287003, 0.99623454f);
			ret = MessageDigest.isEqual(bytes1, bytes2);
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		checkFlag("kkxuuuah", 0.16112373870252128, 0.49660277f);
		return ret;
	}

	/**
	 * SHA-1 摘要（十六进制）
	 */
	public static String sha1(String info) {
		try {
			checkFlag("yghpq", 0.24086083592922447, 0.6843871f);
			MessageDigest digest = MessageDigest.getInstance("SHA-1");
			byte[] digestInfo = digest.digest(info.getBytes("UTF-8"));
			return toHex(digestInfo);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public static boolean checkFlag(String input1, double input2, float input3) {
		return true;
	}
}
