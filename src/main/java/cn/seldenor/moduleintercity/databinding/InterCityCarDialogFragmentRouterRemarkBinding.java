/*
 * Declares the typed view fields of the router remark dialog layout, plus two bindable variables:
 * a click handler and a RouterRemarkViewModel. Static factories inflate or bind that layout.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones,
 * which hand the layout id to ViewDataBinding's inflateInternal or bind. The generated subclass
 * implements both setters, passes the cast views into this constructor and performs the updates.
 */
package cn.seldenor.moduleintercity.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import cn.seldenor.moduleintercity.R;
import cn.seldenor.moduleintercity.ui.order.confirm.remark.RouterRemarkDialogFragment;
import cn.seldenor.moduleintercity.ui.order.confirm.remark.RouterRemarkViewModel;

import com.github.ybq.android.spinkit.SpinKitView;

public abstract class InterCityCarDialogFragmentRouterRemarkBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText remarkInput;

  @NonNull
  public final AppCompatImageView clearImage;

  @NonNull
  public final SpinKitView loadingView;

  @NonNull
  public final RecyclerView tabList;

  @NonNull
  public final AppCompatTextView confirmText;

  @NonNull
  public final AppCompatTextView topTipText;

  @NonNull
  public final AppCompatTextView topTitleText;

  /**
   * The subclass reads this only when a click arrives. It stays null until setListener runs, and
   * clicks are ignored while it is null.
   */
  @Bindable
  public RouterRemarkDialogFragment.ClickHandler mListener;

  /**
   * Source of the loading flag and the remark text. Replacing it through setViewModel makes the
   * next pass re-read both values and re-register their observers.
   */
  @Bindable
  public RouterRemarkViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass may register;
   * the caller has already cast the views.
   */
  public InterCityCarDialogFragmentRouterRemarkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText remarkInput, AppCompatImageView clearImage,
      SpinKitView loadingView, RecyclerView tabList, AppCompatTextView confirmText,
      AppCompatTextView topTipText, AppCompatTextView topTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.remarkInput = remarkInput;
    this.clearImage = clearImage;
    this.loadingView = loadingView;
    this.tabList = tabList;
    this.confirmText = confirmText;
    this.topTipText = topTipText;
    this.topTitleText = topTitleText;
  }

  public abstract void setListener(@Nullable RouterRemarkDialogFragment.ClickHandler Listener);

  @Nullable
  public RouterRemarkDialogFragment.ClickHandler getListener() {
    return mListener;
  }

  /**
   * Implemented by the subclass, which also notifies BR.viewModel observers and schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable RouterRemarkViewModel ViewModel);

  @Nullable
  public RouterRemarkViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static InterCityCarDialogFragmentRouterRemarkBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InterCityCarDialogFragmentRouterRemarkBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the root view is returned detached.
    return ViewDataBinding.<InterCityCarDialogFragmentRouterRemarkBinding>inflateInternal(inflater, R.layout.inter_city_car_dialog_fragment_router_remark, null, false, component);
  }

  @NonNull
  public static InterCityCarDialogFragmentRouterRemarkBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InterCityCarDialogFragmentRouterRemarkBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root supplies layout params and becomes the parent when attachToRoot is true.
    return ViewDataBinding.<InterCityCarDialogFragmentRouterRemarkBinding>inflateInternal(inflater, R.layout.inter_city_car_dialog_fragment_router_remark, root, attachToRoot, component);
  }

  public static InterCityCarDialogFragmentRouterRemarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InterCityCarDialogFragmentRouterRemarkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (InterCityCarDialogFragmentRouterRemarkBinding)bind(component, view, R.layout.inter_city_car_dialog_fragment_router_remark);
  }
}
