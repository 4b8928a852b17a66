/*
 * Shows short toasts through the application context, so no activity reference is held.
 */
package com.jalmebex.libcore.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.jalmebex.libcore.AppHelper;

public class ToastUtils {

    /**
     * Shows a short toast; calls from worker threads are handed to the main thread.
     */
    public static void show(String text) {
        // Off the main thread the call reposts itself to the main looper, and the repeated call
        // then passes this check.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(AppHelper.getInstance().getApplication(), text, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(() -> show(text));
        }
    }
}
