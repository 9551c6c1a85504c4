/*
 * Pairs a click with the int position stored when the listener is built, then hands both, plus the
 * clicked view, to one callback that many rows can share.
 */
package app.module.substitute.ui.listener;

import android.view.View;

/**
 * Forwards a click together with the position given at construction.
 */
public final class PositionClickListener implements View.OnClickListener {

    public final ItemClickCallback callback;
    public final int position;

    public interface ItemClickCallback {
        void onItemClick(int position, View v);
    }

    public PositionClickListener(ItemClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Reports the stored final position, so it never tracks later moves of the item.
        callback.onItemClick(position, v);
    }
}
