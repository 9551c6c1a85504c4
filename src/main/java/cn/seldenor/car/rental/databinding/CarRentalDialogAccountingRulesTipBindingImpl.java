/*
 * Binds the close button of car_rental_dialog_accounting_rules_tip to the dialog's DismissHandler.
 * setHandler marks the top dirty bit and schedules a rebind. executeBindings then attaches a
 * single-click listener that calls close on the handler. No observables are registered, and the
 * title and content views receive no values from this binding.
 */
package cn.seldenor.car.rental.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import binding.adapters.ViewBindingAdapters;
import cn.seldenor.car.rental.BR;
import cn.seldenor.car.rental.R;
import cn.seldenor.car.rental.model.bean.PayFirstPriceDetailJsonVO;
import cn.seldenor.car.rental.ui.activity.detailed.CarRentalAccountingRulesDialog.DismissHandler;

/**
 * Binds car_rental_dialog_accounting_rules_tip: its buttons call the dialog's handler.
 */
public class CarRentalDialogAccountingRulesTipBindingImpl extends CarRentalDialogAccountingRulesTipBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // There are neither includes nor id-only views, so mapBindings fills four slots: the root plus
    // three text views.
    sViewsWithIds = null;
  }

  // bit n: observable registered as local field n; the top bit: a variable or everything
  private long mDirtyFlags = -1L;

  public CarRentalDialogAccountingRulesTipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private CarRentalDialogAccountingRulesTipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, since executeBindings registers no observables.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    ((View) bindings[0]).setTag(null);
    this.tvDialogCancelOrderTitle.setTag(null);
    this.tvDialogCancelOrderContent.setTag(null);
    this.tvDialogClose.setTag(null);
    setRootTag(root);
    // All bits start set, so the first pass runs; with no handler yet, it attaches nothing.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = -1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Other ids return false, so the caller knows this layout does not declare them.
    if (BR.handler == variableId) {
      setHandler((DismissHandler) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setHandler(@Nullable DismissHandler handler) {
    // Any handler change, including to null, sets the top bit. A null handler leaves a listener
    // from an earlier pass attached.
    this.mHandler = handler;
    synchronized(this) {
      mDirtyFlags |= 0x8000000000000000L;
    }
    notifyPropertyChanged(BR.handler);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Snapshots and clears the flags under the lock, so a handler set mid-pass leads to another
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if (dirtyFlags == 0) {
      return;
    }
    DismissHandler handler = mHandler;
    // The lambda captures this pass's handler and keeps calling it until a later pass with a
    // non-null handler replaces the listener.
    if (handler != null) ViewBindingAdapters.setOnViewSingleClick(this.tvDialogClose, v -> handler.close());
  }
}
