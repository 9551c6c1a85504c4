/*
 * Abstract binding type for the refund detail layout. It holds the included header title bar
 * binding and the RecyclerView that shows the refund detail content. Static factories either
 * inflate that layout or bind to a root view that is already inflated. The overloads without a
 * component argument pass DataBindingUtil's default component on to the deprecated overloads, and
 * those do the work against the one layout resource.
 */
package cn.seldenor.moduleintercity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding;
import cn.seldenor.moduleintercity.R;

public abstract class InterCityCarActivityRefundDetailBinding extends ViewDataBinding {
  @NonNull
  public final IncludeCommonHeaderTitleBarBinding titleBar;

  @NonNull
  public final RecyclerView recyclerRefundDetailContent;

  public InterCityCarActivityRefundDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeCommonHeaderTitleBarBinding titleBar,
      RecyclerView recyclerRefundDetailContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    // Registering the include as a contained binding routes its rebind requests through this
    // binding instead of letting it schedule them on its own.
    setContainedBinding(this.titleBar);
    this.recyclerRefundDetailContent = recyclerRefundDetailContent;
  }

  @NonNull
  public static InterCityCarActivityRefundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InterCityCarActivityRefundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InterCityCarActivityRefundDetailBinding>inflateInternal(inflater, R.layout.inter_city_car_activity_refund_detail, root, attachToRoot, component);
  }

  @NonNull
  public static InterCityCarActivityRefundDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InterCityCarActivityRefundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root comes back detached, so the
    // caller must add it to a view hierarchy itself.
    return ViewDataBinding.<InterCityCarActivityRefundDetailBinding>inflateInternal(inflater, R.layout.inter_city_car_activity_refund_detail, null, false, component);
  }

  public static InterCityCarActivityRefundDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InterCityCarActivityRefundDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of the refund detail layout, because the lookup is
    // keyed by that layout id.
    return (InterCityCarActivityRefundDetailBinding)bind(component, view, R.layout.inter_city_car_activity_refund_detail);
  }
}
