/*
 * Holds the single text view of car_rental_include_invoice and offers static ways to create the
 * binding, either by inflating the layout or by attaching to a view already inflated. Each
 * non-deprecated factory passes DataBindingUtil's default component on to the overload that takes
 * a component, which does the work through ViewDataBinding.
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

/**
 * Binding for car_rental_include_invoice: the invoice note of the order.
 */
public abstract class CarRentalIncludeInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvInvoiceTip;

  protected CarRentalIncludeInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvInvoiceTip) {
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass resolves the view once and it stays final, so callers read it directly.
    this.tvInvoiceTip = tvInvoiceTip;
  }

  @NonNull
  public static CarRentalIncludeInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarRentalIncludeInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding class ViewDataBinding builds for the inflated view.
    return ViewDataBinding.<CarRentalIncludeInvoiceBinding>inflateInternal(inflater, R.layout.car_rental_include_invoice, root, attachToRoot, component);
  }

  @NonNull
  public static CarRentalIncludeInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false the view is not added anywhere; the caller must
    // attach binding.getRoot() itself.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CarRentalIncludeInvoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarRentalIncludeInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id picking this layout's binding class for the view.
    return (CarRentalIncludeInvoiceBinding)bind(component, view, R.layout.car_rental_include_invoice);
  }
}
