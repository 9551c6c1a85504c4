/*
 * Exposes typed handles to the coupon exchange screen: a code input field, a shared header
 * include, a scan icon and a submit text. It also holds bindable slots for a
 * CouponExchangeViewModel and a click listener. The inflate and bind overloads all end in
 * inflateInternal or bind with the coupon exchange layout id, and the short forms fill in the
 * default binding component. The constructor stores the views the concrete subclass found and
 * registers the header as a contained binding, so it is rebound with this one. Setters are
 * abstract and left to that subclass.
 */
package cn.seldenor.modulepersonal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding;
import cn.seldenor.modulepersonal.ui.wallet.coupon.exchange.CouponExchangeViewModel;

public abstract class PersonalActivityCouponExchangeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText couponCodeEdit;

  @NonNull
  public final IncludeCommonHeaderTitleBarBinding headerTitleBar;

  @NonNull
  public final AppCompatImageView scanIcon;

  @NonNull
  public final AppCompatTextView submitText;

  @Bindable
  public CouponExchangeViewModel viewModel;

  @Bindable
  public View.OnClickListener clickListener;

  public PersonalActivityCouponExchangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText couponCodeEdit,
      IncludeCommonHeaderTitleBarBinding headerTitleBar, AppCompatImageView scanIcon,
      AppCompatTextView submitText) {
    // _localFieldCount comes from the subclass and sizes its table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.couponCodeEdit = couponCodeEdit;
    this.headerTitleBar = headerTitleBar;
    // Only the header is a nested binding; the edit, icon and text views are plain views and are
    // just stored.
    setContainedBinding(this.headerTitleBar);
    this.scanIcon = scanIcon;
    this.submitText = submitText;
  }

  public abstract void setViewModel(@Nullable CouponExchangeViewModel viewModel);

  @Nullable
  public CouponExchangeViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  @NonNull
  public static PersonalActivityCouponExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalActivityCouponExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root with attachToRoot false gives a detached view; a non-null root with false still
    // supplies layout params without attaching.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalActivityCouponExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Both deprecated overloads call inflateInternal with the same layout id, so the returned
    // object is that layout's concrete binding.
    return ViewDataBinding.<PersonalActivityCouponExchangeBinding>inflateInternal(inflater, cn.seldenor.modulepersonal.R.layout.personal_activity_coupon_exchange, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static PersonalActivityCouponExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<PersonalActivityCouponExchangeBinding>inflateInternal(inflater, cn.seldenor.modulepersonal.R.layout.personal_activity_coupon_exchange, null, false, bindingComponent);
  }

  public static PersonalActivityCouponExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalActivityCouponExchangeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Works only on a view inflated from the coupon exchange layout, because the cast depends on
    // it.
    return (PersonalActivityCouponExchangeBinding)bind(bindingComponent, view, cn.seldenor.modulepersonal.R.layout.personal_activity_coupon_exchange);
  }
}
