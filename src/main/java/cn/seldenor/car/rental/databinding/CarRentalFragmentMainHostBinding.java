/*
 * Holds the views of the main host layout and its two bindable variables, and creates instances
 * through the library's inflate and bind helpers. Subclasses implement the two setters, and the
 * getters return the protected fields those setters write. At construction the included rental
 * form is registered as a contained binding, so its pending updates are handled through this
 * binding.
 */
package cn.seldenor.car.rental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.seldenor.car.rental.R;
import cn.seldenor.car.rental.ui.fragment.main.CarRentalMainHostFragment.ClickHandler;
import cn.seldenor.car.rental.ui.fragment.main.ICarRentalMainViewModel;

/**
 * Binding for car_rental_fragment_main_host: the two service labels and the included rental form,
 * which gets the same click handler and view model.
 */
public abstract class CarRentalFragmentMainHostBinding extends ViewDataBinding {
  /**
   * Vertical guideline of the layout; no variable in this class touches it.
   */
  @NonNull
  public final Guideline glideVertical05;

  @NonNull
  public final CarRentalIncludeSelectVehicleBinding includeSelectVehicle;

  @NonNull
  public final TextView textViewStart;

  @NonNull
  public final TextView textViewEnd;

  /**
   * Click handler variable; getFragment reads it back and only the subclass setter writes it.
   */
  @Bindable
  protected ClickHandler mFragment;

  @Bindable
  protected ICarRentalMainViewModel mViewModel;

  protected CarRentalFragmentMainHostBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline glideVertical05, CarRentalIncludeSelectVehicleBinding includeSelectVehicle, TextView textViewStart, TextView textViewEnd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glideVertical05 = glideVertical05;
    this.includeSelectVehicle = includeSelectVehicle;
    // Makes this binding the parent of the include, so a rebind the include requests is routed to
    // this binding rather than scheduled on its own.
    setContainedBinding(this.includeSelectVehicle);
    this.textViewStart = textViewStart;
    this.textViewEnd = textViewEnd;
  }

  public abstract void setFragment(@Nullable ClickHandler fragment);

  @Nullable
  public ClickHandler getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable ICarRentalMainViewModel viewModel);

  @Nullable
  public ICarRentalMainViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Supplies the default DataBindingComponent; every inflate overload ends in inflateInternal with
   * the host layout id.
   */
  @NonNull
  public static CarRentalFragmentMainHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarRentalFragmentMainHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CarRentalFragmentMainHostBinding>inflateInternal(inflater, R.layout.car_rental_fragment_main_host, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with a null parent and attachToRoot false, so the caller must add the root
   * view itself.
   */
  @NonNull
  public static CarRentalFragmentMainHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CarRentalFragmentMainHostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers with their own component; it casts the library's binding for this layout id
   * to this type.
   */
  @Deprecated
  public static CarRentalFragmentMainHostBinding bind(@NonNull View view, @Nullable Object component) {
    return (CarRentalFragmentMainHostBinding)bind(component, view, R.layout.car_rental_fragment_main_host);
  }
}
