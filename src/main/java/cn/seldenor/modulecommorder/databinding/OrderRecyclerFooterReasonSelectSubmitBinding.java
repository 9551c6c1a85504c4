/*
 * Exposes the single button of a reason-list footer through a final field and offers the usual
 * ways to obtain the binding. The inflate overloads route to inflateInternal with this layout id
 * and the bind overloads route to the base bind. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package cn.seldenor.modulecommorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.seldenor.modulecommorder.R;

/**
 * Typed holder for order_recycler_footer_reason_select_submit: the submit button under a reason list.
 */
public abstract class OrderRecyclerFooterReasonSelectSubmitBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnReasonSelectSubmit;

  /**
   * A subclass calls this with the button it located; _localFieldCount tells the base class how
   * many observable fields to track.
   */
  protected OrderRecyclerFooterReasonSelectSubmitBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnReasonSelectSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReasonSelectSubmit = btnReasonSelectSubmit;
  }

  @NonNull
  public static OrderRecyclerFooterReasonSelectSubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Shortest-path wrapper; the component is whatever DataBindingUtil currently holds as its
    // default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderRecyclerFooterReasonSelectSubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent only supplies layout parameters unless attachToRoot is true, in which case the
    // root is also added to it.
    return ViewDataBinding.<OrderRecyclerFooterReasonSelectSubmitBinding>inflateInternal(inflater, cn.seldenor.modulecommorder.R.layout.order_recycler_footer_reason_select_submit, root, attachToRoot, component);
  }

  @NonNull
  public static OrderRecyclerFooterReasonSelectSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderRecyclerFooterReasonSelectSubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave the root detached and without parent layout parameters.
    return ViewDataBinding.<OrderRecyclerFooterReasonSelectSubmitBinding>inflateInternal(inflater, cn.seldenor.modulecommorder.R.layout.order_recycler_footer_reason_select_submit, null, false, component);
  }

  public static OrderRecyclerFooterReasonSelectSubmitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderRecyclerFooterReasonSelectSubmitBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on the base bind producing a binding for this layout id, so the view should be the
    // root of that layout.
    return (OrderRecyclerFooterReasonSelectSubmitBinding) bind(component, view, cn.seldenor.modulecommorder.R.layout.order_recycler_footer_reason_select_submit);
  }
}
