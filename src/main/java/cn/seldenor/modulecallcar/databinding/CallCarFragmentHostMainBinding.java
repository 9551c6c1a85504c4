/*
 * Declares the two start-point text views and the GPS-tip handler variable of the call-car host
 * layout, with static helpers that inflate or bind that layout. The constructor sets the view
 * fields once. The handler lives in mainHostListener and is written through setMainHostListener,
 * which the subclass implements to schedule a rebind. Every inflate and bind path passes
 * R.layout.call_car_fragment_host_main to ViewDataBinding, so the module mapper picks the concrete
 * class.
 */
package cn.seldenor.modulecallcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.modulecallcar.R;
import cn.seldenor.modulecallcar.ui.CallCarMainHostFragment;

public abstract class CallCarFragmentHostMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView startPointView;

  @NonNull
  public final TextView startPointTextView;

  @Bindable
  public CallCarMainHostFragment.GpsTipHandler mainHostListener;

  public CallCarFragmentHostMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView startPointView, TextView startPointTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startPointView = startPointView;
    this.startPointTextView = startPointTextView;
  }

  /**
   * Implementations must store the value and request a rebind.
   */
  public abstract void setMainHostListener(@Nullable CallCarMainHostFragment.GpsTipHandler mainHostListener);

  @Nullable
  public CallCarMainHostFragment.GpsTipHandler getMainHostListener() {
    return mainHostListener;
  }

  @NonNull
  public static CallCarFragmentHostMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. root supplies layout parameters and, when attachToRoot
    // is true, also becomes the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CallCarFragmentHostMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CallCarFragmentHostMainBinding>inflateInternal(inflater, R.layout.call_car_fragment_host_main, root, attachToRoot, component);
  }

  @NonNull
  public static CallCarFragmentHostMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CallCarFragmentHostMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root.
    return ViewDataBinding.<CallCarFragmentHostMainBinding>inflateInternal(inflater, R.layout.call_car_fragment_host_main, null, false, component);
  }

  public static CallCarFragmentHostMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CallCarFragmentHostMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper throws IllegalArgumentException unless the view's tag is
    // "layout/call_car_fragment_host_main_0".
    return (CallCarFragmentHostMainBinding)bind(component, view, R.layout.call_car_fragment_host_main);
  }
}
