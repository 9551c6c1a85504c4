/*
 * Abstract binding for the activity_lead_pager layout that exposes its Banner view as a field. The
 * inflate overloads create the view tree from R.layout.activity_lead_pager, and the bind overloads
 * wrap a view that already exists. The shorter overloads only add DataBindingUtil's default
 * component and delegate to the deprecated ones, which pass the fixed layout id to the runtime.
 * The runtime then reaches DataBinderMapperImpl, which constructs ActivityLeadPagerBindingImpl.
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

import com.to.aboomy.pager2banner.Banner;

public abstract class ActivityLeadPagerBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor from the view with id banner, and declared non-null.
   */
  @NonNull
  public final Banner banner;

  public ActivityLeadPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  @NonNull
  public static ActivityLeadPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLeadPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLeadPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLeadPagerBinding>inflateInternal(inflater, R.layout.activity_lead_pager, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLeadPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and gets no
    // layout params from a parent.
    return ViewDataBinding.<ActivityLeadPagerBinding>inflateInternal(inflater, R.layout.activity_lead_pager, null, false, component);
  }

  public static ActivityLeadPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLeadPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only runs after the mapper has accepted the view's tag; a view from another layout
    // makes the mapper throw first.
    return (ActivityLeadPagerBinding)bind(component, view, R.layout.activity_lead_pager);
  }
}
