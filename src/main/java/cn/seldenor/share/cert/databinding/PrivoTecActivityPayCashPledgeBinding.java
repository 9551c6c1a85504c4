/*
 * Declares the typed view holder for the share_car_activity_pay_cash_pledge layout. Alongside its
 * views it holds the binding of an included common header bar, plus the SubmitPaymentHandler and
 * PayCashPledgeViewModel variables. Every static factory resolves to
 * ViewDataBinding.inflateInternal or bind with that one layout id and either the default or a
 * given component. A subclass supplies the setters, which store the variables and schedule a
 * rebind; the getters only return the stored fields.
 */
package cn.seldenor.share.cert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding;
import cn.seldenor.share.cert.R;
import cn.seldenor.share.cert.ui.activity.payment.CashPledgeActivity;
import cn.seldenor.share.cert.ui.activity.payment.PayCashPledgeViewModel;

public abstract class PrivoTecActivityPayCashPledgeBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountText;

  /**
   * Binding object of the included header layout, not a View; its views are reached through its
   * own fields.
   */
  @NonNull
  public final IncludeCommonHeaderTitleBarBinding headerTitleBar;

  @NonNull
  public final RecyclerView pledgeRecycler;

  @NonNull
  public final AppCompatTextView pledgeAmountText;

  @NonNull
  public final AppCompatTextView pledgeTipText;

  @NonNull
  public final AppCompatTextView pledgeStatusText;

  @NonNull
  public final AppCompatTextView pledgeActionText;

  @NonNull
  public final View topBgView;

  @NonNull
  public final View lineView;

  /**
   * Handler stored by setPledgeListener; may be null.
   */
  @Bindable
  public CashPledgeActivity.SubmitPaymentHandler mPledgeListener;

  @Bindable
  public PayCashPledgeViewModel mViewModel;

  /**
   * Views arrive positionally in this parameter order, which differs from field order, so callers
   * must follow this list exactly.
   */
  public PrivoTecActivityPayCashPledgeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amountText, IncludeCommonHeaderTitleBarBinding headerTitleBar,
      RecyclerView pledgeRecycler, AppCompatTextView pledgeAmountText,
      AppCompatTextView pledgeTipText, AppCompatTextView pledgeStatusText,
      AppCompatTextView pledgeActionText, View topBgView, View lineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.headerTitleBar = headerTitleBar;
    // Registers the header as a contained child binding so a rebind the header requests is routed
    // through this binding.
    setContainedBinding(this.headerTitleBar);
    this.pledgeRecycler = pledgeRecycler;
    this.pledgeAmountText = pledgeAmountText;
    this.pledgeTipText = pledgeTipText;
    this.pledgeStatusText = pledgeStatusText;
    this.pledgeActionText = pledgeActionText;
    this.topBgView = topBgView;
    this.lineView = lineView;
  }

  /**
   * Implementations must keep the handler in mPledgeListener and request a rebind; null is
   * accepted.
   */
  public abstract void setPledgeListener(
      @Nullable CashPledgeActivity.SubmitPaymentHandler listener);

  @Nullable
  public CashPledgeActivity.SubmitPaymentHandler getPledgeListener() {
    return mPledgeListener;
  }

  public abstract void setViewModel(@Nullable PayCashPledgeViewModel viewModel);

  @Nullable
  public PayCashPledgeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component from DataBindingUtil; the overload below takes an explicit one.
   */
  @NonNull
  public static PrivoTecActivityPayCashPledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrivoTecActivityPayCashPledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PrivoTecActivityPayCashPledgeBinding>inflateInternal(inflater, R.layout.share_car_activity_pay_cash_pledge, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is not attached and no parent layout params are applied.
   */
  @NonNull
  public static PrivoTecActivityPayCashPledgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrivoTecActivityPayCashPledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PrivoTecActivityPayCashPledgeBinding>inflateInternal(inflater, R.layout.share_car_activity_pay_cash_pledge, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout rather than creating a new one.
   */
  public static PrivoTecActivityPayCashPledgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrivoTecActivityPayCashPledgeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PrivoTecActivityPayCashPledgeBinding)bind(component, view, R.layout.share_car_activity_pay_cash_pledge);
  }
}
