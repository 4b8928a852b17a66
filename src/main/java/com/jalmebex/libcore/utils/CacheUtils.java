/*
 * Sums the byte size of the internal and external cache directories recursively and formats it as
 * K or M text. Clearing empties both directories but keeps the directories themselves.
 */
package com.jalmebex.libcore.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * Size and clearing of the app's internal and external cache directories.
 */
public class CacheUtils {

    /**
     * "0M" when empty, else e.g. "12.50K" or "3.20M".
     */
    public static String getTotalCacheSize(Context context) {
        long size = sizeOf(context.getCacheDir()) + sizeOf(context.getExternalCacheDir());
        if (size == 0) {
            return "0M";
        }
        // Sizes under 1 MiB show in KiB: 5120 bytes gives "5.00K", and 3355443 bytes gives 3355443
        // / 1048576 = "3.20M".
        if (size < 1024 * 1024) {
            return String.format(Locale.US, "%.2fK", size / 1024f);
        }
        return String.format(Locale.US, "%.2fM", size / 1024f / 1024f);
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    /**
     * A null or missing directory counts as 0, for example when there is no external cache; if
     * listFiles returns null, that subtree is skipped.
     */
    private static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        // A child's contents go first because a directory deletes only when empty; the result of
        // delete is not checked.
        for (File child : children) {
            deleteContents(child);
            child.delete();
        }
    }
}
