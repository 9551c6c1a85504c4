/*
 * Holds the views of the order-canceled dialog layout and provides static factories that create or
 * attach a binding for it. Each factory ends in ViewDataBinding.bind or inflateInternal with
 * R.layout.substitute_car_dialog_fragment_order_canceled and casts the result. The concrete
 * binding for this layout must therefore extend this type. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The view fields are final and are set once, from the
 * constructor.
 */
package cn.seldenor.substitutecar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.substitutecar.R;

public abstract class SubstituteCarDialogFragmentOrderCanceledBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDialogOrderCanceledConfirm;

  @NonNull
  public final AppCompatImageView topIconView;

  @NonNull
  public final AppCompatTextView tvDialogOrderCanceledTip;

  /**
   * The concrete binding calls this with views it has already found in the inflated tree. The
   * local field count goes straight to ViewDataBinding, which sizes its observable registrations
   * from it.
   */
  public SubstituteCarDialogFragmentOrderCanceledBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnDialogOrderCanceledConfirm, AppCompatImageView topIconView,
      AppCompatTextView tvDialogOrderCanceledTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDialogOrderCanceledConfirm = btnDialogOrderCanceledConfirm;
    this.topIconView = topIconView;
    this.tvDialogOrderCanceledTip = tvDialogOrderCanceledTip;
  }

  /**
   * Binds a view tree that already exists instead of inflating a new one. The view must come from
   * this layout, because bind resolves the binding by this layout id.
   */
  public static SubstituteCarDialogFragmentOrderCanceledBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubstituteCarDialogFragmentOrderCanceledBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return ((SubstituteCarDialogFragmentOrderCanceledBinding)bind(component, view, R.layout.substitute_car_dialog_fragment_order_canceled));
  }

  /**
   * Inflates with no parent and no attachment. LayoutInflater therefore drops the layout params
   * declared on the root in XML.
   */
  @NonNull
  public static SubstituteCarDialogFragmentOrderCanceledBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null parent, the root's layout params are built for that parent even when
   * attachToParent is false.
   */
  @NonNull
  public static SubstituteCarDialogFragmentOrderCanceledBinding inflateViewWithGroup(
          @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateViewWithGroupAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubstituteCarDialogFragmentOrderCanceledBinding inflateViewWithGroupAndComponent(
          @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
          @Nullable Object component) {
    return ((SubstituteCarDialogFragmentOrderCanceledBinding)inflateInternal(inflater, R.layout.substitute_car_dialog_fragment_order_canceled, parent, attachToParent, component));
  }

  @Deprecated
  @NonNull
  public static SubstituteCarDialogFragmentOrderCanceledBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((SubstituteCarDialogFragmentOrderCanceledBinding)inflateInternal(inflater, R.layout.substitute_car_dialog_fragment_order_canceled, null, false, component));
  }
}
