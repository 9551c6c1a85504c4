/*
 * Declares typed view fields for the order-in-progress dialog layout: an action button, a title,
 * and three icons and three text views. It also offers static inflate and bind methods for
 * order_dialog_fragment_order_in_progress. The class declares no bindable variables, so callers
 * read and set the views directly through these fields after inflating.
 */
package cn.seldenor.modulecommorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.modulecommorder.R;

public abstract class OrderDialogFragmentOrderInProgressBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAction;

  @NonNull
  public final AppCompatImageView ivFirstIcon;

  @NonNull
  public final AppCompatImageView ivSecondIcon;

  @NonNull
  public final AppCompatImageView ivThirdIcon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatTextView tvFirst;

  @NonNull
  public final AppCompatTextView tvSecond;

  @NonNull
  public final AppCompatTextView tvThird;

  /**
   * The implementing class passes the views in this order along with the observed field count, and
   * each argument is assigned unchanged to its matching field.
   */
  public OrderDialogFragmentOrderInProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAction, AppCompatImageView ivFirstIcon,
      AppCompatImageView ivSecondIcon, AppCompatImageView ivThirdIcon, TextView tvTitle,
      AppCompatTextView tvFirst, AppCompatTextView tvSecond, AppCompatTextView tvThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.ivFirstIcon = ivFirstIcon;
    this.ivSecondIcon = ivSecondIcon;
    this.ivThirdIcon = ivThirdIcon;
    this.tvTitle = tvTitle;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
  }

  @NonNull
  public static OrderDialogFragmentOrderInProgressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. root only provides layout parameters unless attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderDialogFragmentOrderInProgressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the dialog layout and returns its binding cast to this type.
    return ViewDataBinding.<OrderDialogFragmentOrderInProgressBinding>inflateInternal(inflater, R.layout.order_dialog_fragment_order_in_progress, root, attachToRoot, component);
  }

  @NonNull
  public static OrderDialogFragmentOrderInProgressBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderDialogFragmentOrderInProgressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<OrderDialogFragmentOrderInProgressBinding>inflateInternal(inflater, R.layout.order_dialog_fragment_order_in_progress, null, false, component);
  }

  public static OrderDialogFragmentOrderInProgressBinding bind(@NonNull View view) {
    // Expects a view already inflated from this layout and binds it with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderDialogFragmentOrderInProgressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for the view, checked against this layout's id, and casts the
    // result.
    return (OrderDialogFragmentOrderInProgressBinding)bind(component, view, R.layout.order_dialog_fragment_order_in_progress);
  }
}
