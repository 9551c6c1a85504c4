/*
 * Declares the car-control fragment layout: mileage and battery texts with their progress bars,
 * and five action views. It also holds two variables, a ClickHandler and a
 * PrivoTecUseTheCarViewModel. A subclass implements both setters. This class only holds the
 * references and offers inflate and bind for this layout.
 */
package cn.seldenor.modulesharecar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.ProgressBar;
import android.widget.TextView;
import cn.seldenor.modulesharecar.ui.activity.usethecar.PrivoTecUseTheCarViewModel;
import cn.seldenor.modulesharecar.ui.activity.usethecar.UseTheCarControlFragment.ClickHandler;

import cn.seldenor.modulesharecar.R;

/**
 * Base binding for share_car_fragment_control: trip mileage and battery, and the car controls (find the car, lock, unlock, outlets, documents).
 */
public abstract class PrivoTecFragmentControlBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMileage;

  @NonNull
  public final ProgressBar progressbarJourney;

  @NonNull
  public final TextView tvElectricQuantity;

  @NonNull
  public final ProgressBar progressbarElectricQuantity;

  @NonNull
  public final TextView findCarButton;

  @NonNull
  public final TextView lockButton;

  @NonNull
  public final TextView unlockButton;

  @NonNull
  public final TextView outletsButton;

  @NonNull
  public final TextView certificateButton;

  /**
   * The abstract setters are how a subclass learns of a new value; assigning this field directly
   * bypasses them.
   */
  @Bindable
  public ClickHandler clickHandler;

  /**
   * The same view model type that the search timer dialog binding reads its countdown from.
   */
  @Bindable
  public PrivoTecUseTheCarViewModel viewModel;

  /**
   * Takes nine views in layout order; _localFieldCount is how many observable fields the subclass
   * watches.
   */
  public PrivoTecFragmentControlBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvMileage, ProgressBar progressbarJourney, TextView tvElectricQuantity, ProgressBar progressbarElectricQuantity, TextView findCarButton, TextView lockButton, TextView unlockButton, TextView outletsButton, TextView certificateButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMileage = tvMileage;
    this.progressbarJourney = progressbarJourney;
    this.tvElectricQuantity = tvElectricQuantity;
    this.progressbarElectricQuantity = progressbarElectricQuantity;
    this.findCarButton = findCarButton;
    this.lockButton = lockButton;
    this.unlockButton = unlockButton;
    this.outletsButton = outletsButton;
    this.certificateButton = certificateButton;
  }

  public abstract void setClickHandler(@Nullable ClickHandler clickHandler);

  @Nullable
  public ClickHandler getClickHandler() {
    return clickHandler;
  }

  public abstract void setViewModel(@Nullable PrivoTecUseTheCarViewModel viewModel);

  @Nullable
  public PrivoTecUseTheCarViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static PrivoTecFragmentControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates share_car_fragment_control with the default binding component.
    return ViewDataBinding.<PrivoTecFragmentControlBinding>inflateInternal(inflater, R.layout.share_car_fragment_control, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PrivoTecFragmentControlBinding bind(@NonNull View view) {
    // Returns the binding for an already inflated view of this layout.
    return (PrivoTecFragmentControlBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.share_car_fragment_control);
  }
}
