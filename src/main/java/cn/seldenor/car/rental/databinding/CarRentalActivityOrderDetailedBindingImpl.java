/*
 * Binds the order detail screen's top bar, price row and action buttons to a
 * CarRentalOrderDetailedViewModel and a ClickHandler, and forwards both to nine included section
 * bindings. Setting either variable, or a change in any of the twelve observables it listens to,
 * marks mDirtyFlags and schedules a rebind. executeBindings then reads the view model's
 * observables and registers each under a fixed local field number, so later changes come back
 * through onFieldChange. It writes texts, visibility, images and click listeners in one pass. The
 * same pass sets the sections' variables and runs their bindings, so the whole screen updates
 * together. invalidateAll, hasPendingBindings and setLifecycleOwner likewise reach all nine
 * sections.
 */
package cn.seldenor.car.rental.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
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
 * Binds the order detail screen and hands the view model and the click handler on to its sections.
 */
public class CarRentalActivityOrderDetailedBindingImpl extends CarRentalActivityOrderDetailedBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Twenty-three slots cover every view this binding tracks. The includes listed next sit inside
    // the view in slot 1 and fill slots 2 to 10, each paired by position with its layout name and
    // resource id.
    sIncludes = new ViewDataBinding.IncludedLayouts(23);
    sIncludes.setIncludes(1,
        new String[] {"car_rental_include_order_detailed_vehicle_detailed", "car_rental_include_vehicle_information", "car_rental_include_authorize_the_deposit", "car_rental_include_billing_info", "car_rental_include_car_owner_information", "car_rental_include_insurance", "car_rental_include_required", "car_rental_include_material", "car_rental_include_invoice"},
        new int[] {2, 3, 4, 5, 6, 7, 8, 9, 10},
        new int[] {R.layout.car_rental_include_order_detailed_vehicle_detailed, R.layout.car_rental_include_vehicle_information, R.layout.car_rental_include_authorize_the_deposit, R.layout.car_rental_include_billing_info, R.layout.car_rental_include_car_owner_information, R.layout.car_rental_include_insurance, R.layout.car_rental_include_required, R.layout.car_rental_include_material, R.layout.car_rental_include_invoice});
    // Views that carry an id but no binding expression still get slots, 21 and 22, so the base
    // class can hand them over as fields.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_order_detailed_bottom_bg, 21);
    sViewsWithIds.put(R.id.view_order_detailed_pop_window_bg, 22);
  }

  // bit n: observable registered as local field n; the top bit: a variable or everything
  private long mDirtyFlags = -1L;

  public CarRentalActivityOrderDetailedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree once and fills a 23-element array by slot number. The
    // private constructor below casts each slot to its view or section binding.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }

  private CarRentalActivityOrderDetailedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 12 is the number of local observable fields, matching registrations 0 to 11 in
    // executeBindings.
    super(bindingComponent, root, 12
        , (CarRentalIncludeOrderDetailedVehicleDetailedBinding) bindings[2]
        , (CarRentalIncludeVehicleInformationBinding) bindings[3]
        , (CarRentalIncludeAuthorizeTheDepositBinding) bindings[4]
        , (CarRentalIncludeBillingInfoBinding) bindings[5]
        , (CarRentalIncludeCarOwnerInformationBinding) bindings[6]
        , (CarRentalIncludeInsuranceBinding) bindings[7]
        , (CarRentalIncludeRequiredBinding) bindings[8]
        , (CarRentalIncludeMaterialBinding) bindings[9]
        , (CarRentalIncludeInvoiceBinding) bindings[10]
        , (AppCompatImageView) bindings[11]
        , (TextView) bindings[12]
        , (TextView) bindings[13]
        , (TextView) bindings[14]
        , (TextView) bindings[15]
        , (AppCompatImageView) bindings[16]
        , (TextView) bindings[17]
        , (TextView) bindings[18]
        , (TextView) bindings[19]
        , (TextView) bindings[20]
        , (View) bindings[21]
        , (View) bindings[22]
        );
    ((View) bindings[0]).setTag(null);
    // Each bound view's lookup tag is cleared once mapBindings has located it.
    this.ivOrderDetailedBack.setTag(null);
    this.tvOrderDetailedStatus.setTag(null);
    this.tvOrderDetailedOrderNo.setTag(null);
    this.tvOrderDetailedDownTime.setTag(null);
    this.tvOrderDetailedPrice.setTag(null);
    this.ivOrderDetailedPriceArrow.setTag(null);
    this.tvOrderDetailedSubmit.setTag(null);
    this.tvOrderDetailedAction.setTag(null);
    this.tvOrderDetailedCancel.setTag(null);
    this.tvOrderDetailedCondition.setTag(null);
    // Tags the root with this binding so a later lookup on the same view can find it.
    setRootTag(root);
    // Starts with every dirty bit set, so the first executeBindings writes every view even before
    // any variable is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = -1L;
    }
    // Sections keep their own dirty flags, so each one is invalidated separately.
    includeOrderDetailVehicle.invalidateAll();
    includeOrderDetailAddress.invalidateAll();
    includeOrderDetailPrice.invalidateAll();
    includeBottomBar.invalidateAll();
    includeOrderDetailOwner.invalidateAll();
    includeOrderDetailInsurance.invalidateAll();
    includeOrderDetailRequired.invalidateAll();
    includeOrderDetailMaterial.invalidateAll();
    includeOrderDetailInvoice.invalidateAll();
    // One scheduled rebind covers this binding and, through executeBindingsOn, every section.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reads the flags under the same lock used for every write to mDirtyFlags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A section with work pending counts as pending here too; sections are checked in order until
    // the first hit.
    if (includeOrderDetailVehicle.hasPendingBindings()) {
      return true;
    }
    if (includeOrderDetailAddress.hasPendingBindings()) {
      return true;
    }
    if (includeOrderDetailPrice.hasPendingBindings()) {
      return true;
    }
    if (includeBottomBar.hasPendingBindings()) {
      return true;
    }
    if (includeOrderDetailOwner.hasPendingBindings()) {
      return true;
    }
    if (includeOrderDetailInsurance.hasPendingBindings()) {
      return true;
    }
    if (includeOrderDetailRequired.hasPendingBindings()) {
      return true;
    }
    if (includeOrderDetailMaterial.hasPendingBindings()) {
      return true;
    }
    if (includeOrderDetailInvoice.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for any other id, so a caller setting variables by BR id can tell this layout
    // does not declare it.
    if (BR.viewModel == variableId) {
      setModel((CarRentalOrderDetailedViewModel) variable);
      return true;
    } else if (BR.clickHandler == variableId) {
      setClickHandler((ClickHandler) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setModel(@Nullable CarRentalOrderDetailedViewModel model) {
    // Any model change, including to null, sets only the top bit. Because executeBindings does not
    // test individual bits, that is enough to redo every view.
    this.mModel = model;
    synchronized(this) {
      mDirtyFlags |= 0x8000000000000000L;
    }
    // Tells listeners of this binding that the viewModel property changed. The rebind itself is
    // only scheduled here, not run.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setClickHandler(@Nullable ClickHandler clickHandler) {
    // Follows the same pattern as setModel. A null handler leaves click listeners from an earlier
    // pass in place, because executeBindings sets listeners only for a non-null handler.
    this.mClickHandler = clickHandler;
    synchronized(this) {
      mDirtyFlags |= 0x8000000000000000L;
    }
    notifyPropertyChanged(BR.clickHandler);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Sections get the same owner, so they follow the same lifecycle as this screen.
    super.setLifecycleOwner(lifecycleOwner);
    includeOrderDetailVehicle.setLifecycleOwner(lifecycleOwner);
    includeOrderDetailAddress.setLifecycleOwner(lifecycleOwner);
    includeOrderDetailPrice.setLifecycleOwner(lifecycleOwner);
    includeBottomBar.setLifecycleOwner(lifecycleOwner);
    includeOrderDetailOwner.setLifecycleOwner(lifecycleOwner);
    includeOrderDetailInsurance.setLifecycleOwner(lifecycleOwner);
    includeOrderDetailRequired.setLifecycleOwner(lifecycleOwner);
    includeOrderDetailMaterial.setLifecycleOwner(lifecycleOwner);
    includeOrderDetailInvoice.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // ObservableField and ObservableInt report changes with BR._all, the only id handled here. A
    // change on the observable registered as field n sets bit n; for example, field 5 ORs in 0x20.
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
      // Snapshots and clears the flags under the lock. A change arriving mid-pass then sets fresh
      // bits and schedules another pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Nothing changed since the last pass, so the views are left untouched.
    if (dirtyFlags == 0) {
      return;
    }
    // Both variables are read once into locals, so the whole pass, including the click lambdas,
    // uses one consistent pair.
    CarRentalOrderDetailedViewModel vm = mModel;
    ClickHandler handler = mClickHandler;
    // A listener is set only for a non-null handler. With null, whatever listener a previous pass
    // set stays attached.
    if (handler != null) ViewBindingAdapters.setOnViewSingleClick(this.ivOrderDetailedBack, v -> handler.onBackClick());
    ObservableField<?> o0 = vm == null ? null : vm.getSubmitText();
    // updateRegistration listens to o0 as local field 0 and replaces any earlier observable in
    // that slot. Passing null, as happens when vm is null, drops the listener.
    updateRegistration(0, o0);
    // A null observable or value clears the text; otherwise the value's toString() is shown.
    TextViewBindingAdapter.setText(this.tvOrderDetailedStatus, o0 == null || o0.get() == null ? null : o0.get().toString());
    ObservableInt o1 = vm == null ? null : vm.getTimeMode();
    updateRegistration(1, o1);
    // o1 chooses between the two views that show o0. Non-zero shows tvOrderDetailedStatus, and
    // zero shows tvOrderDetailedSubmit further down; for example, 2 shows status and hides submit.
    // With no view model, o1 is null and both views are GONE.
    this.tvOrderDetailedStatus.setVisibility(o1 != null && o1.get() != 0 ? View.VISIBLE : View.GONE);
    ObservableField<?> o2 = vm == null ? null : vm.getInputText();
    updateRegistration(2, o2);
    TextViewBindingAdapter.setText(this.tvOrderDetailedOrderNo, o2 == null || o2.get() == null ? null : o2.get().toString());
    ObservableField<?> o3 = vm == null ? null : vm.getDurationTip();
    updateRegistration(3, o3);
    TextViewBindingAdapter.setText(this.tvOrderDetailedDownTime, o3 == null || o3.get() == null ? null : o3.get().toString());
    ObservableInt o4 = vm == null ? null : vm.getDownTimeVisible();
    updateRegistration(4, o4);
    // Visible only for exactly 1; for example, 0 or 2 hides the countdown text.
    this.tvOrderDetailedDownTime.setVisibility(o4 != null && o4.get() == 1 ? View.VISIBLE : View.GONE);
    ObservableField<?> o5 = vm == null ? null : vm.getFeeMessage();
    updateRegistration(5, o5);
    TextViewBindingAdapter.setText(this.tvOrderDetailedPrice, o5 == null || o5.get() == null ? null : o5.get().toString());
    ObservableInt o6 = vm == null ? null : vm.getArrowIcon();
    updateRegistration(6, o6);
    // 0 is passed when there is no view model.
    ViewBindingAdapters.setImageResource(this.ivOrderDetailedPriceArrow, o6 == null ? 0 : o6.get());
    if (handler != null) ViewBindingAdapters.setOnViewSingleClick(this.ivOrderDetailedPriceArrow, v -> handler.onPriceToggleClick());
    // o0 is reused from above and is already registered as field 0, so one change updates both
    // texts.
    TextViewBindingAdapter.setText(this.tvOrderDetailedSubmit, o0 == null || o0.get() == null ? null : o0.get().toString());
    this.tvOrderDetailedSubmit.setVisibility(o1 != null && o1.get() == 0 ? View.VISIBLE : View.GONE);
    if (handler != null) ViewBindingAdapters.setOnViewSingleClick(this.tvOrderDetailedSubmit, v -> handler.onBasicDialogClick());
    ObservableField<?> o7 = vm == null ? null : vm.getTitle();
    updateRegistration(7, o7);
    TextViewBindingAdapter.setText(this.tvOrderDetailedAction, o7 == null || o7.get() == null ? null : o7.get().toString());
    ObservableInt o8 = vm == null ? null : vm.getBackgroundRes();
    updateRegistration(8, o8);
    // The background is set only when o8 exists, so with no view model the previous background
    // stays.
    if (o8 != null) ViewBindingAdapters.setBackgroundResource(this.tvOrderDetailedAction, o8.get());
    ObservableInt o9 = vm == null ? null : vm.getMode();
    updateRegistration(9, o9);
    // Shown only when o9 is exactly 1.
    this.tvOrderDetailedAction.setVisibility(o9 != null && o9.get() == 1 ? View.VISIBLE : View.GONE);
    if (handler != null) ViewBindingAdapters.setOnViewSingleClick(this.tvOrderDetailedAction, v -> handler.onPayClick());
    ObservableInt o10 = vm == null ? null : vm.getPassengerCount();
    updateRegistration(10, o10);
    // Shown only when o10 is exactly 1.
    this.tvOrderDetailedCancel.setVisibility(o10 != null && o10.get() == 1 ? View.VISIBLE : View.GONE);
    if (handler != null) ViewBindingAdapters.setOnViewSingleClick(this.tvOrderDetailedCancel, v -> handler.onCancelClick());
    ObservableInt o11 = vm == null ? null : vm.getSubmitState();
    updateRegistration(11, o11);
    // Visible for values 3 to 6 inclusive. For example, 3 and 6 show it, while 2, 7 and null hide
    // it.
    this.tvOrderDetailedCondition.setVisibility(o11 != null && o11.get() >= 3 && o11.get() <= 6 ? View.VISIBLE : View.GONE);
    if (handler != null) ViewBindingAdapters.setOnViewSingleClick(this.tvOrderDetailedCondition, v -> handler.onConditionClick());
    // Seven sections receive the view model; the insurance and invoice sections are not given one
    // here.
    this.includeOrderDetailVehicle.setViewModel(vm);
    this.includeOrderDetailAddress.setViewModel(vm);
    this.includeOrderDetailPrice.setViewModel(vm);
    this.includeBottomBar.setViewModel(vm);
    this.includeOrderDetailOwner.setViewModel(vm);
    this.includeOrderDetailRequired.setViewModel(vm);
    this.includeOrderDetailMaterial.setViewModel(vm);
    // The handler goes to five sections, through setters whose names differ per section.
    this.includeOrderDetailAddress.setCallback(handler);
    this.includeOrderDetailPrice.setListener(handler);
    this.includeBottomBar.setClickHandler(handler);
    this.includeOrderDetailOwner.setClickHandler(handler);
    this.includeOrderDetailInsurance.setClickHandler(handler);
    // Sections run after their variables are set, so each rebinds now with this pass's model and
    // handler rather than on a later pass.
    executeBindingsOn(includeOrderDetailVehicle);
    executeBindingsOn(includeOrderDetailAddress);
    executeBindingsOn(includeOrderDetailPrice);
    executeBindingsOn(includeBottomBar);
    executeBindingsOn(includeOrderDetailOwner);
    executeBindingsOn(includeOrderDetailInsurance);
    executeBindingsOn(includeOrderDetailRequired);
    executeBindingsOn(includeOrderDetailMaterial);
    executeBindingsOn(includeOrderDetailInvoice);
  }
}
