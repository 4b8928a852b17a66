/*
 * Every call ORs or clears bits on the decor view's existing system UI flags instead of replacing
 * them. As a result, apply and setDarkFont can run in either order without undoing each other, and
 * flags set elsewhere survive.
 */
package com.jalmebex.libcore.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;

/**
 * Status bar look of full-screen pages: setTranslucent(...).apply() lets the page draw under a
 * transparent status bar, setDarkFont picks dark or light status bar icons.
 */
public class StatusBarUtil {
    private final Activity activity;
    private final boolean withNavigationBar;

    private StatusBarUtil(Activity activity, boolean withNavigationBar) {
        this.activity = activity;
        this.withNavigationBar = withNavigationBar;
    }

    /**
     * withNavigationBar: the navigation bar turns transparent too.
     */
    public static StatusBarUtil setTranslucent(Activity activity, boolean withNavigationBar) {
        return new StatusBarUtil(activity, withNavigationBar);
    }

    public void apply() {
        Window window = activity.getWindow();
        // LAYOUT_STABLE keeps the reported insets steady as bars show or hide. LAYOUT_FULLSCREEN
        // lets content extend under the status bar, so the page must pad its own top content.
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        if (withNavigationBar) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
            // HIDE_NAVIGATION layout lets content draw behind the navigation bar, which the
            // transparent colour then shows through.
            window.setNavigationBarColor(Color.TRANSPARENT);
        }
        window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() | flags);
        // The transparent colour reveals the page content that LAYOUT_FULLSCREEN placed under the
        // status bar.
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    public static void setDarkFont(Activity activity, boolean dark) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        // LIGHT_STATUS_BAR asks for dark icons. Clearing it with & ~ leaves every other flag as it
        // was.
        decor.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
