/*
 * Exposes typed handles to the common address screen: a shared header include, home and company
 * icons, tag and address texts, and two divider views. It also holds bindable slots for a view
 * model and a SearchActions listener. Callers get an instance through inflate or bind. The shorter
 * overloads supply the default binding component and end in inflateInternal or bind with the
 * common address layout id. The constructor stores the views the subclass located and registers
 * the header as a contained binding, so it is invalidated and rebound with this one. Setters are
 * abstract; the implementing subclass records a dirty bit and schedules a rebind when they change.
 */
package cn.seldenor.modulepersonal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding;
import cn.seldenor.modulepersonal.ui.setting.address.CommonAddressActivity;
import cn.seldenor.modulepersonal.ui.setting.address.CommonAddressViewModel;

public abstract class PersonalActivityCommonAddressBinding extends ViewDataBinding {
  @NonNull
  public final IncludeCommonHeaderTitleBarBinding headerTitleBar;

  @NonNull
  public final AppCompatImageView companyIcon;

  @NonNull
  public final AppCompatImageView homeIcon;

  @NonNull
  public final AppCompatTextView companyAddressText;

  @NonNull
  public final AppCompatTextView companyTagText;

  @NonNull
  public final AppCompatTextView homeAddressText;

  @NonNull
  public final AppCompatTextView homeTagText;

  @NonNull
  public final View companyDivider;

  @NonNull
  public final View homeDivider;

  @Bindable
  public CommonAddressViewModel viewModel;

  /**
   * Receives the home and company selection callbacks; the subclass reads it when a click happens
   * rather than at bind time.
   */
  @Bindable
  public CommonAddressActivity.SearchActions listener;

  public PersonalActivityCommonAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeCommonHeaderTitleBarBinding headerTitleBar, AppCompatImageView companyIcon,
      AppCompatImageView homeIcon, AppCompatTextView companyAddressText, AppCompatTextView companyTagText,
      AppCompatTextView homeAddressText, AppCompatTextView homeTagText, View companyDivider, View homeDivider) {
    // _localFieldCount sizes the table of observed fields; the subclass passes 3, for the company
    // address, header and home address ids.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerTitleBar = headerTitleBar;
    // Only the header is a nested binding; the other arguments are plain views and need no
    // registration.
    setContainedBinding(this.headerTitleBar);
    this.companyIcon = companyIcon;
    this.homeIcon = homeIcon;
    this.companyAddressText = companyAddressText;
    this.companyTagText = companyTagText;
    this.homeAddressText = homeAddressText;
    this.homeTagText = homeTagText;
    this.companyDivider = companyDivider;
    this.homeDivider = homeDivider;
  }

  public abstract void setViewModel(@Nullable CommonAddressViewModel viewModel);

  @Nullable
  public CommonAddressViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setListener(
      @Nullable CommonAddressActivity.SearchActions listener);

  @Nullable
  public CommonAddressActivity.SearchActions getListener() {
    return listener;
  }

  @NonNull
  public static PersonalActivityCommonAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Implies no parent and no attach, so the caller must add the returned root to a window or
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalActivityCommonAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalActivityCommonAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Returns the concrete subclass built for this layout id; with attachToRoot true the root view
    // is also added to root.
    return ViewDataBinding.<PersonalActivityCommonAddressBinding>inflateInternal(inflater, cn.seldenor.modulepersonal.R.layout.personal_activity_common_address, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static PersonalActivityCommonAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<PersonalActivityCommonAddressBinding>inflateInternal(inflater, cn.seldenor.modulepersonal.R.layout.personal_activity_common_address, null, false, bindingComponent);
  }

  public static PersonalActivityCommonAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalActivityCommonAddressBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only for views inflated from this same layout.
    return (PersonalActivityCommonAddressBinding)bind(bindingComponent, view, cn.seldenor.modulepersonal.R.layout.personal_activity_common_address);
  }
}
