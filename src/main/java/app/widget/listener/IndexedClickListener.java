/*
 * Binds a fixed position to a click handler: when the view is clicked, the stored index and the
 * clicked view go to the callback.
 */
package app.widget.listener;

import android.view.View;

public final class IndexedClickListener implements View.OnClickListener {

  public final IndexedClickCallback listener;
  public final int position;

  public IndexedClickListener(IndexedClickCallback listener, int position) {
    this.listener = listener;
    this.position = position;
  }

  /**
   * A listener built with a null callback throws NullPointerException here.
   */
  @Override public void onClick(View view) {
    listener.onItemClick(position, view);
  }

  public interface IndexedClickCallback {

    void onItemClick(int position, View view);
  }
}
