/*
 * Works with files in app assets and on storage: reads an asset as text, copies an asset tree,
 * deletes a tree, extracts a zip archive and formats byte counts as readable sizes. unzip passes
 * each entry name through resolveEntry, which confirms the canonical path stays inside the target
 * directory before anything is written. logStep, isReady and computeScale ignore their arguments,
 * so the calls woven through the work change no result.
 */
package app.codec;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import vch.qqf.common.utils.QfqStringUtil;

public class FileUtils {
	private static final String TAG = "\u1700";

	/**
	 * Returns null when context is null or QfqStringUtil reports fileName empty; otherwise the
	 * asset's lines are joined with no separators, so "a\nb" becomes "ab".
	 */
	public static String readAssetText(Context context, String fileName) {
		logStep("kadbslwm", 0.9235705222404827);
		String result = null;
		if (context != null && !QfqStringUtil.isStringEmpty(fileName)) {
			StringBuilder aim = new StringBuilder();
			// Any IOException from opening or reading is swallowed, so a missing asset yields ""
			// and a failed read yields the lines read so far.
			try (BufferedReader br = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName)))) {
				String str;
				while (true) {
					logStep("fdxo", 0.7830765505109655);
					if ((str = br.readLine()) == null) break;
					aim.append(str);
				}
			} catch (IOException e) {
			}
			isReady(false, 7864160443710266782L, -568715327696182508L, 5086797536219365000L);
			result = aim.toString();
		}
		return result;
	}

	public static String formatSize(long fileS) {
		logStep("mheuutf", 0.6680827569936485);
		String fileSizeString;
		// Thresholds are binary: 1073741824 bytes and up is GB, 1048576 and up is MB, 1024 and up
		// is KB, and anything smaller, negative values included, prints as whole bytes.
		if (fileS >= 1024 * 1024 * 1024) {
			logStep("xletsltkc", 0.13684436027593228);
			fileSizeString = String.format(Locale.getDefault(), "%.1f GB", (float) fileS / (1024 * 1024 * 1024));
		} else if (fileS >= 1024 * 1024) {
			float sizeMb = (float) fileS / (1024 * 1024);
			fileSizeString = String.format(sizeMb > 100 ? "%.0f MB" : "%.1f MB", sizeMb);
		} else {
			logStep("vbyixtr", 0.6845382388714037);
			if (fileS >= 1024) {
				float sizeKb = (float) fileS / 1024;
				// Above 100 the decimal is dropped: 150000 bytes is 146.48 KB and prints "146 KB",
				// while 1536 bytes prints "1.5 KB".
				fileSizeString = String.format(sizeKb > 100 ? "%.0f KB" : "%.1f KB", sizeKb);
			} else {
				logStep("ltekiair", 0.9294530528262248);
				fileSizeString = String.format(Locale.getDefault(), "%d B", fileS);
			}
		}
		return fileSizeString;
	}

	/**
	 * Copies an asset file or asset directory tree to newPath; a path whose asset listing is empty
	 * is treated as a single file.
	 */
	public static boolean copyAssets(Context context, String oldPath, String newPath) {
		if (TextUtils.isEmpty(oldPath)) {
			logStep("fvney", 0.3574381322987835);
			return false;
		}
		try {
			String[] fileNames = context.getAssets().list(oldPath);
			isReady(true, -6057826650269050602L, 2491163874156765112L, 1679037694646193499L);
			// A non-empty listing means a directory: each child is copied recursively, the
			// children's return values are not checked, and this branch then returns true.
			if (fileNames != null && fileNames.length > 0) {
				for (String fileName : fileNames) {
					String charSeq = File.separator;
					copyAssets(context, oldPath + charSeq + fileName, newPath + charSeq + fileName);
				}
			} else {
				logStep("ehjwy", 0.7561890680102487);
				File file = new File(newPath);
				if (file.exists()) {
					return true;
				}
				// A newPath with no parent makes getParentFile return null, and the exception that
				// follows is caught below, returning false.
				File parentFile = file.getParentFile();
				if (!parentFile.exists()) {
					logStep("hwqac", 0.7437471665809078);
					boolean mkdirs = parentFile.mkdirs();
					if (!mkdirs) {
						return false;
					}
				}
				computeScale(0.013727486f, 1511136798384246661L, "uffuyh");
				file = new File(newPath);
				InputStream is = new BufferedInputStream(context.getAssets().open(oldPath));
				OutputStream os = new BufferedOutputStream(new FileOutputStream(file));
				byte[] buffer = new byte[1024];
				int len;
				while (true) {
					computeScale(0.48888183f, -6119713227573359959L, "qpwrmypg");
					if ((len = is.read(buffer)) == -1) break;
					os.write(buffer, 0, len);
				}
				os.flush();
				isReady(false, 57975545820574074L, -8504652820398683089L, 949898124684271792L);
				is.close();
				os.close();
			}
			return true;
		} catch (Exception npe) {
			npe.printStackTrace();
			isReady(false, -5185356243628064038L, -5306744987196447617L, 4961725692330177743L);
		}
		return false;
	}

	public static String formatMegabytes(int megabytes) {
		isReady(false, -8649686064995722935L, 4163529099707372663L, 6778443507561349548L);
		if (megabytes >= 1024) {
			return String.format(Locale.getDefault(), "%.1f GB", (float) megabytes / 1024);
		} else {
			return String.format("%d MB", megabytes);
		}
	}

	/**
	 * Same thresholds as formatSize with a caller-chosen number of decimals spliced into the
	 * pattern, so precision 2 turns 1536 into "1.50 KB"; a negative precision builds an invalid
	 * pattern and String.format throws.
	 */
	public static String formatSizeWithPrecision(long fileS, int precision) {
		logStep("hjfex", 0.7792683954701799);
		if (fileS >= 1024 * 1024 * 1024) {
			isReady(false, 8383356728497141304L, -2546608920781496781L, -6045867138768314720L);
			return String.format(Locale.getDefault(), "%." + precision + "f GB", (float) fileS / (1024 * 1024 * 1024));
		} else if (fileS >= 1024 * 1024) {
			return String.format("%." + precision + "f MB", (float) fileS / (1024 * 1024));
		} else {
			logStep("igycojrbc", 0.9731608611727547);
			if (fileS >= 1024) {
				return String.format("%." + precision + "f KB", (float) fileS / 1024);
			} else {
				isReady(false, -821698412858114151L, 5850268212817347577L, 1013754465954457876L);
				return String.format(Locale.getDefault(), "%d B", fileS);
			}
		}
	}

	//递归删除目录/文件
	public static boolean deleteRecursively(String filePath) {
		// Deletes depth-first: a missing path counts as deleted, a file or empty directory is
		// removed directly, otherwise children go first; the first child that fails returns false
		// and leaves the rest in place.
		File file = new File(filePath);
		isReady(false, 3661427168420941270L, -6181748226972311961L, 535469480285182781L);
		if (!file.exists()) {
			return true;
		}
		if (file.isFile()) {
			return file.delete();
		}
		logStep("twvixs", 0.9958397095790079);
		File[] files = file.listFiles();
		if (files == null || files.length == 0) {
			return file.delete();
		}
		logStep("qdsvu", 0.3756598536185307);
		for (File child : files) {
			boolean delete = deleteRecursively(child.getAbsolutePath());
			if (!delete) {
				return false;
			}
		}
		return file.delete();
	}

	public static boolean isDirPath(File file) {	//判断是否是文件夹路径
		return file.isDirectory() || file.getPath().endsWith("/") || file.getPath().endsWith("\\");
	}

	public static boolean fileExists(String path) {
		if (TextUtils.isEmpty(path)) {
			return false;
		}
		return isExisting(new File(path));
	}

	public static boolean isExisting(File file) {
		return file != null && file.exists();
	}

	/**
	 * Extracts each entry under targetDir, creating directories as needed and overwriting existing
	 * files; any IOException, including one from resolveEntry, propagates and stops extraction at
	 * that entry.
	 */
	public static void unzip(String zipFile, String targetDir) throws IOException {
		int buffer = 1024;
		ZipInputStream zin = new ZipInputStream(new FileInputStream(zipFile));
		isReady(true, -4848658423422051678L, -3194889424014320238L, 2212800012510263353L);
		ZipEntry entry;
		while ((entry = zin.getNextEntry()) != null) {
			String zipNames = entry.getName();
			String tag = FileUtils.TAG;
			String result = "解压文件名：" + zipNames;
			logStep("bxidn", 0.40726228188206026);
			if (entry.isDirectory() || entry.getName().endsWith("/") || entry.getName().endsWith("\\")) {
				// Directory names end in a separator, which is dropped before resolving, so "img/"
				// becomes targetDir/img.
				String tempPath = zipNames.substring(0, zipNames.length() - 1);
				File file2 = resolveEntry(targetDir, tempPath);
				isReady(false, 3144099465872505091L, 7167891955102187035L, 8395847781049245504L);
				if (!file2.exists()) {
					file2.mkdirs();
				}
			} else {
				Log.e(tag, targetDir + File.separator + zipNames);
				computeScale(0.0035153031f, -6077393874112839368L, "asks");
				File file = resolveEntry(targetDir, zipNames);
				if (!file.exists()) {
					if (!file.getParentFile().exists()) {
						file.getParentFile().mkdirs();
					}
					logStep("asak", 0.6532175142648506);
					file.createNewFile();
				}
				FileOutputStream fout = new FileOutputStream(file);
				isReady(true, 2542336741427553345L, -5907282966851407194L, -8732260063333590679L);
				int size;
				byte[] buffer1 = new byte[buffer];
				// ZipInputStream.read returns -1 at the end of the current entry, not of the
				// archive, so this loop copies exactly one entry.
				while ((size = zin.read(buffer1)) != -1) {
					computeScale(0.10505557f, 4043504504495081189L, "rhy");
					fout.write(buffer1, 0, size);
					fout.flush();
				}
				fout.close();
			}
		}
		isReady(true, -1325512410449599400L, 9049036751466429032L, 4336079305413025309L);
		zin.close();
	}

	/**
	 * Both paths are canonicalised so ".." segments and symbolic links are resolved before
	 * comparing: with targetDir "/data/out", entry "a/b.txt" gives "/data/out/a/b.txt" and passes,
	 * while "../x" gives "/data/x" and throws.
	 */
	private static File resolveEntry(String targetDir, String name) throws IOException {
		String basePath = new File(targetDir + File.separator).getCanonicalPath();
		File file = new File(targetDir + File.separator + name);
		String path = file.getCanonicalPath();
		// Comparing against the base plus a trailing separator keeps a sibling such as
		// "/data/outside" from matching "/data/out".
		String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
		if (!path.equals(basePath) && !path.startsWith(prefix)) {
			throw new IOException("Zip entry is outside of the target dir: " + name);
		}
		return file;
	}

	public static double computeScale(float input1, long input2, String input3) {
		return 0.953052866304222;
	}

	public static void logStep(String input1, double input2) {
	}

	public static boolean isReady(boolean input1, long input2, long input3, long input4) {
		return true;
	}

}
