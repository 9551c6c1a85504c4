/*
 * Declares the typed view handles and the action-handler variable of the call-phone dialog layout,
 * plus static helpers that inflate or bind that layout. The constructor fills the view fields once
 * and they are final. The handler is held in dialogListener and written through setDialogListener,
 * which a subclass must implement so it can schedule a rebind. Every inflate and bind path hands
 * R.layout.call_car_dialog_call_phone to ViewDataBinding, so the module mapper's getDataBinder
 * decides which concrete class is built.
 */
package cn.seldenor.modulecallcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.modulecallcar.R;
import cn.seldenor.modulecallcar.ui.CallPhoneDialogFragment;

public abstract class CallCarDialogCallPhoneBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton firstButton;

  @NonNull
  public final AppCompatButton secondButton;

  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final AppCompatTextView titleText;

  @Bindable
  public CallPhoneDialogFragment.ActionHandler dialogListener;

  /**
   * _localFieldCount is the number of observed fields. The subclass passes 0 because nothing in
   * this layout is observed.
   */
  public CallCarDialogCallPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton firstButton, AppCompatButton secondButton, Guideline centerGuideline,
      TextView contentText, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.centerGuideline = centerGuideline;
    this.contentText = contentText;
    this.titleText = titleText;
  }

  /**
   * Implementations must store the value and request a rebind.
   */
  public abstract void setDialogListener(@Nullable CallPhoneDialogFragment.ActionHandler dialogListener);

  @Nullable
  public CallPhoneDialogFragment.ActionHandler getDialogListener() {
    return dialogListener;
  }

  @NonNull
  public static CallCarDialogCallPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. root supplies layout parameters and, when attachToRoot
    // is true, also becomes the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CallCarDialogCallPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CallCarDialogCallPhoneBinding>inflateInternal(inflater, R.layout.call_car_dialog_call_phone, root, attachToRoot, component);
  }

  @NonNull
  public static CallCarDialogCallPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CallCarDialogCallPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root itself.
    return ViewDataBinding.<CallCarDialogCallPhoneBinding>inflateInternal(inflater, R.layout.call_car_dialog_call_phone, null, false, component);
  }

  public static CallCarDialogCallPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CallCarDialogCallPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves through the mapper, which throws IllegalArgumentException if the view's tag is not
    // "layout/call_car_dialog_call_phone_0".
    return (CallCarDialogCallPhoneBinding)bind(component, view, R.layout.call_car_dialog_call_phone);
  }
}
