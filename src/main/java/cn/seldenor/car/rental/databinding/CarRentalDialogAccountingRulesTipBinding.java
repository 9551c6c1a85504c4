/*
 * Declares the title, content and close text views of car_rental_dialog_accounting_rules_tip, plus
 * a DismissHandler slot whose setter the concrete binding supplies. Every inflate and bind
 * overload funnels into ViewDataBinding with this layout's resource id. When the caller gives no
 * component, they fill in DataBindingUtil's default one.
 */
package cn.seldenor.car.rental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.seldenor.car.rental.R;
import cn.seldenor.car.rental.ui.activity.detailed.CarRentalAccountingRulesDialog.DismissHandler;

/**
 * Binding for car_rental_dialog_accounting_rules_tip: the title and text of one charging rule.
 */
public abstract class CarRentalDialogAccountingRulesTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDialogCancelOrderTitle;

  @NonNull
  public final TextView tvDialogCancelOrderContent;

  @NonNull
  public final TextView tvDialogClose;

  @Bindable
  protected DismissHandler mHandler;

  /**
   * The views arrive already mapped from the layout, and _localFieldCount is passed to the base
   * class unchanged.
   */
  protected CarRentalDialogAccountingRulesTipBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDialogCancelOrderTitle, TextView tvDialogCancelOrderContent, TextView tvDialogClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDialogCancelOrderTitle = tvDialogCancelOrderTitle;
    this.tvDialogCancelOrderContent = tvDialogCancelOrderContent;
    this.tvDialogClose = tvDialogClose;
  }

  /**
   * The implementation stores the handler and schedules a rebind; getHandler returns the stored
   * value, which is null until set.
   */
  public abstract void setHandler(@Nullable DismissHandler handler);

  @Nullable
  public DismissHandler getHandler() {
    return mHandler;
  }

  /**
   * A convenience overload that supplies DataBindingUtil's default component.
   */
  @NonNull
  public static CarRentalDialogAccountingRulesTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarRentalDialogAccountingRulesTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CarRentalDialogAccountingRulesTipBinding>inflateInternal(inflater, R.layout.car_rental_dialog_accounting_rules_tip, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller adds the root view itself.
   */
  @NonNull
  public static CarRentalDialogAccountingRulesTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CarRentalDialogAccountingRulesTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarRentalDialogAccountingRulesTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from car_rental_dialog_accounting_rules_tip.
    return (CarRentalDialogAccountingRulesTipBinding)bind(component, view, R.layout.car_rental_dialog_accounting_rules_tip);
  }
}
