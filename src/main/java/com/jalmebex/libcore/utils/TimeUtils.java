/*
 * Formats dates to minute or second precision in the device's default locale and time zone. A new
 * SimpleDateFormat is built per call because that class is not thread-safe.
 */
package com.jalmebex.libcore.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    /**
     * A picked call time, e.g. "2024-05-01 08:30".
     */
    public static String formatDate(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(date);
    }

    /**
     * Epoch milliseconds as text to a clock reading, e.g. "2024-05-01 08:30:05".
     */
    public static String formatTime(String millis) {
        // A null string or one that is not a decimal long makes parseLong throw
        // NumberFormatException.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(Long.parseLong(millis)));
    }
}
