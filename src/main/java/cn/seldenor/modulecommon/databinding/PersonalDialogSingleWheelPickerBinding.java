/*
 * Abstract binding for the single wheel-picker dialog layout: a close icon, cancel and confirm
 * text buttons, and a WheelView. It declares no bindable variables. The static inflate and bind
 * overloads create or wrap the layout's views, using DataBindingUtil's default component when none
 * is given.
 */
package cn.seldenor.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.modulecommon.R;

import com.contrarywind.view.WheelView;

public abstract class PersonalDialogSingleWheelPickerBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final AppCompatTextView cancelButton;

  @NonNull
  public final AppCompatTextView confirmButton;

  @NonNull
  public final WheelView wheelPicker;

  public PersonalDialogSingleWheelPickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView closeIcon, AppCompatTextView cancelButton,
      AppCompatTextView confirmButton, WheelView wheelPicker) {
    // The superclass is constructed before the final view fields are assigned once.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.wheelPicker = wheelPicker;
  }

  @NonNull
  public static PersonalDialogSingleWheelPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalDialogSingleWheelPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalDialogSingleWheelPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through, and the result is cast to this binding type.
    return (PersonalDialogSingleWheelPickerBinding) ViewDataBinding.inflateInternal(
      inflater, cn.seldenor.modulecommon.R.layout.personal_dialog_single_wheel_picker, root, attachToRoot, component
    );
  }

  @NonNull
  @Deprecated
  public static PersonalDialogSingleWheelPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attach, the caller must add the returned root to a parent.
    return (PersonalDialogSingleWheelPickerBinding) ViewDataBinding.inflateInternal(
      inflater, cn.seldenor.modulecommon.R.layout.personal_dialog_single_wheel_picker, null, false, component
    );
  }

  public static PersonalDialogSingleWheelPickerBinding bind(@NonNull View view) {
    // Wraps an already inflated picker view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalDialogSingleWheelPickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds against the personal_dialog_single_wheel_picker layout id.
    return (PersonalDialogSingleWheelPickerBinding)bind(component, view, R.layout.personal_dialog_single_wheel_picker);
  }
}
