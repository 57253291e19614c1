/*
 * Measures and empties the app's internal and external cache directories. Both public methods walk
 * the same two roots, internal always and external only while external storage is mounted.
 * Recursive helpers either sum file lengths or delete contents.
 */
package com.lantavex.transfer.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.Locale;

/**
 * 缓存大小和清除
 */
public class DataCleanManager {

    /**
     * 内部和外部缓存目录的总大小，如 "0.00MB"
     */
    public static String getTotalCacheSize(Context context) throws Exception {
        long size = getFolderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    /**
     * 删除目录中的内容，保留目录本身
     */
    private static void deleteDir(File dir) {
        if (dir == null) {
            return;
        }
        // listFiles returns null for a plain file, so the recursion stops there and the caller
        // deletes it. A directory is emptied before its own delete, because File.delete refuses a
        // directory that is not empty.
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteDir(child);
                child.delete();
            }
        }
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += getFolderSize(child);
        }
        return size;
    }

    private static String getFormatSize(long size) {
        // Bytes become MB through two divisions by 1024: 5,242,880 bytes gives 5.00MB. From
        // 1,073,741,824 bytes (1024MB) on, it switches to GB, giving 1.00GB. Locale.US keeps the
        // decimal separator a dot.
        double mb = size / 1024.0 / 1024.0;
        if (mb < 1024) {
            return String.format(Locale.US, "%.2fMB", mb);
        }
        return String.format(Locale.US, "%.2fGB", mb / 1024.0);
    }
}
