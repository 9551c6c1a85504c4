/*
 * Declares the typed binding for the account safety layout, exposing the included header title bar
 * binding as a final field. The static methods either inflate the layout or attach to a view that
 * is already inflated. Every inflate overload ends in the four-argument one, which passes the
 * layout id to ViewDataBinding.inflateInternal. Both bind overloads end in the two-argument one.
 * Overloads without a component argument fill it in with DataBindingUtil.getDefaultComponent().
 */
package cn.seldenor.modulepersonal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding;
import cn.seldenor.modulepersonal.R;

public abstract class PersonalActivityAccountSafetyBinding extends ViewDataBinding {
  @NonNull
  public final IncludeCommonHeaderTitleBarBinding titleBar;

  public PersonalActivityAccountSafetyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeCommonHeaderTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    // Marks the title bar binding as contained by this one, so rebinds the title bar requests go
    // through this parent binding instead of being scheduled on their own.
    setContainedBinding(this.titleBar);
  }

  @NonNull
  public static PersonalActivityAccountSafetyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalActivityAccountSafetyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates a detached tree, so no parent supplies layout
    // parameters for the root view.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static PersonalActivityAccountSafetyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalActivityAccountSafetyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<PersonalActivityAccountSafetyBinding>inflateInternal(inflater, R.layout.personal_activity_account_safety, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalActivityAccountSafetyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalActivityAccountSafetyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells bind which binding class to build; the cast holds only when the view was
    // inflated from this same layout.
    return (PersonalActivityAccountSafetyBinding)bind(component, view, R.layout.personal_activity_account_safety);
  }
}
