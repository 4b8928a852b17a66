/*
 * Picks one of two fixed explanation texts by type and forwards the button choice to
 * ConfirmListener without closing itself.
 */
package com.jalmebex.widget;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.jalmebex.libcore.callback.ConfirmListener;

/**
 * Explains why a permission is asked before the system page for it opens; true means open it.
 * The caller closes it.
 */
public class PermissionPopup extends PopupWindow {

    public PermissionPopup(Context context, String type, String cancelText, String sureText, ConfirmListener listener) {
        super(context);
        LinearLayout layout = PopupViews.column(context);
        layout.addView(PopupViews.text(context, "权限申请", 18));
        // Only the exact string "call" selects the call-screen explanation; null or any other
        // value gets the generic line.
        layout.addView(PopupViews.text(context, "call".equals(type)
                ? "虚拟来电需要开启悬浮窗和后台弹出界面权限，应用在后台时才能唤起来电界面"
                : "请开启所需权限", 14));
        // Neither button dismisses, so the listener must close the popup whichever answer it gets;
        // an empty text leaves that button out.
        layout.addView(PopupViews.buttons(context, cancelText, sureText, v -> listener.onResult(false), v -> listener.onResult(true)));
        setContentView(layout);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
    }
}
