/*
 * Declares the typed binding for the pricing info window layout. It holds final references to the
 * layout's root ConstraintLayout, a guideline and six TextViews, plus the bound OrderMapViewModel.
 * Callers get an instance through the inflate overloads, which all end in
 * ViewDataBinding.inflateInternal with this layout's resource id, or through bind for a view
 * already inflated from it. DataBindingUtil's default component is used when none is passed. The
 * views are handed in once through the constructor, and the concrete subclass supplies
 * setViewModel and the update logic.
 */
package cn.seldenor.substitutecar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.substitutecar.ui.orderdetail.map.OrderMapViewModel;

public abstract class SubstituteCarInfoWindowOrderPricingInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final TextView pricingInfo2Title;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView priceUnitText;

  @NonNull
  public final TextView pricingInfoTitle;

  @NonNull
  public final TextView pricingInfoValue;

  @NonNull
  public final TextView underwayInfoVersion;

  /**
   * Read by getViewModel and written only by the subclass's setViewModel, so it stays null until a
   * model is set.
   */
  @Bindable
  public OrderMapViewModel mViewModel;

  /**
   * The subclass passes views it has already located in the inflated hierarchy. _localFieldCount
   * is the number of observable slots the subclass registers, which is five for this layout's
   * implementation.
   */
  public SubstituteCarInfoWindowOrderPricingInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, Guideline bottomGuideline,
      TextView pricingInfo2Title, TextView infoText, TextView priceUnitText,
      TextView pricingInfoTitle, TextView pricingInfoValue, TextView underwayInfoVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.bottomGuideline = bottomGuideline;
    this.pricingInfo2Title = pricingInfo2Title;
    this.infoText = infoText;
    this.priceUnitText = priceUnitText;
    this.pricingInfoTitle = pricingInfoTitle;
    this.pricingInfoValue = pricingInfoValue;
    this.underwayInfoVersion = underwayInfoVersion;
  }

  /**
   * getViewModel returns mViewModel, so an implementation has to store the model there for the
   * getter to see it.
   */
  public abstract void setViewModel(@Nullable OrderMapViewModel viewModel);

  @Nullable
  public OrderMapViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component with no parent and no attaching, through the two-argument
   * form below.
   */
  @NonNull
  public static SubstituteCarInfoWindowOrderPricingInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to the four-argument form with DataBindingUtil's default component.
   */
  @NonNull
  public static SubstituteCarInfoWindowOrderPricingInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubstituteCarInfoWindowOrderPricingInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<SubstituteCarInfoWindowOrderPricingInfoBinding>inflateInternal(inflater, cn.seldenor.substitutecar.R.layout.substitute_car_info_window_order_pricing_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SubstituteCarInfoWindowOrderPricingInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must place the returned
    // root view itself.
    return ViewDataBinding.<SubstituteCarInfoWindowOrderPricingInfoBinding>inflateInternal(inflater, cn.seldenor.substitutecar.R.layout.substitute_car_info_window_order_pricing_info, null, false, component);
  }

  /**
   * Wraps an existing view using the default binding component.
   */
  public static SubstituteCarInfoWindowOrderPricingInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubstituteCarInfoWindowOrderPricingInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds using this layout's resource id and casts the result to this type.
    return (SubstituteCarInfoWindowOrderPricingInfoBinding)bind(component, view, cn.seldenor.substitutecar.R.layout.substitute_car_info_window_order_pricing_info);
  }
}
