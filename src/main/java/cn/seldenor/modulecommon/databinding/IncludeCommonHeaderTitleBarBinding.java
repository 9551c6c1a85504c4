/*
 * Abstract binding for the header title bar layout: eight view references plus one bindable click
 * listener. The subclass implements setClickListener to store the listener and schedule a rebind,
 * and getClickListener reads the stored field. The static inflate and bind overloads follow the
 * same pattern as the other layout bindings, defaulting to DataBindingUtil's default component.
 */
package cn.seldenor.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.modulecommon.R;

public abstract class IncludeCommonHeaderTitleBarBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final AppCompatImageView middleIcon;

  @NonNull
  public final AppCompatImageView rightIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatTextView rightText;

  @NonNull
  public final View bottomDivider;

  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * The superclass is constructed before the final view fields are assigned.
   */
  public IncludeCommonHeaderTitleBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout headerLayout, Guideline topGuideline,
      AppCompatImageView leftIcon, AppCompatImageView middleIcon, AppCompatImageView rightIcon,
      TextView titleText, AppCompatTextView rightText, View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.topGuideline = topGuideline;
    this.leftIcon = leftIcon;
    this.middleIcon = middleIcon;
    this.rightIcon = rightIcon;
    this.titleText = titleText;
    this.rightText = rightText;
    this.bottomDivider = bottomDivider;
  }

  /**
   * The subclass stores the value in mClickListener, marks it dirty and requests a rebind, so the
   * listener is attached on the next binding pass.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    // Returns null until a listener has been set.
    return mClickListener;
  }

  @NonNull
  public static IncludeCommonHeaderTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeCommonHeaderTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCommonHeaderTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through, and the result is cast to this binding type.
    return (IncludeCommonHeaderTitleBarBinding) ViewDataBinding.inflateInternal(
      inflater, cn.seldenor.modulecommon.R.layout.include_common_header_title_bar, root, attachToRoot, component
    );
  }

  @NonNull
  @Deprecated
  public static IncludeCommonHeaderTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is not attached; the caller adds it to a parent.
    return (IncludeCommonHeaderTitleBarBinding) ViewDataBinding.inflateInternal(
      inflater, cn.seldenor.modulecommon.R.layout.include_common_header_title_bar, null, false, component
    );
  }

  public static IncludeCommonHeaderTitleBarBinding bind(@NonNull View view) {
    // Wraps an already inflated header view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeCommonHeaderTitleBarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds against the include_common_header_title_bar layout id.
    return (IncludeCommonHeaderTitleBarBinding)bind(component, view, R.layout.include_common_header_title_bar);
  }
}
