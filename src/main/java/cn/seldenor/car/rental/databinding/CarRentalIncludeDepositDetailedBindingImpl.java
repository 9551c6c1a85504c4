/*
 * Shows the vehicle deposit and the violation deposit from the view model's first-charge detail.
 * The deposit-mode binding nests this one three times and drives it by passing its view model and
 * calling executeBindingsOn. The setter marks the top dirty bit and the detail observable marks
 * bit 0. executeBindings reads and clears both under the lock before writing the two texts.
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
import cn.seldenor.car.rental.ui.activity.detailed.CarRentalOrderDetailedViewModel;

/**
 * Binds car_rental_include_deposit_detailed to the order view model.
 */
public class CarRentalIncludeDepositDetailedBindingImpl extends CarRentalIncludeDepositDetailedBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // bit n: observable registered as local field n; the top bit: a variable or everything
  private long mDirtyFlags = -1L;

  public CarRentalIncludeDepositDetailedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root and the two text views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private CarRentalIncludeDepositDetailedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    ((View) bindings[0]).setTag(null);
    // Clears the tags used to find the views before the root is tagged with this binding.
    this.tvRentCarCashPledgePrice.setTag(null);
    this.tvViolationOfTheDepositPrice.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // All bits are set, so the next pass fills both texts.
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
    // viewModel is the only variable; any other id returns false.
    if (BR.viewModel == variableId) {
      setViewModel((CarRentalOrderDetailedViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable CarRentalOrderDetailedViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // The containing deposit binding also calls this on each of its passes, so the top bit is
      // set again every time that binding rebinds.
      mDirtyFlags |= 0x8000000000000000L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only BR._all from the slot 0 detail marks bit 0x1; other ids are ignored.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Nothing has changed since the last pass.
    if (dirtyFlags == 0) {
      return;
    }
    CarRentalOrderDetailedViewModel vm = mViewModel;
    ObservableField<PayFirstPriceDetailJsonVO> o0 = vm == null ? null : vm.getPayFirstPriceDetail();
    // Re-registers slot 0 on the current detail field; with no view model, the old registration is
    // dropped.
    updateRegistration(0, o0);
    // Both texts read the same detail; a missing view model, field or detail shows empty text.
    TextViewBindingAdapter.setText(this.tvRentCarCashPledgePrice, o0 == null || o0.get() == null ? null : o0.get().getDepositFee());
    TextViewBindingAdapter.setText(this.tvViolationOfTheDepositPrice, o0 == null || o0.get() == null ? null : o0.get().getIllegalFee());
  }
}
