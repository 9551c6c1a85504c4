/*
 * RecyclerView that clamps the fling velocity on each axis to ±MAX_FLING_VELOCITY before the
 * normal fling runs, which limits how fast a fling can scroll.
 */
package cn.seldenor.modulecommon.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 优化滑动速度
 */
public class SpeedRecyclerView extends RecyclerView {
    /**
     * 用于设置最大速度 默认 8000
     */
    public static final int MAX_FLING_VELOCITY = 8000;
    public static final float FLING_SCALE = 0.5f;

    public SpeedRecyclerView(Context context) {
        super(context);
    }

    public SpeedRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SpeedRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * ensure the fling speed will not be too fast
     */
    private int clampFling(int velocity) {
        // For example, 12000 becomes 8000 and −12000 becomes −8000; 0 takes the else branch and
        // stays 0.
        if (velocity > 0) {
            return Math.min(velocity, MAX_FLING_VELOCITY);
        } else {
            return Math.max(velocity, -MAX_FLING_VELOCITY);
        }
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        // Each axis is clamped on its own before the framework handles the fling.
        return super.fling(clampFling(velocityX), clampFling(velocityY));
    }

}
