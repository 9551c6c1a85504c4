/*
 * Turns a view click into a callback that also carries an index. Each listener is built with a
 * fixed callback and position, and onClick passes that position with the clicked view.
 */
package app.core.client.passenger.ui.click;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {

    /**
     * The callback is not null-checked, so a null one fails only when a click arrives.
     */
    public final ClickCallback callback;
    /**
     * Set once at construction, so reporting a different index takes a new listener.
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
