/*
 * Concrete binding for the update-destination dialog. It maps the inflated view tree into slots
 * and wraps each of the two buttons in an indexed click listener. Those listeners forward a click
 * to whatever ClickHandler is set at the moment of the click. A dirty-flag word tracks pending
 * work: invalidateAll sets it, executeBindings consumes it under the object lock and attaches the
 * listeners, and setVariable lets generic code set the handler by its BR id.
 */
package cn.seldenor.substitutecar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.substitutecar.R;
import cn.seldenor.substitutecar.ui.orderdetail.updateDestination.OrderUpdateDestinationDialogFragment;

import cn.seldenor.substitutecar.BR;
import app.widget.listener.IndexedClickListener;
import binding.adapters.ViewBindingAdapters;

public class SubstituteCarActivityFragmentOrderUpdateDestinationBindingImpl extends SubstituteCarActivityFragmentOrderUpdateDestinationBinding implements IndexedClickListener.IndexedClickCallback {
  @Nullable
  public final View.OnClickListener mCallback4;
  @Nullable
  public final View.OnClickListener mCallback5;
  /**
   * Bit 1 marks a listener change and bit 2 a full invalidation. The constructor starts at -1 (all
   * bits) until invalidateAll narrows it to 2.
   */
  public long mDirtyFlags;
  @NonNull
  public final ConstraintLayout mboundView0;
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Views that only need an id still get array slots (3 to 5) so that mapBindings can hand them
    // to the superclass constructor.
    sViewsWithIds.put(R.id.iv_update_destination_icon, 3);
    sViewsWithIds.put(R.id.tv_update_destination_dialog_title, 4);
    sViewsWithIds.put(R.id.tv_update_destination_dialog_content, 5);
  }

  public SubstituteCarActivityFragmentOrderUpdateDestinationBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
    // Six slots: the root at 0, the two buttons at 1 and 2, and the id-only views at 3 to 5.
    this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
  }

  public SubstituteCarActivityFragmentOrderUpdateDestinationBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
    super(dataBindingComponent, view, 0, (AppCompatButton) objArr[1], (AppCompatButton) objArr[2], (AppCompatImageView) objArr[3], (AppCompatTextView) objArr[5], (AppCompatTextView) objArr[4]);
    this.mDirtyFlags = -1L;
    this.cancelButton.setTag(null);
    this.btnUpdateDestinationDialogConfirm.setTag(null);
    this.mboundView0 = (ConstraintLayout) objArr[0];
    this.mboundView0.setTag(null);
    setRootTag(view);
    // The index given here is what onItemClick receives: 2 for the cancel button and 1 for the
    // confirm button, matching where executeBindings attaches them.
    this.mCallback5 = new IndexedClickListener(this, 2);
    this.mCallback4 = new IndexedClickListener(this, 1);
    invalidateAll();
  }

  @Override // app.ui.click.IndexedClickListener.IndexedClickCallback
  public final void onItemClick(int i, View view) {
    // Index 1 calls onConfirmClick, index 2 calls onCancelClick, and any other index is ignored. A
    // null handler also drops the click. mListener is read at click time rather than captured, so
    // replacing the handler needs no re-attachment.
    if (i != 1) {
      if (i != 2) {
        return;
      }
      OrderUpdateDestinationDialogFragment.ClickHandler clickHandler = this.mListener;
      if (!(clickHandler != null)) {
        return;
      }
      clickHandler.onCancelClick();
      return;
    }
    OrderUpdateDestinationDialogFragment.ClickHandler clickHandler2 = this.mListener;
    if (!(clickHandler2 != null)) {
      return;
    }
    clickHandler2.onConfirmClick();
  }

  @Override // androidx.databinding.ViewDataBinding
  public void executeBindings() {
    long j;
    // Flags are read and reset together under the lock. A change made during this pass sets fresh
    // bits and triggers another pass instead of being lost.
    synchronized (this) {
      j = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    // Only a full invalidation (bit 2) attaches the listeners. A listener change alone (bit 1)
    // needs no work here, because clicks read mListener directly.
    if ((j & 2) == 0) {
      return;
    }
    ViewBindingAdapters.setOnViewSingleClick(this.cancelButton, this.mCallback5);
    ViewBindingAdapters.setOnViewSingleClick(this.btnUpdateDestinationDialogConfirm, this.mCallback4);
  }

  @Override // androidx.databinding.ViewDataBinding
  public boolean hasPendingBindings() {
    synchronized (this) {
      return this.mDirtyFlags != 0;
    }
  }

  @Override // androidx.databinding.ViewDataBinding
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override // androidx.databinding.ViewDataBinding
  public boolean onFieldChange(int i, Object obj, int i2) {
    // No observable objects are registered, so there is no field change to react to.
    return false;
  }

  @Override // androidx.databinding.ViewDataBinding
  public boolean setVariable(int i, @Nullable Object obj) {
    // Any other variable id returns false, telling the caller this layout has no such variable.
    if (BR.listener != i) {
      return false;
    }
    setListener((OrderUpdateDestinationDialogFragment.ClickHandler) obj);
    return true;
  }

  @Override // cn.seldenor.substitutecar.databinding.SubstituteCarActivityFragmentOrderUpdateDestinationBinding
  public void setListener(@Nullable OrderUpdateDestinationDialogFragment.ClickHandler clickHandler) {
    this.mListener = clickHandler;
    synchronized (this) {
      // Bit 1 records the change. notifyPropertyChanged then tells observers of this binding's
      // listener property about the new value.
      this.mDirtyFlags |= 1;
    }
    notifyPropertyChanged(BR.listener);
    super.requestRebind();
  }
}
