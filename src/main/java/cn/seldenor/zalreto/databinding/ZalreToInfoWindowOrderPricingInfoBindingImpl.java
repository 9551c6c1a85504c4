/*
 * Binds the pricing info window with one dirty bit. Setting the OrderMapViewModel, invalidating,
 * or a change in either of its two watched observables raises 0x1. Each pass then re-reads both
 * the running price and the running text into their text views.
 */
package cn.seldenor.zalreto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import cn.seldenor.zalreto.BR;
import cn.seldenor.zalreto.R;
import cn.seldenor.zalreto.ui.orderdetail.map.OrderMapViewModel;

/**
 * Binds the in-trip pricing window: the running price and the running distance and time text of
 * the bound OrderMapViewModel.
 */
public class ZalreToInfoWindowOrderPricingInfoBindingImpl extends ZalreToInfoWindowOrderPricingInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root and the guideline, price and distance ids take slots 1 to 3, which is why
    // mapBindings gets four slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.horizontal_guideline, 1);
    sViewsWithIds.put(R.id.price_text, 2);
    sViewsWithIds.put(R.id.distance_text, 3);
  }

  private long mDirtyFlags = -1L;

  public ZalreToInfoWindowOrderPricingInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ZalreToInfoWindowOrderPricingInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields: index 0 holds the price observable and index 1 the running-text
    // observable.
    super(bindingComponent, root, 2
        , (ConstraintLayout) bindings[0]
        , (Guideline) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]);
    // rootLayout is bindings[0]; its tag is cleared after the views are mapped.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout variable is named viewModel although the setter is setOrderMapViewModel; any
    // other id returns false.
    if (BR.viewModel == variableId) {
      setOrderMapViewModel((OrderMapViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setOrderMapViewModel(@Nullable OrderMapViewModel orderMapViewModel) {
    this.orderMapViewModel = orderMapViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Both indexes set the same bit, so a price change alone still rewrites the distance text.
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Read and cleared under the lock so that changes made during the pass stay pending.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      ObservableField<String> price = orderMapViewModel != null ? orderMapViewModel.getRunningPrice() : null;
      ObservableField<String> running = orderMapViewModel != null ? orderMapViewModel.getRunningText() : null;
      // Registration follows the current observables, and a null view model unregisters both.
      updateRegistration(0, price);
      updateRegistration(1, running);
      // When an observable is missing, its text is set to null.
      TextViewBindingAdapter.setText(this.priceText, price != null ? price.get() : null);
      TextViewBindingAdapter.setText(this.distanceText, running != null ? running.get() : null);
    }
  }
}
