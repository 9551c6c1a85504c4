/*
 * Declares the three views that a binding for order_fragment_apply_refund_audit_status exposes,
 * along with the static entry points that create or attach one. Every inflate overload ends in
 * inflateInternal with this layout id, and both bind overloads end in ViewDataBinding.bind. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). The concrete views
 * come from the subclass, which resolves them and passes them to the protected constructor.
 */
package cn.seldenor.modulecommorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.seldenor.modulecommorder.R;

/**
 * Typed holder for order_fragment_apply_refund_audit_status: the audit icon, its remark and the re-apply button.
 */
public abstract class OrderFragmentApplyRefundAuditStatusBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivApplyRefundAuditStatusIcon;

  @NonNull
  public final AppCompatTextView tvApplyRefundAuditStatusRemark;

  @NonNull
  public final AppCompatTextView tvBtnApplyRefundAuditReapply;

  /**
   * The views are taken in a fixed order (icon, remark, then button), and _localFieldCount is the
   * number of observable fields the subclass tracks.
   */
  protected OrderFragmentApplyRefundAuditStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivApplyRefundAuditStatusIcon, AppCompatTextView tvApplyRefundAuditStatusRemark, AppCompatTextView tvBtnApplyRefundAuditReapply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivApplyRefundAuditStatusIcon = ivApplyRefundAuditStatusIcon;
    this.tvApplyRefundAuditStatusRemark = tvApplyRefundAuditStatusRemark;
    this.tvBtnApplyRefundAuditReapply = tvBtnApplyRefundAuditReapply;
  }

  @NonNull
  public static OrderFragmentApplyRefundAuditStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderFragmentApplyRefundAuditStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with a null root it is not
    // attached and no parent layout params are applied.
    return ViewDataBinding.<OrderFragmentApplyRefundAuditStatusBinding>inflateInternal(inflater, cn.seldenor.modulecommorder.R.layout.order_fragment_apply_refund_audit_status, root, attachToRoot, component);
  }

  @NonNull
  public static OrderFragmentApplyRefundAuditStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderFragmentApplyRefundAuditStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<OrderFragmentApplyRefundAuditStatusBinding>inflateInternal(inflater, cn.seldenor.modulecommorder.R.layout.order_fragment_apply_refund_audit_status, null, false, component);
  }

  public static OrderFragmentApplyRefundAuditStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderFragmentApplyRefundAuditStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result to this binding type, with view expected to be the root of this layout.
    return (OrderFragmentApplyRefundAuditStatusBinding) bind(component, view, cn.seldenor.modulecommorder.R.layout.order_fragment_apply_refund_audit_status);
  }
}
