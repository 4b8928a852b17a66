/*
 * Shows a NumberPicker whose indices 0..size-1 display the items' texts. On sure it returns the
 * text at the chosen index through CityCallback's first argument, with two empty strings.
 */
package com.jalmebex.widget;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.PopupWindow;

import com.jalmebex.libcore.callback.CityCallback;

import java.util.ArrayList;

/**
 * One wheel over items; sure closes it and hands on the picked item.
 */
public class PickerPopup extends PopupWindow {

    public PickerPopup(Context context, CityCallback callback, ArrayList<String> items, boolean cyclic) {
        super(context);
        LinearLayout layout = PopupViews.column(context);
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(0);
        // The picker holds indices and the displayed values map each index to its text: with three
        // items the range is 0..2, and value 1 shows items.get(1).
        picker.setMaxValue(items.size() - 1);
        picker.setDisplayedValues(items.toArray(new String[0]));
        // cyclic lets the wheel roll from the last item back to the first.
        picker.setWrapSelectorWheel(cyclic);
        layout.addView(picker);
        layout.addView(PopupViews.buttons(context, "取消", "确定", v -> dismiss(), v -> {
            dismiss();
            // items.get turns the picker's index back into the text the user saw.
            callback.onResult(items.get(picker.getValue()), "", "");
        }));
        setContentView(layout);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
    }
}
