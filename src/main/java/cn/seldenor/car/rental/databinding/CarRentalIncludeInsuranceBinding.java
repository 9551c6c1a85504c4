/*
 * Exposes the insurance tip text view and the click handler variable of the insurance layout, with
 * static helpers that inflate or bind it; the setter is left to a subclass that stores into
 * mClickHandler.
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

/**
 * Binding for car_rental_include_insurance: the insurance row that opens the insurance tip.
 */
public abstract class CarRentalIncludeInsuranceBinding extends ViewDataBinding {
  /**
   * The only view this binding holds.
   */
  @NonNull
  public final TextView tvInsuranceTip;

  @Bindable
  protected ClickHandler mClickHandler;

  /**
   * The subclass supplies the local field count.
   */
  protected CarRentalIncludeInsuranceBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvInsuranceTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvInsuranceTip = tvInsuranceTip;
  }

  public abstract void setClickHandler(@Nullable ClickHandler clickHandler);

  @Nullable
  public ClickHandler getClickHandler() {
    return mClickHandler;
  }

  /**
   * Uses the default component; the parent and attach flag are passed through.
   */
  @NonNull
  public static CarRentalIncludeInsuranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands this layout's id to inflateInternal with the given component.
   */
  @NonNull
  @Deprecated
  public static CarRentalIncludeInsuranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CarRentalIncludeInsuranceBinding>inflateInternal(inflater, R.layout.car_rental_include_insurance, root, attachToRoot, component);
  }

  @NonNull
  public static CarRentalIncludeInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view of the insurance layout using the default component.
   */
  public static CarRentalIncludeInsuranceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarRentalIncludeInsuranceBinding bind(@NonNull View view, @Nullable Object component) {
    return (CarRentalIncludeInsuranceBinding)bind(component, view, R.layout.car_rental_include_insurance);
  }
}
