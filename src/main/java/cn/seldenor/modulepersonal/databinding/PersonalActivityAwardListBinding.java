/*
 * Exposes typed handles to the award list screen's tab layout and its two included layouts, plus
 * bindable slots for a view model and a click listener. Callers get an instance through the static
 * inflate and bind methods. Each shorter overload fills in the default binding component and
 * forwards to the overload that calls inflateInternal or bind with the award list layout id.
 * Because this class is abstract, what comes back is always a concrete subclass. The constructor
 * receives views that subclass has already located and registers both includes as contained
 * bindings, so they are reached by rebinding and invalidation. Setters are abstract, so the
 * subclass decides how a new value is stored and rebound.
 */
package cn.seldenor.modulepersonal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.baselibrary.widget.tablayout.CustomTabLayout;
import cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding;
import cn.seldenor.modulecommon.databinding.IncludeCommonRefreshListBinding;
import cn.seldenor.modulepersonal.ui.award.AwardListViewModel;

public abstract class PersonalActivityAwardListBinding extends ViewDataBinding {
  @NonNull
  public final IncludeCommonHeaderTitleBarBinding headerTitleBar;

  @NonNull
  public final IncludeCommonRefreshListBinding refreshList;

  @NonNull
  public final CustomTabLayout tabLayout;

  @Bindable
  public AwardListViewModel viewModel;

  @Bindable
  public View.OnClickListener clickListener;

  public PersonalActivityAwardListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeCommonHeaderTitleBarBinding headerTitleBar, IncludeCommonRefreshListBinding refreshList,
      CustomTabLayout tabLayout) {
    // _localFieldCount sizes the table of observed fields; the subclass passes 2, one slot for
    // each include id it handles in onFieldChange.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerTitleBar = headerTitleBar;
    // Registers the header include as a child of this binding so it is invalidated and rebound
    // along with it; refreshList gets the same treatment next.
    setContainedBinding(this.headerTitleBar);
    this.refreshList = refreshList;
    setContainedBinding(this.refreshList);
    this.tabLayout = tabLayout;
  }

  public abstract void setViewModel(@Nullable AwardListViewModel viewModel);

  @Nullable
  public AwardListViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  @NonNull
  public static PersonalActivityAwardListBinding inflate(@NonNull LayoutInflater inflater) {
    // Implies a null parent and no attach, so the returned root view has no parent until the
    // caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalActivityAwardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalActivityAwardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and returns the binding built for it; with attachToRoot
    // true the view is also added to root.
    return ViewDataBinding.<PersonalActivityAwardListBinding>inflateInternal(inflater, cn.seldenor.modulepersonal.R.layout.personal_activity_award_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static PersonalActivityAwardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<PersonalActivityAwardListBinding>inflateInternal(inflater, cn.seldenor.modulepersonal.R.layout.personal_activity_award_list, null, false, bindingComponent);
  }

  public static PersonalActivityAwardListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalActivityAwardListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Looks up the binding for a view already inflated from this layout; the cast holds because
    // the layout id fixes the binding type.
    return (PersonalActivityAwardListBinding)bind(bindingComponent, view, cn.seldenor.modulepersonal.R.layout.personal_activity_award_list);
  }
}
