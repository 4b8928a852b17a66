/*
 * Builds a title and an always-visible switch in code from the layout's android:text.
 * getSwitchState reads the switch directly, and setSwitchState raises fromCode around the change.
 */
package com.jalmebex.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

/**
 * A row with its title (android:text) and a switch; a user toggle reaches the listener, a
 * toggle from code does not.
 */
public class CustomSwitchItem extends LinearLayout {
    private final Switch switchView;
    private OnSwitchChangeListener listener;
    /**
     * Raised only across the setChecked call in setSwitchState.
     */
    private boolean fromCode;

    public interface OnSwitchChangeListener {
        void onSwitchChanged(boolean isChecked);
    }

    public CustomSwitchItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        TextView title = new TextView(context);
        title.setText(a.getText(0));
        a.recycle();
        // Zero width with weight 1 lets the title fill the row and keeps the switch at the end.
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        switchView = new Switch(context);
        switchView.setOnCheckedChangeListener((button, isChecked) -> {
            if (listener != null && !fromCode) {
                listener.onSwitchChanged(isChecked);
            }
        });
        addView(switchView);
    }

    public void setSwitchChangeListener(OnSwitchChangeListener listener) {
        // A null listener silences the row; the switch itself still toggles.
        this.listener = listener;
    }

    public boolean getSwitchState() {
        return switchView.isChecked();
    }

    public void setSwitchState(boolean checked) {
        // setChecked notifies synchronously, so the flag must be cleared only after it returns, or
        // a later user tap would be swallowed.
        fromCode = true;
        switchView.setChecked(checked);
        fromCode = false;
    }
}
