/*
 * Declares the layout that shows the car's last return, plus the DismissListener variable. It
 * holds an image view, floor and description texts, and a close view. The subclass binds only the
 * close view; this class just holds the references to the image and the two texts.
 */
package cn.seldenor.modulesharecar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import cn.seldenor.modulesharecar.ui.activity.pickthecar.information.PrivoTecInformationDialog.DismissListener;

import cn.seldenor.modulesharecar.R;

/**
 * Base binding for share_car_dialog_my_message: the last return of the car (parking photo, floor, remark) and a close action.
 */
public abstract class PrivoTecDialogMyMessageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final TextView tvDialogMyMessageFloor;

  @NonNull
  public final TextView tvDialogMyMessageDescribe;

  @NonNull
  public final TextView closeButton;

  /**
   * The subclass calls this when the close view is tapped; while it is null, taps are ignored.
   */
  @Bindable
  public DismissListener dismissListener;

  /**
   * The image view is an AppCompatImageView, so the subclass casts that slot differently from the
   * text views.
   */
  public PrivoTecDialogMyMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imageView, TextView tvDialogMyMessageFloor, TextView tvDialogMyMessageDescribe, TextView closeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.tvDialogMyMessageFloor = tvDialogMyMessageFloor;
    this.tvDialogMyMessageDescribe = tvDialogMyMessageDescribe;
    this.closeButton = closeButton;
  }

  public abstract void setDismissListener(@Nullable DismissListener dismissListener);

  @Nullable
  public DismissListener getDismissListener() {
    return dismissListener;
  }

  @NonNull
  public static PrivoTecDialogMyMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default binding component; attachToRoot works as it does for
    // LayoutInflater.
    return ViewDataBinding.<PrivoTecDialogMyMessageBinding>inflateInternal(inflater, R.layout.share_car_dialog_my_message, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PrivoTecDialogMyMessageBinding bind(@NonNull View view) {
    // Returns the binding of an already inflated view of this layout.
    return (PrivoTecDialogMyMessageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.share_car_dialog_my_message);
  }
}
