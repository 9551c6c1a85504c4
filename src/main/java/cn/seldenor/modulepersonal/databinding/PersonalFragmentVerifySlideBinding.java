/*
 * Gives typed references to the SeekBar, the SwipeCaptchaView and the tip text view of the
 * personal_fragment_verify_slide layout, plus static factories that inflate that layout or bind a
 * view already inflated from it. Overloads without a component argument add DataBindingUtil's
 * default component and forward to the ones that pass the layout id to ViewDataBinding.
 */
package cn.seldenor.modulepersonal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.modulecommon.widget.swipecaptcha.SwipeCaptchaView;
import cn.seldenor.modulepersonal.R;

public abstract class PersonalFragmentVerifySlideBinding extends ViewDataBinding {
  @NonNull
  public final SeekBar seekbarVerifySlide;

  @NonNull
  public final SwipeCaptchaView swipeCaptchaVerifySlide;

  @NonNull
  public final AppCompatTextView tvVerifySlideTipSecond;

  /**
   * Stores the three views the subclass extracted; the parameter order decides which view lands in
   * which field.
   */
  public PersonalFragmentVerifySlideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SeekBar seekbarVerifySlide, SwipeCaptchaView swipeCaptchaVerifySlide,
      AppCompatTextView tvVerifySlideTipSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seekbarVerifySlide = seekbarVerifySlide;
    this.swipeCaptchaVerifySlide = swipeCaptchaVerifySlide;
    this.tvVerifySlideTipSecond = tvVerifySlideTipSecond;
  }

  @NonNull
  public static PersonalFragmentVerifySlideBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalFragmentVerifySlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalFragmentVerifySlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and with attachToRoot true the inflated view is also added to
    // it.
    return ViewDataBinding.<PersonalFragmentVerifySlideBinding>inflateInternal(inflater, R.layout.personal_fragment_verify_slide, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PersonalFragmentVerifySlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PersonalFragmentVerifySlideBinding>inflateInternal(inflater, R.layout.personal_fragment_verify_slide, null, false, component);
  }

  public static PersonalFragmentVerifySlideBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; adds the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalFragmentVerifySlideBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets ViewDataBinding.bind create the matching binding, which the cast then
    // narrows.
    return (PersonalFragmentVerifySlideBinding)bind(component, view, R.layout.personal_fragment_verify_slide);
  }
}
