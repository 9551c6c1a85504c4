/*
 * Holds the empty placeholder's root layout as a typed field and provides inflate and bind
 * factories for its layout. Both factories use the default binding component and cast the base
 * result to this type.
 */
package cn.seldenor.moduleintercity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.moduleintercity.R;

/**
 * Binding for inter_city_car_include_common_empty_data_view: the empty-list placeholder, with no
 * bindable variables.
 */
public abstract class InterCityCarIncludeCommonEmptyDataViewBinding extends ViewDataBinding {

  /**
   * Receives slot 0 from the subclass, which is the layout root.
   */
  @NonNull
  public final ConstraintLayout constraintIncludeEmptyDateLayout;

  public InterCityCarIncludeCommonEmptyDataViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintIncludeEmptyDateLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintIncludeEmptyDateLayout = constraintIncludeEmptyDateLayout;
  }

  /**
   * root supplies layout params for the inflated view; with attachToRoot true the view is also
   * added to it.
   */
  @NonNull
  public static InterCityCarIncludeCommonEmptyDataViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (InterCityCarIncludeCommonEmptyDataViewBinding) ViewDataBinding.inflateInternal(
      inflater, R.layout.inter_city_car_include_common_empty_data_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The lookup is by inter_city_car_include_common_empty_data_view, so the view must have been
   * inflated from that layout.
   */
  public static InterCityCarIncludeCommonEmptyDataViewBinding bind(@NonNull View view) {
    return (InterCityCarIncludeCommonEmptyDataViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.inter_city_car_include_common_empty_data_view);
  }
}
