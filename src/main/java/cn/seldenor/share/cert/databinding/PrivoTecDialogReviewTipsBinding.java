/*
 * Declares the typed handle for a dialog layout with a title text, a remark text and two
 * AppCompatTextView buttons, plus one bindable PrivoTecReviewTipsDialog.ReviewTipsListener. The
 * subclass implements setListener and wires both buttons to that listener, and getListener returns
 * the last value set, or null. All inflate and bind overloads resolve to
 * share_car_dialog_review_tips, using DataBindingUtil's default component when none is supplied.
 */
package cn.seldenor.share.cert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.share.cert.R;
import cn.seldenor.share.cert.dialog.PrivoTecReviewTipsDialog;

public abstract class PrivoTecDialogReviewTipsBinding extends ViewDataBinding {
  @NonNull
  public final TextView remarkView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final AppCompatTextView confirmButton;

  @NonNull
  public final AppCompatTextView cancelButton;

  /**
   * Stored by the subclass's setListener, which also marks its dirty flag and notifies
   * BR.listener.
   */
  @Bindable
  public PrivoTecReviewTipsDialog.ReviewTipsListener mListener;

  /**
   * Arguments map by position: the first text becomes remarkView, the second titleView, the third
   * confirmButton and the fourth cancelButton. The subclass passes slots 2, 1, 4 and 3 in that
   * order.
   */
  public PrivoTecDialogReviewTipsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvDialogReviewTipsRemark, TextView titleView,
      AppCompatTextView tvDialogReviewTipsEnter, AppCompatTextView tvDialogReviewTipsClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.remarkView = tvDialogReviewTipsRemark;
    this.titleView = titleView;
    this.confirmButton = tvDialogReviewTipsEnter;
    this.cancelButton = tvDialogReviewTipsClose;
  }

  /**
   * Left abstract so the concrete binding can mark its dirty flag and notify observers as well as
   * store the value.
   */
  public abstract void setListener(@Nullable PrivoTecReviewTipsDialog.ReviewTipsListener listener);

  @Nullable
  public PrivoTecReviewTipsDialog.ReviewTipsListener getListener() {
    return mListener;
  }

  @NonNull
  public static PrivoTecDialogReviewTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; attachToRoot decides whether root becomes the parent or only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PrivoTecDialogReviewTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrivoTecDialogReviewTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PrivoTecDialogReviewTipsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.share_car_dialog_review_tips, null, false, component);
  }

  @Deprecated
  @NonNull
  public static PrivoTecDialogReviewTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PrivoTecDialogReviewTipsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.share_car_dialog_review_tips, root, attachToRoot, component);
  }

  public static PrivoTecDialogReviewTipsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from share_car_dialog_review_tips rather than inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static PrivoTecDialogReviewTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the framework pick the binding class generated for this layout.
    return (PrivoTecDialogReviewTipsBinding)bind(component, view, R.layout.share_car_dialog_review_tips);
  }
}
