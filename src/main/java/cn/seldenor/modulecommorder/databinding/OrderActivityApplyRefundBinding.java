/*
 * Declares the typed view holder for the order_activity_apply_refund layout: nine view fields, the
 * included header binding and a bindable ApplyRefundViewModel slot. Callers get an instance
 * through the inflate overloads or bind. Each of these ends in ViewDataBinding.inflateInternal or
 * bind with this layout id, and uses DataBindingUtil's default component when none is given. The
 * concrete subclass fills every field in its constructor and implements setViewModel, while
 * getViewModel only reads back mViewModel.
 */
package cn.seldenor.modulecommorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding;
import cn.seldenor.modulecommorder.ui.pricedetail.refund.ApplyRefundViewModel;

public abstract class OrderActivityApplyRefundBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final Group orderInfoGroup;

  @NonNull
  public final IncludeCommonHeaderTitleBarBinding headerTitleBar;

  @NonNull
  public final AppCompatImageView endAddressIcon;

  @NonNull
  public final AppCompatImageView startAddressIcon;

  @NonNull
  public final AppCompatTextView endAddressName;

  @NonNull
  public final AppCompatTextView endTime;

  @NonNull
  public final AppCompatTextView serviceTypeName;

  @NonNull
  public final AppCompatTextView startAddressName;

  @NonNull
  public final View detailBackground;

  /**
   * Holds the model last passed to setViewModel and stays null until then, so getViewModel can
   * return null.
   */
  @Bindable
  public ApplyRefundViewModel mViewModel;

  /**
   * The first three arguments go to ViewDataBinding, where _localFieldCount sizes its table of
   * observed fields. The remaining arguments are stored as given in the matching fields.
   */
  public OrderActivityApplyRefundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer, Group orderInfoGroup,
      IncludeCommonHeaderTitleBarBinding headerTitleBar, AppCompatImageView endAddressIcon,
      AppCompatImageView startAddressIcon, AppCompatTextView endAddressName,
      AppCompatTextView endTime, AppCompatTextView serviceTypeName,
      AppCompatTextView startAddressName, View detailBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.orderInfoGroup = orderInfoGroup;
    this.headerTitleBar = headerTitleBar;
    // Links the included header binding to this one as its container.
    setContainedBinding(this.headerTitleBar);
    this.endAddressIcon = endAddressIcon;
    this.startAddressIcon = startAddressIcon;
    this.endAddressName = endAddressName;
    this.endTime = endTime;
    this.serviceTypeName = serviceTypeName;
    this.startAddressName = startAddressName;
    this.detailBackground = detailBackground;
  }

  public abstract void setViewModel(@Nullable ApplyRefundViewModel viewModel);

  @Nullable
  public ApplyRefundViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OrderActivityApplyRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderActivityApplyRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderActivityApplyRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderActivityApplyRefundBinding>inflateInternal(inflater, cn.seldenor.modulecommorder.R.layout.order_activity_apply_refund, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OrderActivityApplyRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderActivityApplyRefundBinding>inflateInternal(inflater, cn.seldenor.modulecommorder.R.layout.order_activity_apply_refund, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The view is expected to be the root of
   * order_activity_apply_refund, the layout id that the two-argument form passes on.
   */
  public static OrderActivityApplyRefundBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderActivityApplyRefundBinding bind(@NonNull View view, @Nullable Object component) {
    return (OrderActivityApplyRefundBinding)bind(component, view, cn.seldenor.modulecommorder.R.layout.order_activity_apply_refund);
  }
}
