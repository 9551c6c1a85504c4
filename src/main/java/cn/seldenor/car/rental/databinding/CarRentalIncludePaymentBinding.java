/*
 * Holds the views of car_rental_include_payment and two bindable variables: the payment screen's
 * click handler and its view model. For each of the three payment methods there is a Group, a
 * clickable label and a selection icon. The subclass reads the icon choice from the model and
 * routes label clicks to the handler. This class stores both variables for their getters and
 * offers inflate and bind factories that resolve the layout through ViewDataBinding.
 */
package cn.seldenor.car.rental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.seldenor.car.rental.R;
import cn.seldenor.car.rental.ui.activity.payment.CarRentalPaymentActivity.PaymentClickHandler;
import cn.seldenor.car.rental.ui.activity.payment.CarRentalPaymentViewModel;

/**
 * Binding for car_rental_include_payment: one row per payment method (Alipay, WeChat, balance),
 * each in a group the screen hides when the method is switched off, with its selection icon.
 */
public abstract class CarRentalIncludePaymentBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group changes the visibility of all the views it references at once; the
   * binding pass never sets these three groups itself.
   */
  @NonNull
  public final Group gruopAliPay;

  @NonNull
  public final Group gruopWxPay;

  @NonNull
  public final Group gruopBalaPay;

  @NonNull
  public final TextView tvAliPay;

  @NonNull
  public final TextView tvWxPay;

  @NonNull
  public final TextView tvBalaPay;

  /**
   * Selection icons; the image each shows comes from the view model's per-method icon resource
   * int.
   */
  @NonNull
  public final AppCompatImageView ivAliPaySelect;

  @NonNull
  public final AppCompatImageView ivWxPaySelect;

  @NonNull
  public final AppCompatImageView ivBalaPaySelect;

  /**
   * Set through setClickProxy and read in the binding pass to wire the three labels.
   */
  @Bindable
  protected PaymentClickHandler mClickProxy;

  /**
   * Supplies one ObservableInt icon resource per payment method.
   */
  @Bindable
  protected CarRentalPaymentViewModel mViewModel;

  /**
   * The argument order (groups, then labels, then icons, each in the same method order) must line
   * up with the subclass's casts.
   */
  protected CarRentalIncludePaymentBinding(Object _bindingComponent, View _root, int _localFieldCount, Group gruopAliPay, Group gruopWxPay, Group gruopBalaPay, TextView tvAliPay, TextView tvWxPay, TextView tvBalaPay, AppCompatImageView ivAliPaySelect, AppCompatImageView ivWxPaySelect, AppCompatImageView ivBalaPaySelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gruopAliPay = gruopAliPay;
    this.gruopWxPay = gruopWxPay;
    this.gruopBalaPay = gruopBalaPay;
    this.tvAliPay = tvAliPay;
    this.tvWxPay = tvWxPay;
    this.tvBalaPay = tvBalaPay;
    this.ivAliPaySelect = ivAliPaySelect;
    this.ivWxPaySelect = ivWxPaySelect;
    this.ivBalaPaySelect = ivBalaPaySelect;
  }

  /**
   * Implementations store the handler and request a rebind so the listeners are attached.
   */
  public abstract void setClickProxy(@Nullable PaymentClickHandler clickProxy);

  @Nullable
  public PaymentClickHandler getClickProxy() {
    return mClickProxy;
  }

  /**
   * Implementations store the model and request a rebind so the icons follow its ints.
   */
  public abstract void setViewModel(@Nullable CarRentalPaymentViewModel viewModel);

  @Nullable
  public CarRentalPaymentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CarRentalIncludePaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarRentalIncludePaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CarRentalIncludePaymentBinding>inflateInternal(inflater, R.layout.car_rental_include_payment, root, attachToRoot, component);
  }

  @NonNull
  public static CarRentalIncludePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the returned root view itself.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CarRentalIncludePaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarRentalIncludePaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks this layout's binding class for the view, which is what makes the cast
    // valid.
    return (CarRentalIncludePaymentBinding)bind(component, view, R.layout.car_rental_include_payment);
  }
}
