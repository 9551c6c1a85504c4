/*
 * Abstract binding for the order-canceled dialog layout, holding non-null references to its
 * confirm button, top icon and tip text. Its static factories inflate
 * R.layout.taxi_car_dialog_fragment_order_canceled or bind an existing view of that layout.
 * Factories without a component fetch DataBindingUtil's default component and forward to the
 * deprecated overload, which calls the superclass and casts the result.
 */
package cn.seldenor.zalreto.databinding;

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

import cn.seldenor.zalreto.R;

public abstract class ZalreToDialogFragmentOrderCanceledBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final AppCompatImageView topIconView;

  @NonNull
  public final AppCompatTextView tvDialogOrderCanceledTip;

  /**
   * The tip text view arrives as tipTextView but is stored in tvDialogOrderCanceledTip, so callers
   * read it under that name; the argument order (button, icon, text) must match what the subclass
   * passes.
   */
  public ZalreToDialogFragmentOrderCanceledBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button confirmButton, AppCompatImageView topIconView,
      AppCompatTextView tipTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.topIconView = topIconView;
    this.tvDialogOrderCanceledTip = tipTextView;
  }

  @NonNull
  public static ZalreToDialogFragmentOrderCanceledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZalreToDialogFragmentOrderCanceledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and has no layout
    // parameters from a container.
    return (ZalreToDialogFragmentOrderCanceledBinding)inflateInternal(inflater, R.layout.taxi_car_dialog_fragment_order_canceled, null, false, component);
  }

  @NonNull
  public static ZalreToDialogFragmentOrderCanceledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZalreToDialogFragmentOrderCanceledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ZalreToDialogFragmentOrderCanceledBinding)inflateInternal(inflater, R.layout.taxi_car_dialog_fragment_order_canceled, root, attachToRoot, component);
  }

  public static ZalreToDialogFragmentOrderCanceledBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZalreToDialogFragmentOrderCanceledBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view belongs to this layout id.
    return (ZalreToDialogFragmentOrderCanceledBinding)bind(component, view, R.layout.taxi_car_dialog_fragment_order_canceled);
  }
}
