/*
 * Builds a horizontal row in code from the layout's android:text, a right-hand text, an arrow text
 * and a hidden switch. Setting a listener reveals the switch. The fromCode flag lets
 * setSwitchState change the switch without the listener hearing it.
 */
package com.jalmebex.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

/**
 * A settings row: title (android:text), a right-hand text and an arrow; with a switch listener it
 * shows a switch instead.
 */
public class CustomPersonalItem extends LinearLayout {
    private final TextView rightText;
    private final TextView icon;
    private final Switch switchView;
    private SwitchChangeListener listener;
    /**
     * True only while setSwitchState runs, so the change callback can tell a change made in code
     * from a user toggle.
     */
    private boolean fromCode;

    public interface SwitchChangeListener {
        void onSwitchChanged(boolean isChecked);
    }

    public CustomPersonalItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        // Only android:text is read: index 0 is its place in this one-element array, and recycle
        // hands the TypedArray back.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        TextView title = new TextView(context);
        title.setText(a.getText(0));
        a.recycle();
        // Zero width with weight 1 gives the title all leftover space, pushing the other views to
        // the right edge.
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        rightText = new TextView(context);
        addView(rightText);
        icon = new TextView(context);
        icon.setText(" >");
        addView(icon);
        switchView = new Switch(context);
        // Hidden until a listener is set. Setting one does not hide the arrow; call
        // setIconShow(false) for that.
        switchView.setVisibility(View.GONE);
        switchView.setOnCheckedChangeListener((button, isChecked) -> {
            if (listener != null && !fromCode) {
                listener.onSwitchChanged(isChecked);
            }
        });
        addView(switchView);
    }

    public void setRightTxString(String text) {
        rightText.setText(text);
    }

    public void setIconShow(boolean show) {
        icon.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setSwitchChangeListener(SwitchChangeListener listener) {
        this.listener = listener;
        // The switch shows even when null is passed, but then nothing is notified.
        switchView.setVisibility(View.VISIBLE);
    }

    public void setSwitchState(boolean checked) {
        // setChecked fires the change listener synchronously, so raising the flag around it
        // suppresses the callback. Setting the value the switch already has fires nothing.
        fromCode = true;
        switchView.setChecked(checked);
        fromCode = false;
    }
}
