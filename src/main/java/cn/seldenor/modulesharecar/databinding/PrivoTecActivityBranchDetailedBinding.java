/*
 * Declares the view fields and the RetryHandler variable for the
 * share_car_activity_branch_detailed layout. It also offers static inflate and bind entry points
 * that return the binding for that layout. The constructor stores views that a subclass has
 * already located and registers the included title bar as a child binding. Storing the handler
 * through setListener is left to the subclass.
 */
package cn.seldenor.modulesharecar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding;
import cn.seldenor.modulesharecar.R;
import cn.seldenor.modulesharecar.ui.activity.branchdetailed.BranchDetailedAty;

import com.to.aboomy.pager2banner.Banner;

public abstract class PrivoTecActivityBranchDetailedBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final IncludeCommonHeaderTitleBarBinding titleBar;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final View divider;

  /**
   * Holds the current retry handler, which getListener returns.
   */
  @Bindable
  public BranchDetailedAty.RetryHandler mListener;

  public PrivoTecActivityBranchDetailedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner, IncludeCommonHeaderTitleBarBinding titleBar,
      TextView addressText, TextView hintText, TextView statusText, View divider) {
    // The local field count lets the base class size its array of field observers.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.titleBar = titleBar;
    // Makes this binding the container of the title bar binding, so the include's rebind requests
    // are handled through this one.
    setContainedBinding(this.titleBar);
    this.addressText = addressText;
    this.hintText = hintText;
    this.statusText = statusText;
    this.divider = divider;
  }

  public abstract void setListener(@Nullable BranchDetailedAty.RetryHandler listener);

  @Nullable
  public BranchDetailedAty.RetryHandler getListener() {
    return mListener;
  }

  @NonNull
  public static PrivoTecActivityBranchDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrivoTecActivityBranchDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false means no parent layout params are applied, and the
    // caller must add the root view itself.
    return (PrivoTecActivityBranchDetailedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.share_car_activity_branch_detailed, null, false, bindingComponent);
  }

  @NonNull
  public static PrivoTecActivityBranchDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the same default component, but keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrivoTecActivityBranchDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (PrivoTecActivityBranchDetailedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.share_car_activity_branch_detailed, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static PrivoTecActivityBranchDetailedBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view tree already inflated from share_car_activity_branch_detailed; the cast assumes
    // the view came from that layout.
    return (PrivoTecActivityBranchDetailedBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.share_car_activity_branch_detailed);
  }

  public static PrivoTecActivityBranchDetailedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
