/*
 * Holds typed references to every view of the inter-city order-detail bottom layout, plus two
 * bindable variables: a fragment action handler and a view model. The static inflate overloads
 * inflate that layout through ViewDataBinding. bindView attaches a binding to a view that already
 * exists. Both paths pass either DataBindingUtil's default component or an explicit one. The
 * constructor only stores view references. Variable values reach the binding through the abstract
 * setters, and the getters read the backing fields directly.
 */
package cn.seldenor.moduleintercity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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

import cn.seldenor.baselibrary.widget.IconTextView;
import cn.seldenor.moduleintercity.R;
import cn.seldenor.moduleintercity.ui.order.detail.bottompart.OrderDetailBottomPartFragment;
import cn.seldenor.moduleintercity.ui.order.detail.bottompart.OrderDetailBottomPartViewModel;

public abstract class InterCityCarFragmentOrderDetailBottomBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group sets the visibility of all the views it references at once. Callers
   * can show or hide the detail rows, and separately the price rows, with one call instead of one
   * per view.
   */
  @NonNull
  public final Group detailGroup;

  @NonNull
  public final Group priceGroup;

  /**
   * Guidelines are invisible anchor lines that other views constrain against. They draw nothing,
   * but moving one shifts every view tied to it.
   */
  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final Guideline guidelineBottom;

  /**
   * The seven icons are identified only by index, so the layout resource is the sole place that
   * tells which row each one decorates.
   */
  @NonNull
  public final AppCompatImageView icon1;

  @NonNull
  public final AppCompatImageView icon2;

  @NonNull
  public final AppCompatImageView icon3;

  @NonNull
  public final AppCompatImageView icon4;

  @NonNull
  public final AppCompatImageView icon5;

  @NonNull
  public final AppCompatImageView icon6;

  @NonNull
  public final AppCompatImageView icon7;

  /**
   * These four containers are declared as LinearLayout, so they accept LinearLayout-specific calls
   * such as setOrientation without a cast.
   */
  @NonNull
  public final LinearLayout layoutOne;

  @NonNull
  public final LinearLayout layoutTwo;

  @NonNull
  public final LinearLayout layoutThree;

  @NonNull
  public final LinearLayout layoutFour;

  /**
   * The five rank views are declared fifth, first, fourth, second, third, and the constructor
   * takes them in that same order. Passing them by their ordinal names shifts every value by one
   * slot and still compiles.
   */
  @NonNull
  public final IconTextView textFifthRank;

  @NonNull
  public final IconTextView textFirstRank;

  @NonNull
  public final IconTextView textFourthRank;

  @NonNull
  public final IconTextView textSecondRank;

  @NonNull
  public final IconTextView textThirdRank;

  /**
   * The bottom action text sits apart from the address and driver texts. Its declaration position
   * differs from its position in the constructor's argument list.
   */
  @NonNull
  public final AppCompatTextView textBottomAction;

  @NonNull
  public final AppCompatTextView textDestinationCity;

  @NonNull
  public final AppCompatTextView textDestinationAddress;

  @NonNull
  public final AppCompatTextView textOriginAddress;

  @NonNull
  public final AppCompatTextView textOriginCity;

  @NonNull
  public final AppCompatTextView textCarTypeAndColor;

  @NonNull
  public final AppCompatTextView textLicensePlateNum;

  @NonNull
  public final AppCompatTextView textDriverName;

  @NonNull
  public final AppCompatTextView textStatus;

  @NonNull
  public final AppCompatTextView textOrderDetailPayMethod;

  @NonNull
  public final AppCompatTextView textOrderDetailPrice;

  @NonNull
  public final AppCompatTextView textOrderDetailServiceProviders;

  /**
   * The root ConstraintLayout is exposed as its own field, in addition to the root View handed to
   * the superclass.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The eleven divider lines are typed as plain View because they only draw a separator and need
   * no widget-specific API.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final View divider6;

  @NonNull
  public final View divider7;

  @NonNull
  public final View divider8;

  @NonNull
  public final View divider9;

  @NonNull
  public final View divider10;

  @NonNull
  public final View divider11;

  @Bindable
  public OrderDetailBottomPartFragment.ActionHandler mListener;

  @Bindable
  public OrderDetailBottomPartViewModel mViewModel;

  /**
   * Arguments arrive in a different order from the field declarations: rootLayout comes first, and
   * textBottomAction sits between layoutThree and layoutFour. Callers must follow this parameter list, not
   * the field list, or same-typed views get swapped without any compile error.
   */
  public InterCityCarFragmentOrderDetailBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, Group detailGroup, Group priceGroup,
      Guideline guidelineStart, Guideline guidelineEnd, Guideline guidelineTop,
      Guideline guidelineBottom, AppCompatImageView icon1, AppCompatImageView icon2,
      AppCompatImageView icon3, AppCompatImageView icon4, AppCompatImageView icon5,
      AppCompatImageView icon6, AppCompatImageView icon7, LinearLayout layoutOne,
      LinearLayout layoutTwo, LinearLayout layoutThree, AppCompatTextView textBottomAction,
      LinearLayout layoutFour, IconTextView textFifthRank, IconTextView textFirstRank,
      IconTextView textFourthRank, IconTextView textSecondRank, IconTextView textThirdRank,
      AppCompatTextView textDestinationCity, AppCompatTextView textDestinationAddress, AppCompatTextView textOriginAddress,
      AppCompatTextView textOriginCity, AppCompatTextView textCarTypeAndColor, AppCompatTextView textLicensePlateNum,
      AppCompatTextView textDriverName, AppCompatTextView textStatus, AppCompatTextView textOrderDetailPayMethod,
      AppCompatTextView textOrderDetailPrice, AppCompatTextView textOrderDetailServiceProviders, View divider1, View divider2,
      View divider3, View divider4, View divider5, View divider6, View divider7, View divider8,
      View divider9, View divider10, View divider11) {
    // Hands the binding component, the root view and the count of locally observed fields to
    // ViewDataBinding. The base class keeps them for later rebinds and observable tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.detailGroup = detailGroup;
    this.priceGroup = priceGroup;
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.guidelineTop = guidelineTop;
    this.guidelineBottom = guidelineBottom;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.icon6 = icon6;
    this.icon7 = icon7;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.textBottomAction = textBottomAction;
    this.layoutFour = layoutFour;
    this.textFifthRank = textFifthRank;
    this.textFirstRank = textFirstRank;
    this.textFourthRank = textFourthRank;
    this.textSecondRank = textSecondRank;
    this.textThirdRank = textThirdRank;
    this.textDestinationCity = textDestinationCity;
    this.textDestinationAddress = textDestinationAddress;
    this.textOriginAddress = textOriginAddress;
    this.textOriginCity = textOriginCity;
    this.textCarTypeAndColor = textCarTypeAndColor;
    this.textLicensePlateNum = textLicensePlateNum;
    this.textDriverName = textDriverName;
    this.textStatus = textStatus;
    this.textOrderDetailPayMethod = textOrderDetailPayMethod;
    this.textOrderDetailPrice = textOrderDetailPrice;
    this.textOrderDetailServiceProviders = textOrderDetailServiceProviders;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.divider7 = divider7;
    this.divider8 = divider8;
    this.divider9 = divider9;
    this.divider10 = divider10;
    this.divider11 = divider11;
  }

  /**
   * Abstract, so the concrete subclass supplies the body that stores the handler and requests a
   * rebind. A null argument is accepted.
   */
  public abstract void setListener(@Nullable OrderDetailBottomPartFragment.ActionHandler listener);

  @Nullable
  public OrderDetailBottomPartFragment.ActionHandler getListener() {
    // Returns the field as is: null until a value has been stored, and with no rebind or
    // pending-binding check.
    return mListener;
  }

  /**
   * Same contract as setListener, applied to the view model. Null is allowed and clears the
   * variable.
   */
  public abstract void setViewModel(@Nullable OrderDetailBottomPartViewModel viewModel);

  @Nullable
  public OrderDetailBottomPartViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static InterCityCarFragmentOrderDetailBottomBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil.getDefaultComponent(), which is null unless a default component has
    // been registered. The view is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InterCityCarFragmentOrderDetailBottomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a non-null root lets the inflater use the parent's layout params. With attachToRoot
    // true, the new view is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InterCityCarFragmentOrderDetailBottomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout resource id is fixed here, so every inflate overload produces this same layout.
    // Only the parent, the attach flag and the component vary.
    return ViewDataBinding.<InterCityCarFragmentOrderDetailBottomBinding>inflateInternal(inflater, R.layout.inter_city_car_fragment_order_detail_bottom, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static InterCityCarFragmentOrderDetailBottomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false means the view is created detached and without any
    // parent layout params. The caller must add it to a container itself.
    return ViewDataBinding.<InterCityCarFragmentOrderDetailBottomBinding>inflateInternal(inflater, R.layout.inter_city_car_fragment_order_detail_bottom, null, false, component);
  }

  public static InterCityCarFragmentOrderDetailBottomBinding bindView(@NonNull View view) {
    // Binds an already-inflated view instead of inflating a new one. The view is expected to have
    // come from this same layout.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InterCityCarFragmentOrderDetailBottomBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base binding that ViewDataBinding.bind returns for this layout id.
    // Unlike the inflate methods, the result is not annotated @NonNull.
    return (InterCityCarFragmentOrderDetailBottomBinding)bind(component, view, R.layout.inter_city_car_fragment_order_detail_bottom);
  }
}
