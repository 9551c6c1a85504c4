/*
 * Holds typed references to the views of the dialog_download_apk_progress layout (a guideline, a
 * progress bar and three text views) and offers static factories that inflate or bind that layout.
 * Each path reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.dialog_download_apk_progress and returns the binding typed as this class. No bindable
 * variable is declared.
 */
package cn.seldenor.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.modulecommon.R;

public abstract class DialogDownloadApkProgressBinding extends ViewDataBinding {
  @NonNull
  public final Guideline bottomGuideline;

  /**
   * The binding holds no progress state; progress and maximum are set on this ProgressBar
   * directly.
   */
  @NonNull
  public final ProgressBar downloadProgressBar;

  /**
   * A text view acting as the install button. This binding wires no click for it, so holders of
   * the binding set the handler themselves.
   */
  @NonNull
  public final AppCompatTextView installButton;

  @NonNull
  public final AppCompatTextView progressText;

  @NonNull
  public final AppCompatTextView topTipText;

  /**
   * Stores the views in parameter order: guideline, progress bar, install button, progress text,
   * top tip. The Impl constructor supplies them from its bindings array in that order.
   */
  public DialogDownloadApkProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline bottomGuideline, ProgressBar downloadProgressBar,
      AppCompatTextView installButton, AppCompatTextView progressText,
      AppCompatTextView topTipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomGuideline = bottomGuideline;
    this.downloadProgressBar = downloadProgressBar;
    this.installButton = installButton;
    this.progressText = progressText;
    this.topTipText = topTipText;
  }

  /**
   * Inflates with no parent and no attachment, through the component overload with the default
   * component.
   */
  @NonNull
  public static DialogDownloadApkProgressBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDownloadApkProgressBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated forms take an explicit component; the public forms use
   * DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  @NonNull
  public static DialogDownloadApkProgressBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_download_apk_progress, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogDownloadApkProgressBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_download_apk_progress, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the cast assumes it came from
   * dialog_download_apk_progress.
   */
  public static DialogDownloadApkProgressBinding bindView(@NonNull View root) {
    return bindView(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDownloadApkProgressBinding bindView(@NonNull View root,
      @Nullable Object component) {
    return (DialogDownloadApkProgressBinding) ViewDataBinding.bind(component, root, R.layout.dialog_download_apk_progress);
  }
}
