/*
 * Declares the binding for the car-sales tab layout. It exposes the banner image and the entry
 * text as typed fields and holds one bindable action handler. The handler is written through the
 * abstract setActionHandler and read with getActionHandler, and the concrete binding calls it when
 * the entry text is tapped. The static inflate and bind methods create the binding from the layout
 * resource or from a view that is already inflated.
 */
package cn.seldenor.rent.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.seldenor.rent.car.R;
import cn.seldenor.rent.car.ui.fragment.RentCarCarSalesFragment;

/**
 * The car sales tab of the P2P rental page: its banner and entry.
 */
public abstract class RentCarFragmentCarSalesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCarSales;

  @NonNull
  public final TextView tvCarSales;

  @Bindable
  protected RentCarCarSalesFragment.ActionHandler mActionHandler;

  /**
   * The image and text arrive from slots 1 and 2 of the concrete binding's mapped array, in that
   * order.
   */
  protected RentCarFragmentCarSalesBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivCarSales, TextView tvCarSales) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCarSales = ivCarSales;
    this.tvCarSales = tvCarSales;
  }

  /**
   * Callers set the handler here rather than on the field, so that the binding can mark it
   * changed.
   */
  public abstract void setActionHandler(@Nullable RentCarCarSalesFragment.ActionHandler actionHandler);

  @Nullable
  public RentCarCarSalesFragment.ActionHandler getActionHandler() {
    // Returns null until a handler is set.
    return mActionHandler;
  }

  @NonNull
  public static RentCarFragmentCarSalesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so binding adapters registered there apply to the tab's views.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentCarFragmentCarSalesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<RentCarFragmentCarSalesBinding>inflateInternal(inflater, R.layout.rent_car_fragment_car_sales, root, attachToRoot, component);
  }

  @NonNull
  public static RentCarFragmentCarSalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentCarFragmentCarSalesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so no layout parameters are applied until a container adds the
    // view.
    return ViewDataBinding.<RentCarFragmentCarSalesBinding>inflateInternal(inflater, R.layout.rent_car_fragment_car_sales, null, false, component);
  }

  public static RentCarFragmentCarSalesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RentCarFragmentCarSalesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binder which binding to build; the cast relies on the view coming
    // from the car-sales layout.
    return (RentCarFragmentCarSalesBinding)bind(component, view, R.layout.rent_car_fragment_car_sales);
  }
}
