/*
 * Stores response text on disk, one file per request, and judges freshness from the file's
 * modification time. Every method names the file as the MD5 of req.toPlainString() plus ".cache"
 * inside mCacheDirPath, so getCache, isCacheExpired and save must keep the same formula. The
 * directory path and expiry window are static and shared by all callers; until configSaveDirPath
 * runs, nothing is read or written and every cache counts as expired.
 */
package cn.elreza.ko.net;

import android.content.Context;
import android.text.TextUtils;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.util.EncryptUtils;
import cn.elreza.ko.util.FileSystemBasicUtils;
import cn.elreza.ko.util.FormatUtils;

import java.io.File;

public class NetRequestCacheManager {
	public static final int CACHE_POLICY_BY_DATE = 1;
	public static final int CACHE_POLICY_BY_TIME = 2;
	public static final int CACHE_POLICY_FORCE_REFRESH = 3;
	public static final int CACHE_POLICY_NONE = 0;
	private static final String CACHE_FILE_NAME_BY_DATE_FORMAT = "%1$s.cache";
	private static final Logger LOG = Logger
			.getLogger(NetRequestCacheManager.class);
	/**
	 * Default window of one hour, 3,600,000 ms, used by CACHE_POLICY_BY_TIME until
	 * configCacheExpireTime changes it.
	 */
	private static long mCacheExpiredTime = 1 * 60 * 60 * 1000;
	private static String mCacheDirPath;

	/**
	 * Deletes the entries directly inside the cache directory, then the directory itself.
	 */
	public static void clean() {
		if (!TextUtils.isEmpty(mCacheDirPath)) {
			File file = new File(mCacheDirPath);
			if (file.exists()) {
				File[] children = file.listFiles();
				if (children != null) {
					for (File child : children) {
						child.delete();
					}
				}
				file.delete();
			}
		}
	}

	public static void configCacheExpireTime(long expireTime) {
		mCacheExpiredTime = expireTime;
	}

	public static void configSaveDirPath(Context context) {
		mCacheDirPath = context.getCacheDir().getAbsolutePath();
		new StringBuilder("CacheDirPath: ").append(mCacheDirPath);
	}

	/**
	 * Uses subDir as the whole directory path; context is not read.
	 */
	public static void configSaveDirPath(Context context, String subDir) {
		mCacheDirPath = subDir;
		new StringBuilder("CacheDirPath: ").append(mCacheDirPath);
	}

	public static String getCache(KORequest req) {
		String cache = null;
		if ((req != null) && (!TextUtils.isEmpty(mCacheDirPath))) {
			String fileNameWithoutParams = String.format(
					CACHE_FILE_NAME_BY_DATE_FORMAT,
					new Object[] { EncryptUtils.md5(req.toPlainString()) });
			cache = FileSystemBasicUtils.readFile(mCacheDirPath,
					fileNameWithoutParams);
			if (TextUtils.isEmpty(cache)) {
			}
		}
		return cache;
	}

	public static boolean hasCache(KORequest req) {
		return !TextUtils.isEmpty(getCache(req));
	}

	/**
	 * Returns true when the directory is unset, the file is missing, or the policy is neither
	 * BY_DATE nor BY_TIME. BY_DATE is fresh only when the file was last modified on today's
	 * formatted date; BY_TIME is expired when the file's age exceeds the window, so with the
	 * default hour an age of 3,600,001 ms is expired.
	 */
	public static boolean isCacheExpired(KORequest req, int cachePolicy) {
		boolean cacheExpired = true;
		if ((req != null) && (!TextUtils.isEmpty(mCacheDirPath))) {
			String url = req.getFullUrl();
			String reqPlainString = req.toPlainString();
			String fileNameWithoutParams = String.format(
					CACHE_FILE_NAME_BY_DATE_FORMAT,
					new Object[] { EncryptUtils.md5(reqPlainString) });
			String fullPath = mCacheDirPath + "/" + fileNameWithoutParams;
			new StringBuilder("Check isCacheExpired(").append(url).append(") ").append(reqPlainString)
					.append(", file: ").append(fullPath);
			File cacheF = new File(fullPath);
			if (cacheF.exists()) {
				if (cachePolicy == CACHE_POLICY_BY_DATE) {
					String today = FormatUtils.parseDate(System
							.currentTimeMillis());
					String cachedDay = FormatUtils.parseDate(cacheF
							.lastModified());
					new StringBuilder("isCacheExpired(").append(url).append(") T:").append(today)
							.append(", C:").append(cachedDay);
					if (today.equals(cachedDay))
						cacheExpired = false;
				} else if (cachePolicy == CACHE_POLICY_BY_TIME) {
					cacheExpired = System.currentTimeMillis()
							- cacheF.lastModified() > mCacheExpiredTime;
				}
			}
		}
		return cacheExpired;
	}

	/**
	 * Empty data is not saved; each save writes the file again, which updates its modification
	 * time and so restarts its age.
	 */
	public static void save(KORequest req, String cacheData) {
		if ((req != null) && (!TextUtils.isEmpty(cacheData))
				&& (!TextUtils.isEmpty(mCacheDirPath))) {
			String reqPlainString = req.toPlainString();
			String fileNameWithoutParams = String.format(
					CACHE_FILE_NAME_BY_DATE_FORMAT,
					new Object[] { EncryptUtils.md5(reqPlainString) });

			FileSystemBasicUtils.writeFile(cacheData, mCacheDirPath,
					fileNameWithoutParams, false);
			new StringBuilder("Cache is saved for: ").append(reqPlainString)
					.append(", file: ").append(fileNameWithoutParams);
		}
	}
}
