/*
 * Declares the typed binding for car_rental_pop_window_car_brand. Its only view field is a
 * RecyclerView, and it has no variables. The inflate and bind overloads differ only in parent,
 * attaching and component. All end in the library's inflateInternal or bind with this layout's id.
 */
package cn.seldenor.car.rental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.seldenor.car.rental.R;

/**
 * Binding for car_rental_pop_window_car_brand: the list of car brands.
 */
public abstract class CarRentalPopWindowCarBrandBinding extends ViewDataBinding {
  /**
   * The binding sets neither adapter nor layout manager on this list; the caller must.
   */
  @NonNull
  public final RecyclerView recyclerCarBrand;

  /**
   * The shown subclass passes zero local fields, since nothing here is observed.
   */
  protected CarRentalPopWindowCarBrandBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerCarBrand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerCarBrand = recyclerCarBrand;
  }

  @NonNull
  public static CarRentalPopWindowCarBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarRentalPopWindowCarBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CarRentalPopWindowCarBrandBinding>inflateInternal(inflater, R.layout.car_rental_pop_window_car_brand, root, attachToRoot, component);
  }

  @NonNull
  public static CarRentalPopWindowCarBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CarRentalPopWindowCarBrandBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarRentalPopWindowCarBrandBinding bind(@NonNull View view, @Nullable Object component) {
    return (CarRentalPopWindowCarBrandBinding)bind(component, view, R.layout.car_rental_pop_window_car_brand);
  }
}
