/*
 * Exposes the four text views of the billing layout and the view model and click handler
 * variables, with static helpers that inflate or bind the layout. Writing the variables is left to
 * the subclass; the getters here only return what it stored.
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
import cn.seldenor.car.rental.ui.activity.detailed.CarRentalOrderDetailedActivity.ClickHandler;
import cn.seldenor.car.rental.ui.activity.detailed.CarRentalOrderDetailedViewModel;

/**
 * Binding for car_rental_include_billing_info: rent, basic service fee and rental days of the first
 * charge, with the button for the charging rules.
 */
public abstract class CarRentalIncludeBillingInfoBinding extends ViewDataBinding {
  /**
   * CarRentalIncludeBillingInfoBindingImpl fills this view and the next two from the first-charge
   * detail.
   */
  @NonNull
  public final TextView tvBillingRent;

  @NonNull
  public final TextView tvBillingService;

  @NonNull
  public final TextView tvBillingDays;

  /**
   * Typed as a TextView; CarRentalIncludeBillingInfoBindingImpl gives it only a click listener and
   * no text.
   */
  @NonNull
  public final TextView confirmButton;

  @Bindable
  protected CarRentalOrderDetailedViewModel mViewModel;

  @Bindable
  protected ClickHandler mClickHandler;

  /**
   * _localFieldCount is the number of observables the subclass can watch;
   * CarRentalIncludeBillingInfoBindingImpl passes 1.
   */
  protected CarRentalIncludeBillingInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvBillingRent, TextView tvBillingService, TextView tvBillingDays, TextView confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBillingRent = tvBillingRent;
    this.tvBillingService = tvBillingService;
    this.tvBillingDays = tvBillingDays;
    this.confirmButton = confirmButton;
  }

  public abstract void setViewModel(@Nullable CarRentalOrderDetailedViewModel viewModel);

  @Nullable
  public CarRentalOrderDetailedViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClickHandler(@Nullable ClickHandler clickHandler);

  @Nullable
  public ClickHandler getClickHandler() {
    return mClickHandler;
  }

  /**
   * Inflates with the default DataBindingComponent and the given parent; attachToRoot true adds
   * the root to that parent.
   */
  @NonNull
  public static CarRentalIncludeBillingInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the untyped component to inflateInternal together with this layout's id.
   */
  @NonNull
  @Deprecated
  public static CarRentalIncludeBillingInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CarRentalIncludeBillingInfoBinding>inflateInternal(inflater, R.layout.car_rental_include_billing_info, root, attachToRoot, component);
  }

  @NonNull
  public static CarRentalIncludeBillingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding already attached to a view inflated from this layout, or creates one if
   * there is none.
   */
  public static CarRentalIncludeBillingInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarRentalIncludeBillingInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (CarRentalIncludeBillingInfoBinding)bind(component, view, R.layout.car_rental_include_billing_info);
  }
}
