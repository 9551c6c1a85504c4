/*
 * Declares the typed handle for the phone number entry layout: a phone input, a send-code text, a
 * tip text and a divider, plus a bindable click listener and EditPhoneInputViewModel. Static
 * factories inflate personal_fragment_edit_phone_input or attach to a view from it. The abstract
 * setters leave dirty marking and rebinding to the subclass, and the getters return the stored
 * value, or null before it is set.
 */
package cn.seldenor.modulepersonal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.modulepersonal.R;
import cn.seldenor.modulepersonal.ui.setting.account.phone.EditPhoneInputViewModel;

public abstract class PersonalFragmentEditPhoneInputBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText phoneInput;

  @NonNull
  public final AppCompatTextView sendCodeText;

  @NonNull
  public final AppCompatTextView tipText;

  @NonNull
  public final View divider;

  /**
   * The subclass attaches this listener only to sendCodeText.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * Model whose phoneInput field the subclass keeps in two-way sync with the phone input view.
   */
  @Bindable
  public EditPhoneInputViewModel mViewModel;

  /**
   * Views arrive already resolved and cast by the subclass and are stored unchanged; parameter
   * order must match its casts.
   */
  public PersonalFragmentEditPhoneInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText phoneInput, AppCompatTextView sendCodeText,
      AppCompatTextView tipText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneInput = phoneInput;
    this.sendCodeText = sendCodeText;
    this.tipText = tipText;
    this.divider = divider;
  }

  /**
   * The subclass raises its listener bit, so the next pass reattaches the click handler.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * The subclass raises its model bit, so the next pass rereads and re-observes phoneInput.
   */
  public abstract void setViewModel(@Nullable EditPhoneInputViewModel viewModel);

  @Nullable
  public EditPhoneInputViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PersonalFragmentEditPhoneInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attachment, so the caller decides where the returned root goes.
   */
  @NonNull
  public static PersonalFragmentEditPhoneInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads accept an explicit binding component instead of the default one.
   */
  @NonNull
  @Deprecated
  public static PersonalFragmentEditPhoneInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonalFragmentEditPhoneInputBinding>inflateInternal(inflater, R.layout.personal_fragment_edit_phone_input, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PersonalFragmentEditPhoneInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PersonalFragmentEditPhoneInputBinding>inflateInternal(inflater, R.layout.personal_fragment_edit_phone_input, null, false, component);
  }

  /**
   * The view is expected to come from personal_fragment_edit_phone_input; the result is cast to
   * this type.
   */
  public static PersonalFragmentEditPhoneInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalFragmentEditPhoneInputBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PersonalFragmentEditPhoneInputBinding)bind(component, view, R.layout.personal_fragment_edit_phone_input);
  }
}
