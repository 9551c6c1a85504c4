/*
 * Declares the view fields and two bindable variables for the cancel-reason-list layout, plus
 * static inflate and bind helpers tied to R.layout.order_fragment_cancel_reason_list. The concrete
 * subclass reads handler and viewModel when it binds or handles a click. Their setters are
 * abstract so the subclass can mark the matching dirty bit and request a rebind. Writing the
 * public viewModel field directly changes nothing on screen until some other change triggers a
 * rebind.
 */
package cn.seldenor.modulecommorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.seldenor.modulecommorder.R;
import cn.seldenor.modulecommorder.ui.cancel.CancelOrderReasonViewModel;
import cn.seldenor.modulecommorder.ui.cancel.reasonlist.CancelReasonListFragment;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.tabs.TabLayout;

public abstract class OrderFragmentCancelReasonListBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final AppCompatImageView topIcon;

  @NonNull
  public final SpinKitView loadingView;

  @NonNull
  public final RecyclerView selectList;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView firstTipText;

  @NonNull
  public final AppCompatTextView secondTipText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final View divider;

  /**
   * Read by the subclass when the cancel button is clicked; null makes the click do nothing.
   */
  @Bindable
  public CancelReasonListFragment.ConfirmHandler handler;

  /**
   * Source of the reason text; null leads the subclass to set a null title text and a false
   * visibility flag.
   */
  @Bindable
  public CancelOrderReasonViewModel viewModel;

  /**
   * Subclasses pass views already located in the inflated tree, in this parameter order.
   */
  public OrderFragmentCancelReasonListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button cancelButton, AppCompatImageView topIcon, SpinKitView loadingView,
      RecyclerView selectList, TabLayout tabLayout, AppCompatTextView firstTipText,
      AppCompatTextView secondTipText, AppCompatTextView titleText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.topIcon = topIcon;
    this.loadingView = loadingView;
    this.selectList = selectList;
    this.tabLayout = tabLayout;
    this.firstTipText = firstTipText;
    this.secondTipText = secondTipText;
    this.titleText = titleText;
    this.divider = divider;
  }

  @Nullable
  public CancelReasonListFragment.ConfirmHandler getHandler() {
    return handler;
  }

  /**
   * The subclass stores the value, sets dirty bit 0x2 and requests a rebind.
   */
  public abstract void setHandler(@Nullable CancelReasonListFragment.ConfirmHandler handler);

  @Nullable
  public CancelOrderReasonViewModel getViewModel() {
    return viewModel;
  }

  /**
   * The subclass stores the value, sets dirty bit 0x4 and requests a rebind, which re-reads and
   * re-registers the reason text.
   */
  public abstract void setViewModel(@Nullable CancelOrderReasonViewModel viewModel);

  @NonNull
  public static OrderFragmentCancelReasonListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderFragmentCancelReasonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderFragmentCancelReasonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here with this layout id.
    return ViewDataBinding.<OrderFragmentCancelReasonListBinding>inflateInternal(inflater, R.layout.order_fragment_cancel_reason_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OrderFragmentCancelReasonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderFragmentCancelReasonListBinding>inflateInternal(inflater, R.layout.order_fragment_cancel_reason_list, null, false, component);
  }

  public static OrderFragmentCancelReasonListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderFragmentCancelReasonListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's tree came from this layout.
    return (OrderFragmentCancelReasonListBinding) ViewDataBinding.bind(component, view, R.layout.order_fragment_cancel_reason_list);
  }
}
