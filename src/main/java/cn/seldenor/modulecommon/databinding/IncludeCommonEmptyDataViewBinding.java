/*
 * Abstract binding for the empty-data layout, holding its container, a centre guideline and an
 * icon view. All inflate overloads end in ViewDataBinding.inflateInternal with this layout's id.
 * The overloads without a component use DataBindingUtil's default component. The bind overloads
 * wrap a view that already exists instead of inflating a new one.
 */
package cn.seldenor.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.modulecommon.R;

public abstract class IncludeCommonEmptyDataViewBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final AppCompatImageView iconView;

  /**
   * The superclass is constructed first. Each view field is then assigned once from the views that
   * the subclass has pulled from its bindings array.
   */
  public IncludeCommonEmptyDataViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout, Guideline centerGuideline,
      AppCompatImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.centerGuideline = centerGuideline;
    this.iconView = iconView;
  }

  @NonNull
  public static IncludeCommonEmptyDataViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeCommonEmptyDataViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCommonEmptyDataViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through as the binding component, and the result is cast to this
    // binding type.
    return (IncludeCommonEmptyDataViewBinding) ViewDataBinding.inflateInternal(
      inflater, cn.seldenor.modulecommon.R.layout.include_common_empty_data_view, root, attachToRoot, component
    );
  }

  @NonNull
  @Deprecated
  public static IncludeCommonEmptyDataViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot set to false, the caller must add the returned root view
    // to a parent.
    return (IncludeCommonEmptyDataViewBinding) ViewDataBinding.inflateInternal(
      inflater, cn.seldenor.modulecommon.R.layout.include_common_empty_data_view, null, false, component
    );
  }

  public static IncludeCommonEmptyDataViewBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate shortcuts do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeCommonEmptyDataViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view inflated from include_common_empty_data_view and casts the result.
    return (IncludeCommonEmptyDataViewBinding)bind(component, view, R.layout.include_common_empty_data_view);
  }
}
