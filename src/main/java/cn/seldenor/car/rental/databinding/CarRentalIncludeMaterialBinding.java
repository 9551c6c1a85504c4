/*
 * Exposes the two text views of car_rental_include_material, which show the ID card and licence
 * texts, together with the order screen's view model as the layout's bindable variable. The
 * subclass implements setViewModel and fills the views. This class keeps the reference in
 * mViewModel for getViewModel and supplies inflate and bind factories. All of those factories end
 * in ViewDataBinding with the car_rental_include_material layout id.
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
 * Binding for car_rental_include_material: the documents to bring when taking the car.
 */
public abstract class CarRentalIncludeMaterialBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMaterialIdCard;

  @NonNull
  public final TextView tvMaterialLicense;

  @Bindable
  protected CarRentalOrderDetailedViewModel mViewModel;

  protected CarRentalIncludeMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvMaterialIdCard, TextView tvMaterialLicense) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMaterialIdCard = tvMaterialIdCard;
    this.tvMaterialLicense = tvMaterialLicense;
  }

  /**
   * Implementations must store the model, mark the binding dirty and request a rebind so the views
   * pick up its fields.
   */
  public abstract void setViewModel(@Nullable CarRentalOrderDetailedViewModel viewModel);

  @Nullable
  public CarRentalOrderDetailedViewModel getViewModel() {
    // Null until a model is set, or after null is passed to setViewModel.
    return mViewModel;
  }

  @NonNull
  public static CarRentalIncludeMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarRentalIncludeMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CarRentalIncludeMaterialBinding>inflateInternal(inflater, R.layout.car_rental_include_material, root, attachToRoot, component);
  }

  @NonNull
  public static CarRentalIncludeMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the returned root view itself.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CarRentalIncludeMaterialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarRentalIncludeMaterialBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks this layout's binding class for the view, which is what makes the cast
    // valid.
    return (CarRentalIncludeMaterialBinding)bind(component, view, R.layout.car_rental_include_material);
  }
}
