/*
 * Holds typed references to the views of the help-call layout, plus two bindable variables: an
 * action handler and a view model. Static factories inflate or bind that layout. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated ones. Those call
 * inflateInternal or bind with R.layout.special_car_activity_help_call and cast the result to this
 * type. The constructor stores every view it is given and registers the included title-bar binding
 * as contained. The variable setters are abstract, so a subclass decides how assigning a variable
 * leads to a rebind.
 */
package cn.seldenor.privitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding;
import cn.seldenor.privitro.R;
import cn.seldenor.privitro.ui.helpcall.HelpCallActivity;
import cn.seldenor.privitro.ui.helpcall.HelpCallViewModel;

public abstract class PriviTroActivityHelpCallBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText firstPhoneEdit;

  @NonNull
  public final AppCompatEditText secondPhoneEdit;

  @NonNull
  public final Group helpCallGroup;

  @NonNull
  public final Guideline topGuideline;

  /**
   * This is the binding of the included title-bar layout, not a view. It is handed to
   * setContainedBinding in the constructor so that it is driven together with this binding.
   */
  @NonNull
  public final IncludeCommonHeaderTitleBarBinding titleBar;

  @NonNull
  public final AppCompatImageView peopleTipIcon;

  @NonNull
  public final AppCompatTextView confirmText;

  @NonNull
  public final AppCompatTextView cancelText;

  @NonNull
  public final AppCompatTextView bottomTipText;

  @NonNull
  public final AppCompatTextView tipText;

  @NonNull
  public final View phoneBgView;

  @NonNull
  public final View lineView;

  /**
   * The getter below reads this field. Assignment goes through the abstract setListener, so the
   * subclass can mark it dirty and schedule a rebind.
   */
  @Bindable
  public HelpCallActivity.ActionHandler listener;

  @Bindable
  public HelpCallViewModel viewModel;

  public PriviTroActivityHelpCallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText firstPhoneEdit, AppCompatEditText secondPhoneEdit,
      Group helpCallGroup, Guideline topGuideline,
      IncludeCommonHeaderTitleBarBinding titleBar, AppCompatImageView peopleTipIcon,
      AppCompatTextView confirmText, AppCompatTextView cancelText, AppCompatTextView bottomTipText,
      AppCompatTextView tipText, View phoneBgView, View lineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstPhoneEdit = firstPhoneEdit;
    this.secondPhoneEdit = secondPhoneEdit;
    this.helpCallGroup = helpCallGroup;
    this.topGuideline = topGuideline;
    this.titleBar = titleBar;
    // Makes this binding the container of the title bar's binding. Rebind requests raised by the
    // title bar are then routed through this binding instead of running on their own.
    setContainedBinding(this.titleBar);
    this.peopleTipIcon = peopleTipIcon;
    this.confirmText = confirmText;
    this.cancelText = cancelText;
    this.bottomTipText = bottomTipText;
    this.tipText = tipText;
    this.phoneBgView = phoneBgView;
    this.lineView = lineView;
  }

  /**
   * A subclass implements this and must also request a rebind. Assigning the public field directly
   * bypasses that.
   */
  public abstract void setListener(@Nullable HelpCallActivity.ActionHandler listener);

  @Nullable
  public HelpCallActivity.ActionHandler getListener() {
    return this.listener;
  }

  public abstract void setViewModel(@Nullable HelpCallViewModel viewModel);

  @Nullable
  public HelpCallViewModel getViewModel() {
    return this.viewModel;
  }

  @NonNull
  public static PriviTroActivityHelpCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PriviTroActivityHelpCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PriviTroActivityHelpCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller has to attach the returned
    // root view itself.
    return ViewDataBinding.<PriviTroActivityHelpCallBinding>inflateInternal(inflater, R.layout.special_car_activity_help_call, null, false, component);
  }

  @Deprecated
  @NonNull
  public static PriviTroActivityHelpCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PriviTroActivityHelpCallBinding>inflateInternal(inflater, R.layout.special_car_activity_help_call, root, attachToRoot, component);
  }

  /**
   * The view is expected to be the root of an inflated help-call layout; the result is cast to
   * this type.
   */
  public static PriviTroActivityHelpCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PriviTroActivityHelpCallBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PriviTroActivityHelpCallBinding)bind(component, view, R.layout.special_car_activity_help_call);
  }
}
