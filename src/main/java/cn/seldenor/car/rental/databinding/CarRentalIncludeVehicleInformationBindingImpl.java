/*
 * Binds the vehicle information layout to the order view model and a click handler. Fifteen
 * observables fill nine text views and set visibility on the radio group, two radio buttons and
 * three texts; one observable also checks one of three radio buttons. Any change sets bits in
 * mDirtyFlags and requests a rebind. executeBindings takes the flags under the lock and, unless
 * they are zero, rereads all fifteen observables into slots 0 to 14, rewriting every text and
 * visibility on each pass. Only the checked states test the flags, and click listeners are
 * attached only while a handler is set.
 */
package cn.seldenor.car.rental.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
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
 * Binds the rental's times, the way the car is taken (shop, delivery, driver) and the pick-up and
 * return addresses; the way can be chosen only while the order is being placed.
 */
public class CarRentalIncludeVehicleInformationBindingImpl extends CarRentalIncludeVehicleInformationBinding {

  /**
   * Both are null: views are found by binding tags, and no layout is included.
   */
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

  /**
   * Twenty-six slots: index 0 is the root, and 1 to 25 are the views passed to the base
   * constructor.
   */
  public CarRentalIncludeVehicleInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }

  private CarRentalIncludeVehicleInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Fifteen local fields, one for each observable registered in executeBindings (slots 0 to 14).
    super(bindingComponent, root, 15
        , (RadioButton) bindings[1]
        , (RadioButton) bindings[2]
        , (RadioButton) bindings[3]
        , (ConstraintLayout) bindings[4]
        , (AppCompatImageView) bindings[5]
        , (AppCompatImageView) bindings[6]
        , (AppCompatImageView) bindings[7]
        , (AppCompatImageView) bindings[8]
        , (AppCompatImageView) bindings[9]
        , (RadioGroup) bindings[10]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        , (TextView) bindings[13]
        , (TextView) bindings[14]
        , (TextView) bindings[15]
        , (TextView) bindings[16]
        , (TextView) bindings[17]
        , (TextView) bindings[18]
        , (TextView) bindings[19]
        , (TextView) bindings[20]
        , (TextView) bindings[21]
        , (TextView) bindings[22]
        , (TextView) bindings[23]
        , (View) bindings[24]
        , (View) bindings[25]
        );
    ((View) bindings[0]).setTag(null);
    // Clears the tags that served to find these views during mapping.
    this.radioButtonOne.setTag(null);
    this.radioButtonTwo.setTag(null);
    this.radioButtonThree.setTag(null);
    this.ivVehicleFetchPointBtn.setTag(null);
    this.ivVehicleReturnPointBtn.setTag(null);
    this.radioGroupPickup.setTag(null);
    this.textViewOne.setTag(null);
    this.textViewTwo.setTag(null);
    this.textViewThree.setTag(null);
    this.textViewFour.setTag(null);
    this.textViewFive.setTag(null);
    this.textViewSix.setTag(null);
    this.textViewSeven.setTag(null);
    this.textViewEight.setTag(null);
    this.textViewNine.setTag(null);
    setRootTag(root);
    // All bits set, so the first pass binds everything, including the checked states.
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
    // Any other id returns false, telling the caller the variable is not part of this layout. A
    // value of the wrong type fails the cast.
    if (BR.viewModel == variableId) {
      setViewModel((CarRentalOrderDetailedViewModel) variable);
      return true;
    } else if (BR.callback == variableId) {
      setCallback((ClickHandler) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable CarRentalOrderDetailedViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x8000000000000000L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setCallback(@Nullable ClickHandler callback) {
    this.mCallback = callback;
    synchronized(this) {
      // Shares the top bit with setViewModel; both lead to a full pass.
      mDirtyFlags |= 0x8000000000000000L;
    }
    notifyPropertyChanged(BR.callback);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        // With fifteen slots the bits run from 0x1 to 0x4000, below the top bit used by the
        // setters.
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
      // A change arriving while views are being rewritten sets fresh bits and gets its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if (dirtyFlags == 0) {
      return;
    }
    CarRentalOrderDetailedViewModel vm = mViewModel;
    ClickHandler handler = mCallback;
    ObservableField<?> o0 = vm == null ? null : vm.getOrderTime();
    // Moves slot 0's listener to the current observable; with no model it passes null and stops
    // observing.
    updateRegistration(0, o0);
    // A null model, null observable or null value each give null text.
    TextViewBindingAdapter.setText(this.textViewOne, o0 == null || o0.get() == null ? null : o0.get().toString());
    ObservableField<?> o1 = vm == null ? null : vm.getReturnTime();
    updateRegistration(1, o1);
    TextViewBindingAdapter.setText(this.textViewTwo, o1 == null || o1.get() == null ? null : o1.get().toString());
    ObservableField<?> o2 = vm == null ? null : vm.getDurationText();
    updateRegistration(2, o2);
    TextViewBindingAdapter.setText(this.textViewThree, o2 == null || o2.get() == null ? null : o2.get().toString());
    ObservableField<?> o3 = vm == null ? null : vm.getPriceInfo();
    updateRegistration(3, o3);
    TextViewBindingAdapter.setText(this.textViewFour, o3 == null || o3.get() == null ? null : o3.get().toString());
    ObservableField<?> o4 = vm == null ? null : vm.getUrgentText();
    updateRegistration(4, o4);
    TextViewBindingAdapter.setText(this.textViewFive, o4 == null || o4.get() == null ? null : o4.get().toString());
    ObservableField<?> o5 = vm == null ? null : vm.getDownTimeText();
    updateRegistration(5, o5);
    TextViewBindingAdapter.setText(this.textViewSix, o5 == null || o5.get() == null ? null : o5.get().toString());
    ObservableField<?> o6 = vm == null ? null : vm.getPickupDateText();
    updateRegistration(6, o6);
    TextViewBindingAdapter.setText(this.textViewSeven, o6 == null || o6.get() == null ? null : o6.get().toString());
    ObservableField<?> o7 = vm == null ? null : vm.getReturnFeeText();
    updateRegistration(7, o7);
    TextViewBindingAdapter.setText(this.textViewEight, o7 == null || o7.get() == null ? null : o7.get().toString());
    ObservableField<?> o8 = vm == null ? null : vm.getDriverTip();
    updateRegistration(8, o8);
    TextViewBindingAdapter.setText(this.textViewNine, o8 == null || o8.get() == null ? null : o8.get().toString());
    ObservableInt o9 = vm == null ? null : vm.getTimeMode();
    updateRegistration(9, o9);
    // Time mode 0 shows the radio group and hides textViewSix; any other value swaps them. With no
    // model, both are hidden.
    this.radioGroupPickup.setVisibility(o9 != null && o9.get() == 0 ? View.VISIBLE : View.GONE);
    this.textViewSix.setVisibility(o9 != null && o9.get() != 0 ? View.VISIBLE : View.GONE);
    ObservableInt o10 = vm == null ? null : vm.getHomeToHomeService();
    updateRegistration(10, o10);
    // Only a value of 1 shows radioButtonTwo; 0, 2 or no model hides it.
    this.radioButtonTwo.setVisibility(o10 != null && o10.get() == 1 ? View.VISIBLE : View.GONE);
    ObservableInt o11 = vm == null ? null : vm.getReturnCityId();
    updateRegistration(11, o11);
    // Likewise, only returnCityId 1 shows radioButtonThree.
    this.radioButtonThree.setVisibility(o11 != null && o11.get() == 1 ? View.VISIBLE : View.GONE);
    ObservableInt o12 = vm == null ? null : vm.getPassengerNum();
    updateRegistration(12, o12);
    // Checked states are rewritten only when slot 12 (bit 0x1000) or the top bit is dirty. For
    // example, a change to the order time sets only 0x1 and leaves the current check alone.
    // passengerNum 2 checks radioButtonThree and unchecks the other two; no model unchecks all
    // three.
    if ((dirtyFlags & (0x8000000000000000L | 0x1000L)) != 0) {
      CompoundButtonBindingAdapter.setChecked(this.radioButtonOne, o12 != null && o12.get() == 0);
    }
    if ((dirtyFlags & (0x8000000000000000L | 0x1000L)) != 0) {
      CompoundButtonBindingAdapter.setChecked(this.radioButtonTwo, o12 != null && o12.get() == 1);
    }
    if ((dirtyFlags & (0x8000000000000000L | 0x1000L)) != 0) {
      CompoundButtonBindingAdapter.setChecked(this.radioButtonThree, o12 != null && o12.get() == 2);
    }
    ObservableInt o13 = vm == null ? null : vm.getOptionalCount();
    updateRegistration(13, o13);
    // optionalCount 1 shows textViewEight, and bookingHours 1 below shows textViewNine; any other
    // value, or no model, hides them.
    this.textViewEight.setVisibility(o13 != null && o13.get() == 1 ? View.VISIBLE : View.GONE);
    ObservableInt o14 = vm == null ? null : vm.getBookingHours();
    updateRegistration(14, o14);
    this.textViewNine.setVisibility(o14 != null && o14.get() == 1 ? View.VISIBLE : View.GONE);
    // The lambdas capture this pass's handler. A null handler leaves whatever listener each view
    // already had.
    if (handler != null) ViewBindingAdapters.setOnViewSingleClick(this.ivVehicleFetchPointBtn, v -> handler.onPickAddressClick());
    if (handler != null) ViewBindingAdapters.setOnViewSingleClick(this.ivVehicleReturnPointBtn, v -> handler.onReturnAddressClick());
    if (handler != null) ViewBindingAdapters.setOnViewSingleClick(this.textViewEight, v -> handler.onTakerInfoClick());
    if (handler != null) ViewBindingAdapters.setOnViewSingleClick(this.textViewNine, v -> handler.onDrivingInfoClick());
  }
}
