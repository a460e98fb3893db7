/*
 * Compares the MD5 of the app's first signing certificate with an expected hex string, and on a
 * mismatch finishes the app's tasks and ends its process. verifySignature reads the signature
 * through PackageManager, hashes it with md5Hex, and calls killApp only when both values are
 * present and differ.
 */
package app.ads6;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Process;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.util.Iterator;
import java.util.List;

/**
 * SignatureChecker - APK 签名校验器。
 *
 * <p>校验当前 APK 的签名是否与给定的 MD5 值一致，
 * 若校验失败，则强制关闭应用。
 */
public class SignatureChecker {
    /**
     * 校验 APK 签名，不一致时关闭应用
     *
     * @param context  上下文
     * @param keyPath  预期的 MD5 签名值（可用冒号分隔的十六组两位十六进制数）
     */
    public static void verifySignature(Context context, String keyPath) {
        try {
            // An empty expected value turns the whole check off.
            if (TextUtils.isEmpty(keyPath)) {
                return;
            }

            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(
                    context.getPackageName(),
                    PackageManager.GET_SIGNATURES
            );
            Signature[] signatures = packageInfo.signatures;
            // Only the first signature is hashed; a missing or empty array leaves the app running.
            if (signatures != null && signatures.length > 0) {
                String actualMd5 = md5Hex(signatures[0].toByteArray());
                // Colons are removed and case is ignored, so "AB:cd:..." and "abcd..." compare
                // equal to the same 32-digit digest.
                if (!actualMd5.equalsIgnoreCase(keyPath.replace(":", ""))) {
                    killApp(context);
                }
            }
        } catch (Exception e) {
            // Any exception during lookup or hashing is printed and the app keeps running.
            e.printStackTrace();
        }
    }

    /**
     * 强制关闭应用
     *
     * @param context 上下文
     */
    public static void killApp(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getApplicationContext()
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.AppTask> taskList = activityManager.getAppTasks();
        Iterator<ActivityManager.AppTask> iterator = taskList.iterator();

        // Each task of this app is finished and removed from recents before the process is killed.
        while (iterator.hasNext()) {
            ActivityManager.AppTask task = iterator.next();
            task.finishAndRemoveTask();
        }

        Process.killProcess(Process.myPid());
        System.exit(0);
    }

    /**
     * 计算字节数组的 MD5 摘要（十六进制字符串）
     *
     * @param data 输入字节数组
     * @return 32 位十六进制 MD5 字符串
     */
    public static String md5Hex(byte[] data) {
        StringBuilder sb = new StringBuilder();
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.reset();
            md.update(data);
            byte[] digest = md.digest();
            for (int i : digest) {
                // Bytes widen to int with their sign, so masking with 255 turns -1 into 255
                // ("ff").
                int i2 = i & 255;
                String hex = Integer.toHexString(i2);
                // Single-digit values get a leading zero, e.g. 10 becomes "0a", keeping two
                // characters per byte.
                if (hex.length() == 1) {
                    sb.append(0).append(Integer.toHexString(i2));
                } else {
                    sb.append(Integer.toHexString(i2));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sb.toString();
    }
}
