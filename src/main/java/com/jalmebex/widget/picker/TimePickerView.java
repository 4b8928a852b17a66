/*
 * Builds a dialog of NumberPicker wheels, one for each Calendar field in fields, chosen by the
 * Builder's type. It adds optional unit labels, a row with cancel, title and confirm, and two
 * divider lines. Wheel ranges come from min and max, and the year range is taken from the start
 * and end dates. setWheels turns a Date into wheel positions, and getPickedDate builds a Date back
 * from them, starting from rangeStart. Confirm dismisses the dialog and hands that Date to the
 * listener, which may be set after construction.
 */
package com.jalmebex.widget.picker;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Wheels for a date and time (Type.MINUTE: year to minute) or a duration
 * (Type.ONLY_HOUR_MINUTE_SECOND); setDate shows it at that value, sure hands on the picked Date.
 */
public class TimePickerView extends Dialog {

    public enum Type {
        MINUTE, ONLY_HOUR_MINUTE_SECOND
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }

    private final Builder builder;
    private final Date rangeStart;
    private final Date rangeEnd;
    /**
     * Parallel to fields: wheels.get(i) shows the value of fields[i].
     */
    private final List<NumberPicker> wheels = new ArrayList<>();
    /**
     * Calendar field constants in wheel order; every loop over the wheels indexes this array with
     * the same i.
     */
    private final int[] fields;
    /**
     * Not final, so setOnTimeSelectListener can supply it after build, which passes null.
     */
    private OnTimeSelectListener listener;

    public TimePickerView(Context context, OnTimeSelectListener listener, Date rangeStart, Date rangeEnd, Builder builder) {
        super(context);
        this.listener = listener;
        this.builder = builder;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
        fields = builder.type == Type.MINUTE
                ? new int[]{Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE}
                : new int[]{Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout buttons = new LinearLayout(context);
        // Cancel and confirm take one share of the row's width each, and the title takes two.
        buttons.addView(button(context, "取消", v -> dismiss()), new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        TextView title = new TextView(context);
        title.setText(builder.title);
        title.setGravity(Gravity.CENTER);
        title.setVisibility(builder.showTitle ? View.VISIBLE : View.GONE);
        buttons.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 2));
        buttons.addView(button(context, "确定", v -> {
            dismiss();
            // The null check is needed because build creates the view without a listener.
            if (this.listener != null) {
                this.listener.onTimeSelect(getPickedDate());
            }
        }), new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        layout.addView(buttons);
        layout.addView(line(context, builder.lineColor));

        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        // Labels line up by index with fields, so the two arrays must keep the same length and
        // order.
        String[] labels = builder.type == Type.MINUTE ? new String[]{"年", "月", "日", "时", "分"} : new String[]{"时", "分", "秒"};
        for (int i = 0; i < fields.length; i++) {
            NumberPicker wheel = new NumberPicker(context);
            // The day wheel always runs from 1 to 31, whatever the month; getPickedDate trims a
            // day the month lacks.
            wheel.setMinValue(min(fields[i]));
            wheel.setMaxValue(max(fields[i]));
            wheel.setWrapSelectorWheel(builder.cyclic);
            wheel.setTextColor(builder.centerTextColor);
            wheels.add(wheel);
            row.addView(wheel);
            if (builder.labelVisible) {
                TextView label = new TextView(context);
                label.setText(labels[i]);
                row.addView(label);
            }
        }
        layout.addView(row);
        layout.addView(line(context, builder.dividerColor));
        setContentView(layout);
        // Builder.date only positions the wheels here; unlike setDate, it does not show the
        // dialog.
        if (builder.date != null) {
            setWheels(builder.date);
        }
    }

    public void setOnTimeSelectListener(OnTimeSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Turns the wheels to date and shows the picker.
     */
    public void setDate(Date date) {
        setWheels(date);
        show();
    }

    private void setWheels(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        for (int i = 0; i < fields.length; i++) {
            // Calendar.MONTH counts from 0 and the month wheel from 1: March is 2 in Calendar and
            // shows as 3.
            int value = calendar.get(fields[i]) + (fields[i] == Calendar.MONTH ? 1 : 0);
            // Values outside a wheel's range are clamped to its ends; for example, a year of 2060
            // with no end date lands on 2050.
            wheels.get(i).setValue(Math.max(wheels.get(i).getMinValue(), Math.min(wheels.get(i).getMaxValue(), value)));
        }
    }

    private Date getPickedDate() {
        Calendar calendar = Calendar.getInstance();
        // Fields without a wheel keep the start date's values; for example, in
        // ONLY_HOUR_MINUTE_SECOND the day comes from rangeStart, or from now when it is null.
        if (rangeStart != null) {
            calendar.setTime(rangeStart);
        }
        // Seconds and milliseconds are cleared first. When there is a seconds wheel, the loop sets
        // the seconds again; otherwise the result falls on a whole minute.
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        for (int i = 0; i < fields.length; i++) {
            int value = wheels.get(i).getValue();
            if (fields[i] == Calendar.MONTH) {
                // Day 1 is set before the month so the change cannot roll over: starting from
                // January 31, setting February would otherwise land in March.
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                calendar.set(Calendar.MONTH, value - 1);
            } else if (fields[i] == Calendar.DAY_OF_MONTH) {
                // Relies on year and month being set earlier in the loop; picking 2024, 2 and 31
                // yields February 29, because getActualMaximum returns 29.
                calendar.set(Calendar.DAY_OF_MONTH, Math.min(value, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
            } else {
                calendar.set(fields[i], value);
            }
        }
        return calendar.getTime();
    }

    private int min(int field) {
        switch (field) {
            case Calendar.YEAR:
                // Without a start date, the year wheel begins at 1990; max gives its end the same
                // way.
                return year(rangeStart, 1990);
            case Calendar.MONTH:
            case Calendar.DAY_OF_MONTH:
                return 1;
            default:
                // Hours, minutes and seconds start at 0.
                return 0;
        }
    }

    private int max(int field) {
        switch (field) {
            case Calendar.YEAR:
                return year(rangeEnd, 2050);
            case Calendar.MONTH:
                return 12;
            case Calendar.DAY_OF_MONTH:
                return 31;
            case Calendar.HOUR_OF_DAY:
                return 23;
            default:
                // Minutes and seconds both end at 59.
                return 59;
        }
    }

    private static int year(Date date, int def) {
        if (date == null) {
            return def;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.YEAR);
    }

    private TextView button(Context context, String text, View.OnClickListener onClick) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        // The padding is in pixels, not dp.
        view.setPadding(0, 24, 0, 24);
        view.setTextColor(builder.buttonColor);
        view.setOnClickListener(onClick);
        return view;
    }

    private static View line(Context context, int color) {
        View view = new View(context);
        view.setBackgroundColor(color);
        // A full-width divider one pixel tall.
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));
        return view;
    }

    public static class Builder {
        private final Context context;
        /**
         * Colors left unset stay 0, which as an ARGB int is fully transparent.
         */
        private int dividerColor;
        private int lineColor;
        private int centerTextColor;
        private int buttonColor;
        private boolean cyclic;
        private boolean labelVisible = true;
        private Type type = Type.MINUTE;
        private String title = "";
        private boolean showTitle;
        private Date date;
        private Date rangeStart;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setDividerColor(int color) {
            dividerColor = color;
            return this;
        }

        public Builder setLineColor(int color) {
            lineColor = color;
            return this;
        }

        public Builder setCenterTextColor(int color) {
            centerTextColor = color;
            return this;
        }

        public Builder setButtonColor(int color) {
            buttonColor = color;
            return this;
        }

        public Builder setCyclic(boolean cyclic) {
            this.cyclic = cyclic;
            return this;
        }

        public Builder setLabelVisible(boolean labelVisible) {
            this.labelVisible = labelVisible;
            return this;
        }

        public Builder setType(Type type) {
            this.type = type;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder showTitle() {
            showTitle = true;
            return this;
        }

        public Builder setDate(Date date) {
            this.date = date;
            return this;
        }

        public Builder setRangeStart(Date rangeStart) {
            this.rangeStart = rangeStart;
            return this;
        }

        /**
         * Passes no listener and no end date: the listener comes later through
         * setOnTimeSelectListener, and the year wheel then ends at the default.
         */
        public TimePickerView build() {
            return new TimePickerView(context, null, rangeStart, null, this);
        }
    }
}
