/*
 * Static helpers for RecyclerView layout managers: one wraps a GridLayoutManager's span lookup so
 * a caller-supplied provider decides each position's span width, one starts a smooth scroll with
 * LinearTopSmoothScroller, and one makes a staggered-grid item span every column. The helpers keep
 * no state and act only on the objects passed in.
 */
package app.seldenor.recyclerview;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.seldenor.baselibrary.base.recyclerview.LinearTopSmoothScroller;

/**
 * 布局管理器帮助类
 */
public class LayoutHelper {


    /**
     * 用provider包装GridLayoutManager原有的SpanSizeLookup
     */
    public static void setupGridSpan(final RecyclerView.Adapter adapter, RecyclerView recycleView, final LayoutHelper.SpanSizeProvider provider) {
        adapter.onAttachedToRecyclerView(recycleView);
        RecyclerView.LayoutManager layoutManager = recycleView.getLayoutManager();

        // Only a GridLayoutManager is changed; with any other manager, or none, nothing more
        // happens.
        if (layoutManager instanceof GridLayoutManager) {

            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            // The current lookup is captured before it is replaced and handed to the provider on
            // every call, so the provider can fall back to it; returning
            // spanSizeLookup.getSpanSize(position) keeps the old widths.
            final GridLayoutManager.SpanSizeLookup spanSizeLookup = gridLayoutManager.getSpanSizeLookup();

            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return provider.getSpanSize2(gridLayoutManager, spanSizeLookup, position);
                }
            });
            gridLayoutManager.setSpanCount(gridLayoutManager.getSpanCount());
        }

    }

    public interface SpanSizeProvider {
        /**
         * Called by the grid during layout for each position, with the grid and the lookup that
         * was in place before setupGridSpan.
         */
        int getSpanSize2(GridLayoutManager gridLayoutManager, GridLayoutManager.SpanSizeLookup spanSizeLookup, int position);
    }

    /**
     * 平滑滚动至指定位置
     */
    public static void smoothScrollToPosition(Context context, LinearLayoutManager layoutManager, int pos) {
        // A new scroller is created on each call, aimed at pos, and the layout manager drives the
        // scroll.
        RecyclerView.SmoothScroller scroller = new LinearTopSmoothScroller(context, false);
        scroller.setTargetPosition(pos);
        // 平滑滚动
        layoutManager.startSmoothScroll(scroller);
    }

    /**
     * 瀑布流布局下让该Item占满整行
     *
     * @param holder
     */
    public static void setFullSpan2(RecyclerView.ViewHolder holder) {

        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        // Only staggered-grid params carry a full-span flag; items in any other layout are left
        // unchanged.
        if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) layoutParams;
            p.setFullSpan(true);
        }

    }
}
