/*
 * Gives typed access to three views of the refund-reason layout (a list, a text field and a submit
 * button) and provides the static ways to obtain that binding. The three inflate overloads and two
 * bind overloads all end in one of two ViewDataBinding helpers. The inflate forms call
 * inflateInternal with this layout id, and the bind forms call the base bind with the same id.
 * Overloads without a component argument fill it in with DataBindingUtil.getDefaultComponent().
 */
package cn.seldenor.modulecommorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.seldenor.modulecommorder.R;

/**
 * Typed holder for order_fragment_apply_refund_reason_select: the reason list, the free-text reason and the submit button.
 */
public abstract class OrderFragmentApplyRefundReasonSelectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerRefundReasonList;

  @NonNull
  public final AppCompatEditText etRefundReason;

  @NonNull
  public final AppCompatButton btnApplyRefundReasonSelectSubmit;

  /**
   * A subclass constructor passes in the views it has already located. The fields are final, so
   * these view references cannot be swapped for the life of the binding.
   */
  protected OrderFragmentApplyRefundReasonSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerRefundReasonList, AppCompatEditText etRefundReason, AppCompatButton btnApplyRefundReasonSelectSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerRefundReasonList = recyclerRefundReasonList;
    this.etRefundReason = etRefundReason;
    this.btnApplyRefundReasonSelectSubmit = btnApplyRefundReasonSelectSubmit;
  }

  @NonNull
  public static OrderFragmentApplyRefundReasonSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderFragmentApplyRefundReasonSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters; with true the inflated
    // root is also added to it.
    return ViewDataBinding.<OrderFragmentApplyRefundReasonSelectBinding>inflateInternal(inflater, cn.seldenor.modulecommorder.R.layout.order_fragment_apply_refund_reason_select, root, attachToRoot, component);
  }

  @NonNull
  public static OrderFragmentApplyRefundReasonSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderFragmentApplyRefundReasonSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the root view gets no parent layout parameters and stays
    // detached for the caller to add.
    return ViewDataBinding.<OrderFragmentApplyRefundReasonSelectBinding>inflateInternal(inflater, cn.seldenor.modulecommorder.R.layout.order_fragment_apply_refund_reason_select, null, false, component);
  }

  public static OrderFragmentApplyRefundReasonSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderFragmentApplyRefundReasonSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind building a binding for this layout id, so the view passed
    // in should be the root of that layout.
    return (OrderFragmentApplyRefundReasonSelectBinding) bind(component, view, cn.seldenor.modulecommorder.R.layout.order_fragment_apply_refund_reason_select);
  }
}
