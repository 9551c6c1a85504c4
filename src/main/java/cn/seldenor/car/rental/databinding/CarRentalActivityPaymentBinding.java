/*
 * Declares the typed view holder for the payment screen layout. It keeps references to the
 * layout's text views, its divider and background views and the two included layouts, along with
 * the click handler and view model the layout binds to. Instances come from the static inflate or
 * bind entry points, which ask the data binding library for the binding registered to
 * R.layout.car_rental_activity_payment. The abstract setters are implemented by the concrete
 * binding class, which records the value, marks it dirty and schedules a rebind.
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
import cn.seldenor.car.rental.ui.activity.payment.CarRentalPaymentActivity;
import cn.seldenor.car.rental.ui.activity.payment.CarRentalPaymentViewModel;
import cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding;

public abstract class CarRentalActivityPaymentBinding extends ViewDataBinding {
  /**
   * Binding of the included payment layout; the constructor registers it as a contained binding.
   */
  @NonNull
  public final CarRentalIncludePaymentBinding includePayment;

  @NonNull
  public final IncludeCommonHeaderTitleBarBinding includeTitleBar;

  @NonNull
  public final TextView tvPaymentAction;

  @NonNull
  public final TextView tvPaymentAmount;

  @NonNull
  public final TextView tvPaymentTitle;

  @NonNull
  public final TextView tvPaymentPriceTip;

  @NonNull
  public final TextView tvPaymentTip;

  @NonNull
  public final View viewPaymentBottomBg;

  @NonNull
  public final View viewPaymentLine;

  /**
   * Set this through setClickProxy rather than by assigning the field, since only the setter marks
   * it dirty and requests a rebind.
   */
  @Bindable
  public CarRentalPaymentActivity.PaymentClickHandler mClickProxy;

  @Bindable
  public CarRentalPaymentViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks (the concrete class
   * passes 6); every view argument has already been located by the subclass.
   */
  public CarRentalActivityPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CarRentalIncludePaymentBinding includePayment,
      IncludeCommonHeaderTitleBarBinding includeTitleBar, TextView tvPaymentAction,
      TextView tvPaymentAmount, TextView tvPaymentTitle, TextView tvPaymentPriceTip,
      TextView tvPaymentTip, View viewPaymentBottomBg, View viewPaymentLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includePayment = includePayment;
    // setContainedBinding links each included binding to this one, so rebind requests from the
    // include are routed through this parent.
    setContainedBinding(this.includePayment);
    this.includeTitleBar = includeTitleBar;
    setContainedBinding(this.includeTitleBar);
    this.tvPaymentAction = tvPaymentAction;
    this.tvPaymentAmount = tvPaymentAmount;
    this.tvPaymentTitle = tvPaymentTitle;
    this.tvPaymentPriceTip = tvPaymentPriceTip;
    this.tvPaymentTip = tvPaymentTip;
    this.viewPaymentBottomBg = viewPaymentBottomBg;
    this.viewPaymentLine = viewPaymentLine;
  }

  public abstract void setClickProxy(
      @Nullable CarRentalPaymentActivity.PaymentClickHandler clickProxy);

  public abstract void setViewModel(@Nullable CarRentalPaymentViewModel viewModel);

  @Nullable
  public CarRentalPaymentActivity.PaymentClickHandler getClickProxy() {
    return mClickProxy;
  }

  @Nullable
  public CarRentalPaymentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CarRentalActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component currently set as default on DataBindingUtil, with no parent view and no
    // attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CarRentalActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarRentalActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated tree, as with
    // LayoutInflater.
    return ViewDataBinding.<CarRentalActivityPaymentBinding>inflateInternal(inflater, R.layout.car_rental_activity_payment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CarRentalActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CarRentalActivityPaymentBinding>inflateInternal(inflater, R.layout.car_rental_activity_payment, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static CarRentalActivityPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarRentalActivityPaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the binding that the library maps to this layout id.
    return (CarRentalActivityPaymentBinding)bind(component, view, R.layout.car_rental_activity_payment);
  }
}
