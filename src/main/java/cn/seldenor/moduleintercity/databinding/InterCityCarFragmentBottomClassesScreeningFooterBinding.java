/*
 * Declares the typed handle for the screening footer layout: cancel and confirm buttons, a split
 * line view and a screening-actions listener, along with static factories that inflate or bind
 * that layout. The subclass implements setListener and routes button clicks to the stored
 * listener. Callers set the listener after creating the binding; until then the subclass ignores
 * clicks.
 */
package cn.seldenor.moduleintercity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.moduleintercity.R;
import cn.seldenor.moduleintercity.ui.classes.ClassesScreeningBottomFragment;

public abstract class InterCityCarFragmentBottomClassesScreeningFooterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final View splitLine;

  /**
   * Read when a button is clicked, not during rebinding, so changing it needs no view update.
   */
  @Bindable
  public ClassesScreeningBottomFragment.ScreeningActions mListener;

  /**
   * Button and split line arguments come from fixed indices of the subclass's bindings array. The
   * split line is found by view id rather than by tag.
   */
  public InterCityCarFragmentBottomClassesScreeningFooterBinding(Object _bindingComponent,
      View _root, int _localFieldCount, AppCompatButton cancelButton, AppCompatButton confirmButton,
      View splitLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.splitLine = splitLine;
  }

  public abstract void setListener(@Nullable ClassesScreeningBottomFragment.ScreeningActions listener);

  @Nullable
  public ClassesScreeningBottomFragment.ScreeningActions getListener() {
    return mListener;
  }

  @NonNull
  public static InterCityCarFragmentBottomClassesScreeningFooterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with the process-wide default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InterCityCarFragmentBottomClassesScreeningFooterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.inter_city_car_fragment_bottom_classes_screening_footer, null, false, component);
  }

  @NonNull
  public static InterCityCarFragmentBottomClassesScreeningFooterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root during inflation; otherwise root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InterCityCarFragmentBottomClassesScreeningFooterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<InterCityCarFragmentBottomClassesScreeningFooterBinding>inflateInternal(inflater, R.layout.inter_city_car_fragment_bottom_classes_screening_footer, root, attachToRoot, component);
  }

  public static InterCityCarFragmentBottomClassesScreeningFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InterCityCarFragmentBottomClassesScreeningFooterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this same layout constant.
    return (InterCityCarFragmentBottomClassesScreeningFooterBinding)bind(component, view, R.layout.inter_city_car_fragment_bottom_classes_screening_footer);
  }
}
