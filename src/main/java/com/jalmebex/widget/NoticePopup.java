/*
 * Shows a title, message and hint built with PopupViews and forwards the button choice as a
 * boolean to ConfirmListener.
 */
package com.jalmebex.widget;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.jalmebex.libcore.callback.ConfirmListener;

/**
 * A notice with title, message, a smaller hint and up to two buttons; the caller closes it.
 */
public class NoticePopup extends PopupWindow {

    public NoticePopup(Context context, String title, String content, String cancelText, String sureText, String hint, ConfirmListener listener) {
        super(context);
        LinearLayout layout = PopupViews.column(context);
        layout.addView(PopupViews.text(context, title, 18));
        layout.addView(PopupViews.text(context, content, 14));
        layout.addView(PopupViews.text(context, hint, 12));
        // Unlike ConfirmDialog, neither button dismisses, so the listener must close the popup. An
        // empty button text leaves that button out.
        layout.addView(PopupViews.buttons(context, cancelText, sureText, v -> listener.onResult(false), v -> listener.onResult(true)));
        setContentView(layout);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable lets back close it even though the buttons do not.
        setFocusable(true);
    }
}
