/*
 * Connects the valuation-rules layout to a dismiss-handler variable. Setting the handler flags the
 * top bit of mDirtyFlags and requests a rebind. executeBindings consumes the flags and, if a
 * handler exists, makes the close text view call its dismissDialog. It writes nothing into the
 * fare text views or the limit Group. mDirtyFlags is the only mutable state and is accessed only
 * under the binding's monitor. The constructor sets every bit, so the first pass is always
 * scheduled.
 */
package cn.seldenor.car.rental.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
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
import cn.seldenor.car.rental.ui.activity.detailed.CarRentalValuationRulesDialog.DismissClickHandler;

/**
 * Binds car_rental_dialog_valuation_rules: its buttons call the dialog's handler.
 */
public class CarRentalDialogValuationRulesBindingImpl extends CarRentalDialogValuationRulesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No included layouts and no id-only views, so mapBindings finds all seven views by their
    // tags.
    sIncludes = null;
    sViewsWithIds = null;
  }

  // bit n: observable registered as local field n; the top bit: a variable or everything
  private long mDirtyFlags = -1L;

  public CarRentalDialogValuationRulesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the root at index 0, and the seven views of the base constructor at indices 1
    // to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private CarRentalDialogValuationRulesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Index 6 is cast to Group and the other six to TextView. A local field count of 0 reserves no
    // observable slots.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (Group) bindings[6]
        , (TextView) bindings[7]
        );
    ((View) bindings[0]).setTag(null);
    // Clearing each tag after mapping removes the markers that mapBindings located the views by.
    this.tvValuationRulesServiceCharge.setTag(null);
    this.tvValuationRulesWorkingDayStartingPrice.setTag(null);
    this.tvValuationRulesWeekendStarter.setTag(null);
    this.tvValuationRulesHolidayFare.setTag(null);
    this.tvValuationRulesLimitRange.setTag(null);
    this.groupLimit.setTag(null);
    this.tvDialogClose.setTag(null);
    // Stores this binding on the root so binding that view again returns this object.
    setRootTag(root);
    // Starts fully dirty so the first pass runs regardless of whether a handler has been set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // All 64 bits set: every field and variable counts as changed.
      mDirtyFlags = -1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True until executeBindings has consumed every recorded change.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only BR.clickHandler is accepted; any other id returns false. A value of the wrong type
    // throws ClassCastException.
    if (BR.clickHandler == variableId) {
      setClickHandler((DismissClickHandler) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setClickHandler(@Nullable DismissClickHandler clickHandler) {
    // Stored before the flag so the scheduled pass reads this handler.
    this.mClickHandler = clickHandler;
    synchronized(this) {
      mDirtyFlags |= 0x8000000000000000L;
    }
    // Reports the change to property-change listeners on this binding.
    notifyPropertyChanged(BR.clickHandler);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only a whole-object change dirties a field. For example, localFieldId 4 adds 1L << 4 = 0x10.
    // Other property ids return false, and no rebind follows.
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
      // Swapping the flags to 0 under the lock preserves changes made during this pass for the
      // next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // With nothing recorded, the current listener is left alone.
    if (dirtyFlags == 0) {
      return;
    }
    // The lambda captures this local, so clicks go to the handler read in this pass.
    DismissClickHandler handler = mClickHandler;
    // A null handler attaches no listener in this pass.
    if (handler != null) ViewBindingAdapters.setOnViewSingleClick(this.tvDialogClose, v -> handler.dismissDialog());
  }
}
