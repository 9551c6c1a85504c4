/*
 * Declares the binding for the share_car_fragment_main_bottom_part layout: five AppCompatImageView
 * buttons and a ConstraintLayout container, plus bindable slots for a PrivoTecMainHostViewModel
 * and a MainBottomPartFragment.BottomPartClickHandler. A caller gets an instance through one of
 * the static inflate or bind methods. These hand the layout id to ViewDataBinding and return the
 * concrete subclass the library builds for it, and that subclass implements the two setters. The
 * view fields are fixed at construction, while the two bindable fields change only through the
 * setters and are read back by the getters.
 */
package cn.seldenor.modulesharecar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.modulesharecar.R;
import cn.seldenor.modulesharecar.ui.fragment.main.PrivoTecMainHostViewModel;
import cn.seldenor.modulesharecar.ui.fragment.main.bottompart.MainBottomPartFragment;

public abstract class PrivoTecFragmentMainBottomPartBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView myLocationButton;

  @NonNull
  public final AppCompatImageView moreButton;

  @NonNull
  public final AppCompatImageView callCarButton;

  @NonNull
  public final AppCompatImageView messageButton;

  @NonNull
  public final AppCompatImageView serviceButton;

  @NonNull
  public final ConstraintLayout bottomContainer;

  @Bindable
  public PrivoTecMainHostViewModel mViewModel;

  @Bindable
  public MainBottomPartFragment.BottomPartClickHandler mClickHandler;

  /**
   * Receives views already located by the subclass, in this parameter order, and stores them.
   * _localFieldCount goes through to ViewDataBinding as the number of observable fields the
   * binding tracks.
   */
  public PrivoTecFragmentMainBottomPartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView myLocationButton, AppCompatImageView moreButton,
      AppCompatImageView callCarButton, AppCompatImageView messageButton,
      AppCompatImageView serviceButton, ConstraintLayout bottomContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myLocationButton = myLocationButton;
    this.moreButton = moreButton;
    this.callCarButton = callCarButton;
    this.messageButton = messageButton;
    this.serviceButton = serviceButton;
    this.bottomContainer = bottomContainer;
  }

  /**
   * The subclass decides whether storing the view model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable PrivoTecMainHostViewModel viewModel);

  public abstract void setClickHandler(@Nullable MainBottomPartFragment.BottomPartClickHandler clickHandler);

  /**
   * Returns whatever the last setViewModel call stored, or null before any call.
   */
  @Nullable
  public PrivoTecMainHostViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public MainBottomPartFragment.BottomPartClickHandler getClickHandler() {
    return mClickHandler;
  }

  /**
   * Uses the default component and a null parent, so the inflated view is not attached and the
   * caller must add binding.getRoot() itself.
   */
  @NonNull
  public static PrivoTecFragmentMainBottomPartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrivoTecFragmentMainBottomPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PrivoTecFragmentMainBottomPartBinding>inflateInternal(inflater, R.layout.share_car_fragment_main_bottom_part, null, false, component);
  }

  /**
   * Passing a root lets the inflated view take layout params from that parent even when
   * attachToRoot is false; with attachToRoot true the view is also added to root.
   */
  @NonNull
  public static PrivoTecFragmentMainBottomPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrivoTecFragmentMainBottomPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PrivoTecFragmentMainBottomPartBinding>inflateInternal(inflater, R.layout.share_car_fragment_main_bottom_part, root, attachToRoot, component);
  }

  /**
   * Wraps a view that is already inflated by looking up the binding for the
   * share_car_fragment_main_bottom_part layout id and casting the result.
   */
  public static PrivoTecFragmentMainBottomPartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrivoTecFragmentMainBottomPartBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PrivoTecFragmentMainBottomPartBinding)bind(component, view, R.layout.share_car_fragment_main_bottom_part);
  }
}
