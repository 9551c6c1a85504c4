/*
 * Holds the views of the order-underway layout as typed final fields, plus an
 * OrderUnderwayViewModel variable for a concrete subclass to bind. Callers get an instance from
 * inflate for a new tree or from bind for an existing one, and both use the default binding
 * component. The constructor only stores the views it is handed, so every view lookup happens
 * before construction and no field changes afterwards.
 */
package cn.seldenor.substitutecar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.substitutecar.R;
import cn.seldenor.substitutecar.ui.orderdetail.underway.OrderUnderwayViewModel;

/**
 * Binding for the substitute_car_fragment_order_underway layout; views are named after their ids.
 */
public abstract class SubstituteCarFragmentOrderUnderwayBinding extends ViewDataBinding {
  /**
   * This is the only field of type android.widget.Button; the four tvBtn fields are
   * AppCompatTextView. Code that treats all of them alike must therefore use a TextView-level
   * type.
   */
  @NonNull
  public final android.widget.Button btnOrderUnderwayConfirmPayment;

  /**
   * The Group and Guideline fields below only take effect through the ConstraintLayout whose
   * children they reference or constrain.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clOrderUnderwayContainer;

  /**
   * A ConstraintLayout Group applies its own visibility to each view it references during layout,
   * so hiding a member view directly is overridden; toggle the group instead.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group groupOrderUnderwayDriverUserInfo;

  @NonNull
  public final androidx.constraintlayout.widget.Group groupOrderUnderwayOrderEvaluateInfo;

  /**
   * Despite the group prefix, this is a LinearLayout: a real parent that lays out and hides its
   * own children, not a Group that only references views.
   */
  @NonNull
  public final android.widget.LinearLayout groupOrderUnderwayOrderFunctionPart;

  @NonNull
  public final androidx.constraintlayout.widget.Group groupOrderUnderwayOrderPriceInfo;

  @NonNull
  public final androidx.constraintlayout.widget.Group groupOrderUnderwayOrderWaitPayPriceInfo;

  /**
   * A Guideline draws nothing; moving it shifts every view constrained to it.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Guideline guidelineOrderUnderwayHorizontalCenter;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivOrderUnderwayDriverPhoneIcon;

  /**
   * Typed as a plain TextView, so only TextView methods apply to it, not the image setters of the
   * AppCompatImageView fields around it.
   */
  @NonNull
  public final android.widget.TextView ivOrderUnderwayDriverServiceAgeIcon;

  /**
   * Listed among the iv fields, and its constructor parameter takes the same place, right after
   * ivOrderUnderwayDriverServiceAgeIcon.
   */
  @NonNull
  public final android.widget.TextView tvOrderUnderwayStatusTip;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivOrderUnderwayDriverUserHead;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivOrderUnderwayEvaluateInfoRightArrow;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivOrderUnderwayExpandIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivOrderUnderwayPriceInfoRightArrow;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivOrderUnderwayWaitPayCouponRightArrow;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivOrderUnderwayWaitPayTotalPriceInfoRightArrow;

  /**
   * The four tvBtn fields are AppCompatTextView rather than buttons; any click behaviour comes
   * from a View listener attached to them.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvBtnOrderUnderwayCallPolice;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvBtnOrderUnderwayCancelOrder;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvBtnOrderUnderwayNeedHelp;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvBtnOrderUnderwayRouteShared;

  /**
   * The price and evaluate text fields use android.widget.TextView, while the driver name, company
   * and status use AppCompatTextView; setText works the same on both.
   */
  @NonNull
  public final android.widget.TextView tvOrderUnderwayDiscountsPrice;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvOrderUnderwayDriverName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvOrderUnderwayDriverCompany;

  @NonNull
  public final android.widget.TextView tvOrderUnderwayEvaluateStatus;

  @NonNull
  public final android.widget.TextView tvOrderUnderwayEvaluateTag;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvOrderUnderwayStatus;

  @NonNull
  public final android.widget.TextView tvOrderUnderwayTotalPrice;

  @NonNull
  public final android.widget.TextView tvOrderUnderwayWaitPayDiscountsPrice;

  @NonNull
  public final android.widget.TextView tvOrderUnderwayWaitPayTotalPrice;

  /**
   * The fields from here down are plain View instances, so only View-level properties such as
   * visibility and background can be changed on them.
   */
  @NonNull
  public final android.view.View viewOrderUnderwayConfirmPaymentPartBg;

  @NonNull
  public final android.view.View viewOrderUnderwayDriverInfoBottomDivider;

  @NonNull
  public final android.view.View viewOrderUnderwayDriverInfoPartBg;

  @NonNull
  public final android.view.View viewOrderUnderwayOrderConfirmPaymentDivider;

  @NonNull
  public final android.view.View viewOrderUnderwayOrderEvaluateInfoBg;

  @NonNull
  public final android.view.View viewOrderUnderwayOrderFunctionBottomDivider;

  @NonNull
  public final android.view.View viewOrderUnderwayOrderFunctionPartBg;

  @NonNull
  public final android.view.View viewOrderUnderwayOrderPriceInfoBg;

  @NonNull
  public final android.view.View viewOrderUnderwayOrderPriceInfoBottomLine;

  @NonNull
  public final android.view.View viewOrderUnderwayOrderWaitPayCouponInfoBg;

  @NonNull
  public final android.view.View viewOrderUnderwayOrderWaitPayPriceInfoBg;

  @NonNull
  public final android.view.View viewOrderUnderwayWaitPayPriceInfoVerDivider;

  @NonNull
  public final android.view.View viewUnderwayOrderEvaluateBottomDivider;

  @Bindable
  protected OrderUnderwayViewModel mViewModel;

  /**
   * Each argument is stored in its like-named field, in the same order. Many neighbours share a
   * type, including thirteen plain Views at the end and runs of AppCompatImageView and TextView,
   * so a swapped argument still compiles and silently points a field at the wrong view.
   */
  protected SubstituteCarFragmentOrderUnderwayBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.Button btnOrderUnderwayConfirmPayment
      , androidx.constraintlayout.widget.ConstraintLayout clOrderUnderwayContainer
      , androidx.constraintlayout.widget.Group groupOrderUnderwayDriverUserInfo
      , androidx.constraintlayout.widget.Group groupOrderUnderwayOrderEvaluateInfo
      , android.widget.LinearLayout groupOrderUnderwayOrderFunctionPart
      , androidx.constraintlayout.widget.Group groupOrderUnderwayOrderPriceInfo
      , androidx.constraintlayout.widget.Group groupOrderUnderwayOrderWaitPayPriceInfo
      , androidx.constraintlayout.widget.Guideline guidelineOrderUnderwayHorizontalCenter
      , androidx.appcompat.widget.AppCompatImageView ivOrderUnderwayDriverPhoneIcon
      , android.widget.TextView ivOrderUnderwayDriverServiceAgeIcon
      , android.widget.TextView tvOrderUnderwayStatusTip
      , androidx.appcompat.widget.AppCompatImageView ivOrderUnderwayDriverUserHead
      , androidx.appcompat.widget.AppCompatImageView ivOrderUnderwayEvaluateInfoRightArrow
      , androidx.appcompat.widget.AppCompatImageView ivOrderUnderwayExpandIcon
      , androidx.appcompat.widget.AppCompatImageView ivOrderUnderwayPriceInfoRightArrow
      , androidx.appcompat.widget.AppCompatImageView ivOrderUnderwayWaitPayCouponRightArrow
      , androidx.appcompat.widget.AppCompatImageView ivOrderUnderwayWaitPayTotalPriceInfoRightArrow
      , androidx.appcompat.widget.AppCompatTextView tvBtnOrderUnderwayCallPolice
      , androidx.appcompat.widget.AppCompatTextView tvBtnOrderUnderwayCancelOrder
      , androidx.appcompat.widget.AppCompatTextView tvBtnOrderUnderwayNeedHelp
      , androidx.appcompat.widget.AppCompatTextView tvBtnOrderUnderwayRouteShared
      , android.widget.TextView tvOrderUnderwayDiscountsPrice
      , androidx.appcompat.widget.AppCompatTextView tvOrderUnderwayDriverName
      , androidx.appcompat.widget.AppCompatTextView tvOrderUnderwayDriverCompany
      , android.widget.TextView tvOrderUnderwayEvaluateStatus
      , android.widget.TextView tvOrderUnderwayEvaluateTag
      , androidx.appcompat.widget.AppCompatTextView tvOrderUnderwayStatus
      , android.widget.TextView tvOrderUnderwayTotalPrice
      , android.widget.TextView tvOrderUnderwayWaitPayDiscountsPrice
      , android.widget.TextView tvOrderUnderwayWaitPayTotalPrice
      , android.view.View viewOrderUnderwayConfirmPaymentPartBg
      , android.view.View viewOrderUnderwayDriverInfoBottomDivider
      , android.view.View viewOrderUnderwayDriverInfoPartBg
      , android.view.View viewOrderUnderwayOrderConfirmPaymentDivider
      , android.view.View viewOrderUnderwayOrderEvaluateInfoBg
      , android.view.View viewOrderUnderwayOrderFunctionBottomDivider
      , android.view.View viewOrderUnderwayOrderFunctionPartBg
      , android.view.View viewOrderUnderwayOrderPriceInfoBg
      , android.view.View viewOrderUnderwayOrderPriceInfoBottomLine
      , android.view.View viewOrderUnderwayOrderWaitPayCouponInfoBg
      , android.view.View viewOrderUnderwayOrderWaitPayPriceInfoBg
      , android.view.View viewOrderUnderwayWaitPayPriceInfoVerDivider
      , android.view.View viewUnderwayOrderEvaluateBottomDivider
      ) {
    // _localFieldCount is the number of observable slots the subclass may register through
    // updateRegistration; this class registers none itself.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOrderUnderwayConfirmPayment = btnOrderUnderwayConfirmPayment;
    this.clOrderUnderwayContainer = clOrderUnderwayContainer;
    this.groupOrderUnderwayDriverUserInfo = groupOrderUnderwayDriverUserInfo;
    this.groupOrderUnderwayOrderEvaluateInfo = groupOrderUnderwayOrderEvaluateInfo;
    this.groupOrderUnderwayOrderFunctionPart = groupOrderUnderwayOrderFunctionPart;
    this.groupOrderUnderwayOrderPriceInfo = groupOrderUnderwayOrderPriceInfo;
    this.groupOrderUnderwayOrderWaitPayPriceInfo = groupOrderUnderwayOrderWaitPayPriceInfo;
    this.guidelineOrderUnderwayHorizontalCenter = guidelineOrderUnderwayHorizontalCenter;
    this.ivOrderUnderwayDriverPhoneIcon = ivOrderUnderwayDriverPhoneIcon;
    this.ivOrderUnderwayDriverServiceAgeIcon = ivOrderUnderwayDriverServiceAgeIcon;
    this.tvOrderUnderwayStatusTip = tvOrderUnderwayStatusTip;
    this.ivOrderUnderwayDriverUserHead = ivOrderUnderwayDriverUserHead;
    this.ivOrderUnderwayEvaluateInfoRightArrow = ivOrderUnderwayEvaluateInfoRightArrow;
    this.ivOrderUnderwayExpandIcon = ivOrderUnderwayExpandIcon;
    this.ivOrderUnderwayPriceInfoRightArrow = ivOrderUnderwayPriceInfoRightArrow;
    this.ivOrderUnderwayWaitPayCouponRightArrow = ivOrderUnderwayWaitPayCouponRightArrow;
    this.ivOrderUnderwayWaitPayTotalPriceInfoRightArrow = ivOrderUnderwayWaitPayTotalPriceInfoRightArrow;
    this.tvBtnOrderUnderwayCallPolice = tvBtnOrderUnderwayCallPolice;
    this.tvBtnOrderUnderwayCancelOrder = tvBtnOrderUnderwayCancelOrder;
    this.tvBtnOrderUnderwayNeedHelp = tvBtnOrderUnderwayNeedHelp;
    this.tvBtnOrderUnderwayRouteShared = tvBtnOrderUnderwayRouteShared;
    this.tvOrderUnderwayDiscountsPrice = tvOrderUnderwayDiscountsPrice;
    this.tvOrderUnderwayDriverName = tvOrderUnderwayDriverName;
    this.tvOrderUnderwayDriverCompany = tvOrderUnderwayDriverCompany;
    this.tvOrderUnderwayEvaluateStatus = tvOrderUnderwayEvaluateStatus;
    this.tvOrderUnderwayEvaluateTag = tvOrderUnderwayEvaluateTag;
    this.tvOrderUnderwayStatus = tvOrderUnderwayStatus;
    this.tvOrderUnderwayTotalPrice = tvOrderUnderwayTotalPrice;
    this.tvOrderUnderwayWaitPayDiscountsPrice = tvOrderUnderwayWaitPayDiscountsPrice;
    this.tvOrderUnderwayWaitPayTotalPrice = tvOrderUnderwayWaitPayTotalPrice;
    this.viewOrderUnderwayConfirmPaymentPartBg = viewOrderUnderwayConfirmPaymentPartBg;
    this.viewOrderUnderwayDriverInfoBottomDivider = viewOrderUnderwayDriverInfoBottomDivider;
    this.viewOrderUnderwayDriverInfoPartBg = viewOrderUnderwayDriverInfoPartBg;
    this.viewOrderUnderwayOrderConfirmPaymentDivider = viewOrderUnderwayOrderConfirmPaymentDivider;
    this.viewOrderUnderwayOrderEvaluateInfoBg = viewOrderUnderwayOrderEvaluateInfoBg;
    this.viewOrderUnderwayOrderFunctionBottomDivider = viewOrderUnderwayOrderFunctionBottomDivider;
    this.viewOrderUnderwayOrderFunctionPartBg = viewOrderUnderwayOrderFunctionPartBg;
    this.viewOrderUnderwayOrderPriceInfoBg = viewOrderUnderwayOrderPriceInfoBg;
    this.viewOrderUnderwayOrderPriceInfoBottomLine = viewOrderUnderwayOrderPriceInfoBottomLine;
    this.viewOrderUnderwayOrderWaitPayCouponInfoBg = viewOrderUnderwayOrderWaitPayCouponInfoBg;
    this.viewOrderUnderwayOrderWaitPayPriceInfoBg = viewOrderUnderwayOrderWaitPayPriceInfoBg;
    this.viewOrderUnderwayWaitPayPriceInfoVerDivider = viewOrderUnderwayWaitPayPriceInfoVerDivider;
    this.viewUnderwayOrderEvaluateBottomDivider = viewUnderwayOrderEvaluateBottomDivider;
  }

  /**
   * Left to a subclass; getViewModel reads back whatever that implementation stores in mViewModel.
   */
  public abstract void setViewModel(@Nullable OrderUnderwayViewModel viewModel);

  @Nullable
  public OrderUnderwayViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SubstituteCarFragmentOrderUnderwayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the root ViewGroup only supplies layout parameters, and the caller
    // must add getRoot() to a parent itself.
    return ViewDataBinding.<SubstituteCarFragmentOrderUnderwayBinding>inflateInternal(inflater, R.layout.substitute_car_fragment_order_underway, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SubstituteCarFragmentOrderUnderwayBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the result of the base bind is cast to this
    // type.
    return (SubstituteCarFragmentOrderUnderwayBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.substitute_car_fragment_order_underway);
  }
}
