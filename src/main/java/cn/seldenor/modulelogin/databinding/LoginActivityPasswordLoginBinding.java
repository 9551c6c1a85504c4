/*
 * Binds the password-login layout to a PasswordLoginViewModel. The static inflate and bind
 * factories resolve login_activity_password_login into a concrete binding, whose constructor hands
 * over the layout's views. Those views are kept as final public fields so callers can wire clicks
 * and read passwordInput directly. The view model lives in mViewModel and stays null until the
 * abstract setViewModel, implemented by the concrete binding, stores it; getViewModel only reads
 * it back.
 */
package cn.seldenor.modulelogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.baselibrary.widget.IconTextView;
import cn.seldenor.modulelogin.R;
import cn.seldenor.modulelogin.ui.password.PasswordLoginViewModel;

public abstract class LoginActivityPasswordLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button loginButton;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final ImageView passwordToggleIcon;

  @NonNull
  public final TextView firstLinkText;

  @NonNull
  public final TextView secondLinkText;

  @NonNull
  public final IconTextView backIcon;

  @NonNull
  public final TextView thirdLinkText;

  @NonNull
  public final TextView fourthLinkText;

  @NonNull
  public final View divider;

  @Bindable
  public PasswordLoginViewModel mViewModel;

  /**
   * The concrete binding supplies each view in this parameter order; swapping two arguments of the
   * same type would still compile yet wire the wrong view to the field.
   */
  public LoginActivityPasswordLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button loginButton, EditText passwordInput, ImageView passwordToggleIcon,
      TextView firstLinkText, TextView secondLinkText, IconTextView backIcon,
      TextView thirdLinkText, TextView fourthLinkText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginButton = loginButton;
    this.passwordInput = passwordInput;
    this.passwordToggleIcon = passwordToggleIcon;
    this.firstLinkText = firstLinkText;
    this.secondLinkText = secondLinkText;
    this.backIcon = backIcon;
    this.thirdLinkText = thirdLinkText;
    this.fourthLinkText = fourthLinkText;
    this.divider = divider;
  }

  public abstract void setViewModel(@Nullable PasswordLoginViewModel viewModel);

  @Nullable
  public PasswordLoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LoginActivityPasswordLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and then the two-argument form, which inflates with no parent and
    // does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginActivityPasswordLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root gives the inflated root view its layout params; the view is added to root
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityPasswordLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginActivityPasswordLoginBinding>inflateInternal(inflater, R.layout.login_activity_password_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LoginActivityPasswordLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Both deprecated overloads end in inflateInternal with the password login layout id;
    // component is the DataBindingComponent handed to the binding and may be null.
    return ViewDataBinding.<LoginActivityPasswordLoginBinding>inflateInternal(inflater, R.layout.login_activity_password_login, null, false, component);
  }

  public static LoginActivityPasswordLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivityPasswordLoginBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind returns the binding for a view already inflated from login_activity_password_login; the
    // cast assumes that layout.
    return (LoginActivityPasswordLoginBinding)bind(component, view, R.layout.login_activity_password_login);
  }
}
