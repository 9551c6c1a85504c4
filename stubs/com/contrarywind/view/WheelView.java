// Stand-in for WheelView: a vertical wheel of items, dragged and flung, that settles on one item.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;

import java.util.Locale;

/**
 * Shows VISIBLE_ITEMS rows, the centre one between two divider lines. Items are named by
 * IPickerViewData.getPickerViewText(), Integers as two digits, anything else by toString(). The
 * listener hears the new index when the wheel comes to rest on another item.
 */
public class WheelView extends View {
    /**
     * Fixed at seven rows in this stub, whereas the library's WheelView lets the number of visible
     * items be changed with setItemsVisibleCount.
     */
    private static final int VISIBLE_ITEMS = 7;
    private static final float LINE_SPACING = 2.0f;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller scroller;
    private final GestureDetector gestures;
    private WheelAdapter adapter;
    private OnItemSelectedListener listener;
    private boolean cyclic = true;
    private String label;
    private boolean centerLabel = true;
    private int textColorCenter = 0xFF2A2A2A;
    private int textColorOut = 0xFFA8A8A8;
    private boolean alphaGradient;
    /** Index at the centre when offset is 0. */
    private int selected;
    /** Pixels scrolled past the selected item; positive towards later items. */
    private float offset;
    private float itemHeight;
    private boolean flinging;
    private boolean touching;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textPaint.setTextAlign(Paint.Align.CENTER);
        setTextSize(18f);
        dividerPaint.setColor(0xFFD5D5D5);
        dividerPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        scroller = new OverScroller(context);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                scroller.forceFinished(true);
                flinging = false;
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                offset = clamp(offset + distanceY);
                invalidate();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                flinging = true;
                scroller.fling(0, Math.round(offset), 0, (int) -velocityY, 0, 0, minOffset(), maxOffset());
                postInvalidateOnAnimation();
                return true;
            }
        });
    }

    /** Text size in sp. */
    public void setTextSize(float sp) {
        // This stub scales the size as sp and accepts any value; the library's setTextSize
        // multiplies by screen density and ignores sizes that are not positive.
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics()));
        itemHeight = textPaint.getTextSize() * LINE_SPACING;
        requestLayout();
    }

    public void setTextColorCenter(int color) {
        textColorCenter = color;
        invalidate();
    }

    public void setTextColorOut(int color) {
        textColorOut = color;
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerPaint.setColor(color);
        invalidate();
    }

    /** Divider thickness in pixels. */
    public void setDividerWidth(int width) {
        dividerPaint.setStrokeWidth(width);
        invalidate();
    }

    /** True: items fade out with their distance from the centre. */
    public void setAlphaGradient(boolean alphaGradient) {
        this.alphaGradient = alphaGradient;
        invalidate();
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        selected = 0;
        offset = 0;
        scroller.forceFinished(true);
        requestLayout();
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    /** True: the label is drawn on the centre item only. */
    public void isCenterLabel(boolean centerLabel) {
        this.centerLabel = centerLabel;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setCurrentItem(int index) {
        scroller.forceFinished(true);
        selected = index;
        offset = 0;
        invalidate();
    }

    public int getCurrentItem() {
        int count = count();
        if (count == 0) return 0;
        return normalize(selected + Math.round(offset / itemHeight));
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private int normalize(int index) {
        int count = count();
        if (count == 0) return 0;
        return cyclic ? ((index % count) + count) % count : Math.max(0, Math.min(count - 1, index));
    }

    private int minOffset() {
        return cyclic ? Integer.MIN_VALUE / 2 : Math.round(-selected * itemHeight);
    }

    private int maxOffset() {
        return cyclic ? Integer.MAX_VALUE / 2 : Math.round((count() - 1 - selected) * itemHeight);
    }

    private float clamp(float value) {
        return Math.max(minOffset(), Math.min(maxOffset(), value));
    }

    private String textOf(int index) {
        Object item = adapter.getItem(index);
        if (item instanceof IPickerViewData) return ((IPickerViewData) item).getPickerViewText();
        if (item instanceof Integer) return String.format(Locale.getDefault(), "%02d", (Integer) item);
        return item == null ? "" : item.toString();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        gestures.onTouchEvent(event);
        int action = event.getActionMasked();
        touching = action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE;
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && !flinging) settle();
        return true;
    }

    /** Scrolls to the nearest item. */
    private void settle() {
        float target = Math.round(offset / itemHeight) * itemHeight;
        scroller.startScroll(0, Math.round(offset), 0, Math.round(target - offset), 200);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            offset = clamp(scroller.getCurrY());
            postInvalidateOnAnimation();
            return;
        }
        if (flinging) {
            flinging = false;
            settle();
            return;
        }
        if (!touching && offset != 0 && Math.abs(offset - Math.round(offset / itemHeight) * itemHeight) < 1f) commit();
    }

    /** Makes the item at the centre the selected one and reports a change. */
    private void commit() {
        int before = normalize(selected);
        selected = getCurrentItem();
        offset = 0;
        invalidate();
        if (listener != null && selected != before) listener.onItemSelected(selected);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = 0;
        for (int i = 0; i < count(); i++) widest = Math.max(widest, textPaint.measureText(textOf(i)));
        int width = (int) Math.ceil(widest) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(itemHeight * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        float half = itemHeight / 2f;
        canvas.drawLine(0, centerY - half, getWidth(), centerY - half, dividerPaint);
        canvas.drawLine(0, centerY + half, getWidth(), centerY + half, dividerPaint);
        int count = count();
        if (count == 0) return;
        int steps = Math.round(offset / itemHeight);
        float rest = offset - steps * itemHeight;
        float textMiddle = (textPaint.descent() + textPaint.ascent()) / 2f;
        for (int k = -VISIBLE_ITEMS / 2 - 1; k <= VISIBLE_ITEMS / 2 + 1; k++) {
            int position = selected + steps + k;
            if (!cyclic && (position < 0 || position >= count)) continue;
            int index = normalize(position);
            float y = centerY + k * itemHeight - rest;
            boolean centre = Math.abs(y - centerY) < half;
            String text = textOf(index);
            if (label != null && (centre || !centerLabel)) text += label;
            textPaint.setColor(centre ? textColorCenter : textColorOut);
            if (alphaGradient && !centre) {
                float fade = 1f - Math.min(1f, Math.abs(y - centerY) / (itemHeight * (VISIBLE_ITEMS / 2 + 1)));
                textPaint.setAlpha(Math.round(255 * fade));
            }
            canvas.drawText(text, getWidth() / 2f, y - textMiddle, textPaint);
        }
    }
}
