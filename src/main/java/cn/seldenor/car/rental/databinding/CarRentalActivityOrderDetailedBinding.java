/*
 * Holds typed references to the views and included sections of the
 * car_rental_activity_order_detailed layout, plus its two layout variables, model and
 * clickHandler. The static inflate and bind methods create an instance either by inflating that
 * layout or from a view already inflated from it. Both use the default binding component unless a
 * caller passes one. The constructor stores every view and registers each included section's
 * binding as contained in this one. Subclasses implement setModel and setClickHandler, and the
 * getters return the @Bindable fields.
 */
package cn.seldenor.car.rental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.seldenor.car.rental.R;
import cn.seldenor.car.rental.ui.activity.detailed.CarRentalOrderDetailedActivity.ClickHandler;
import cn.seldenor.car.rental.ui.activity.detailed.CarRentalOrderDetailedViewModel;

/**
 * Binding for car_rental_activity_order_detailed: the order (or the one being placed) in sections -
 * car, times and addresses, deposit mode, fees, people, insurance, rules, documents, invoice - with
 * the status, the total and the action buttons.
 */
public abstract class CarRentalActivityOrderDetailedBinding extends ViewDataBinding {
  /**
   * The nine include fields are bindings of included layouts, not views; each included layout's
   * own views are reached through its binding.
   */
  @NonNull
  public final CarRentalIncludeOrderDetailedVehicleDetailedBinding includeOrderDetailVehicle;

  @NonNull
  public final CarRentalIncludeVehicleInformationBinding includeOrderDetailAddress;

  @NonNull
  public final CarRentalIncludeAuthorizeTheDepositBinding includeOrderDetailPrice;

  @NonNull
  public final CarRentalIncludeBillingInfoBinding includeBottomBar;

  @NonNull
  public final CarRentalIncludeCarOwnerInformationBinding includeOrderDetailOwner;

  @NonNull
  public final CarRentalIncludeInsuranceBinding includeOrderDetailInsurance;

  @NonNull
  public final CarRentalIncludeRequiredBinding includeOrderDetailRequired;

  @NonNull
  public final CarRentalIncludeMaterialBinding includeOrderDetailMaterial;

  @NonNull
  public final CarRentalIncludeInvoiceBinding includeOrderDetailInvoice;

  @NonNull
  public final AppCompatImageView ivOrderDetailedBack;

  @NonNull
  public final TextView tvOrderDetailedStatus;

  @NonNull
  public final TextView tvOrderDetailedOrderNo;

  @NonNull
  public final TextView tvOrderDetailedDownTime;

  @NonNull
  public final TextView tvOrderDetailedPrice;

  @NonNull
  public final AppCompatImageView ivOrderDetailedPriceArrow;

  @NonNull
  public final TextView tvOrderDetailedSubmit;

  @NonNull
  public final TextView tvOrderDetailedAction;

  @NonNull
  public final TextView tvOrderDetailedCancel;

  @NonNull
  public final TextView tvOrderDetailedCondition;

  @NonNull
  public final View viewOrderDetailedBottomBg;

  @NonNull
  public final View viewOrderDetailedPopWindowBg;

  /**
   * Backs getModel and is null until something sets it.
   */
  @Bindable
  protected CarRentalOrderDetailedViewModel mModel;

  @Bindable
  protected ClickHandler mClickHandler;

  /**
   * The includes are stored first, and each is passed to setContainedBinding so that this binding
   * becomes its container.
   */
  protected CarRentalActivityOrderDetailedBinding(Object _bindingComponent, View _root, int _localFieldCount, CarRentalIncludeOrderDetailedVehicleDetailedBinding includeOrderDetailVehicle, CarRentalIncludeVehicleInformationBinding includeOrderDetailAddress, CarRentalIncludeAuthorizeTheDepositBinding includeOrderDetailPrice, CarRentalIncludeBillingInfoBinding includeBottomBar, CarRentalIncludeCarOwnerInformationBinding includeOrderDetailOwner, CarRentalIncludeInsuranceBinding includeOrderDetailInsurance, CarRentalIncludeRequiredBinding includeOrderDetailRequired, CarRentalIncludeMaterialBinding includeOrderDetailMaterial, CarRentalIncludeInvoiceBinding includeOrderDetailInvoice, AppCompatImageView ivOrderDetailedBack, TextView tvOrderDetailedStatus, TextView tvOrderDetailedOrderNo, TextView tvOrderDetailedDownTime, TextView tvOrderDetailedPrice, AppCompatImageView ivOrderDetailedPriceArrow, TextView tvOrderDetailedSubmit, TextView tvOrderDetailedAction, TextView tvOrderDetailedCancel, TextView tvOrderDetailedCondition, View viewOrderDetailedBottomBg, View viewOrderDetailedPopWindowBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeOrderDetailVehicle = includeOrderDetailVehicle;
    setContainedBinding(this.includeOrderDetailVehicle);
    this.includeOrderDetailAddress = includeOrderDetailAddress;
    setContainedBinding(this.includeOrderDetailAddress);
    this.includeOrderDetailPrice = includeOrderDetailPrice;
    setContainedBinding(this.includeOrderDetailPrice);
    this.includeBottomBar = includeBottomBar;
    setContainedBinding(this.includeBottomBar);
    this.includeOrderDetailOwner = includeOrderDetailOwner;
    setContainedBinding(this.includeOrderDetailOwner);
    this.includeOrderDetailInsurance = includeOrderDetailInsurance;
    setContainedBinding(this.includeOrderDetailInsurance);
    this.includeOrderDetailRequired = includeOrderDetailRequired;
    setContainedBinding(this.includeOrderDetailRequired);
    this.includeOrderDetailMaterial = includeOrderDetailMaterial;
    setContainedBinding(this.includeOrderDetailMaterial);
    this.includeOrderDetailInvoice = includeOrderDetailInvoice;
    setContainedBinding(this.includeOrderDetailInvoice);
    this.ivOrderDetailedBack = ivOrderDetailedBack;
    this.tvOrderDetailedStatus = tvOrderDetailedStatus;
    this.tvOrderDetailedOrderNo = tvOrderDetailedOrderNo;
    this.tvOrderDetailedDownTime = tvOrderDetailedDownTime;
    this.tvOrderDetailedPrice = tvOrderDetailedPrice;
    this.ivOrderDetailedPriceArrow = ivOrderDetailedPriceArrow;
    this.tvOrderDetailedSubmit = tvOrderDetailedSubmit;
    this.tvOrderDetailedAction = tvOrderDetailedAction;
    this.tvOrderDetailedCancel = tvOrderDetailedCancel;
    this.tvOrderDetailedCondition = tvOrderDetailedCondition;
    this.viewOrderDetailedBottomBg = viewOrderDetailedBottomBg;
    this.viewOrderDetailedPopWindowBg = viewOrderDetailedPopWindowBg;
  }

  public abstract void setModel(@Nullable CarRentalOrderDetailedViewModel model);

  /**
   * Returns the field as it stands; reading it causes no rebinding.
   */
  @Nullable
  public CarRentalOrderDetailedViewModel getModel() {
    return mModel;
  }

  public abstract void setClickHandler(@Nullable ClickHandler clickHandler);

  @Nullable
  public ClickHandler getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static CarRentalActivityOrderDetailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent, the root element's layout_ attributes are resolved against it. attachToRoot
    // true also adds the root view to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarRentalActivityOrderDetailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload that lets the caller supply its own binding component instead of the
    // default.
    return ViewDataBinding.<CarRentalActivityOrderDetailedBinding>inflateInternal(inflater, R.layout.car_rental_activity_order_detailed, root, attachToRoot, component);
  }

  @NonNull
  public static CarRentalActivityOrderDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the root element's layout_ attributes and the view is
    // attached nowhere.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CarRentalActivityOrderDetailedBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, for example by setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarRentalActivityOrderDetailedBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for the view under this layout's id and casts it to this type.
    return (CarRentalActivityOrderDetailedBinding)bind(component, view, R.layout.car_rental_activity_order_detailed);
  }
}
