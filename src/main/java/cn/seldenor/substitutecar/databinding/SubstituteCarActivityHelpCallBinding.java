/*
 * Typed view holder for the help-call screen. Every bind and inflate overload casts the
 * ViewDataBinding result for this layout's resource id. Callers thus get the header include, two
 * edit fields, the texts, the submit view, the icon, the guideline and a divider as fields. A
 * click handler and a HelpCallViewModel are bindable variables set through abstract setters, and
 * the getters return the last value set.
 */
package cn.seldenor.substitutecar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding;
import cn.seldenor.substitutecar.R;
import cn.seldenor.substitutecar.ui.helpcall.HelpCallActivity;
import cn.seldenor.substitutecar.ui.helpcall.HelpCallViewModel;

public abstract class SubstituteCarActivityHelpCallBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText contentInput;
  @NonNull
  public final AppCompatTextView contentText;
  @NonNull
  public final View divider;
  @NonNull
  public final Guideline guideline;
  @NonNull
  public final AppCompatImageView iconView;
  @NonNull
  public final AppCompatEditText nameInput;
  /**
   * Nullable click handler. How it reaches the views depends on the implementation of setListener.
   */
  @Bindable
  public HelpCallActivity.ClickHandler mListener;
  /**
   * Last view model passed to setViewModel, possibly null.
   */
  @Bindable
  public HelpCallViewModel mViewModel;
  /**
   * Declared as a text view rather than a button, so it is treated as a TextView wherever it is
   * used.
   */
  @NonNull
  public final AppCompatTextView submitButton;
  /**
   * Binding of the included common header, whose views are reached through this object.
   */
  @NonNull
  public final IncludeCommonHeaderTitleBarBinding titleBar;
  @NonNull
  public final AppCompatTextView titleText;

  /**
   * The order here differs from the field order: both inputs first, then the guideline, the
   * header, the icon and the three texts. The implementation must pass views in exactly this
   * order.
   */
  public SubstituteCarActivityHelpCallBinding(Object obj, View view, int i, AppCompatEditText appCompatEditText, AppCompatEditText appCompatEditText2, Guideline guideline, IncludeCommonHeaderTitleBarBinding includeCommonHeaderTitleBarBinding, AppCompatImageView imageView, AppCompatTextView textView, AppCompatTextView textView2, AppCompatTextView textView3, View view2) {
    super(obj, view, i);
    this.nameInput = appCompatEditText;
    this.contentInput = appCompatEditText2;
    this.guideline = guideline;
    this.titleBar = includeCommonHeaderTitleBarBinding;
    // Registers the header as a contained binding so that its rebinds are coordinated with this
    // one.
    setContainedBinding(this.titleBar);
    this.iconView = imageView;
    this.titleText = textView;
    this.contentText = textView2;
    this.submitButton = textView3;
    this.divider = view2;
  }

  public static SubstituteCarActivityHelpCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubstituteCarActivityHelpCallBinding bind(@NonNull View view, @Nullable Object obj) {
    // obj is the binding component. The one-argument overload passes the default component, and
    // the result is cast to this type.
    return (SubstituteCarActivityHelpCallBinding) ViewDataBinding.bind(obj, view, R.layout.substitute_car_activity_help_call);
  }

  @NonNull
  public static SubstituteCarActivityHelpCallBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubstituteCarActivityHelpCallBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
    // z follows LayoutInflater's attach-to-root flag for viewGroup.
    return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubstituteCarActivityHelpCallBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
    return (SubstituteCarActivityHelpCallBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.substitute_car_activity_help_call, viewGroup, z, obj);
  }

  @Deprecated
  @NonNull
  public static SubstituteCarActivityHelpCallBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
    // Inflates with no parent and without attaching.
    return (SubstituteCarActivityHelpCallBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.substitute_car_activity_help_call, null, false, obj);
  }

  @Nullable
  public HelpCallActivity.ClickHandler getListener() {
    return this.mListener;
  }

  @Nullable
  public HelpCallViewModel getViewModel() {
    return this.mViewModel;
  }

  /**
   * Implemented to store the handler and schedule a rebind.
   */
  public abstract void setListener(@Nullable HelpCallActivity.ClickHandler clickHandler);

  /**
   * Implemented to store the model and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable HelpCallViewModel helpCallViewModel);
}
