/*
 * Declares the typed view holder for the share_car_activity_my_advanced_deposits layout: twelve
 * final view references, two bindable variables, and static factories that inflate or bind that
 * layout. Every factory funnels into ViewDataBinding.inflateInternal or bind with the same layout
 * id. The returned object is whichever concrete binding the data binding library maps to that
 * layout, cast to this type. Callers inflate, then pass a click handler and a view model to the
 * abstract setters, which a subclass implements to mark state dirty and schedule a rebind.
 */
package cn.seldenor.share.cert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.seldenor.share.cert.R;
import cn.seldenor.share.cert.ui.activity.deposits.MyAdvancedDepositdActivity;
import cn.seldenor.share.cert.ui.activity.deposits.MyAdvancedDepositdViewModel;

public abstract class PrivoTecActivityMyAdvancedDepositsBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final RecyclerView depositsRecycler;

  @NonNull
  public final AppCompatTextView balanceText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final AppCompatTextView applicationTipText;

  @NonNull
  public final AppCompatImageView topBackgroundImage;

  @NonNull
  public final AppCompatTextView availableBalanceTipText;

  @NonNull
  public final View lineView;

  @NonNull
  public final View topBalanceBgView;

  @NonNull
  public final View topBgView;

  /**
   * Holds the last handler given to setDepositListener; the implementation reads it when a click
   * arrives, not at bind time, so a null here means clicks are dropped.
   */
  @Bindable
  public MyAdvancedDepositdActivity.ClickHandler mDepositListener;

  /**
   * Last view model passed to setViewModel; getViewModel returns it as is, and it may be null.
   */
  @Bindable
  public MyAdvancedDepositdViewModel mViewModel;

  /**
   * Views arrive positionally in this parameter order, which differs from the field declaration
   * order, so callers must follow this list exactly; _localFieldCount sizes the library's table of
   * observed fields.
   */
  public PrivoTecActivityMyAdvancedDepositsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button actionButton, ConstraintLayout rootLayout,
      Guideline topGuideline, AppCompatImageView topBackgroundImage,
      RecyclerView depositsRecycler, TextView tipText, AppCompatTextView applicationTipText,
      AppCompatTextView availableBalanceTipText, AppCompatTextView balanceText,
      View lineView, View topBalanceBgView, View topBgView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.rootLayout = rootLayout;
    this.topGuideline = topGuideline;
    this.topBackgroundImage = topBackgroundImage;
    this.depositsRecycler = depositsRecycler;
    this.balanceText = balanceText;
    this.tipText = tipText;
    this.applicationTipText = applicationTipText;
    this.availableBalanceTipText = availableBalanceTipText;
    this.lineView = lineView;
    this.topBalanceBgView = topBalanceBgView;
    this.topBgView = topBgView;
  }

  /**
   * Implementations must store the handler in mDepositListener and request a rebind; null is
   * accepted.
   */
  public abstract void setDepositListener(@Nullable MyAdvancedDepositdActivity.ClickHandler listener);

  @Nullable
  public MyAdvancedDepositdActivity.ClickHandler getDepositListener() {
    return mDepositListener;
  }

  public abstract void setViewModel(@Nullable MyAdvancedDepositdViewModel viewModel);

  @Nullable
  public MyAdvancedDepositdViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component from DataBindingUtil; attachToRoot has the LayoutInflater
   * meaning of adding the new view to root.
   */
  @NonNull
  public static PrivoTecActivityMyAdvancedDepositsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrivoTecActivityMyAdvancedDepositsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PrivoTecActivityMyAdvancedDepositsBinding>inflateInternal(inflater, R.layout.share_car_activity_my_advanced_deposits, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the view is not attached and no parent
   * layout params are applied.
   */
  @NonNull
  public static PrivoTecActivityMyAdvancedDepositsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrivoTecActivityMyAdvancedDepositsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PrivoTecActivityMyAdvancedDepositsBinding>inflateInternal(inflater, R.layout.share_car_activity_my_advanced_deposits, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout rather than inflating a new one.
   */
  public static PrivoTecActivityMyAdvancedDepositsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrivoTecActivityMyAdvancedDepositsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PrivoTecActivityMyAdvancedDepositsBinding)bind(component, view, R.layout.share_car_activity_my_advanced_deposits);
  }
}
