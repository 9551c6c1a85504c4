/*
 * Declares the typed handle for a dialog layout with a close image, a title text and two
 * guidelines, plus one bindable variable of type GoPaymentDialogFragment.GoPaymentListener. The
 * subclass implements setListener and routes clicks to that listener, and getListener returns
 * whatever was last set, or null until then. The static inflate and bind overloads all resolve to
 * the layout share_car_dialog_go_pay, using DataBindingUtil's default component when none is
 * given.
 */
package cn.seldenor.share.cert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.share.cert.R;
import cn.seldenor.share.cert.dialog.GoPaymentDialogFragment;

public abstract class PrivoTecDialogGoPayBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final Guideline guidelineLine1;

  @NonNull
  public final Guideline guidelineLine2;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * Written through the subclass's setListener, which also marks a dirty bit and raises the
   * BR.listener change.
   */
  @Bindable
  public GoPaymentDialogFragment.GoPaymentListener mListener;

  /**
   * Parameter order differs from field order: the two guidelines come first, then the close image,
   * then the title text. The subclass passes slots 6, 7, 1 and 5 in that order.
   */
  public PrivoTecDialogGoPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineLine1, Guideline guideLine2, AppCompatImageView closeImage,
      AppCompatTextView tvDialogGoPayTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineLine1 = guidelineLine1;
    this.guidelineLine2 = guideLine2;
    this.closeImage = closeImage;
    this.titleView = tvDialogGoPayTitle;
  }

  /**
   * Left abstract so the concrete binding can mark its dirty flag and notify observers as well as
   * store the value.
   */
  public abstract void setListener(@Nullable GoPaymentDialogFragment.GoPaymentListener listener);

  @Nullable
  public GoPaymentDialogFragment.GoPaymentListener getListener() {
    return mListener;
  }

  @NonNull
  public static PrivoTecDialogGoPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; attachToRoot decides whether root becomes the parent or only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PrivoTecDialogGoPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrivoTecDialogGoPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PrivoTecDialogGoPayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.share_car_dialog_go_pay, null, false, component);
  }

  @Deprecated
  @NonNull
  public static PrivoTecDialogGoPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PrivoTecDialogGoPayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.share_car_dialog_go_pay, root, attachToRoot, component);
  }

  public static PrivoTecDialogGoPayBinding bind(@NonNull View view) {
    // Wraps a view already inflated from share_car_dialog_go_pay rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static PrivoTecDialogGoPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the framework pick the binding class generated for this layout.
    return (PrivoTecDialogGoPayBinding)bind(component, view, R.layout.share_car_dialog_go_pay);
  }
}
