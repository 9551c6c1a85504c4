/*
 * Declares the set-password layout's view references and its view-model slot, plus static
 * factories that inflate or bind that layout; setViewModel and the update logic are left to the
 * concrete subclass.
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
import cn.seldenor.modulelogin.ui.password.setting.SettingPasswordViewModel;

public abstract class LoginActivitySettingPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button loginButton;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final ImageView visibilityToggle;

  @NonNull
  public final IconTextView backIcon;

  @NonNull
  public final TextView passwordRuleText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; it stays null until one
   * is set.
   */
  @Bindable
  public SettingPasswordViewModel mViewModel;

  /**
   * _localFieldCount is how many observable values the subclass watches; the other arguments are
   * views already located in the inflated layout, and each is stored as given.
   */
  public LoginActivitySettingPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button loginButton, EditText passwordInput, ImageView visibilityToggle,
      IconTextView backIcon, TextView passwordRuleText, TextView tipText, TextView titleText,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginButton = loginButton;
    this.passwordInput = passwordInput;
    this.visibilityToggle = visibilityToggle;
    this.backIcon = backIcon;
    this.passwordRuleText = passwordRuleText;
    this.tipText = tipText;
    this.titleText = titleText;
    this.divider = divider;
  }

  /**
   * Implementations store the view model and schedule the views to be refreshed from it.
   */
  public abstract void setViewModel(@Nullable SettingPasswordViewModel viewModel);

  @Nullable
  public SettingPasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LoginActivitySettingPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivitySettingPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when it is true, the inflated layout is added to root;
    // otherwise root only supplies layout parameters.
    return ViewDataBinding.<LoginActivitySettingPasswordBinding>inflateInternal(inflater, R.layout.login_activity_setting_password, root, attachToRoot, component);
  }

  @NonNull
  public static LoginActivitySettingPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivitySettingPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above but with no parent, so the layout gets no parent layout parameters and is not
    // attached.
    return ViewDataBinding.<LoginActivitySettingPasswordBinding>inflateInternal(inflater, R.layout.login_activity_setting_password, null, false, component);
  }

  public static LoginActivitySettingPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivitySettingPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from login_activity_setting_password; the cast to this type
    // relies on the view coming from that layout.
    return (LoginActivitySettingPasswordBinding)bind(component, view, R.layout.login_activity_setting_password);
  }
}
