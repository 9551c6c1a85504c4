/*
 * Holds typed references to the four views of the vehicle certification dialog and the click
 * listener variable bound into it. Callers get an instance from inflate, which creates the layout
 * share_car_dialog_vehicle_certification, or from bind, which wraps a view that already holds that
 * layout. Every overload ends in a ViewDataBinding helper that is given that layout id.
 * setListener is abstract, so the concrete binding can record the change and schedule a rebind.
 */
package cn.seldenor.share.cert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.share.cert.R;
import cn.seldenor.share.cert.dialog.VehicleCertificationDialogFragment;

public abstract class PrivoTecDialogVehicleCertificationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final AppCompatTextView confirmButton;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final AppCompatTextView titleText;

  @Bindable
  public VehicleCertificationDialogFragment.ButtonClickListener listener;

  public PrivoTecDialogVehicleCertificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton cancelButton, AppCompatTextView confirmButton,
      TextView contentText, AppCompatTextView titleText) {
    // _localFieldCount sizes the superclass's table of observed fields. The concrete class passes
    // 0 because it observes none.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.contentText = contentText;
    this.titleText = titleText;
  }

  public abstract void setListener(@Nullable VehicleCertificationDialogFragment.ButtonClickListener listener);

  @Nullable
  public VehicleCertificationDialogFragment.ButtonClickListener getListener() {
    return listener;
  }

  @NonNull
  public static PrivoTecDialogVehicleCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent from DataBindingUtil and no parent, so the inflated
    // view is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PrivoTecDialogVehicleCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrivoTecDialogVehicleCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here. root only supplies layout parameters, unless attachToRoot is
    // true, in which case the inflated view is also added to it.
    return ViewDataBinding.<PrivoTecDialogVehicleCertificationBinding>inflateInternal(inflater, R.layout.share_car_dialog_vehicle_certification, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PrivoTecDialogVehicleCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PrivoTecDialogVehicleCertificationBinding>inflateInternal(inflater, R.layout.share_car_dialog_vehicle_certification, null, false, component);
  }

  public static PrivoTecDialogVehicleCertificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrivoTecDialogVehicleCertificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass helper returns the binding registered for the given layout id. The cast
    // relies on that layout mapping to this type.
    return (PrivoTecDialogVehicleCertificationBinding)bind(component, view, R.layout.share_car_dialog_vehicle_certification);
  }
}
