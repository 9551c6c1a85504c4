/*
 * Holds typed references to the views of the taxi_car_fragment_order_underway layout, plus one
 * bindable OrderUnderwayViewModel. A concrete subclass implements setViewModel. The constructor
 * takes every view by position and stores each one in a final field, so a subclass must pass its
 * views in exactly this parameter order. The inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. When no component
 * is supplied, they use the DataBindingUtil default component.
 */
package cn.seldenor.zalreto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.zalreto.R;
import cn.seldenor.zalreto.ui.orderdetail.underway.OrderUnderwayViewModel;

/**
 * Every view field is final and fixed at construction, and only mViewModel can change afterwards.
 */
public abstract class ZalreToFragmentOrderUnderwayBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOrderUnderwayConfirmPayment;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Group groupOrderUnderwayDriverUserInfo;

  @NonNull
  public final Group groupOrderUnderwayOrderEvaluateInfo;

  /**
   * Typed as LinearLayout even though it is named like the Group fields around it; it is filled
   * from the bottomLayout parameter.
   */
  @NonNull
  public final LinearLayout groupOrderUnderwayOrderFunctionPart;

  @NonNull
  public final Group groupOrderUnderwayOrderPriceInfo;

  @NonNull
  public final Group groupOrderUnderwayOrderWaitPayPriceInfo;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final AppCompatImageView ivOrderUnderwayDriverPhoneIcon;

  @NonNull
  public final AppCompatImageView iconB;

  @NonNull
  public final AppCompatImageView ivOrderUnderwayDriverUserHead;

  @NonNull
  public final AppCompatImageView iconD;

  @NonNull
  public final AppCompatImageView ivOrderUnderwayExpandIcon;

  @NonNull
  public final AppCompatImageView iconF;

  @NonNull
  public final AppCompatImageView iconG;

  @NonNull
  public final AppCompatImageView iconH;

  @NonNull
  public final AppCompatTextView tvBtnOrderUnderwayCallPolice;

  @NonNull
  public final AppCompatTextView tvBtnOrderUnderwayCancelOrder;

  @NonNull
  public final AppCompatTextView tvBtnOrderUnderwayNeedHelp;

  @NonNull
  public final AppCompatTextView tvBtnOrderUnderwayRouteShared;

  @NonNull
  public final TextView textE;

  @NonNull
  public final AppCompatTextView tvOrderUnderwayDriverCarTypeAndColor;

  @NonNull
  public final AppCompatTextView tvOrderUnderwayDriverLicensePlateNumber;

  @NonNull
  public final AppCompatTextView driverNameText;

  @NonNull
  public final AppCompatTextView serviceSourceAndOrderNumberText;

  @NonNull
  public final TextView tvOrderUnderwayEvaluateStatus;

  @NonNull
  public final TextView textB;

  @NonNull
  public final AppCompatTextView tvOrderUnderwayOrderType;

  @NonNull
  public final AppCompatTextView tvOrderUnderwayStatusTip;

  @NonNull
  public final TextView tvOrderUnderwayTotalPrice;

  @NonNull
  public final TextView tvOrderUnderwayWaitPayDiscountsPrice;

  @NonNull
  public final TextView tvOrderUnderwayWaitPayTotalPrice;

  /**
   * The View fields are filled from dividerA through dividerL in order; the background fields take
   * some of those slots, for example dividerB is stored as viewOrderUnderwayConfirmPaymentPartBg.
   */
  @NonNull
  public final View dividerA;

  @NonNull
  public final View viewOrderUnderwayConfirmPaymentPartBg;

  @NonNull
  public final View dividerC;

  @NonNull
  public final View viewOrderUnderwayDriverInfoPartBg;

  @NonNull
  public final View viewOrderUnderwayOrderEvaluateInfoBg;

  @NonNull
  public final View viewOrderUnderwayOrderFunctionPartBg;

  @NonNull
  public final View viewOrderUnderwayOrderPriceInfoBg;

  @NonNull
  public final View dividerH;

  @NonNull
  public final View dividerI;

  @NonNull
  public final View viewOrderUnderwayOrderWaitPayCouponInfoBg;

  @NonNull
  public final View viewOrderUnderwayOrderWaitPayPriceInfoBg;

  @NonNull
  public final View dividerL;

  /**
   * Null until setViewModel runs; getViewModel returns it unchanged.
   */
  @Bindable
  public OrderUnderwayViewModel mViewModel;

  /**
   * Parameter names do not follow the field names, and assignment is purely by position: groupA
   * goes to groupOrderUnderwayDriverUserInfo, iconA to ivOrderUnderwayDriverPhoneIcon, labelG to
   * driverNameText and textA to tvOrderUnderwayEvaluateStatus. Reordering parameters of the same
   * type compiles without error but quietly swaps which view a field holds.
   */
  public ZalreToFragmentOrderUnderwayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button bottomButton, ConstraintLayout contentLayout, Group groupA,
      Group groupB, LinearLayout bottomLayout, Group groupC, Group groupD, Guideline guidelineStart,
      Guideline guidelineEnd, AppCompatImageView iconA, AppCompatImageView iconB,
      AppCompatImageView iconC, AppCompatImageView iconD, AppCompatImageView iconE,
      AppCompatImageView iconF, AppCompatImageView iconG, AppCompatImageView iconH,
      AppCompatTextView labelA, AppCompatTextView labelB, AppCompatTextView labelC,
      AppCompatTextView labelD, TextView textE, AppCompatTextView labelE,
      AppCompatTextView labelF, AppCompatTextView labelG, AppCompatTextView labelH, TextView textA,
      TextView textB, AppCompatTextView labelI, AppCompatTextView labelJ, TextView textC,
      TextView textD, TextView textF, View dividerA, View dividerB, View dividerC, View dividerD,
      View dividerE, View dividerF, View dividerG, View dividerH, View dividerI, View dividerJ,
      View dividerK, View dividerL) {
    // The base constructor runs first and sizes the observable slots from _localFieldCount before
    // any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOrderUnderwayConfirmPayment = bottomButton;
    this.contentLayout = contentLayout;
    this.groupOrderUnderwayDriverUserInfo = groupA;
    this.groupOrderUnderwayOrderEvaluateInfo = groupB;
    // bottomLayout is the only LinearLayout argument, so this is the one slot where a type
    // mismatch would show at compile time.
    this.groupOrderUnderwayOrderFunctionPart = bottomLayout;
    this.groupOrderUnderwayOrderPriceInfo = groupC;
    this.groupOrderUnderwayOrderWaitPayPriceInfo = groupD;
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.ivOrderUnderwayDriverPhoneIcon = iconA;
    this.iconB = iconB;
    // iconC and iconE fill the head and expand icon fields, while iconB, iconD and iconF to iconH
    // keep their parameter names as field names.
    this.ivOrderUnderwayDriverUserHead = iconC;
    this.iconD = iconD;
    this.ivOrderUnderwayExpandIcon = iconE;
    this.iconF = iconF;
    this.iconG = iconG;
    this.iconH = iconH;
    this.tvBtnOrderUnderwayCallPolice = labelA;
    this.tvBtnOrderUnderwayCancelOrder = labelB;
    this.tvBtnOrderUnderwayNeedHelp = labelC;
    this.tvBtnOrderUnderwayRouteShared = labelD;
    // textE sits between labelD and labelE in the parameter list, so its TextView slot must stay
    // in that position.
    this.textE = textE;
    this.tvOrderUnderwayDriverCarTypeAndColor = labelE;
    this.tvOrderUnderwayDriverLicensePlateNumber = labelF;
    this.driverNameText = labelG;
    this.serviceSourceAndOrderNumberText = labelH;
    // textA and textB arrive after labelH, and textC, textD and textF arrive after labelJ, so the
    // TextView fields are scattered through the list.
    this.tvOrderUnderwayEvaluateStatus = textA;
    this.textB = textB;
    this.tvOrderUnderwayOrderType = labelI;
    this.tvOrderUnderwayStatusTip = labelJ;
    this.tvOrderUnderwayTotalPrice = textC;
    this.tvOrderUnderwayWaitPayDiscountsPrice = textD;
    this.tvOrderUnderwayWaitPayTotalPrice = textF;
    this.dividerA = dividerA;
    this.viewOrderUnderwayConfirmPaymentPartBg = dividerB;
    this.dividerC = dividerC;
    this.viewOrderUnderwayDriverInfoPartBg = dividerD;
    this.viewOrderUnderwayOrderEvaluateInfoBg = dividerE;
    this.viewOrderUnderwayOrderFunctionPartBg = dividerF;
    this.viewOrderUnderwayOrderPriceInfoBg = dividerG;
    this.dividerH = dividerH;
    this.dividerI = dividerI;
    this.viewOrderUnderwayOrderWaitPayCouponInfoBg = dividerJ;
    this.viewOrderUnderwayOrderWaitPayPriceInfoBg = dividerK;
    this.dividerL = dividerL;
  }

  /**
   * Abstract, so the concrete subclass decides what assigning a view model does beyond storing it.
   */
  public abstract void setViewModel(@Nullable OrderUnderwayViewModel viewModel);

  @Nullable
  public OrderUnderwayViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ZalreToFragmentOrderUnderwayBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component and no parent, which ends in the deprecated overload
    // that always passes a null root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ZalreToFragmentOrderUnderwayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and keeps the caller's root and attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZalreToFragmentOrderUnderwayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, and attachToRoot only matters when root is not null.
    return ViewDataBinding.<ZalreToFragmentOrderUnderwayBinding>inflateInternal(inflater, R.layout.taxi_car_fragment_order_underway, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ZalreToFragmentOrderUnderwayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent view, so nothing is attached.
    return ViewDataBinding.<ZalreToFragmentOrderUnderwayBinding>inflateInternal(inflater, R.layout.taxi_car_fragment_order_underway, null, false, component);
  }

  public static ZalreToFragmentOrderUnderwayBinding bind(@NonNull View view) {
    // Uses the default component when looking up or creating the binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZalreToFragmentOrderUnderwayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of a taxi_car_fragment_order_underway layout.
    return (ZalreToFragmentOrderUnderwayBinding)bind(component, view, R.layout.taxi_car_fragment_order_underway);
  }
}
