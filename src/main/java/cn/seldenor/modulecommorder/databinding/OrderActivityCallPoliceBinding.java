/*
 * Typed holder for the order_activity_call_police layout, exposing only the included common header
 * binding. The inflate and bind overloads all resolve to ViewDataBinding.inflateInternal or bind
 * with this layout id. They fill in DataBindingUtil's default component when the caller gives
 * none, and the concrete subclass supplies the header from its mapped array.
 */
package cn.seldenor.modulecommorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding;

public abstract class OrderActivityCallPoliceBinding extends ViewDataBinding {
  @NonNull
  public final IncludeCommonHeaderTitleBarBinding headerTitleBar;

  public OrderActivityCallPoliceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeCommonHeaderTitleBarBinding headerTitleBar) {
    // Forwards the component, root and observed-field count to ViewDataBinding, then stores the
    // header and links it as a contained binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerTitleBar = headerTitleBar;
    setContainedBinding(this.headerTitleBar);
  }

  @NonNull
  public static OrderActivityCallPoliceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderActivityCallPoliceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderActivityCallPoliceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderActivityCallPoliceBinding>inflateInternal(inflater, cn.seldenor.modulecommorder.R.layout.order_activity_call_police, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OrderActivityCallPoliceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderActivityCallPoliceBinding>inflateInternal(inflater, cn.seldenor.modulecommorder.R.layout.order_activity_call_police, null, false, component);
  }

  /**
   * The view must be the root of order_activity_call_police, because that is the layout id the
   * two-argument form passes on.
   */
  public static OrderActivityCallPoliceBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderActivityCallPoliceBinding bind(@NonNull View view, @Nullable Object component) {
    return (OrderActivityCallPoliceBinding)bind(component, view, cn.seldenor.modulecommorder.R.layout.order_activity_call_police);
  }
}
