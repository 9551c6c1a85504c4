/*
 * Binds the basic-premium hint dialog layout. It holds final references to three text views, a
 * divider and a submit view, and a bindable close handler whose setter a subclass supplies. All
 * the static inflate and bind methods resolve R.layout.rent_car_i_rent_car_basic_premium_dialog
 * through ViewDataBinding. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
 */
package cn.seldenor.rent.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.rent.car.R;
import cn.seldenor.rent.car.ui.activity.irental.confrimorder.BasicPremiumHintDialogFragment;

public abstract class RentCarIRentCarBasicPremiumDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final AppCompatTextView submitContentText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final View divider;

  @NonNull
  public final View submitView;

  /**
   * Read by getListener. Assign it through setListener so that the change is recorded and a rebind
   * is scheduled.
   */
  @Bindable
  public BasicPremiumHintDialogFragment.CloseHandler listener;

  /**
   * The views arrive already resolved from the inflated layout. Only the component, the root and
   * the local field count go to the base class.
   */
  public RentCarIRentCarBasicPremiumDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView contentText, AppCompatTextView submitContentText,
      AppCompatTextView titleText, View divider, View submitView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.submitContentText = submitContentText;
    this.titleText = titleText;
    this.divider = divider;
    this.submitView = submitView;
  }

  /**
   * Implementations store the handler in listener. Null is accepted and means a click does
   * nothing.
   */
  public abstract void setListener(@Nullable BasicPremiumHintDialogFragment.CloseHandler listener);

  @Nullable
  public BasicPremiumHintDialogFragment.CloseHandler getListener() {
    return listener;
  }

  @NonNull
  public static RentCarIRentCarBasicPremiumDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so binding adapters resolve the same way as
    // everywhere else.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RentCarIRentCarBasicPremiumDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false and root is not null, root only supplies layout parameters. The
    // caller must still add the returned root view to a parent.
    return ViewDataBinding.<RentCarIRentCarBasicPremiumDialogBinding>inflateInternal(inflater, R.layout.rent_car_i_rent_car_basic_premium_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static RentCarIRentCarBasicPremiumDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RentCarIRentCarBasicPremiumDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching. The caller must place binding.getRoot() into
    // a hierarchy itself.
    return ViewDataBinding.<RentCarIRentCarBasicPremiumDialogBinding>inflateInternal(inflater, R.layout.rent_car_i_rent_car_basic_premium_dialog, null, false, component);
  }

  public static RentCarIRentCarBasicPremiumDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RentCarIRentCarBasicPremiumDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout. The cast only holds if the
    // view came from that layout.
    return (RentCarIRentCarBasicPremiumDialogBinding)bind(component, view, R.layout.rent_car_i_rent_car_basic_premium_dialog);
  }
}
