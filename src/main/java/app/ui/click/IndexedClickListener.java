/*
 * Click listener that stores an item position given at construction and passes each click, with
 * that position and the clicked view, to the callback's onItemClick.
 */
package app.ui.click;

import android.view.View;

public final class IndexedClickListener implements View.OnClickListener {

    public final int position;
    public final ItemClickCallback callback;

    public IndexedClickListener(ItemClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        callback.onItemClick(position, v);
    }

    public interface ItemClickCallback {

        void onItemClick(int position, View view);
    }
}
