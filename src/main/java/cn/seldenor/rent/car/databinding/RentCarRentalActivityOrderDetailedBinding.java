/*
 * Holds typed references to every id-bearing view of the order detail layout, plus two bindable
 * variables that the layout's expressions read: an actions handler and a view model. The concrete
 * subclass implements setHandler and setViewModel, while the getters here return whatever that
 * subclass last stored in mHandler and mViewModel, which is null until set. Instances come from
 * the inflate overloads or from bind on an existing view, and each overload without a component
 * argument delegates with DataBindingUtil's default component. All view fields are final and are
 * assigned once in the constructor, in the order of its parameter list.
 */
package cn.seldenor.rent.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding;
import cn.seldenor.rent.car.R;
import cn.seldenor.rent.car.ui.activity.rental.orderdetailed.RentCarRentalOrderDetailedActivity;
import cn.seldenor.rent.car.ui.activity.rental.orderdetailed.RentCarRentalOrderDetailedViewModel;

/**
 * A P2P order seen by its renter or its owner: status, car, other party, times, fare, rating, order number and the action buttons.
 */
public abstract class RentCarRentalActivityOrderDetailedBinding extends ViewDataBinding {
  /**
   * The top-level constraint container that the guidelines and groups below belong to.
   */
  @NonNull
  public final ConstraintLayout constraintRoot;

  /**
   * Guidelines draw nothing; they only serve as anchors that other views are constrained to.
   */
  @NonNull
  public final Guideline glLine1;

  @NonNull
  public final Guideline glLine2;

  /**
   * A ConstraintLayout Group: setting its visibility sets the visibility of every view it
   * references, so the fare detail views can be shown or hidden together with one call.
   */
  @NonNull
  public final Group groupFareDetails;

  /**
   * Uses the same group mechanism for the views tied to loading.
   */
  @NonNull
  public final Group loadingGroup;

  /**
   * A child binding rather than a view, so header views are reached through its own fields.
   */
  @NonNull
  public final IncludeCommonHeaderTitleBarBinding headerBinding;

  @NonNull
  public final AppCompatImageView ivAddressNav;

  @NonNull
  public final AppCompatImageView ivOrderDetailedCarIma;

  @NonNull
  public final AppCompatImageView ivOrderDetailedPassengerIma;

  @NonNull
  public final AppCompatImageView ivOrderDetailedPassengerPhone;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final AppCompatImageView right;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvOrderDetailedAddress;

  @NonNull
  public final TextView tvOrderDetailedCancelToOrder;

  @NonNull
  public final TextView tvOrderDetailedCarInfo;

  @NonNull
  public final TextView tvOrderDetailedCarName;

  @NonNull
  public final TextView tvOrderDetailedCarPlace;

  @NonNull
  public final TextView tvOrderDetailedCarRent;

  @NonNull
  public final TextView tvOrderDetailedCarRentNum;

  @NonNull
  public final TextView tvOrderDetailedCarRentPrice;

  @NonNull
  public final TextView tvOrderDetailedConfirmToOrder;

  @NonNull
  public final TextView copyOrderSnView;

  @NonNull
  public final TextView tvOrderDetailedDiscounts;

  @NonNull
  public final TextView tvOrderDetailedDiscountsPrice;

  @NonNull
  public final TextView tvOrderDetailedFare;

  @NonNull
  public final TextView tvOrderDetailedOrderNumber;

  @NonNull
  public final TextView tvOrderDetailedOrderTime;

  @NonNull
  public final TextView tvOrderDetailedPassengerName;

  @NonNull
  public final TextView tvOrderDetailedPassengerPhone;

  @NonNull
  public final TextView tvOrderDetailedPickUpTheCarTime;

  @NonNull
  public final TextView tvOrderDetailedPremium;

  @NonNull
  public final TextView tvOrderDetailedPremiumPrice;

  @NonNull
  public final TextView tvOrderDetailedPrice;

  @NonNull
  public final TextView tvOrderDetailedRefuseToOrder;

  @NonNull
  public final TextView tvOrderDetailedReturnTheCarTime;

  @NonNull
  public final TextView tvOrderDetailedStarEvaluate;

  @NonNull
  public final TextView priceTimeText;

  @NonNull
  public final TextView buttonTextView;

  @NonNull
  public final TextView evaluateHintView;

  /**
   * The seven viewLine fields are typed only as View, so a cast is needed before any call beyond
   * the generic View methods.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine4;

  @NonNull
  public final View viewLine5;

  @NonNull
  public final View viewLine6;

  @NonNull
  public final View viewLine7;

  /**
   * Also typed as plain View, so its concrete widget type cannot be seen through this field.
   */
  @NonNull
  public final View paymentView;

  /**
   * Read by the layout through its handler variable; changes should go through setHandler so the
   * concrete binding can record them.
   */
  @Bindable
  protected RentCarRentalOrderDetailedActivity.OrderActions mHandler;

  /**
   * Never assigned in this class; only the subclass's setViewModel writes it.
   */
  @Bindable
  protected RentCarRentalOrderDetailedViewModel mViewModel;

  /**
   * The subclass passes its own local field count, then every view in order; swapping two
   * parameters of the same type would compile and bind the wrong views without any error.
   */
  protected RentCarRentalActivityOrderDetailedBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constraintRoot, Guideline glLine1, Guideline glLine2, Group groupFareDetails, Group loadingGroup, IncludeCommonHeaderTitleBarBinding headerBinding, AppCompatImageView ivAddressNav, AppCompatImageView ivOrderDetailedCarIma, AppCompatImageView ivOrderDetailedPassengerIma, AppCompatImageView ivOrderDetailedPassengerPhone, LinearLayout llBtn, AppCompatImageView right, ScrollView scrollView, TextView tvOrderDetailedAddress, TextView tvOrderDetailedCancelToOrder, TextView tvOrderDetailedCarInfo, TextView tvOrderDetailedCarName, TextView tvOrderDetailedCarPlace, TextView tvOrderDetailedCarRent, TextView tvOrderDetailedCarRentNum, TextView tvOrderDetailedCarRentPrice, TextView tvOrderDetailedConfirmToOrder, TextView copyOrderSnView, TextView tvOrderDetailedDiscounts, TextView tvOrderDetailedDiscountsPrice, TextView tvOrderDetailedFare, TextView tvOrderDetailedOrderNumber, TextView tvOrderDetailedOrderTime, TextView tvOrderDetailedPassengerName, TextView tvOrderDetailedPassengerPhone, TextView tvOrderDetailedPickUpTheCarTime, TextView tvOrderDetailedPremium, TextView tvOrderDetailedPremiumPrice, TextView tvOrderDetailedPrice, TextView tvOrderDetailedRefuseToOrder, TextView tvOrderDetailedReturnTheCarTime, TextView tvOrderDetailedStarEvaluate, TextView priceTimeText, TextView buttonTextView, TextView evaluateHintView, View viewLine1, View viewLine2, View viewLine3, View viewLine4, View viewLine5, View viewLine6, View viewLine7, View paymentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintRoot = constraintRoot;
    this.glLine1 = glLine1;
    this.glLine2 = glLine2;
    this.groupFareDetails = groupFareDetails;
    this.loadingGroup = loadingGroup;
    this.headerBinding = headerBinding;
    this.ivAddressNav = ivAddressNav;
    this.ivOrderDetailedCarIma = ivOrderDetailedCarIma;
    this.ivOrderDetailedPassengerIma = ivOrderDetailedPassengerIma;
    this.ivOrderDetailedPassengerPhone = ivOrderDetailedPassengerPhone;
    this.llBtn = llBtn;
    this.right = right;
    this.scrollView = scrollView;
    this.tvOrderDetailedAddress = tvOrderDetailedAddress;
    this.tvOrderDetailedCancelToOrder = tvOrderDetailedCancelToOrder;
    this.tvOrderDetailedCarInfo = tvOrderDetailedCarInfo;
    this.tvOrderDetailedCarName = tvOrderDetailedCarName;
    this.tvOrderDetailedCarPlace = tvOrderDetailedCarPlace;
    this.tvOrderDetailedCarRent = tvOrderDetailedCarRent;
    this.tvOrderDetailedCarRentNum = tvOrderDetailedCarRentNum;
    this.tvOrderDetailedCarRentPrice = tvOrderDetailedCarRentPrice;
    this.tvOrderDetailedConfirmToOrder = tvOrderDetailedConfirmToOrder;
    this.copyOrderSnView = copyOrderSnView;
    this.tvOrderDetailedDiscounts = tvOrderDetailedDiscounts;
    this.tvOrderDetailedDiscountsPrice = tvOrderDetailedDiscountsPrice;
    this.tvOrderDetailedFare = tvOrderDetailedFare;
    this.tvOrderDetailedOrderNumber = tvOrderDetailedOrderNumber;
    this.tvOrderDetailedOrderTime = tvOrderDetailedOrderTime;
    this.tvOrderDetailedPassengerName = tvOrderDetailedPassengerName;
    this.tvOrderDetailedPassengerPhone = tvOrderDetailedPassengerPhone;
    this.tvOrderDetailedPickUpTheCarTime = tvOrderDetailedPickUpTheCarTime;
    this.tvOrderDetailedPremium = tvOrderDetailedPremium;
    this.tvOrderDetailedPremiumPrice = tvOrderDetailedPremiumPrice;
    this.tvOrderDetailedPrice = tvOrderDetailedPrice;
    this.tvOrderDetailedRefuseToOrder = tvOrderDetailedRefuseToOrder;
    this.tvOrderDetailedReturnTheCarTime = tvOrderDetailedReturnTheCarTime;
    this.tvOrderDetailedStarEvaluate = tvOrderDetailedStarEvaluate;
    this.priceTimeText = priceTimeText;
    this.buttonTextView = buttonTextView;
    this.evaluateHintView = evaluateHintView;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
    this.viewLine5 = viewLine5;
    this.viewLine6 = viewLine6;
    this.viewLine7 = viewLine7;
    this.paymentView = paymentView;
  }

  /**
   * Left to the concrete binding; getHandler only returns what that implementation stored in
   * mHandler.
   */
  public abstract void setHandler(@Nullable RentCarRentalOrderDetailedActivity.OrderActions handler);

  @Nullable
  public RentCarRentalOrderDetailedActivity.OrderActions getHandler() {
    return mHandler;
  }

  /**
   * Left to the concrete binding, like setHandler; getViewModel reads back the stored value.
   */
  public abstract void setViewModel(@Nullable RentCarRentalOrderDetailedViewModel viewModel);

  @Nullable
  public RentCarRentalOrderDetailedViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the caller must add the
   * returned view itself.
   */
  @NonNull
  public static RentCarRentalActivityOrderDetailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument picks the DataBindingComponent whose adapters the layout's expressions
   * should use.
   */
  @NonNull
  @Deprecated
  public static RentCarRentalActivityOrderDetailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RentCarRentalActivityOrderDetailedBinding>inflateInternal(inflater, R.layout.rent_car_rental_activity_order_detailed, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view has no parent layout parameters and is not attached.
   */
  @NonNull
  public static RentCarRentalActivityOrderDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentCarRentalActivityOrderDetailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RentCarRentalActivityOrderDetailedBinding>inflateInternal(inflater, R.layout.rent_car_rental_activity_order_detailed, null, false, component);
  }

  /**
   * The view should be the root of this same layout, because that layout id is the one the lookup
   * is made with.
   */
  public static RentCarRentalActivityOrderDetailedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RentCarRentalActivityOrderDetailedBinding bind(@NonNull View view, @Nullable Object component) {
    return (RentCarRentalActivityOrderDetailedBinding)bind(component, view, R.layout.rent_car_rental_activity_order_detailed);
  }
}
