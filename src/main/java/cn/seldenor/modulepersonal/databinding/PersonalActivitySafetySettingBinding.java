/*
 * Declares the views and click handler variable of the safety centre layout, plus the entry points
 * that inflate or bind it. PersonalActivitySafetySettingBindingImpl supplies setClickHandler and
 * the binding logic. Callers inflate or bind, then set a click handler, which getClickHandler
 * returns until it is replaced.
 */
package cn.seldenor.modulepersonal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Safety centre: the header, the real-name verification row with its state and the emergency
 * contacts row.
 */
public abstract class PersonalActivitySafetySettingBinding extends ViewDataBinding {
  @NonNull
  public final cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding headerTitleBar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSafetyRealName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSafetyRealNameState;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSafetyEmergencyContact;

  @Bindable
  protected cn.seldenor.modulepersonal.ui.safety.SafetySettingActivity.ClickHandler mClickHandler;

  protected PersonalActivitySafetySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding headerTitleBar,
      androidx.appcompat.widget.AppCompatTextView tvSafetyRealName,
      androidx.appcompat.widget.AppCompatTextView tvSafetyRealNameState,
      androidx.appcompat.widget.AppCompatTextView tvSafetyEmergencyContact) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerTitleBar = headerTitleBar;
    // Registers the header as a child binding, so the header's rebind requests are routed through
    // this binding.
    setContainedBinding(this.headerTitleBar);
    this.tvSafetyRealName = tvSafetyRealName;
    this.tvSafetyRealNameState = tvSafetyRealNameState;
    this.tvSafetyEmergencyContact = tvSafetyEmergencyContact;
  }

  public abstract void setClickHandler(@Nullable cn.seldenor.modulepersonal.ui.safety.SafetySettingActivity.ClickHandler clickHandler);

  @Nullable
  public cn.seldenor.modulepersonal.ui.safety.SafetySettingActivity.ClickHandler getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static PersonalActivitySafetySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout and builds its binding with the default DataBindingComponent. When
    // attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, cn.seldenor.modulepersonal.R.layout.personal_activity_safety_setting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalActivitySafetySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, cn.seldenor.modulepersonal.R.layout.personal_activity_safety_setting, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static PersonalActivitySafetySettingBinding bind(@NonNull View view) {
    // Returns the binding for a view already inflated from this layout; the cast fails if the
    // layout resolves to another binding type.
    return (PersonalActivitySafetySettingBinding) bind(DataBindingUtil.getDefaultComponent(), view, cn.seldenor.modulepersonal.R.layout.personal_activity_safety_setting);
  }
}
