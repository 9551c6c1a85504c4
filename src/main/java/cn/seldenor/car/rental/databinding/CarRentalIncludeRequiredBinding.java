/*
 * Declares the typed binding for the car_rental_include_required layout: four text views from the
 * inflated layout and a nullable order view model. Each static inflate and bind path ends in the
 * library's inflateInternal or bind with this layout's id, which builds the concrete subclass.
 * That subclass implements setViewModel and fills the views.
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
 * Binding for car_rental_include_required: the cancellation rule (free until a time, then a share of
 * the rent) and the daily mileage limit.
 */
public abstract class CarRentalIncludeRequiredBinding extends ViewDataBinding {
  /**
   * Final and set once by the constructor, so it stays tied to the one inflated view for the
   * binding's life; the same holds for the other three views.
   */
  @NonNull
  public final TextView tvRequiredCancelTime;

  @NonNull
  public final TextView tvRequiredCancelRule;

  @NonNull
  public final TextView tvRequiredCancelFee;

  @NonNull
  public final TextView tvRequiredMileage;

  /**
   * Written only through setViewModel. It stays null until a model is set, and getViewModel
   * returns it unchanged.
   */
  @Bindable
  protected CarRentalOrderDetailedViewModel mViewModel;

  /**
   * The local field count sizes the base class's table of observed values. The views must be
   * passed in parameter order.
   */
  protected CarRentalIncludeRequiredBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvRequiredCancelTime, TextView tvRequiredCancelRule, TextView tvRequiredCancelFee, TextView tvRequiredMileage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRequiredCancelTime = tvRequiredCancelTime;
    this.tvRequiredCancelRule = tvRequiredCancelRule;
    this.tvRequiredCancelFee = tvRequiredCancelFee;
    this.tvRequiredMileage = tvRequiredMileage;
  }

  public abstract void setViewModel(@Nullable CarRentalOrderDetailedViewModel viewModel);

  @Nullable
  public CarRentalOrderDetailedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CarRentalIncludeRequiredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarRentalIncludeRequiredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CarRentalIncludeRequiredBinding>inflateInternal(inflater, R.layout.car_rental_include_required, root, attachToRoot, component);
  }

  @NonNull
  public static CarRentalIncludeRequiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view already inflated from this layout, bound with the default component.
   */
  public static CarRentalIncludeRequiredBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarRentalIncludeRequiredBinding bind(@NonNull View view, @Nullable Object component) {
    return (CarRentalIncludeRequiredBinding)bind(component, view, R.layout.car_rental_include_required);
  }
}
