/*
 * Holds typed references to the three buttons and the root LinearLayout of the
 * dialog_select_image_source layout, with static factories that inflate or bind it. Both inflation
 * and binding go through ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.dialog_select_image_source. No bindable variable is declared, so whoever holds the
 * binding sets click handling on the buttons.
 */
package cn.seldenor.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.modulecommon.R;

public abstract class DialogSelectImageSourceBinding extends ViewDataBinding {
  @NonNull
  public final Button cameraButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button localPhotoButton;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Parameter order is camera, cancel, local photo, root; the Impl constructor passes slots 1, 3,
   * 2 and 0 in that order.
   */
  public DialogSelectImageSourceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button cameraButton, Button cancelButton, Button localPhotoButton,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraButton = cameraButton;
    this.cancelButton = cancelButton;
    this.localPhotoButton = localPhotoButton;
    this.rootLayout = rootLayout;
  }

  /**
   * Inflates with no parent and no attachment, through the component overload with the default
   * component.
   */
  @NonNull
  public static DialogSelectImageSourceBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a parent, layout params come from it, and attachToRoot decides whether the root is also
   * added to it.
   */
  @NonNull
  public static DialogSelectImageSourceBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectImageSourceBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_select_image_source, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogSelectImageSourceBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_select_image_source, null, false, component);
  }

  /**
   * Reuses an already inflated view with the default component; the cast assumes it came from this
   * layout.
   */
  public static DialogSelectImageSourceBinding bindView(@NonNull View root) {
    return bindView(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectImageSourceBinding bindView(@NonNull View root,
      @Nullable Object component) {
    return (DialogSelectImageSourceBinding) ViewDataBinding.bind(component, root, R.layout.dialog_select_image_source);
  }
}
