/*
 * Binds the code-login layout to a CodeLoginViewModel. The inflate and bind factories create a
 * concrete binding for login_activity_code_login, and its constructor hands over the layout's
 * views as final public fields. These include the VerifyCodeInputView, which callers read or
 * configure directly. mViewModel holds the current view model and stays null until the abstract
 * setViewModel, implemented by a subclass, stores one and schedules a rebind.
 */
package cn.seldenor.modulelogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.baselibrary.widget.IconTextView;
import cn.seldenor.modulelogin.R;
import cn.seldenor.modulelogin.ui.code.CodeLoginViewModel;
import cn.seldenor.modulelogin.widget.VerifyCodeInputView;

public abstract class LoginActivityCodeLoginBinding extends ViewDataBinding {
  @NonNull
  public final VerifyCodeInputView verifyCodeInput;

  @NonNull
  public final TextView commitText;

  @NonNull
  public final TextView tipTextThird;

  @NonNull
  public final TextView noGetCodeText;

  @NonNull
  public final TextView titleSecondText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final IconTextView backIcon;

  @Bindable
  public CodeLoginViewModel mViewModel;

  /**
   * Views arrive in declaration order; _localFieldCount sizes the base class's listener table for
   * observed fields.
   */
  public LoginActivityCodeLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VerifyCodeInputView verifyCodeInput, TextView commitText, TextView tipTextThird,
      TextView noGetCodeText, TextView titleSecondText, TextView hintText, TextView tipText,
      TextView titleText, IconTextView backIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.verifyCodeInput = verifyCodeInput;
    this.commitText = commitText;
    this.tipTextThird = tipTextThird;
    this.noGetCodeText = noGetCodeText;
    this.titleSecondText = titleSecondText;
    this.hintText = hintText;
    this.tipText = tipText;
    this.titleText = titleText;
    this.backIcon = backIcon;
  }

  public abstract void setViewModel(@Nullable CodeLoginViewModel viewModel);

  @Nullable
  public CodeLoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LoginActivityCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Defaults to DataBindingUtil's default component and no parent, ending in inflateInternal
    // with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginActivityCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding tied to it, attached to root
    // only when attachToRoot is true.
    return ViewDataBinding.<LoginActivityCodeLoginBinding>inflateInternal(inflater, R.layout.login_activity_code_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LoginActivityCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoginActivityCodeLoginBinding>inflateInternal(inflater, R.layout.login_activity_code_login, null, false, component);
  }

  public static LoginActivityCodeLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivityCodeLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a login_activity_code_login layout.
    return (LoginActivityCodeLoginBinding)bind(component, view, R.layout.login_activity_code_login);
  }
}
