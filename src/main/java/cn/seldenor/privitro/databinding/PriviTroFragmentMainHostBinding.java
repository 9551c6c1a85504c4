/*
 * Declares the typed handle for the special_car_fragment_main_host layout: one final field per
 * referenced view, two bindable variables (a PriviTroMainViewModel and a ClickHandler), and static
 * factories that inflate or bind that layout. Each factory without a component argument forwards
 * to its deprecated twin with DataBindingUtil's default component. Those twins pass the same
 * layout id to the data binding library, which supplies the concrete subclass instance. The
 * setters are abstract so the subclass can mark what must be re-bound when a variable changes.
 */
package cn.seldenor.privitro.databinding;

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
import androidx.fragment.app.FragmentContainerView;

import cn.seldenor.privitro.R;
import cn.seldenor.privitro.ui.main.PriviTroMainHostFragment;
import cn.seldenor.privitro.ui.main.PriviTroMainViewModel;

/**
 * Views are fixed at construction; over the binding's life only mViewModel and mListener change.
 */
public abstract class PriviTroFragmentMainHostBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainerViewMainBottomPart;

  @NonNull
  public final FragmentContainerView fragmentContainerViewMainMapGroup;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivLocate;

  @NonNull
  public final AppCompatTextView tvMainPublishOrderShakeTip;

  @NonNull
  public final AppCompatTextView tvPublishHint;

  @NonNull
  public final View divider;

  /**
   * Meant to be written through setViewModel, which in the subclass also flags a re-bind;
   * assigning this public field directly skips that step.
   */
  @Bindable
  public PriviTroMainViewModel mViewModel;

  /**
   * Same rule as mViewModel: set it through setListener so the change is recorded.
   */
  @Bindable
  public PriviTroMainHostFragment.ClickHandler mListener;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve for
   * updateRegistration; the subclass passes its views already cast, in exactly this parameter
   * order.
   */
  public PriviTroFragmentMainHostBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView fragmentContainerViewMainBottomPart,
      FragmentContainerView fragmentContainerViewMainMapGroup, AppCompatImageView ivBack,
      AppCompatImageView ivLocate, AppCompatTextView tvMainPublishOrderShakeTip, AppCompatTextView tvPublishHint,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainerViewMainBottomPart = fragmentContainerViewMainBottomPart;
    this.fragmentContainerViewMainMapGroup = fragmentContainerViewMainMapGroup;
    this.ivBack = ivBack;
    this.ivLocate = ivLocate;
    this.tvMainPublishOrderShakeTip = tvMainPublishOrderShakeTip;
    this.tvPublishHint = tvPublishHint;
    this.divider = divider;
  }

  public abstract void setViewModel(@Nullable PriviTroMainViewModel viewModel);

  @Nullable
  public PriviTroMainViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setListener(@Nullable PriviTroMainHostFragment.ClickHandler listener);

  @Nullable
  public PriviTroMainHostFragment.ClickHandler getListener() {
    return mListener;
  }

  @NonNull
  public static PriviTroFragmentMainHostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PriviTroFragmentMainHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PriviTroFragmentMainHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated tree is added to root; the
    // layout id is fixed, so every factory yields a binding for this one layout.
    return ViewDataBinding.<PriviTroFragmentMainHostBinding>inflateInternal(inflater, R.layout.special_car_fragment_main_host, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PriviTroFragmentMainHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PriviTroFragmentMainHostBinding>inflateInternal(inflater, R.layout.special_car_fragment_main_host, null, false, component);
  }

  /**
   * view must be the root of special_car_fragment_main_host; the cast in the two-argument bind
   * relies on the library finding this binding type for that layout id.
   */
  public static PriviTroFragmentMainHostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PriviTroFragmentMainHostBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PriviTroFragmentMainHostBinding)bind(component, view, R.layout.special_car_fragment_main_host);
  }
}
