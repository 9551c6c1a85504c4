/*
 * Binds the check-first-login layout to a CheckFirstLoginViewModel. The inflate and bind factories
 * produce a concrete binding for login_activity_check_first_login, and its constructor hands over
 * the layout's views. Those views are kept as final public fields so callers can use them
 * directly. The view model is held in mViewModel and read through getViewModel. It is replaced
 * only through the abstract setViewModel, which the concrete subclass implements to schedule a
 * rebind, so callers inflate or bind first and then set the view model.
 */
package cn.seldenor.modulelogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.baselibrary.widget.IconTextView;
import cn.seldenor.modulelogin.R;
import cn.seldenor.modulelogin.ui.checkfirst.CheckFirstLoginViewModel;

public abstract class LoginActivityCheckFirstLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button nextStepButton;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final AppCompatEditText phoneInput;

  @NonNull
  public final TextView areaCodeText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView userAgreementText;

  @NonNull
  public final IconTextView backIcon;

  @NonNull
  public final AppCompatTextView privacyPolicyText;

  @NonNull
  public final View divider;

  @Bindable
  public CheckFirstLoginViewModel mViewModel;

  /**
   * Receives the views in a fixed order from the concrete subclass; _localFieldCount tells the
   * base class how many observable fields it may register listeners for.
   */
  public LoginActivityCheckFirstLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button nextStepButton, AppCompatCheckBox checkBox,
      AppCompatEditText phoneInput, TextView areaCodeText, TextView tipText, TextView titleText,
      TextView userAgreementText, IconTextView backIcon, AppCompatTextView privacyPolicyText,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextStepButton = nextStepButton;
    this.checkBox = checkBox;
    this.phoneInput = phoneInput;
    this.areaCodeText = areaCodeText;
    this.tipText = tipText;
    this.titleText = titleText;
    this.userAgreementText = userAgreementText;
    this.backIcon = backIcon;
    this.privacyPolicyText = privacyPolicyText;
    this.divider = divider;
  }

  public abstract void setViewModel(@Nullable CheckFirstLoginViewModel viewModel);

  @Nullable
  public CheckFirstLoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LoginActivityCheckFirstLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload with the default component, which inflates with no
    // parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginActivityCheckFirstLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params for the inflated root view even when attachToRoot is
    // false; the view is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityCheckFirstLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginActivityCheckFirstLoginBinding>inflateInternal(inflater, R.layout.login_activity_check_first_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LoginActivityCheckFirstLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoginActivityCheckFirstLoginBinding>inflateInternal(inflater, R.layout.login_activity_check_first_login, null, false, component);
  }

  public static LoginActivityCheckFirstLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivityCheckFirstLoginBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view is the root of a login_activity_check_first_login layout;
    // bind looks up or creates the binding for that layout id.
    return (LoginActivityCheckFirstLoginBinding)bind(component, view, R.layout.login_activity_check_first_login);
  }
}
