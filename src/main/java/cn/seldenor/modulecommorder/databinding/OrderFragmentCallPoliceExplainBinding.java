/*
 * Binds a layout that exposes no views by field and takes no variables, so the class only carries
 * the layout id into ViewDataBinding's factory helpers. The inflate overloads call inflateInternal
 * and the bind overloads call the base bind. The forms without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package cn.seldenor.modulecommorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.seldenor.modulecommorder.R;

/**
 * Typed holder for order_fragment_call_police_explain, a page of static text.
 */
public abstract class OrderFragmentCallPoliceExplainBinding extends ViewDataBinding {
  /**
   * With no typed view fields, callers reach the content only through getRoot().
   */
  protected OrderFragmentCallPoliceExplainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static OrderFragmentCallPoliceExplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderFragmentCallPoliceExplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent only supplies layout parameters unless attachToRoot is true, in which case the
    // root is also added to it.
    return ViewDataBinding.<OrderFragmentCallPoliceExplainBinding>inflateInternal(inflater, cn.seldenor.modulecommorder.R.layout.order_fragment_call_police_explain, root, attachToRoot, component);
  }

  @NonNull
  public static OrderFragmentCallPoliceExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderFragmentCallPoliceExplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave the root detached and without parent layout parameters.
    return ViewDataBinding.<OrderFragmentCallPoliceExplainBinding>inflateInternal(inflater, cn.seldenor.modulecommorder.R.layout.order_fragment_call_police_explain, null, false, component);
  }

  public static OrderFragmentCallPoliceExplainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderFragmentCallPoliceExplainBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on the base bind producing a binding for this layout id, so the view should be the
    // root of that layout.
    return (OrderFragmentCallPoliceExplainBinding) bind(component, view, cn.seldenor.modulecommorder.R.layout.order_fragment_call_police_explain);
  }
}
