// Stand-in for Android-PickerView's TimePickerView: date/time wheels in a panel over the bottom of the activity.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

/**
 * One wheel per unit (year, month, day, hour, minute, second); the builder's type shows some of
 * them, the hidden ones keep the initial date's values. Each wheel's range follows the range
 * dates and the units before it (e.g. the days of the chosen month). The panel is laid over the
 * activity's content; the custom layout, if any, takes the title bar's place.
 */
public class TimePickerView {
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};
    private static final int[] UNIT_MIN = {1900, 1, 1, 0, 0, 0};
    private static final int[] UNIT_MAX = {2100, 12, 31, 23, 59, 59};

    private final TimePickerBuilder builder;
    private final FrameLayout root;
    private final WheelView[] wheels = new WheelView[6];
    private final int[] value;
    private final int[] start;
    private final int[] end;
    private final int[] low = new int[6];
    private boolean keyBackCancelable = true;

    public TimePickerView(TimePickerBuilder builder) {
        this.builder = builder;
        Context context = builder.context;
        start = builder.startDate != null ? fields(builder.startDate) : UNIT_MIN.clone();
        end = builder.endDate != null ? fields(builder.endDate) : UNIT_MAX.clone();
        value = fields(builder.date != null ? builder.date : Calendar.getInstance());

        root = new FrameLayout(context);
        root.setBackgroundColor(0x60000000);
        root.setClickable(true);
        root.setOnClickListener(v -> {
            if (builder.outSideCancelable) dismiss();
        });
        root.setFocusableInTouchMode(true);
        root.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK) return false;
            if (event.getAction() == KeyEvent.ACTION_UP && keyBackCancelable) dismiss();
            return true;
        });

        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        panel.setClickable(true);
        if (builder.layoutRes != 0) {
            View header = LayoutInflater.from(context).inflate(builder.layoutRes, panel, false);
            panel.addView(header);
            if (builder.customListener != null) builder.customListener.customLayout(header);
        } else {
            TextView title = new TextView(context);
            title.setText(builder.titleText);
            title.setTextColor(builder.titleColor);
            title.setGravity(Gravity.CENTER);
            panel.addView(title);
        }
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < 6; i++) {
            final int unit = i;
            WheelView wheel = new WheelView(context);
            wheel.setCyclic(builder.cyclic);
            wheel.setLabel(LABELS[i]);
            wheel.isCenterLabel(builder.centerLabel);
            wheel.setVisibility(builder.type.length > i && builder.type[i] ? View.VISIBLE : View.GONE);
            wheel.setOnItemSelectedListener(index -> {
                value[unit] = low[unit] + index;
                refresh(unit + 1);
            });
            wheels[i] = wheel;
            row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        panel.addView(row);
        root.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        refresh(0);
    }

    private static int[] fields(Calendar c) {
        return new int[]{c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND)};
    }

    /** Recomputes the ranges of the units from `from` on and keeps each value inside its range. */
    private void refresh(int from) {
        for (int i = from; i < 6; i++) {
            boolean atStart = true;
            boolean atEnd = true;
            for (int j = 0; j < i; j++) {
                atStart &= value[j] == start[j];
                atEnd &= value[j] == end[j];
            }
            int unitMax = i == 2 ? daysInMonth(value[0], value[1]) : UNIT_MAX[i];
            int lo = atStart ? start[i] : UNIT_MIN[i];
            int hi = atEnd ? (i == 0 ? end[0] : Math.min(end[i], unitMax)) : unitMax;
            if (hi < lo) hi = lo;
            value[i] = Math.max(lo, Math.min(hi, value[i]));
            low[i] = lo;
            wheels[i].setAdapter(new NumberAdapter(lo, hi));
            wheels[i].setCurrentItem(value[i] - lo);
        }
    }

    private static int daysInMonth(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        throw new IllegalStateException("TimePickerView needs an Activity context");
    }

    public void show() {
        if (isShowing()) return;
        ViewGroup content = activityOf(builder.context).findViewById(android.R.id.content);
        content.addView(root, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        root.requestFocus();
    }

    public boolean isShowing() {
        return root.getParent() != null;
    }

    public void dismiss() {
        // The panel is removed at once with no closing animation, unlike the library, which slides
        // the picker out before removing it.
        if (root.getParent() instanceof ViewGroup) ((ViewGroup) root.getParent()).removeView(root);
    }

    public void setKeyBackCancelable(boolean cancelable) {
        keyBackCancelable = cancelable;
    }

    /** Reports the time on the wheels to the builder's listener. */
    public void returnData() {
        for (int i = 0; i < 6; i++) value[i] = low[i] + wheels[i].getCurrentItem();
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(value[0], value[1] - 1, value[2], value[3], value[4], value[5]);
        // The listener gets a null view, unlike the library, which passes the view that was given
        // to show(View); code that reads that argument gets null here.
        if (builder.timeSelectListener != null) builder.timeSelectListener.onTimeSelect(c.getTime(), null);
    }

    private static final class NumberAdapter implements WheelAdapter<Integer> {
        private final int min;
        private final int max;

        NumberAdapter(int min, int max) {
            this.min = min;
            this.max = max;
        }

        @Override
        public int getItemsCount() {
            return max - min + 1;
        }

        @Override
        public Integer getItem(int index) {
            return index >= 0 && index < getItemsCount() ? min + index : null;
        }

        @Override
        public int indexOf(Integer o) {
            return o == null ? -1 : o - min;
        }
    }
}
