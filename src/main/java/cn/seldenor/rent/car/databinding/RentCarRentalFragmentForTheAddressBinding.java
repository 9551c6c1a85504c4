/*
 * Declares the typed handle to the address-search layout: the search input, the results list and
 * two text views, plus two bindable variables, an actions handler and a view model. The inflate
 * and bind methods delegate to ViewDataBinding with this layout's resource id and return the
 * concrete subclass. Both variables are set through abstract setters so that the subclass can mark
 * them dirty and rebind. The getters only return the stored values, which may be null.
 */
package cn.seldenor.rent.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.seldenor.rent.car.R;
import cn.seldenor.rent.car.ui.fragment.rental.fortheaddress.RentCarRentalForTheAddressFragment;
import cn.seldenor.rent.car.ui.fragment.rental.fortheaddress.RentCarRentalForTheAddressViewModel;

/**
 * Choosing the pick-up place: city, search input, the current place and the places found.
 */
public abstract class RentCarRentalFragmentForTheAddressBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearchAddressInput;

  @NonNull
  public final RecyclerView rvSearchAddress;

  @NonNull
  public final TextView tvForTheAddressCity;

  @NonNull
  public final TextView tvForTheAddressCurrent;

  /**
   * Supplies the targets for the two clickable views. The subclass reads it at click time, and
   * null makes those clicks do nothing.
   */
  @Bindable
  protected RentCarRentalForTheAddressFragment.AddressActions mActions;

  /**
   * The source of the two observable strings shown in the city view and the current-address view.
   * A null view model clears both texts on the next pass.
   */
  @Bindable
  protected RentCarRentalForTheAddressViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and the subclass
   * passes 2 for this layout.
   */
  protected RentCarRentalFragmentForTheAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etSearchAddressInput, RecyclerView rvSearchAddress, TextView tvForTheAddressCity, TextView tvForTheAddressCurrent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchAddressInput = etSearchAddressInput;
    this.rvSearchAddress = rvSearchAddress;
    this.tvForTheAddressCity = tvForTheAddressCity;
    this.tvForTheAddressCurrent = tvForTheAddressCurrent;
  }

  /**
   * Abstract so that the implementation can flag the change and request a rebind as well as
   * storing the handler.
   */
  public abstract void setActions(@Nullable RentCarRentalForTheAddressFragment.AddressActions actions);

  @Nullable
  public RentCarRentalForTheAddressFragment.AddressActions getActions() {
    return mActions;
  }

  /**
   * Setting a new view model makes the next binding pass move its observation to the new model's
   * fields.
   */
  public abstract void setViewModel(@Nullable RentCarRentalForTheAddressViewModel viewModel);

  @Nullable
  public RentCarRentalForTheAddressViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. The overloads that take a component are marked deprecated.
   */
  @NonNull
  public static RentCarRentalFragmentForTheAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentCarRentalFragmentForTheAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RentCarRentalFragmentForTheAddressBinding>inflateInternal(inflater, R.layout.rent_car_rental_fragment_for_the_address, root, attachToRoot, component);
  }

  @NonNull
  public static RentCarRentalFragmentForTheAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentCarRentalFragmentForTheAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RentCarRentalFragmentForTheAddressBinding>inflateInternal(inflater, R.layout.rent_car_rental_fragment_for_the_address, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout instead of inflating a new one.
   */
  public static RentCarRentalFragmentForTheAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RentCarRentalFragmentForTheAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (RentCarRentalFragmentForTheAddressBinding)bind(component, view, R.layout.rent_car_rental_fragment_for_the_address);
  }
}
