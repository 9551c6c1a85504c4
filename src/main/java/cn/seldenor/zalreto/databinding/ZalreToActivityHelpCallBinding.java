/*
 * Gives typed access to the help call screen layout: it holds one final reference per view that
 * the concrete binding passes in, including the nested title bar binding, plus two bindable
 * variables, the click handler and the view model. The setters are abstract, so the subclass
 * decides how storing a variable marks views for a rebind, while the getters here only return the
 * stored fields. Every static inflate and bind method resolves to the same layout resource. The
 * shorter overloads fill in the default binding component, and the deprecated ones pass a caller's
 * component straight through.
 */
package cn.seldenor.zalreto.databinding;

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
import cn.seldenor.zalreto.R;
import cn.seldenor.zalreto.ui.helpcall.HelpCallActivity;
import cn.seldenor.zalreto.ui.helpcall.HelpCallViewModel;

public abstract class ZalreToActivityHelpCallBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText phoneEdit;

  @NonNull
  public final AppCompatEditText messageEdit;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final IncludeCommonHeaderTitleBarBinding titleBar;

  @NonNull
  public final AppCompatImageView peopleTipIcon;

  @NonNull
  public final AppCompatTextView callButton;

  @NonNull
  public final AppCompatTextView cancelButton;

  @NonNull
  public final AppCompatTextView bottomTipText;

  @NonNull
  public final View phoneBgView;

  /**
   * Stored by setClickHandler; the concrete binding reads this field each time a button is
   * clicked, so whatever value is here at click time is used.
   */
  @Bindable
  public HelpCallActivity.ActionHandler mClickHandler;

  @Bindable
  public HelpCallViewModel mViewModel;

  /**
   * Receives the views in the order the subclass casts them out of its mapped bindings array;
   * _localFieldCount is how many observable slots that subclass tracks.
   */
  public ZalreToActivityHelpCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText phoneEdit, AppCompatEditText messageEdit, Guideline topGuideline,
      IncludeCommonHeaderTitleBarBinding titleBar, AppCompatImageView peopleTipIcon,
      AppCompatTextView callButton, AppCompatTextView cancelButton,
      AppCompatTextView bottomTipText, View phoneBgView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneEdit = phoneEdit;
    this.messageEdit = messageEdit;
    this.topGuideline = topGuideline;
    this.titleBar = titleBar;
    // Registers the included title bar binding as a child of this one, so the base class treats it
    // as part of this layout.
    setContainedBinding(this.titleBar);
    this.peopleTipIcon = peopleTipIcon;
    this.callButton = callButton;
    this.cancelButton = cancelButton;
    this.bottomTipText = bottomTipText;
    this.phoneBgView = phoneBgView;
  }

  public abstract void setClickHandler(@Nullable HelpCallActivity.ActionHandler clickHandler);

  @Nullable
  public HelpCallActivity.ActionHandler getClickHandler() {
    return mClickHandler;
  }

  public abstract void setViewModel(@Nullable HelpCallViewModel viewModel);

  @Nullable
  public HelpCallViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates the help call layout under root, attaching it only when attachToRoot is true, with
   * the default binding component.
   */
  @NonNull
  public static ZalreToActivityHelpCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root view is not attached anywhere.
   */
  @NonNull
  public static ZalreToActivityHelpCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZalreToActivityHelpCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZalreToActivityHelpCallBinding>inflateInternal(inflater, R.layout.taxi_car_activity_help_call, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ZalreToActivityHelpCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ZalreToActivityHelpCallBinding>inflateInternal(inflater, R.layout.taxi_car_activity_help_call, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one; the result is
   * cast to this type.
   */
  public static ZalreToActivityHelpCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZalreToActivityHelpCallBinding bind(@NonNull View view, @Nullable Object component) {
    return (ZalreToActivityHelpCallBinding)bind(component, view, R.layout.taxi_car_activity_help_call);
  }
}
