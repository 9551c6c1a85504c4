/*
 * Keeps the three deposit checkboxes, the amount text and three nested deposit-detail bindings in
 * step with an order view model. Setters and observable callbacks only set bits in mDirtyFlags and
 * request a rebind. Later, executeBindings takes and clears those bits under the lock and pushes
 * values to the views. Four observables from the view model are registered as local fields 0 to 3.
 * Each pass hands the same view model to the three nested bindings and runs them at once, and
 * invalidateAll, hasPendingBindings and setLifecycleOwner are forwarded to them too.
 */
package cn.seldenor.car.rental.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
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
import cn.seldenor.car.rental.ui.activity.detailed.CarRentalOrderDetailedActivity.ClickHandler;
import cn.seldenor.car.rental.ui.activity.detailed.CarRentalOrderDetailedViewModel;

/**
 * Binds the deposit modes (two credit authorisations that waive the deposits, or paying them) and
 * the deposits of each mode; the chosen mode of a placed order is shown checked.
 */
public class CarRentalIncludeAuthorizeTheDepositBindingImpl extends CarRentalIncludeAuthorizeTheDepositBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Thirteen binding slots; the root at slot 0 includes the deposit-detail layout three times,
    // and those bindings land in slots 7, 8 and 9.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(0,
        new String[] {"car_rental_include_deposit_detailed", "car_rental_include_deposit_detailed", "car_rental_include_deposit_detailed"},
        new int[] {7, 8, 9},
        new int[] {R.layout.car_rental_include_deposit_detailed, R.layout.car_rental_include_deposit_detailed, R.layout.car_rental_include_deposit_detailed});
    // No view is looked up by id alone; every view comes from its binding slot.
    sViewsWithIds = null;
  }

  // bit n: observable registered as local field n; the top bit: a variable or everything
  private long mDirtyFlags = -1L;

  public CarRentalIncludeAuthorizeTheDepositBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree once and fills a 13-entry array, indexed the same way as
    // sIncludes and the cast list below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private CarRentalIncludeAuthorizeTheDepositBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 4 is the number of local observable fields, matching registrations 0 to 3 in
    // executeBindings.
    super(bindingComponent, root, 4
        , (CheckBox) bindings[1]
        , (CheckBox) bindings[2]
        , (CheckBox) bindings[3]
        , (ConstraintLayout) bindings[4]
        , (ConstraintLayout) bindings[5]
        , (ConstraintLayout) bindings[6]
        , (CarRentalIncludeDepositDetailedBinding) bindings[7]
        , (CarRentalIncludeDepositDetailedBinding) bindings[8]
        , (CarRentalIncludeDepositDetailedBinding) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        );
    ((View) bindings[0]).setTag(null);
    // Clears the tags that mapBindings used to find the views; setRootTag then stores this binding
    // on the root, and invalidateAll schedules the first full pass.
    this.checkboxAuthorizeDepositZhima.setTag(null);
    this.checkboxAuthorizeDepositWechat.setTag(null);
    this.checkboxAuthorizeDepositPay.setTag(null);
    this.textViewAmount.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Setting all bits makes the next pass rewrite every view, whatever changed.
      mDirtyFlags = -1L;
    }
    // The nested bindings keep their own dirty state, so they are invalidated here as well.
    depositPrices.invalidateAll();
    depositPricesWechat.invalidateAll();
    depositDetailedThree.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Work pending in a nested binding counts even when this binding's own flags are clear.
    if (depositPrices.hasPendingBindings()) {
      return true;
    }
    if (depositPricesWechat.hasPendingBindings()) {
      return true;
    }
    if (depositDetailedThree.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only viewModel and listener are accepted; any other id returns false, so the caller knows
    // the variable belongs elsewhere.
    if (BR.viewModel == variableId) {
      setViewModel((CarRentalOrderDetailedViewModel) variable);
      return true;
    } else if (BR.listener == variableId) {
      setListener((ClickHandler) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable CarRentalOrderDetailedViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // The top bit stands for a variable change and forces every checkbox branch on the next
      // pass.
      mDirtyFlags |= 0x8000000000000000L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setListener(@Nullable ClickHandler listener) {
    this.mListener = listener;
    synchronized(this) {
      mDirtyFlags |= 0x8000000000000000L;
    }
    notifyPropertyChanged(BR.listener);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Each nested binding also needs the owner, because each one is bound separately.
    depositPrices.setLifecycleOwner(lifecycleOwner);
    depositPricesWechat.setLifecycleOwner(lifecycleOwner);
    depositDetailedThree.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Observable fields report changes with BR._all, and the bit set is the registration slot. For
    // example, a change of getDepositSwitch() at slot 1 sets 0x2. Other ids are ignored and return
    // false.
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
    // With nothing dirty the whole pass is skipped, including the nested bindings.
    if (dirtyFlags == 0) {
      return;
    }
    CarRentalOrderDetailedViewModel vm = mViewModel;
    ObservableInt o0 = vm == null ? null : vm.getExtraCount();
    // updateRegistration replaces whatever slot 0 watched, so a new view model's observable takes
    // over and a null one drops the old listener.
    updateRegistration(0, o0);
    // Worked case: only slot 1 changed, so dirtyFlags is 0x2. Then 0x2 & (top bit | 0x1) is 0, so
    // this branch is skipped while the WeChat branch runs.
    if ((dirtyFlags & (0x8000000000000000L | 0x1L)) != 0) {
      // Checked only for a value of exactly 1; a value of 0 or 2, or a missing view model or
      // field, leaves it unchecked.
      CompoundButtonBindingAdapter.setChecked(this.checkboxAuthorizeDepositZhima, o0 != null && o0.get() == 1);
    }
    ObservableInt o1 = vm == null ? null : vm.getDepositSwitch();
    updateRegistration(1, o1);
    if ((dirtyFlags & (0x8000000000000000L | 0x2L)) != 0) {
      CompoundButtonBindingAdapter.setChecked(this.checkboxAuthorizeDepositWechat, o1 != null && o1.get() == 1);
    }
    ObservableInt o2 = vm == null ? null : vm.getInvoiceSwitch();
    updateRegistration(2, o2);
    if ((dirtyFlags & (0x8000000000000000L | 0x4L)) != 0) {
      CompoundButtonBindingAdapter.setChecked(this.checkboxAuthorizeDepositPay, o2 != null && o2.get() == 1);
    }
    ObservableField<PayFirstPriceDetailJsonVO> o3 = vm == null ? null : vm.getPayFirstPriceDetail();
    updateRegistration(3, o3);
    // Runs on every non-empty pass, not only when slot 3 changed. A missing view model, field or
    // detail gives null text, which shows as empty.
    TextViewBindingAdapter.setText(this.textViewAmount, o3 == null || o3.get() == null ? null : o3.get().getPayFirstPriceFee());
    // All three nested bindings get the same view model; executeBindingsOn then runs their pending
    // work now instead of waiting for their own scheduled rebind.
    this.depositPrices.setViewModel(vm);
    this.depositPricesWechat.setViewModel(vm);
    this.depositDetailedThree.setViewModel(vm);
    executeBindingsOn(depositPrices);
    executeBindingsOn(depositPricesWechat);
    executeBindingsOn(depositDetailedThree);
  }
}
