/*
 * Declares the slide-verification layout's view references and its view-model slot, plus the
 * static factories that inflate or bind login_activity_verity_slide; setViewModel is left to the
 * concrete subclass.
 */
package cn.seldenor.modulelogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.baselibrary.widget.IconTextView;
import cn.seldenor.modulecommon.widget.swipecaptcha.SwipeCaptchaView;
import cn.seldenor.modulelogin.R;
import cn.seldenor.modulelogin.ui.verify.VerifySlideViewModel;

public abstract class LoginActivityVeritySlideBinding extends ViewDataBinding {
  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final SwipeCaptchaView captchaView;

  @NonNull
  public final IconTextView backIcon;

  @NonNull
  public final TextView tipTextSecond;

  @NonNull
  public final TextView titleText;

  /**
   * Backing field for getViewModel; only the subclass's setViewModel assigns it, and it stays null
   * until then.
   */
  @Bindable
  public VerifySlideViewModel mViewModel;

  /**
   * Stores the five views already located in the inflated layout; _localFieldCount is how many
   * observables the subclass watches, which is zero in LoginActivityVeritySlideBindingImpl.
   */
  public LoginActivityVeritySlideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SeekBar seekBar, SwipeCaptchaView captchaView, IconTextView backIcon,
      TextView tipTextSecond, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seekBar = seekBar;
    this.captchaView = captchaView;
    this.backIcon = backIcon;
    this.tipTextSecond = tipTextSecond;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable VerifySlideViewModel viewModel);

  @Nullable
  public VerifySlideViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LoginActivityVeritySlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityVeritySlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new views are added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<LoginActivityVeritySlideBinding>inflateInternal(inflater, R.layout.login_activity_verity_slide, root, attachToRoot, component);
  }

  @NonNull
  public static LoginActivityVeritySlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityVeritySlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent at all: the layout is inflated detached and without parent layout parameters.
    return ViewDataBinding.<LoginActivityVeritySlideBinding>inflateInternal(inflater, R.layout.login_activity_verity_slide, null, false, component);
  }

  public static LoginActivityVeritySlideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivityVeritySlideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type assumes the view came from login_activity_verity_slide.
    return (LoginActivityVeritySlideBinding)bind(component, view, R.layout.login_activity_verity_slide);
  }
}
