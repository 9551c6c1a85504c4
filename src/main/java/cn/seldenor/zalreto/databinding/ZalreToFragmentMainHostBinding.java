/*
 * Gives typed access to the five views of the taxi_car_fragment_main_host layout and stores its
 * two bindable variables, a ZalreToMainViewModel and a MainHostActions callback. Every inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout
 * id. When the caller gives no component, the DataBindingUtil default component is used. The
 * setters are abstract, so what assigning a variable triggers is defined by the subclass, while
 * the getters simply return the stored fields.
 */
package cn.seldenor.zalreto.databinding;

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

import cn.seldenor.zalreto.R;
import cn.seldenor.zalreto.ui.main.ZalreToMainHostFragment;
import cn.seldenor.zalreto.ui.main.ZalreToMainViewModel;

/**
 * Holds the typed views of taxi_car_fragment_main_host and its two bindable variables;
 * ZalreToFragmentMainHostBindingImpl supplies the setters and the binding logic.
 */
public abstract class ZalreToFragmentMainHostBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView bottomPart;

  @NonNull
  public final FragmentContainerView mapGroup;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final AppCompatImageView menuIcon;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Public so the subclass setter can write it directly; it stays null until setViewModel runs,
   * and getViewModel returns it unchanged.
   */
  @Bindable
  public ZalreToMainViewModel mViewModel;

  /**
   * Same pattern as mViewModel: written by setCallback in the subclass and null until then.
   */
  @Bindable
  public ZalreToMainHostFragment.MainHostActions mCallback;

  /**
   * _localFieldCount tells the base class how many observable slots to track; each view argument
   * is stored as given in its matching final field.
   */
  public ZalreToFragmentMainHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView bottomPart, FragmentContainerView mapGroup, AppCompatImageView backIcon,
      AppCompatImageView menuIcon, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomPart = bottomPart;
    this.mapGroup = mapGroup;
    this.backIcon = backIcon;
    this.menuIcon = menuIcon;
    this.titleText = titleText;
  }

  /**
   * Abstract so that assigning a view model can also schedule a rebind, not only store the field.
   */
  public abstract void setViewModel(@Nullable ZalreToMainViewModel viewModel);

  @Nullable
  public ZalreToMainViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setCallback(@Nullable ZalreToMainHostFragment.MainHostActions callback);

  @Nullable
  public ZalreToMainHostFragment.MainHostActions getCallback() {
    return mCallback;
  }

  @NonNull
  public static ZalreToFragmentMainHostBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the deprecated overload with the default component and no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ZalreToFragmentMainHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZalreToFragmentMainHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated layout is added to root, following
    // LayoutInflater rules; with a null root, attachToRoot has no effect.
    return ViewDataBinding.<ZalreToFragmentMainHostBinding>inflateInternal(inflater, R.layout.taxi_car_fragment_main_host, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ZalreToFragmentMainHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent, so the returned root view is not attached anywhere.
    return ViewDataBinding.<ZalreToFragmentMainHostBinding>inflateInternal(inflater, R.layout.taxi_car_fragment_main_host, null, false, component);
  }

  public static ZalreToFragmentMainHostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZalreToFragmentMainHostBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a taxi_car_fragment_main_host layout.
    return (ZalreToFragmentMainHostBinding)bind(component, view, R.layout.taxi_car_fragment_main_host);
  }
}
