/*
 * Abstract binding for activity_splash_adv that holds two bindable variables, a SplashAdvViewModel
 * and a SplashAdv.AdClickHandler, besides the usual inflate and bind entry points fixed to
 * R.layout.activity_splash_adv. The getters return the stored fields directly. The setters are
 * abstract and left to the concrete binding, which DataBinderMapperImpl constructs for this
 * layout. The two variables match the "viewModel" and "clickProxy" entries in InnerBrLookup.
 */
package cn.seldenor.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.modulecommon.R;
import cn.seldenor.modulecommon.ui.adv.SplashAdv;
import cn.seldenor.modulecommon.ui.adv.SplashAdvViewModel;

public abstract class ActivitySplashAdvBinding extends ViewDataBinding {
  /**
   * Null until setViewModel runs, and getViewModel returns it unchanged, so callers must handle
   * null.
   */
  @Bindable
  public SplashAdvViewModel mViewModel;

  /**
   * Follows the same rule as mViewModel: it stays null until setClickProxy is called.
   */
  @Bindable
  public SplashAdv.AdClickHandler mClickProxy;

  /**
   * Passes the local field count straight to ViewDataBinding; this class stores no view references
   * of its own.
   */
  public ActivitySplashAdvBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivitySplashAdvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySplashAdvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplashAdvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashAdvBinding>inflateInternal(inflater, R.layout.activity_splash_adv, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySplashAdvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving the root detached.
    return ViewDataBinding.<ActivitySplashAdvBinding>inflateInternal(inflater, R.layout.activity_splash_adv, null, false, component);
  }

  public static ActivitySplashAdvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashAdvBinding bind(@NonNull View view, @Nullable Object component) {
    // A view whose tag is not "layout/activity_splash_adv_0" makes the mapper throw
    // IllegalArgumentException before this cast.
    return (ActivitySplashAdvBinding)bind(component, view, R.layout.activity_splash_adv);
  }

  @Nullable
  public SplashAdvViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract, so the concrete binding decides how a new value affects its dirty flags and the
   * views it updates.
   */
  public abstract void setViewModel(@Nullable SplashAdvViewModel viewModel);

  @Nullable
  public SplashAdv.AdClickHandler getClickProxy() {
    return mClickProxy;
  }

  public abstract void setClickProxy(@Nullable SplashAdv.AdClickHandler clickProxy);
}
