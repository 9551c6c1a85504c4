/*
 * Holds typed references to the order-detail layout's two fragment containers, a guideline and a
 * back icon. Static factories inflate or bind R.layout.special_car_activity_order_detail. The
 * layout declares no bindable variables, so the binding only exposes views and has no setters. The
 * shorter factory overloads pass DataBindingUtil's default component to the deprecated ones, which
 * do the inflation and cast the result to this type.
 */
package cn.seldenor.privitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import cn.seldenor.privitro.R;

public abstract class PriviTroActivityOrderDetailBinding extends ViewDataBinding {
  /**
   * A fragment host. This binding only exposes the container; putting fragments into it is left to
   * the code that uses the binding.
   */
  @NonNull
  public final FragmentContainerView bottomInfoContainer;

  @NonNull
  public final FragmentContainerView mapContainer;

  @NonNull
  public final Guideline titleBarGuideline;

  @NonNull
  public final AppCompatImageView backIcon;

  public PriviTroActivityOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView bottomInfoContainer,
      FragmentContainerView mapContainer, Guideline titleBarGuideline,
      AppCompatImageView backIcon) {
    // Each view is stored as given, and none of them is observed for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomInfoContainer = bottomInfoContainer;
    this.mapContainer = mapContainer;
    this.titleBarGuideline = titleBarGuideline;
    this.backIcon = backIcon;
  }

  @NonNull
  public static PriviTroActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PriviTroActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PriviTroActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root view is not attached anywhere yet.
    return ViewDataBinding.<PriviTroActivityOrderDetailBinding>inflateInternal(inflater, R.layout.special_car_activity_order_detail, null, false, component);
  }

  @Deprecated
  @NonNull
  public static PriviTroActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PriviTroActivityOrderDetailBinding>inflateInternal(inflater, R.layout.special_car_activity_order_detail, root, attachToRoot, component);
  }

  /**
   * The view is expected to be the root of an inflated order-detail layout; the result is cast to
   * this type.
   */
  public static PriviTroActivityOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PriviTroActivityOrderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PriviTroActivityOrderDetailBinding)bind(component, view, R.layout.special_car_activity_order_detail);
  }
}
