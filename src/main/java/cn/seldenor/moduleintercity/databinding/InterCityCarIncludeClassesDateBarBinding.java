/*
 * Declares the view references and the listener variable for the classes date bar layout: a root
 * container, an image, a CustomTabLayout and a divider. The inflate and bind overloads pass the
 * layout resource to ViewDataBinding, which builds the concrete subclass. That subclass receives
 * the views in constructor order and implements setListener, so a new ClickHandler is recorded and
 * rebound.
 */
package cn.seldenor.moduleintercity.databinding;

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

import cn.seldenor.baselibrary.widget.tablayout.CustomTabLayout;
import cn.seldenor.moduleintercity.R;
import cn.seldenor.moduleintercity.ui.classes.ClassesSelectActivity;

public abstract class InterCityCarIncludeClassesDateBarBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final AppCompatImageView imageView;
  @NonNull
  public final CustomTabLayout tabLayout;
  @NonNull
  public final View dividerView;

  @Bindable
  public ClassesSelectActivity.ClickHandler mListener;

  public InterCityCarIncludeClassesDateBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, AppCompatImageView imageView,
      CustomTabLayout tabLayout, View dividerView) {
    // The subclass passes 0 here because no observable fields are watched for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.tabLayout = tabLayout;
    this.dividerView = dividerView;
  }

  @NonNull
  public static InterCityCarIncludeClassesDateBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InterCityCarIncludeClassesDateBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup _root, boolean attachToRoot) {
    // With attachToRoot false, _root only supplies layout params to the new view hierarchy.
    return inflate(inflater, _root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static InterCityCarIncludeClassesDateBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InterCityCarIncludeClassesDateBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup _root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // All factories name R.layout.inter_city_car_include_classes_date_bar, which ties them to this
    // binding type.
    return (InterCityCarIncludeClassesDateBarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.inter_city_car_include_classes_date_bar, _root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static InterCityCarIncludeClassesDateBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (InterCityCarIncludeClassesDateBarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.inter_city_car_include_classes_date_bar, null, false, _bindingComponent);
  }

  @Deprecated
  public static InterCityCarIncludeClassesDateBarBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Binds a view already inflated from this layout rather than creating one.
    return (InterCityCarIncludeClassesDateBarBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.inter_city_car_include_classes_date_bar);
  }

  @Nullable
  public ClassesSelectActivity.ClickHandler getListener() {
    // Returns null until setListener stores a handler.
    return mListener;
  }

  /**
   * Abstract so the implementation can mark the listener dirty and request a rebind when it
   * changes.
   */
  public abstract void setListener(@Nullable ClassesSelectActivity.ClickHandler listener);
}
