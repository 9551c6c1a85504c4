/*
 * Declares the binding for a dialog layout with two recycler views and three text views. It keeps
 * a bindable click handler that the concrete subclass calls when the close text is clicked. The
 * static inflate methods build the views from the layout resource. The bind methods wrap an
 * existing view tree. Subclasses implement setClickHandler, and getClickHandler returns the stored
 * field. The lists and labels are not bound, so other code fills them through the fields.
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
import androidx.recyclerview.widget.RecyclerView;
import cn.seldenor.rent.car.R;
import cn.seldenor.rent.car.ui.fragment.rental.dialog.licensePlate.RentCarRentalLicensePlateDialog;

/**
 * Picking the plate's province and letter.
 */
public abstract class RentCarRentalDialogLicensePlateBinding extends ViewDataBinding {
  /**
   * First list. No binding expression touches it, so its adapter and layout manager must be set
   * through this field.
   */
  @NonNull
  public final RecyclerView recyclerLicensePlate;

  /**
   * Second list. It is not bound either.
   */
  @NonNull
  public final RecyclerView recyclerLicensePlate2;

  /**
   * Close text. The concrete binding sends its click to the handler's dismissDialog.
   */
  @NonNull
  public final TextView tvLicensePlateClose;

  /**
   * Neither this label nor the next one is bound, so callers set their text directly.
   */
  @NonNull
  public final TextView tvRentCarProvincial;

  @NonNull
  public final TextView tvRentCarProvincialPlace;

  /**
   * The variable name is clickHandler, not handler, so setVariable answers to the clickHandler id.
   * It is read at click time and may be null.
   */
  @Bindable
  protected RentCarRentalLicensePlateDialog.DismissClickHandler mClickHandler;

  /**
   * The subclass finds the views and passes them in. Zero observable fields are watched.
   */
  protected RentCarRentalDialogLicensePlateBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerLicensePlate, RecyclerView recyclerLicensePlate2, TextView tvLicensePlateClose, TextView tvRentCarProvincial, TextView tvRentCarProvincialPlace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerLicensePlate = recyclerLicensePlate;
    this.recyclerLicensePlate2 = recyclerLicensePlate2;
    this.tvLicensePlateClose = tvLicensePlateClose;
    this.tvRentCarProvincial = tvRentCarProvincial;
    this.tvRentCarProvincialPlace = tvRentCarProvincialPlace;
  }

  /**
   * Implementations must store the handler, mark it dirty, and request a rebind.
   */
  public abstract void setClickHandler(@Nullable RentCarRentalLicensePlateDialog.DismissClickHandler clickHandler);

  @Nullable
  public RentCarRentalLicensePlateDialog.DismissClickHandler getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static RentCarRentalDialogLicensePlateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. The view is added to root only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentCarRentalDialogLicensePlateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RentCarRentalDialogLicensePlateBinding>inflateInternal(inflater, R.layout.rent_car_rental_dialog_license_plate, root, attachToRoot, component);
  }

  @NonNull
  public static RentCarRentalDialogLicensePlateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentCarRentalDialogLicensePlateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root element's layout_ attributes are dropped until the view is placed
    // into a container.
    return ViewDataBinding.<RentCarRentalDialogLicensePlateBinding>inflateInternal(inflater, R.layout.rent_car_rental_dialog_license_plate, null, false, component);
  }

  /**
   * Expects the root view of this same layout, because the layout id is passed along.
   */
  public static RentCarRentalDialogLicensePlateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RentCarRentalDialogLicensePlateBinding bind(@NonNull View view, @Nullable Object component) {
    return (RentCarRentalDialogLicensePlateBinding)bind(component, view, R.layout.rent_car_rental_dialog_license_plate);
  }
}
