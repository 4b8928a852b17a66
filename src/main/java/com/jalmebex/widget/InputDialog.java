/*
 * A focusable, full-width popup built with PopupViews that collects one line of text. It reports
 * the text through CityCallback's first argument and passes empty strings for the other two.
 * Cancel only closes it.
 */
package com.jalmebex.widget;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.jalmebex.libcore.callback.CityCallback;

/**
 * A title and one text field starting with text; sure closes it and hands on the trimmed input.
 */
public class InputDialog extends PopupWindow {

    public InputDialog(Context context, String title, String hint, String text, String tip, CityCallback callback) {
        super(context);
        LinearLayout layout = PopupViews.column(context);
        layout.addView(PopupViews.text(context, title, 18));
        EditText input = new EditText(context);
        input.setHint(hint);
        input.setText(text);
        layout.addView(input);
        // tip must not be null; an empty tip leaves the hint line out.
        if (!tip.isEmpty()) {
            layout.addView(PopupViews.text(context, tip, 12));
        }
        layout.addView(PopupViews.buttons(context, "取消", "确定", v -> dismiss(), v -> {
            dismiss();
            // trim strips surrounding whitespace, so "  abc " arrives as "abc" and blank input
            // arrives as "".
            callback.onResult(input.getText().toString().trim(), "", "");
        }));
        setContentView(layout);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable lets the EditText take keyboard input and lets back close the popup.
        setFocusable(true);
    }
}
