/*
 * Exposes the owner and driver text views of the owner-information layout, together with the view
 * model and click handler variables, plus static inflate and bind helpers. The setters are left to
 * the subclass, which stores into the protected fields that the getters return.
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
 * Binding for car_rental_include_car_owner_information: the owner and the driver of the order.
 */
public abstract class CarRentalIncludeCarOwnerInformationBinding extends ViewDataBinding {
  /**
   * CarRentalIncludeCarOwnerInformationBindingImpl binds no text to this view, only a click
   * listener.
   */
  @NonNull
  public final TextView tvOwnerInformation;

  /**
   * Shows the view model's driver fare text and also responds to clicks.
   */
  @NonNull
  public final TextView tvDriverInformation;

  @Bindable
  protected CarRentalOrderDetailedViewModel mViewModel;

  @Bindable
  protected ClickHandler mClickHandler;

  /**
   * CarRentalIncludeCarOwnerInformationBindingImpl passes 1 here, for the driver fare observable.
   */
  protected CarRentalIncludeCarOwnerInformationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvOwnerInformation, TextView tvDriverInformation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOwnerInformation = tvOwnerInformation;
    this.tvDriverInformation = tvDriverInformation;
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
   * Passes the default DataBindingComponent to the four-argument overload.
   */
  @NonNull
  public static CarRentalIncludeCarOwnerInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarRentalIncludeCarOwnerInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CarRentalIncludeCarOwnerInformationBinding>inflateInternal(inflater, R.layout.car_rental_include_car_owner_information, root, attachToRoot, component);
  }

  /**
   * Convenience form: no parent and not attached.
   */
  @NonNull
  public static CarRentalIncludeCarOwnerInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CarRentalIncludeCarOwnerInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For callers with their own component; it casts the library's binding for this layout id.
   */
  @Deprecated
  public static CarRentalIncludeCarOwnerInformationBinding bind(@NonNull View view, @Nullable Object component) {
    return (CarRentalIncludeCarOwnerInformationBinding)bind(component, view, R.layout.car_rental_include_car_owner_information);
  }
}
