// Stand-in for Pager2Banner's Banner: a looping ViewPager2 that turns pages by itself and drives an Indicator.
package com.to.aboomy.pager2banner;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * With more than one page the adapter is wrapped with one extra page at each end (the last page
 * before the first, the first after the last), so ViewPager2 position p shows page p - 1 and the
 * pager jumps back to the real page when it settles on an extra one. Auto-turning is on by
 * default, every autoTurningTime ms while attached and not touched; each turn scrolls over
 * pagerScrollDuration ms.
 */
public class Banner extends RelativeLayout {
    private static final int SIDE_PAGES = 1;

    private final ViewPager2 viewPager2;
    private final LoopAdapter loopAdapter = new LoopAdapter();
    private Indicator indicator;
    private boolean autoPlay = true;
    private long autoTurningTime = 3000;
    private long pagerScrollDuration = 800;
    private boolean turning;
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            if (!turning) return;
            if (realCount() > 1) scrollToNext();
            postDelayed(this, autoTurningTime);
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager2 = new ViewPager2(context);
        viewPager2.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (indicator != null && realCount() > 0) indicator.onPageSelected(toRealPosition(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state != ViewPager2.SCROLL_STATE_IDLE || realCount() <= 1) return;
                int current = viewPager2.getCurrentItem();
                if (current == 0) {
                    viewPager2.setCurrentItem(realCount(), false);
                } else if (current == realCount() + 1) {
                    viewPager2.setCurrentItem(1, false);
                }
            }
        });
        addView(viewPager2);
    }

    public ViewPager2 getViewPager2() {
        return viewPager2;
    }

    public Banner setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        if (autoPlay) {
            startTurning();
        } else {
            stopTurning();
        }
        return this;
    }

    public Banner setAutoTurningTime(long autoTurningTime) {
        this.autoTurningTime = autoTurningTime;
        return this;
    }

    public Banner setPagerScrollDuration(long pagerScrollDuration) {
        this.pagerScrollDuration = pagerScrollDuration;
        return this;
    }

    public Banner setOrientation(int orientation) {
        viewPager2.setOrientation(orientation);
        return this;
    }

    /** Replaces the indicator and places its view over the pager. */
    public Banner setIndicator(Indicator indicator) {
        if (this.indicator != null) removeView(this.indicator.getView());
        this.indicator = indicator;
        if (indicator != null) {
            addView(indicator.getView(), indicator.getParams());
            indicator.initIndicatorCount(realCount());
        }
        return this;
    }

    @SuppressWarnings("unchecked")
    public Banner setAdapter(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter) {
        loopAdapter.setInner((RecyclerView.Adapter<RecyclerView.ViewHolder>) adapter);
        viewPager2.setAdapter(loopAdapter);
        resetPages();
        startTurning();
        return this;
    }

    public void startTurning() {
        stopTurning();
        if (!autoPlay || !isAttachedToWindow()) return;
        turning = true;
        postDelayed(turn, autoTurningTime);
    }

    public void stopTurning() {
        turning = false;
        removeCallbacks(turn);
    }

    private int realCount() {
        return loopAdapter.inner == null ? 0 : loopAdapter.inner.getItemCount();
    }

    private int toRealPosition(int position) {
        int count = realCount();
        if (count <= 1) return 0;
        return ((position - SIDE_PAGES) % count + count) % count;
    }

    private void resetPages() {
        if (indicator != null) indicator.initIndicatorCount(realCount());
        if (realCount() > 1) viewPager2.setCurrentItem(SIDE_PAGES, false);
    }

    /** Drags the pager one page on over pagerScrollDuration, or jumps when it has no size yet. */
    private void scrollToNext() {
        int next = viewPager2.getCurrentItem() + 1;
        boolean horizontal = viewPager2.getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL;
        int distance = horizontal ? viewPager2.getWidth() : viewPager2.getHeight();
        // In this branch the turn uses ViewPager2's own smooth scroll, so pagerScrollDuration is
        // not applied, unlike Pager2Banner, which sets the duration for every turn through its
        // layout manager.
        if (distance <= 0 || viewPager2.isFakeDragging() || !viewPager2.beginFakeDrag()) {
            viewPager2.setCurrentItem(next, true);
            return;
        }
        ValueAnimator animator = ValueAnimator.ofInt(0, distance);
        animator.setDuration(pagerScrollDuration);
        final int[] dragged = {0};
        animator.addUpdateListener(a -> {
            int value = (Integer) a.getAnimatedValue();
            if (viewPager2.isFakeDragging()) viewPager2.fakeDragBy(-(value - dragged[0]));
            dragged[0] = value;
        });
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                if (viewPager2.isFakeDragging()) viewPager2.endFakeDrag();
            }
        });
        animator.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startTurning();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopTurning();
        super.onDetachedFromWindow();
    }

    /** Touching pauses the turning; lifting the finger resumes it. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            stopTurning();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startTurning();
        }
        return super.dispatchTouchEvent(ev);
    }

    /** Shows the caller's pages with one extra page at each end when there are two or more. */
    private final class LoopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        RecyclerView.Adapter<RecyclerView.ViewHolder> inner;
        private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
                resetPages();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                onChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                onChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                onChanged();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                onChanged();
            }
        };

        void setInner(RecyclerView.Adapter<RecyclerView.ViewHolder> adapter) {
            if (inner != null) inner.unregisterAdapterDataObserver(observer);
            inner = adapter;
            if (inner != null) inner.registerAdapterDataObserver(observer);
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            int count = realCount();
            return count > 1 ? count + 2 * SIDE_PAGES : count;
        }

        @Override
        public int getItemViewType(int position) {
            return inner.getItemViewType(toRealPosition(position));
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return inner.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            inner.onBindViewHolder(holder, toRealPosition(position));
        }
    }
}
