/*
 * Holds the single RecyclerView of the sort drop-down layout and the static factories that inflate
 * or bind it; there are no bindable variables.
 */
package cn.seldenor.rent.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.seldenor.rent.car.R;

/**
 * The sort choices dropped down under the P2P car search tabs.
 */
public abstract class RentCarIRentCarRankCarPopWindowLayoutBinding extends ViewDataBinding {
  /**
   * This binding sets no adapter or layout manager on the list, so the code that shows the
   * drop-down has to supply both before any rows appear.
   */
  @NonNull
  public final RecyclerView recRentCarIRentCarRankCarContainer;

  protected RentCarIRentCarRankCarPopWindowLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recRentCarIRentCarRankCarContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recRentCarIRentCarRankCarContainer = recRentCarIRentCarRankCarContainer;
  }

  @NonNull
  public static RentCarIRentCarRankCarPopWindowLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default DataBindingComponent on.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentCarIRentCarRankCarPopWindowLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for a freshly inflated rent_car_i_rent_car_rank_car_pop_window_layout,
    // attached to root only if attachToRoot is true.
    return ViewDataBinding.<RentCarIRentCarRankCarPopWindowLayoutBinding>inflateInternal(inflater, R.layout.rent_car_i_rent_car_rank_car_pop_window_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RentCarIRentCarRankCarPopWindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentCarIRentCarRankCarPopWindowLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<RentCarIRentCarRankCarPopWindowLayoutBinding>inflateInternal(inflater, R.layout.rent_car_i_rent_car_rank_car_pop_window_layout, null, false, component);
  }

  public static RentCarIRentCarRankCarPopWindowLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RentCarIRentCarRankCarPopWindowLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from the same layout.
    return (RentCarIRentCarRankCarPopWindowLayoutBinding)bind(component, view, R.layout.rent_car_i_rent_car_rank_car_pop_window_layout);
  }
}
