// Stand-in for Pager2Banner's IndicatorView: draws one rounded mark per page, the current one in the selector colour.
package com.to.aboomy.pager2banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * A mark is 2*radius high and 2*radius*ratio wide; the current page's uses the selected radius
 * and ratio. Every style draws these rounded marks (ratio 1 gives circles).
 */
public class IndicatorView extends View implements Indicator {
    public static final int INDICATOR_CIRCLE = 0;
    public static final int INDICATOR_CIRCLE_RECT = 1;
    public static final int INDICATOR_BEZIER = 2;
    public static final int INDICATOR_DASH = 3;
    public static final int INDICATOR_BIG_CIRCLE = 4;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int count;
    private int selected;
    private float radius;
    private float ratio = 1f;
    private float selectedRadius;
    private float selectedRatio = 1f;
    private float spacing;
    private int style = INDICATOR_CIRCLE;
    private int color = 0x88ffffff;
    private int selectorColor = 0xffffffff;
    private RelativeLayout.LayoutParams params;

    public IndicatorView(Context context) {
        super(context);
        radius = dp(3);
        selectedRadius = radius;
        spacing = dp(10);
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    /** Radius in dp. */
    public IndicatorView setIndicatorRadius(float radiusDp) {
        radius = dp(radiusDp);
        requestLayout();
        return this;
    }

    public IndicatorView setIndicatorRatio(float ratio) {
        this.ratio = ratio;
        requestLayout();
        return this;
    }

    /** Radius of the current page's mark, in dp. */
    public IndicatorView setIndicatorSelectedRadius(float radiusDp) {
        selectedRadius = dp(radiusDp);
        requestLayout();
        return this;
    }

    public IndicatorView setIndicatorSelectedRatio(float ratio) {
        selectedRatio = ratio;
        requestLayout();
        return this;
    }

    /** Gap between marks, in dp. */
    public IndicatorView setIndicatorSpacing(float spacingDp) {
        spacing = dp(spacingDp);
        requestLayout();
        return this;
    }

    /**
     * The style is stored but onDraw never reads it, so every style looks the same in this stub;
     * the library draws its own shape for each style, such as the stretching bezier mark.
     */
    public IndicatorView setIndicatorStyle(int style) {
        this.style = style;
        invalidate();
        return this;
    }

    public IndicatorView setIndicatorColor(int color) {
        this.color = color;
        invalidate();
        return this;
    }

    public IndicatorView setIndicatorSelectorColor(int color) {
        selectorColor = color;
        invalidate();
        return this;
    }

    public IndicatorView setParams(RelativeLayout.LayoutParams params) {
        this.params = params;
        return this;
    }

    /** Bottom centre, 10dp above the edge, unless setParams gave others. */
    @Override
    public RelativeLayout.LayoutParams getParams() {
        if (params == null) {
            params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            params.bottomMargin = (int) dp(10);
        }
        return params;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void initIndicatorCount(int pagerCount) {
        count = pagerCount;
        selected = 0;
        setVisibility(pagerCount > 1 ? VISIBLE : GONE);
        requestLayout();
    }

    @Override
    public void onPageSelected(int position) {
        // The mark jumps to the new page only when it is selected; the library's indicator also
        // follows the drag through onPageScrolled, which this stub's Banner never reports.
        selected = position;
        invalidate();
    }

    private float markWidth(boolean current) {
        return current ? 2 * selectedRadius * selectedRatio : 2 * radius * ratio;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float width = count == 0 ? 0 : markWidth(true) + (count - 1) * (markWidth(false) + spacing);
        float height = 2 * Math.max(radius, selectedRadius);
        setMeasuredDimension(
                resolveSize((int) Math.ceil(width) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize((int) Math.ceil(height) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getPaddingTop() + Math.max(radius, selectedRadius);
        float x = getPaddingLeft();
        for (int i = 0; i < count; i++) {
            boolean current = i == selected;
            float r = current ? selectedRadius : radius;
            float w = markWidth(current);
            rect.set(x, centerY - r, x + w, centerY + r);
            paint.setColor(current ? selectorColor : color);
            canvas.drawRoundRect(rect, r, r, paint);
            x += w + spacing;
        }
    }
}
