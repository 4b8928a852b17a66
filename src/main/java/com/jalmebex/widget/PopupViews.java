/*
 * Package-private builders used by every popup and dialog here: a padded white vertical column,
 * centred texts sized in sp, and a row of equally weighted buttons. Buttons are plain clickable
 * texts. Pixel sizes come from dp through the display density.
 */
package com.jalmebex.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Builds the plain views of the popups and dialogs in code.
 */
class PopupViews {

    static LinearLayout column(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        // 16 dp becomes 16 × 2.75 = 44 px on a screen with density 2.75.
        int padding = dp(context, 16);
        layout.setPadding(padding, padding, padding, padding);
        layout.setBackgroundColor(Color.WHITE);
        return layout;
    }

    static TextView text(Context context, String text, int sizeSp) {
        TextView view = new TextView(context);
        view.setText(text);
        // COMPLEX_UNIT_SP makes the size follow the user's font scale.
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, dp(context, 8), 0, dp(context, 8));
        return view;
    }

    /**
     * A row of the cancel and sure buttons; an empty text leaves its button out.
     */
    static LinearLayout buttons(Context context, String cancelText, String sureText, View.OnClickListener onCancel, View.OnClickListener onSure) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        if (cancelText != null && !cancelText.isEmpty()) {
            // Zero width with weight 1 splits the row evenly: two buttons get half each, and a
            // single button takes the whole row.
            row.addView(button(context, cancelText, onCancel), new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        if (sureText != null && !sureText.isEmpty()) {
            row.addView(button(context, sureText, onSure), new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        return row;
    }

    static TextView button(Context context, String text, View.OnClickListener onClick) {
        // A button is a centred 16 sp text with a click listener, not a Button widget.
        TextView view = text(context, text, 16);
        view.setOnClickListener(onClick);
        return view;
    }

    static int dp(Context context, int dp) {
        // The cast truncates toward zero: 1 dp at density 1.5 gives 1 px, not 2.
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }
}
