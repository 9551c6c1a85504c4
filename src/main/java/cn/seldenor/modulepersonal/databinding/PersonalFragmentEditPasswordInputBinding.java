/*
 * Declares the typed handle for the password editing layout. It holds two text inputs, two clear
 * icons, three action texts and two dividers, plus two bindable variables: a click listener and an
 * EditPasswordInputViewModel. Static factories inflate personal_fragment_edit_password_input or
 * attach to an existing view from it. The abstract setters leave it to the subclass to decide how
 * each new value marks views dirty and schedules a rebind. Both getters return the last stored
 * value, or null until its setter runs.
 */
package cn.seldenor.modulepersonal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.modulepersonal.R;
import cn.seldenor.modulepersonal.ui.setting.account.password.EditPasswordInputViewModel;

public abstract class PersonalFragmentEditPasswordInputBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText firstPasswordInput;

  @NonNull
  public final AppCompatEditText secondPasswordInput;

  @NonNull
  public final AppCompatImageView firstClearIcon;

  @NonNull
  public final AppCompatImageView secondClearIcon;

  @NonNull
  public final AppCompatTextView firstActionText;

  @NonNull
  public final AppCompatTextView secondActionText;

  @NonNull
  public final AppCompatTextView thirdActionText;

  @NonNull
  public final View newPasswordDivider;

  @NonNull
  public final View oldPasswordDivider;

  /**
   * Written by setClickListener; the subclass hands this same instance to several views.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * Holds the model whose old and new password fields the subclass shows in, and reads back from,
   * the two inputs.
   */
  @Bindable
  public EditPasswordInputViewModel mViewModel;

  /**
   * Parameter order must match the subclass casts: each view arrives already resolved from the
   * mapped array and is stored unchanged.
   */
  public PersonalFragmentEditPasswordInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText firstPasswordInput,
      AppCompatEditText secondPasswordInput, AppCompatImageView firstClearIcon,
      AppCompatImageView secondClearIcon, AppCompatTextView firstActionText,
      AppCompatTextView secondActionText, AppCompatTextView thirdActionText,
      View newPasswordDivider, View oldPasswordDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstPasswordInput = firstPasswordInput;
    this.secondPasswordInput = secondPasswordInput;
    this.firstClearIcon = firstClearIcon;
    this.secondClearIcon = secondClearIcon;
    this.firstActionText = firstActionText;
    this.secondActionText = secondActionText;
    this.thirdActionText = thirdActionText;
    this.newPasswordDivider = newPasswordDivider;
    this.oldPasswordDivider = oldPasswordDivider;
  }

  /**
   * Implemented by the subclass to raise its click-listener dirty bit before a rebind.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Implemented by the subclass to raise its model dirty bit, so both inputs are refreshed on the
   * next pass.
   */
  public abstract void setViewModel(@Nullable EditPasswordInputViewModel viewModel);

  @Nullable
  public EditPasswordInputViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PersonalFragmentEditPasswordInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attachment: the caller decides where the returned root goes.
   */
  @NonNull
  public static PersonalFragmentEditPasswordInputBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads let a caller pass its own binding component instead of the default
   * one.
   */
  @NonNull
  @Deprecated
  public static PersonalFragmentEditPasswordInputBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<PersonalFragmentEditPasswordInputBinding>inflateInternal(inflater, R.layout.personal_fragment_edit_password_input, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PersonalFragmentEditPasswordInputBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PersonalFragmentEditPasswordInputBinding>inflateInternal(inflater, R.layout.personal_fragment_edit_password_input, null, false, component);
  }

  /**
   * The view is expected to come from personal_fragment_edit_password_input; the result is cast to
   * this type.
   */
  public static PersonalFragmentEditPasswordInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalFragmentEditPasswordInputBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PersonalFragmentEditPasswordInputBinding)bind(component, view, R.layout.personal_fragment_edit_password_input);
  }
}
