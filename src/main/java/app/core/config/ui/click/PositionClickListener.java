/*
 * Turns a view click into a position-aware callback: the listener keeps the index and callback it
 * was built with and forwards both the index and the clicked view on each click.
 */
package app.core.config.ui.click;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {

    /**
     * No null check is made here; a null callback fails on the first click.
     */
    public final ClickCallback callback;
    /**
     * Final, so one listener always reports the same index.
     */
    public final int            position;

    /**
     * @param callback 点击回调
     * @param position 索引
     */
    public PositionClickListener (final ClickCallback callback, final int position) {

        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick (final View v) {

        this.callback.onItemClick(this.position, v);
    }

    public interface ClickCallback {

        /**
         * 触发item点击事件
         *
         * @param position 索引
         * @param view     视图
         */
        void onItemClick (final int position, final View view);
    }
}
