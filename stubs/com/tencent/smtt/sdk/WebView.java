/*
 * Passes the suffix straight to the platform WebView's data-directory setting.
 */
package com.tencent.smtt.sdk;

/**
 * Stand-in for the Tencent X5 WebView (not served by any registry): only the member the app calls,
 * handed on to the platform WebView.
 */
public class WebView {

    public static void setDataDirectorySuffix(String suffix) {
        android.webkit.WebView.setDataDirectorySuffix(suffix);
    }
}
