/*
 * Declares the typed binding for the personal_fragment_setting layout: a final field for each view
 * it exposes, the bindable handler and view-model variables, and static factories that bind or
 * inflate that layout. The constructor fills the fields once from views that a subclass has
 * already located. The abstract setters are left to a subclass, which decides how a new handler or
 * view model reaches the views.
 */
package cn.seldenor.modulepersonal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding;
import cn.seldenor.modulepersonal.R;
import cn.seldenor.modulepersonal.ui.setting.PersonalSettingActivity;
import cn.seldenor.modulepersonal.ui.setting.PersonalSettingViewModel;

public abstract class PersonalFragmentSettingBinding extends ViewDataBinding {
  /**
   * Read when a click is dispatched; it is null until setClickHandler is called, and
   * getClickHandler returns it as is.
   */
  @Bindable
  public PersonalSettingActivity.ClickHandler mClickHandler;

  /**
   * The source of the observable values shown on screen; it is null until setViewModel is called.
   */
  @Bindable
  public PersonalSettingViewModel mViewModel;

  @NonNull
  public final Group groupSettingShakeBar;

  /**
   * This is a nested binding for the included title bar, not a plain view, and the title bar's own
   * views are reached through it.
   */
  @NonNull
  public final IncludeCommonHeaderTitleBarBinding includeTitleBar;

  @NonNull
  public final AppCompatImageView ivSettingPushSwitch;

  @NonNull
  public final AppCompatImageView ivSettingShakeSwitch;

  @NonNull
  public final AppCompatTextView tvBtnUserLogout;

  @NonNull
  public final AppCompatTextView tvSettingAccountInfo;

  @NonNull
  public final AppCompatTextView tvSettingAppVersionTag;

  @NonNull
  public final AppCompatTextView tvSettingPersonalizedPushTag;

  @NonNull
  public final AppCompatTextView tvSettingShakeTag;

  @NonNull
  public final View vSettingClearCacheClick;

  @NonNull
  public final View vSettingCommonQuestionClick;

  @NonNull
  public final View vSettingContactUsClick;

  @NonNull
  public final View vSettingDisclaimerClick;

  @NonNull
  public final View vSettingFeedbackClick;

  @NonNull
  public final View vSettingSuggestionClick;

  @NonNull
  public final View vSettingUserDataClick;

  @NonNull
  public final View vSettingPersonalizedPushClick;

  @NonNull
  public final View viewSettingPersonalizedPushBottomDivider;

  @NonNull
  public final View vSettingShakeClick;

  @NonNull
  public final View viewSettingShakeBottomDivider;

  @NonNull
  public final View vSettingUserLogoutClick;

  @NonNull
  public final View vSettingVersionUpdateClick;

  /**
   * _localFieldCount sizes the observable registration table kept by ViewDataBinding. The view
   * arguments are stored positionally into same-named fields, so callers must pass them in exactly
   * this order; none is checked for null here.
   */
  public PersonalFragmentSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group groupSettingShakeBar,
      IncludeCommonHeaderTitleBarBinding includeTitleBar, AppCompatImageView ivSettingPushSwitch,
      AppCompatImageView ivSettingShakeSwitch, AppCompatTextView tvBtnUserLogout,
      AppCompatTextView tvSettingAccountInfo, AppCompatTextView tvSettingAppVersionTag,
      AppCompatTextView tvSettingPersonalizedPushTag, AppCompatTextView tvSettingShakeTag,
      View vSettingClearCacheClick, View vSettingCommonQuestionClick, View vSettingContactUsClick,
      View vSettingDisclaimerClick, View vSettingFeedbackClick, View vSettingSuggestionClick,
      View vSettingUserDataClick, View vSettingPersonalizedPushClick,
      View viewSettingPersonalizedPushBottomDivider, View vSettingShakeClick,
      View viewSettingShakeBottomDivider, View vSettingUserLogoutClick,
      View vSettingVersionUpdateClick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupSettingShakeBar = groupSettingShakeBar;
    this.includeTitleBar = includeTitleBar;
    // Registers the title-bar binding as contained in this one, so it is treated as part of this
    // binding rather than as a standalone one.
    setContainedBinding(this.includeTitleBar);
    this.ivSettingPushSwitch = ivSettingPushSwitch;
    this.ivSettingShakeSwitch = ivSettingShakeSwitch;
    this.tvBtnUserLogout = tvBtnUserLogout;
    this.tvSettingAccountInfo = tvSettingAccountInfo;
    this.tvSettingAppVersionTag = tvSettingAppVersionTag;
    this.tvSettingPersonalizedPushTag = tvSettingPersonalizedPushTag;
    this.tvSettingShakeTag = tvSettingShakeTag;
    this.vSettingClearCacheClick = vSettingClearCacheClick;
    this.vSettingCommonQuestionClick = vSettingCommonQuestionClick;
    this.vSettingContactUsClick = vSettingContactUsClick;
    this.vSettingDisclaimerClick = vSettingDisclaimerClick;
    this.vSettingFeedbackClick = vSettingFeedbackClick;
    this.vSettingSuggestionClick = vSettingSuggestionClick;
    this.vSettingUserDataClick = vSettingUserDataClick;
    this.vSettingPersonalizedPushClick = vSettingPersonalizedPushClick;
    this.viewSettingPersonalizedPushBottomDivider = viewSettingPersonalizedPushBottomDivider;
    this.vSettingShakeClick = vSettingShakeClick;
    this.viewSettingShakeBottomDivider = viewSettingShakeBottomDivider;
    this.vSettingUserLogoutClick = vSettingUserLogoutClick;
    this.vSettingVersionUpdateClick = vSettingVersionUpdateClick;
  }

  /**
   * Binds an already inflated view using the default component; the view must be the root of a
   * personal_fragment_setting layout.
   */
  public static PersonalFragmentSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalFragmentSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding class from the layout id, and the cast assumes
    // that lookup yields this type.
    return (PersonalFragmentSettingBinding)ViewDataBinding.bind(component, view, R.layout.personal_fragment_setting);
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static PersonalFragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalFragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalFragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PersonalFragmentSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.personal_fragment_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PersonalFragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument overload called with a null root and attachToRoot false.
    return (PersonalFragmentSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.personal_fragment_setting, null, false, component);
  }

  /**
   * Returns whatever the last setClickHandler stored, or null if it was never called.
   */
  @Nullable
  public PersonalSettingActivity.ClickHandler getClickHandler() {
    return mClickHandler;
  }

  @Nullable
  public PersonalSettingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * An implementation is expected to store the handler, mark it dirty and request a rebind, as the
   * implementing subclass does.
   */
  public abstract void setClickHandler(@Nullable PersonalSettingActivity.ClickHandler clickHandler);

  public abstract void setViewModel(@Nullable PersonalSettingViewModel viewModel);
}
