/*
 * Exposes the two deposit text views of the deposit-detail layout and the view model variable,
 * with static inflate and bind helpers. The setter is abstract, and the getter returns what the
 * subclass stored.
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
import cn.seldenor.car.rental.ui.activity.detailed.CarRentalOrderDetailedViewModel;

/**
 * Binding for car_rental_include_deposit_detailed: the vehicle deposit and the violation deposit.
 */
public abstract class CarRentalIncludeDepositDetailedBinding extends ViewDataBinding {
  /**
   * CarRentalIncludeDepositDetailedBindingImpl fills this with the deposit fee of the first-charge
   * detail.
   */
  @NonNull
  public final TextView tvRentCarCashPledgePrice;

  /**
   * Filled with the illegal fee of the same detail.
   */
  @NonNull
  public final TextView tvViolationOfTheDepositPrice;

  @Bindable
  protected CarRentalOrderDetailedViewModel mViewModel;

  /**
   * CarRentalIncludeDepositDetailedBindingImpl passes 1 local field, for the detail observable.
   */
  protected CarRentalIncludeDepositDetailedBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvRentCarCashPledgePrice, TextView tvViolationOfTheDepositPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRentCarCashPledgePrice = tvRentCarCashPledgePrice;
    this.tvViolationOfTheDepositPrice = tvViolationOfTheDepositPrice;
  }

  public abstract void setViewModel(@Nullable CarRentalOrderDetailedViewModel viewModel);

  @Nullable
  public CarRentalOrderDetailedViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default component; the parent and attach flag are passed straight through.
   */
  @NonNull
  public static CarRentalIncludeDepositDetailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarRentalIncludeDepositDetailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CarRentalIncludeDepositDetailedBinding>inflateInternal(inflater, R.layout.car_rental_include_deposit_detailed, root, attachToRoot, component);
  }

  /**
   * Inflated with no parent, so no parent layout params are applied to the root.
   */
  @NonNull
  public static CarRentalIncludeDepositDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated root of this layout with the default component.
   */
  public static CarRentalIncludeDepositDetailedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarRentalIncludeDepositDetailedBinding bind(@NonNull View view, @Nullable Object component) {
    return (CarRentalIncludeDepositDetailedBinding)bind(component, view, R.layout.car_rental_include_deposit_detailed);
  }
}
