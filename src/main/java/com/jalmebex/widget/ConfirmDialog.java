/*
 * Builds its content from PopupViews and reports a single boolean through ConfirmListener: false
 * for cancel, true for sure.
 */
package com.jalmebex.widget;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;

import com.jalmebex.libcore.callback.ConfirmListener;

/**
 * Title, message and two buttons; the answer goes to the listener after the dialog closes.
 */
public class ConfirmDialog extends Dialog {

    public ConfirmDialog(Context context, String title, String content, String cancelText, String sureText, ConfirmListener listener) {
        super(context);
        LinearLayout layout = PopupViews.column(context);
        layout.addView(PopupViews.text(context, title, 18));
        layout.addView(PopupViews.text(context, content, 14));
        // dismiss runs before the callback, so a listener that opens another dialog or finishes
        // the screen starts from a closed one. An empty button text leaves that button out.
        layout.addView(PopupViews.buttons(context, cancelText, sureText, v -> {
            dismiss();
            listener.onResult(false);
        }, v -> {
            dismiss();
            listener.onResult(true);
        }));
        setContentView(layout);
    }

    /**
     * A plain wrapper over show.
     */
    public void showDialog() {
        show();
    }
}
