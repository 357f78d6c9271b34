/*
 * Measures and empties the app's internal cache directory, and also the external one, but only
 * while external storage is mounted. Both public methods walk the directory tree with the same
 * recursive pattern. The size is summed in bytes and turned into text only at the end, by
 * getFormatSize.
 */
package com.lormetia.zbp.lib.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * 应用缓存（内部 cache 目录和外部 cache 目录）的大小统计与清理
 */
public class SHXCleanCache {

    public static String getTotalCacheSize(Context context) throws Exception {
        long cacheSize = getFolderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // getExternalCacheDir can return null; getFolderSize then counts it as 0.
            cacheSize += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(cacheSize);
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    //删除目录下的所有文件，保留目录本身
    private static void deleteDir(File dir) {
        // A null directory, or listFiles returning null, ends the walk without error.
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                // A subdirectory is emptied first because File.delete removes only an empty
                // directory.
                deleteDir(child);
            }
            child.delete();
        }
    }

    private static long getFolderSize(File file) {
        long size = 0;
        File[] children = file == null ? null : file.listFiles();
        if (children == null) {
            return 0;
        }
        for (File child : children) {
            // A directory adds the sum of its contents and a file adds its length.
            size += child.isDirectory() ? getFolderSize(child) : child.length();
        }
        return size;
    }

    //字节数转成 K / MB / GB 文本
    private static String getFormatSize(double size) {
        double kiloByte = size / 1024;
        // Each unit is 1024 of the one below; anything under 1024 bytes is reported as "0K", not
        // as a fraction.
        if (kiloByte < 1) {
            return "0K";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // Example: 1536 bytes is 1.5 KB, rounded half-up to two decimals as "1.50KB"; 2621440
            // bytes is 2.5 MB and gives "2.50MB".
            return new BigDecimal(kiloByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return new BigDecimal(megaByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        return new BigDecimal(gigaByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
    }
}
