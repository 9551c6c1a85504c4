/*
 * Declares the view fields of the owner's car detail screen, the nested title bar binding and the
 * bindable click handler, along with static entry points that either inflate the screen layout or
 * bind a view that is already inflated. In the implementation only four of the text views take
 * clicks; the banner and the other views get no bindings there.
 */
package cn.seldenor.rent.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding;
import cn.seldenor.rent.car.R;
import cn.seldenor.rent.car.ui.activity.rental.cardetailed.RentCarRentalCarDetailedActivity;
import com.to.aboomy.pager2banner.Banner;

/**
 * The owner's car: photos, prices, orders, car facts, description, and put on offer / take back, edit, dates.
 */
public abstract class RentCarRentalActivityCarDetailedBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView tvCarDetailedAddress;

  @NonNull
  public final TextView tvCarDetailedAutomaticGasoline;

  @NonNull
  public final TextView tvCarDetailedAutomaticGear;

  @NonNull
  public final TextView tvCarDetailedCalendar;

  @NonNull
  public final TextView tvCarDetailedCarAge;

  @NonNull
  public final TextView tvCarDetailedCarEngine;

  @NonNull
  public final TextView tvCarDetailedDescribe;

  @NonNull
  public final TextView tvCarDetailedDischarge;

  @NonNull
  public final TextView tvCarDetailedInsurance;

  @NonNull
  public final TextView tvCarDetailedOpenDetailed;

  @NonNull
  public final TextView tvCarDetailedOrdersReceived;

  @NonNull
  public final TextView tvCarDetailedPrice;

  @NonNull
  public final TextView tvCarDetailedTitle;

  @NonNull
  public final TextView tvCarDetailedUpload;

  @NonNull
  public final TextView tvCarStatus;

  /**
   * Binding of the included common title bar; the implementation invalidates it, executes it and
   * gives it the lifecycle owner together with this binding.
   */
  @NonNull
  public final IncludeCommonHeaderTitleBarBinding includeCarDetailedTitleBar;

  /**
   * Set only through setHandler, so the change is reported; clicks read it at the moment they
   * happen, so while it is null they do nothing.
   */
  @Bindable
  protected RentCarRentalCarDetailedActivity.ClickHandler mHandler;

  /**
   * The argument order follows the implementation's slot order, 1 to 16 for the views and 17 for
   * the title bar, so adding a view means changing both.
   */
  protected RentCarRentalActivityCarDetailedBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner banner, TextView tvCarDetailedAddress, TextView tvCarDetailedAutomaticGasoline, TextView tvCarDetailedAutomaticGear, TextView tvCarDetailedCalendar, TextView tvCarDetailedCarAge, TextView tvCarDetailedCarEngine, TextView tvCarDetailedDescribe, TextView tvCarDetailedDischarge, TextView tvCarDetailedInsurance, TextView tvCarDetailedOpenDetailed, TextView tvCarDetailedOrdersReceived, TextView tvCarDetailedPrice, TextView tvCarDetailedTitle, TextView tvCarDetailedUpload, TextView tvCarStatus, IncludeCommonHeaderTitleBarBinding includeCarDetailedTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.tvCarDetailedAddress = tvCarDetailedAddress;
    this.tvCarDetailedAutomaticGasoline = tvCarDetailedAutomaticGasoline;
    this.tvCarDetailedAutomaticGear = tvCarDetailedAutomaticGear;
    this.tvCarDetailedCalendar = tvCarDetailedCalendar;
    this.tvCarDetailedCarAge = tvCarDetailedCarAge;
    this.tvCarDetailedCarEngine = tvCarDetailedCarEngine;
    this.tvCarDetailedDescribe = tvCarDetailedDescribe;
    this.tvCarDetailedDischarge = tvCarDetailedDischarge;
    this.tvCarDetailedInsurance = tvCarDetailedInsurance;
    this.tvCarDetailedOpenDetailed = tvCarDetailedOpenDetailed;
    this.tvCarDetailedOrdersReceived = tvCarDetailedOrdersReceived;
    this.tvCarDetailedPrice = tvCarDetailedPrice;
    this.tvCarDetailedTitle = tvCarDetailedTitle;
    this.tvCarDetailedUpload = tvCarDetailedUpload;
    this.tvCarStatus = tvCarStatus;
    this.includeCarDetailedTitleBar = includeCarDetailedTitleBar;
  }

  /**
   * Implemented to store the handler, mark it dirty, report BR.handler and request a rebind.
   */
  public abstract void setHandler(@Nullable RentCarRentalCarDetailedActivity.ClickHandler handler);

  /**
   * Returns the stored handler, which is null until setHandler is called.
   */
  @Nullable
  public RentCarRentalCarDetailedActivity.ClickHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static RentCarRentalActivityCarDetailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null when the app set none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentCarRentalActivityCarDetailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view stays out of root, which then only supplies layout
    // parameters.
    return ViewDataBinding.<RentCarRentalActivityCarDetailedBinding>inflateInternal(inflater, R.layout.rent_car_rental_activity_car_detailed, root, attachToRoot, component);
  }

  @NonNull
  public static RentCarRentalActivityCarDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentCarRentalActivityCarDetailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent, so no container layout parameters apply.
    return ViewDataBinding.<RentCarRentalActivityCarDetailedBinding>inflateInternal(inflater, R.layout.rent_car_rental_activity_car_detailed, null, false, component);
  }

  public static RentCarRentalActivityCarDetailedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RentCarRentalActivityCarDetailedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having come from the car detail layout.
    return (RentCarRentalActivityCarDetailedBinding)bind(component, view, R.layout.rent_car_rental_activity_car_detailed);
  }
}
