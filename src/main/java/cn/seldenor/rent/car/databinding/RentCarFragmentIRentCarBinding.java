/*
 * Declares the binding for the P2P home tab layout. It exposes two included bindings, the order
 * hint and the submit window, as typed fields and holds two bindable variables, a click handler
 * and a view model. Both variables are written through abstract setters and read with plain
 * getters. The static inflate and bind methods create the binding from the layout resource or from
 * a view that is already inflated.
 */
package cn.seldenor.rent.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.seldenor.rent.car.R;
import cn.seldenor.rent.car.ui.fragment.RentCarIRentCarFragment;
import cn.seldenor.rent.car.ui.fragment.irental.IRentCarMainViewModel;

/**
 * The P2P home tab: the renter's running order (shown while there is one) above the rent panel.
 */
public abstract class RentCarFragmentIRentCarBinding extends ViewDataBinding {
  /**
   * The order hint's own binding; the concrete binding passes the view model to it and sets its
   * root's visibility.
   */
  @NonNull
  public final RentCarIRentCarMainOrderHintBinding includeOrderHint;

  /**
   * The submit window's binding; the concrete binding passes both the view model and the click
   * handler to it.
   */
  @NonNull
  public final RentCarIRentCarMainSubmitWindowBinding includeSubmitWindow;

  @Bindable
  protected RentCarIRentCarFragment.ClickHandler mClickHandler;

  @Bindable
  protected IRentCarMainViewModel mViewModel;

  /**
   * The two includes arrive from slots 1 and 2 of the concrete binding's mapped array.
   */
  protected RentCarFragmentIRentCarBinding(Object _bindingComponent, View _root, int _localFieldCount, RentCarIRentCarMainOrderHintBinding includeOrderHint, RentCarIRentCarMainSubmitWindowBinding includeSubmitWindow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeOrderHint = includeOrderHint;
    this.includeSubmitWindow = includeSubmitWindow;
  }

  /**
   * Callers set the handler here so that the binding marks it changed and passes it on to the
   * submit window.
   */
  public abstract void setClickHandler(@Nullable RentCarIRentCarFragment.ClickHandler clickHandler);

  @Nullable
  public RentCarIRentCarFragment.ClickHandler getClickHandler() {
    return mClickHandler;
  }

  /**
   * Callers set the model here so that the binding marks it changed and passes it on to both
   * includes.
   */
  public abstract void setViewModel(@Nullable IRentCarMainViewModel viewModel);

  @Nullable
  public IRentCarMainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RentCarFragmentIRentCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so binding adapters registered there also reach the included
    // layouts.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentCarFragmentIRentCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<RentCarFragmentIRentCarBinding>inflateInternal(inflater, R.layout.rent_car_fragment_i_rent_car, root, attachToRoot, component);
  }

  @NonNull
  public static RentCarFragmentIRentCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentCarFragmentIRentCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RentCarFragmentIRentCarBinding>inflateInternal(inflater, R.layout.rent_car_fragment_i_rent_car, null, false, component);
  }

  public static RentCarFragmentIRentCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RentCarFragmentIRentCarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binder which binding to build; the cast relies on the view coming
    // from the home tab layout.
    return (RentCarFragmentIRentCarBinding)bind(component, view, R.layout.rent_car_fragment_i_rent_car);
  }
}
