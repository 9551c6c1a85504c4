/*
 * Abstract binding for the cancel-order dialog layout. It holds typed, non-null references to the
 * dialog's two buttons, its centre guideline, the top icon and the tip text. Its static factories
 * either inflate R.layout.taxi_car_dialog_cancel_order or attach to a view that was already
 * inflated. Each factory without a component argument fetches DataBindingUtil's default component
 * and forwards to its deprecated twin, which inflates or binds and casts the result to this type.
 * A concrete subclass maps the layout and supplies the views through the constructor.
 */
package cn.seldenor.zalreto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.zalreto.R;

public abstract class ZalreToDialogCancelOrderBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final Button keepWaitingButton;

  @NonNull
  public final Guideline horizontalCenterGuideline;

  @NonNull
  public final ImageView topIconView;

  @NonNull
  public final TextView tipTextView;

  /**
   * Stores each view exactly as passed, so the argument order must match the subclass's call; the
   * superclass receives the component, the root and the count of observed local fields.
   */
  public ZalreToDialogCancelOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, Button keepWaitingButton, Guideline horizontalCenterGuideline,
      ImageView topIconView, TextView tipTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.keepWaitingButton = keepWaitingButton;
    this.horizontalCenterGuideline = horizontalCenterGuideline;
    this.topIconView = topIconView;
    this.tipTextView = tipTextView;
  }

  @NonNull
  public static ZalreToDialogCancelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZalreToDialogCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is returned detached, and the
    // caller must add it to a container or window itself.
    return (ZalreToDialogCancelOrderBinding)inflateInternal(inflater, R.layout.taxi_car_dialog_cancel_order, null, false, component);
  }

  @NonNull
  public static ZalreToDialogCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZalreToDialogCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the layout is added to root; when it is false, root only supplies
    // layout parameters.
    return (ZalreToDialogCancelOrderBinding)inflateInternal(inflater, R.layout.taxi_car_dialog_cancel_order, root, attachToRoot, component);
  }

  public static ZalreToDialogCancelOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZalreToDialogCancelOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout id.
    return (ZalreToDialogCancelOrderBinding)bind(component, view, R.layout.taxi_car_dialog_cancel_order);
  }
}
