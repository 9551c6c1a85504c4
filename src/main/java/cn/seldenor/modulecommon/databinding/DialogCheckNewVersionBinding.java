/*
 * Holds typed references to the views of the dialog_check_new_version layout and offers static
 * factories that inflate that layout or bind an already inflated view to it. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dialog_check_new_version.
 * The binding returned there passes the views it found into the constructor, which stores them in
 * final fields. No bindable variable is declared, so the class only exposes views.
 */
package cn.seldenor.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.modulecommon.R;

public abstract class DialogCheckNewVersionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Both groups are ConstraintLayout Group helpers: setting visibility on a Group applies it to
   * every view that group references in the layout.
   */
  @NonNull
  public final Group downloadProgressGroup;

  @NonNull
  public final Group infoGroup;

  @NonNull
  public final AppCompatImageView topIcon;

  @NonNull
  public final ProgressBar downloadProgressBar;

  @NonNull
  public final AppCompatTextView updateLaterButton;

  @NonNull
  public final AppCompatTextView updateNowButton;

  @NonNull
  public final AppCompatTextView downloadProgressText;

  @NonNull
  public final AppCompatTextView downloadProgressTopTip;

  @NonNull
  public final AppCompatTextView tipText;

  @NonNull
  public final AppCompatTextView updateInfoText;

  /**
   * Stores each view passed in and performs no lookup of its own. A caller must pass the views in
   * this exact order: root, two groups, icon, progress bar, then six text views. The Impl
   * constructor does this from its bindings array.
   */
  public DialogCheckNewVersionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, Group downloadProgressGroup, Group infoGroup,
      AppCompatImageView topIcon, ProgressBar downloadProgressBar,
      AppCompatTextView updateLaterButton, AppCompatTextView updateNowButton,
      AppCompatTextView downloadProgressText, AppCompatTextView downloadProgressTopTip,
      AppCompatTextView tipText, AppCompatTextView updateInfoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.downloadProgressGroup = downloadProgressGroup;
    this.infoGroup = infoGroup;
    this.topIcon = topIcon;
    this.downloadProgressBar = downloadProgressBar;
    this.updateLaterButton = updateLaterButton;
    this.updateNowButton = updateNowButton;
    this.downloadProgressText = downloadProgressText;
    this.downloadProgressTopTip = downloadProgressTopTip;
    this.tipText = tipText;
    this.updateInfoText = updateInfoText;
  }

  /**
   * Inflates with no parent and no attachment, through the two-argument overload with the default
   * component.
   */
  @NonNull
  public static DialogCheckNewVersionBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use this form when a parent should supply layout params; attachToRoot true also adds the
   * inflated root to that parent.
   */
  @NonNull
  public static DialogCheckNewVersionBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends in this overload or the next one; component is handed to
   * ViewDataBinding unchanged and may be null.
   */
  @Deprecated
  @NonNull
  public static DialogCheckNewVersionBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_check_new_version, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogCheckNewVersionBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_check_new_version, null, false, component);
  }

  /**
   * Binds a view already inflated from dialog_check_new_version using the default component; the
   * cast assumes the view came from that layout.
   */
  public static DialogCheckNewVersionBinding bindView(@NonNull View root) {
    return bindView(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCheckNewVersionBinding bindView(@NonNull View root, @Nullable Object component) {
    return (DialogCheckNewVersionBinding) ViewDataBinding.bind(component, root, R.layout.dialog_check_new_version);
  }
}
