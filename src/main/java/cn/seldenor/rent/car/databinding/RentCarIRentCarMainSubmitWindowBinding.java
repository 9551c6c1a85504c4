/*
 * Declares the rent panel's four text views and two bindable variables, plus the static factories
 * that inflate or attach its layout. The subclass constructor fills the views from the mapped
 * tree. The setters are left to that subclass, which stores the value and schedules a rebind,
 * while the getters here just read the stored field.
 */
package cn.seldenor.rent.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.seldenor.rent.car.R;
import cn.seldenor.rent.car.ui.fragment.RentCarIRentCarFragment;
import cn.seldenor.rent.car.ui.fragment.irental.IRentCarMainViewModel;

/**
 * The rent panel of the P2P home tab: pick-up place, pick-up and return times and the rent button.
 */
public abstract class RentCarIRentCarMainSubmitWindowBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvIRentCarLocation;

  @NonNull
  public final TextView tvIRentCarPickupTime;

  @NonNull
  public final TextView tvIRentCarReturnTime;

  @NonNull
  public final TextView tvIRentCarSubmit;

  /**
   * The subclass reads this when a view is tapped; it is null until setClickHandler is called.
   */
  @Bindable
  protected RentCarIRentCarFragment.ClickHandler mClickHandler;

  /**
   * This is the source of the three text values; when it is null, the subclass passes null text to
   * all three views.
   */
  @Bindable
  protected IRentCarMainViewModel mViewModel;

  protected RentCarIRentCarMainSubmitWindowBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvIRentCarLocation, TextView tvIRentCarPickupTime, TextView tvIRentCarReturnTime, TextView tvIRentCarSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvIRentCarLocation = tvIRentCarLocation;
    this.tvIRentCarPickupTime = tvIRentCarPickupTime;
    this.tvIRentCarReturnTime = tvIRentCarReturnTime;
    this.tvIRentCarSubmit = tvIRentCarSubmit;
  }

  public abstract void setClickHandler(@Nullable RentCarIRentCarFragment.ClickHandler clickHandler);

  @Nullable
  public RentCarIRentCarFragment.ClickHandler getClickHandler() {
    return mClickHandler;
  }

  public abstract void setViewModel(@Nullable IRentCarMainViewModel viewModel);

  @Nullable
  public IRentCarMainViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * A convenience form that passes the default DataBindingComponent to the overload below.
   */
  @NonNull
  public static RentCarIRentCarMainSubmitWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentCarIRentCarMainSubmitWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the panel layout and returns the binding created for it, cast to
    // this type.
    return ViewDataBinding.<RentCarIRentCarMainSubmitWindowBinding>inflateInternal(inflater, R.layout.rent_car_i_rent_car_main_submit_window, root, attachToRoot, component);
  }

  @NonNull
  public static RentCarIRentCarMainSubmitWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentCarIRentCarMainSubmitWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout params are not resolved against any container until the
    // caller adds the view.
    return ViewDataBinding.<RentCarIRentCarMainSubmitWindowBinding>inflateInternal(inflater, R.layout.rent_car_i_rent_car_main_submit_window, null, false, component);
  }

  public static RentCarIRentCarMainSubmitWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RentCarIRentCarMainSubmitWindowBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated; the cast assumes that view came from
    // rent_car_i_rent_car_main_submit_window.
    return (RentCarIRentCarMainSubmitWindowBinding)bind(component, view, R.layout.rent_car_i_rent_car_main_submit_window);
  }
}
