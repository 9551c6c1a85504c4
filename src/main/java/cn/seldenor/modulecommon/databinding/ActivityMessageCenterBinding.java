/*
 * Abstract binding for activity_message_center whose only field is the binding of the included
 * header title bar. The constructor stores that child binding and registers it with
 * setContainedBinding as nested in this one. As with the other layout bindings, the inflate and
 * bind overloads add the default component and fix R.layout.activity_message_center before calling
 * the runtime. The runtime in turn constructs ActivityMessageCenterBindingImpl.
 */
package cn.seldenor.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.modulecommon.R;

public abstract class ActivityMessageCenterBinding extends ViewDataBinding {
  @NonNull
  public final IncludeCommonHeaderTitleBarBinding includedHeaderTitleBar;

  public ActivityMessageCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeCommonHeaderTitleBarBinding includedHeaderTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedHeaderTitleBar = includedHeaderTitleBar;
    // Has to come after the assignment because it registers the stored field. Without it, the
    // header would not be linked to this binding as its child.
    setContainedBinding(this.includedHeaderTitleBar);
  }

  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageCenterBinding>inflateInternal(inflater, R.layout.activity_message_center, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root comes back detached.
    return ViewDataBinding.<ActivityMessageCenterBinding>inflateInternal(inflater, R.layout.activity_message_center, null, false, component);
  }

  public static ActivityMessageCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view tagged "layout/activity_message_center_0"; any other tag makes the
    // mapper throw before the cast.
    return (ActivityMessageCenterBinding)bind(component, view, R.layout.activity_message_center);
  }
}
