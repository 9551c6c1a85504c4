/*
 * Abstract binding for the wait-to-pay order layout, exposing each identified view as a final
 * field. These cover three ConstraintLayout groups, the included header title bar, image and text
 * views, a NestedScrollView and seven divider views. Besides the views it holds two layout
 * variables, a click handler and a view model. Their getters read the stored fields, while their
 * setters are left to the concrete subclass. Instances come from the static inflate and bind
 * factories, which all resolve to one layout resource. The constructor only stores the views it is
 * handed.
 */
package cn.seldenor.moduleintercity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding;
import cn.seldenor.moduleintercity.R;
import cn.seldenor.moduleintercity.ui.order.waitpay.WaitPayOrderActivity;
import cn.seldenor.moduleintercity.ui.order.waitpay.WaitPayOrderViewModel;

public abstract class InterCityCarActivityWaitPayOrderBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so toggling this
   * group shows or hides that whole set together.
   */
  @NonNull
  public final Group payGroup;

  @NonNull
  public final Group couponGroup;

  @NonNull
  public final Group priceGroup;

  /**
   * The included title bar is exposed as its own binding rather than as a view, so its inner views
   * are reached through that binding.
   */
  @NonNull
  public final IncludeCommonHeaderTitleBarBinding titleBar;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final AppCompatImageView arrowImage;

  @NonNull
  public final AppCompatImageView carImage;

  @NonNull
  public final AppCompatImageView phoneImage;

  @NonNull
  public final AppCompatImageView statusImage;

  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView originText;

  @NonNull
  public final AppCompatTextView destinationText;

  @NonNull
  public final AppCompatTextView distanceText;

  @NonNull
  public final AppCompatTextView durationText;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView phoneText;

  @NonNull
  public final AppCompatTextView plateText;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatTextView feeText;

  @NonNull
  public final AppCompatTextView discountText;

  @NonNull
  public final AppCompatTextView totalText;

  @NonNull
  public final AppCompatTextView payText;

  @NonNull
  public final AppCompatTextView tipText;

  @NonNull
  public final AppCompatTextView noteText;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final View dividerThree;

  @NonNull
  public final View dividerFour;

  @NonNull
  public final View dividerFive;

  @NonNull
  public final View dividerSix;

  @NonNull
  public final View dividerSeven;

  /**
   * Both variables stay null until their setters run, so the getters may return null.
   */
  @Bindable
  public WaitPayOrderActivity.ClickHandler mHandler;

  @Bindable
  public WaitPayOrderViewModel mViewModel;

  /**
   * Arguments arrive by position from the subclass, so this order must match the order in which it
   * passes the mapped views. Swapping two views of the same type would still compile but would
   * wire the wrong widget to the field.
   */
  public InterCityCarActivityWaitPayOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group payGroup, Group couponGroup, Group priceGroup,
      IncludeCommonHeaderTitleBarBinding titleBar, AppCompatImageView backImage,
      AppCompatImageView arrowImage, AppCompatImageView carImage, AppCompatImageView phoneImage,
      AppCompatImageView statusImage, AppCompatImageView avatarImage, NestedScrollView scrollView,
      AppCompatTextView titleText, AppCompatTextView priceText, AppCompatTextView timeText,
      AppCompatTextView originText, AppCompatTextView destinationText,
      AppCompatTextView distanceText, AppCompatTextView durationText,
      AppCompatTextView nameText, AppCompatTextView phoneText, AppCompatTextView plateText,
      AppCompatTextView statusText, AppCompatTextView feeText, AppCompatTextView discountText,
      AppCompatTextView totalText, AppCompatTextView payText, AppCompatTextView tipText,
      AppCompatTextView noteText, View dividerOne, View dividerTwo, View dividerThree,
      View dividerFour, View dividerFive, View dividerSix, View dividerSeven) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payGroup = payGroup;
    this.couponGroup = couponGroup;
    this.priceGroup = priceGroup;
    this.titleBar = titleBar;
    // Registered right after it is stored, so the include's rebind requests go through this
    // binding.
    setContainedBinding(this.titleBar);
    this.backImage = backImage;
    this.arrowImage = arrowImage;
    this.carImage = carImage;
    this.phoneImage = phoneImage;
    this.statusImage = statusImage;
    this.avatarImage = avatarImage;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.priceText = priceText;
    this.timeText = timeText;
    this.originText = originText;
    this.destinationText = destinationText;
    this.distanceText = distanceText;
    this.durationText = durationText;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.plateText = plateText;
    this.statusText = statusText;
    this.feeText = feeText;
    this.discountText = discountText;
    this.totalText = totalText;
    this.payText = payText;
    this.tipText = tipText;
    this.noteText = noteText;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.dividerThree = dividerThree;
    this.dividerFour = dividerFour;
    this.dividerFive = dividerFive;
    this.dividerSix = dividerSix;
    this.dividerSeven = dividerSeven;
  }

  @Nullable
  public WaitPayOrderActivity.ClickHandler getHandler() {
    // Returns whatever was last stored in mHandler, or null if nothing has been stored yet.
    return mHandler;
  }

  public abstract void setHandler(@Nullable WaitPayOrderActivity.ClickHandler handler);

  @Nullable
  public WaitPayOrderViewModel getViewModel() {
    // Like getHandler, this only reflects a view model once the subclass's setter has stored it.
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable WaitPayOrderViewModel viewModel);

  @NonNull
  public static InterCityCarActivityWaitPayOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; a caller that needs a specific component must use
    // the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InterCityCarActivityWaitPayOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root; when attachToRoot is false, root only supplies layout parameters and
    // the view is not added to it.
    return ViewDataBinding.<InterCityCarActivityWaitPayOrderBinding>inflateInternal(inflater, R.layout.inter_city_car_activity_wait_pay_order, root, attachToRoot, component);
  }

  @NonNull
  public static InterCityCarActivityWaitPayOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InterCityCarActivityWaitPayOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no parent layout parameters and comes back
    // unattached.
    return ViewDataBinding.<InterCityCarActivityWaitPayOrderBinding>inflateInternal(inflater, R.layout.inter_city_car_activity_wait_pay_order, null, false, component);
  }

  public static InterCityCarActivityWaitPayOrderBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component instead of inflating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InterCityCarActivityWaitPayOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of this layout, and the returned binding then
    // refers to the existing views.
    return (InterCityCarActivityWaitPayOrderBinding)bind(component, view, R.layout.inter_city_car_activity_wait_pay_order);
  }
}
