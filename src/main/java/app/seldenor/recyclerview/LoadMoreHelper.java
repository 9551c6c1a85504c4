/*
 * Drives a load-more footer on a RecyclerView whose adapter is a HeaderAndFooterWrapper: it reads
 * the footer's state, sets it, or adds and removes the footer depending on how many real items the
 * list holds. Each method first checks the adapter type and leaves other adapters untouched, and
 * each casts the wrapper's footer view to LoadMoreFooterView without a check, so any other footer
 * type throws.
 */
package app.seldenor.recyclerview;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.seldenor.baselibrary.base.recyclerview.HeaderAndFooterWrapper;
import cn.seldenor.baselibrary.base.recyclerview.LoadMoreFooterView;

public class LoadMoreHelper {


    public static int getLoadMoreState(@NonNull RecyclerView recyclerView) {

        if (recyclerView.getAdapter() instanceof HeaderAndFooterWrapper) {
            HeaderAndFooterWrapper headAndFootAdapter = (HeaderAndFooterWrapper) recyclerView.getAdapter();
            // Only when a footer exists is its state read; otherwise the code falls through to the
            // fixed value below.
            if (headAndFootAdapter.getFootersCount() > 0) {
                LoadMoreFooterView footerView = (LoadMoreFooterView) headAndFootAdapter.getFootView();
                return footerView.getState();
            }
        }
        // 没有底部视图时的状态
        return 101;
    }

    /**
     * 根据列表数量更新加载更多的底部视图
     *
     * @param listener      点击
     */
    public static void updateLoadMoreFooter(Context context, @NonNull RecyclerView recyclerView,
                                            int listShowTotal, int state, View.OnClickListener listener) {
        if (context == null) {
            return;
        }
        RecyclerView.Adapter m = recyclerView.getAdapter();
        if (!(m instanceof HeaderAndFooterWrapper)) {
            return;
        }
        HeaderAndFooterWrapper headAndFootAdapter = (HeaderAndFooterWrapper) m;

        // A non-positive threshold falls back to 10; with 7 real items and listShowTotal 0, 7 < 10
        // and the footer is removed, while with 25 items the footer is kept or created and given
        // state.
        listShowTotal = listShowTotal <= 0 ? 10 : listShowTotal;
        if (headAndFootAdapter.getRealItemCount() < listShowTotal) {
            headAndFootAdapter.removeFootView();
        } else {
            if (headAndFootAdapter.getFootersCount() > 0) {
                LoadMoreFooterView footerView = (LoadMoreFooterView) headAndFootAdapter.getFootView();
                footerView.setState(state);
                // 状态为104时重新设置点击监听
                if (state == 104) {
                    footerView.setOnClickListener(listener);
                }
            } else {
                // With no footer yet, a new one is built from the given context, which is why a
                // null context returns early above.
                LoadMoreFooterView footerView = new LoadMoreFooterView(context);
                footerView.setState(state);
                // 状态为104时重新设置点击监听
                if (state == 104) {
                    footerView.setOnClickListener(listener);
                }
                headAndFootAdapter.addFootView(footerView);
            }
        }
    }

    /**
     * 设置LoadMoreFooterView的状态
     *
     * @param recyclerView RecyclerView
     */
    public static void setLoadMoreState(@NonNull RecyclerView recyclerView, int state) {
        // Unlike updateLoadMoreFooter, this never adds or removes a footer; with none present the
        // state is simply dropped.
        if (recyclerView.getAdapter() instanceof HeaderAndFooterWrapper) {
            HeaderAndFooterWrapper headAndFootAdapter = (HeaderAndFooterWrapper) recyclerView.getAdapter();
            if (headAndFootAdapter.getFootersCount() > 0) {
                LoadMoreFooterView footerView = (LoadMoreFooterView) headAndFootAdapter.getFootView();
                footerView.setState(state);
            }
        }

    }
}
