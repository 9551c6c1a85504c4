/*
 * Declares the views of the car-rental fragment layout and one bindable ClickHandler variable,
 * leaving the subclass to store the handler and wire the clicks. The static inflate and bind
 * overloads route to inflateInternal or ViewDataBinding.bind with
 * R.layout.rent_car_fragment_car_rental. When no binding component is passed, they use the default
 * one.
 */
package cn.seldenor.rent.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.rent.car.R;
import cn.seldenor.rent.car.ui.fragment.rental.rental.RentCarCarRentalFragment;

import com.aitsuki.swipe.SwipeMenuRecyclerView;

public abstract class RentCarFragmentCarRentalBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton rentCarButton;

  @NonNull
  public final ConstraintLayout myCarLayout;

  @NonNull
  public final ConstraintLayout carBgLayout;

  @NonNull
  public final ConstraintLayout noCarLayout;

  @NonNull
  public final AppCompatImageView rentalImage;

  @NonNull
  public final SwipeMenuRecyclerView recyclerMyCar;

  @NonNull
  public final TextView carRentalContent;

  @NonNull
  public final TextView carRentalTitle;

  @NonNull
  public final TextView carRentalActionText;

  @NonNull
  public final TextView myCarTitle;

  /**
   * Set through setListener and read by the subclass when a click happens, so it may stay null
   * until the fragment supplies a handler.
   */
  @Bindable
  public RentCarCarRentalFragment.ClickHandler mListener;

  /**
   * The ten view arguments arrive already cast from the subclass's bindings array; the subclass
   * passes 0 for _localFieldCount because this layout binds no observable field.
   */
  public RentCarFragmentCarRentalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton rentCarButton, ConstraintLayout myCarLayout,
      ConstraintLayout carBgLayout, ConstraintLayout noCarLayout, AppCompatImageView rentalImage,
      SwipeMenuRecyclerView recyclerMyCar, TextView carRentalContent, TextView carRentalTitle,
      TextView carRentalActionText, TextView myCarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rentCarButton = rentCarButton;
    this.myCarLayout = myCarLayout;
    this.carBgLayout = carBgLayout;
    this.noCarLayout = noCarLayout;
    this.rentalImage = rentalImage;
    this.recyclerMyCar = recyclerMyCar;
    this.carRentalContent = carRentalContent;
    this.carRentalTitle = carRentalTitle;
    this.carRentalActionText = carRentalActionText;
    this.myCarTitle = myCarTitle;
  }

  /**
   * Implementations store the handler; the views need no rebinding because clicks look it up when
   * they happen.
   */
  public abstract void setListener(@Nullable RentCarCarRentalFragment.ClickHandler listener);

  @Nullable
  public RentCarCarRentalFragment.ClickHandler getListener() {
    return mListener;
  }

  @NonNull
  public static RentCarFragmentCarRentalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is returned unattached and the caller must add it to a view
    // tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RentCarFragmentCarRentalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RentCarFragmentCarRentalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Returns a binding for a freshly inflated layout; attachToParent controls whether its root is
    // added to parent.
    return ViewDataBinding.<RentCarFragmentCarRentalBinding>inflateInternal(inflater, R.layout.rent_car_fragment_car_rental, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static RentCarFragmentCarRentalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RentCarFragmentCarRentalBinding>inflateInternal(inflater, R.layout.rent_car_fragment_car_rental, null, false, component);
  }

  public static RentCarFragmentCarRentalBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RentCarFragmentCarRentalBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RentCarFragmentCarRentalBinding)bind(component, view, R.layout.rent_car_fragment_car_rental);
  }
}
