/*
 * Declares the typed view holder for the share_car_activity_branch_car_detailed layout: a
 * guideline, an included title bar binding, a SpeedRecyclerView and a bottom background view, plus
 * a bindable DialogOpener listener. The constructor stores the views and registers the title bar
 * as a contained binding. Static inflate and bind methods create or attach an instance from that
 * layout, and setClickListener is left to a concrete subclass.
 */
package cn.seldenor.modulesharecar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding;
import cn.seldenor.modulecommon.widget.SpeedRecyclerView;
import cn.seldenor.modulesharecar.R;
import cn.seldenor.modulesharecar.ui.activity.branchcardetailed.PrivoTecBranchCarDetailedAty;

public abstract class PrivoTecActivityBranchCarDetailedBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final IncludeCommonHeaderTitleBarBinding includeTitleBar;

  @NonNull
  public final SpeedRecyclerView recyclerView;

  @NonNull
  public final View viewBottomBg;

  /**
   * Set it through setClickListener so that the change is announced. The getter returns whatever
   * was last stored, or null.
   */
  @Bindable
  public PrivoTecBranchCarDetailedAty.DialogOpener mClickListener;

  /**
   * Views arrive already cast from the mapped array. _localFieldCount tells the base class how
   * many observable sources to track.
   */
  public PrivoTecActivityBranchCarDetailedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline, IncludeCommonHeaderTitleBarBinding includeTitleBar,
      SpeedRecyclerView recyclerView, View viewBottomBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.includeTitleBar = includeTitleBar;
    // Registers the included title bar's binding as contained in this one.
    setContainedBinding(this.includeTitleBar);
    this.recyclerView = recyclerView;
    this.viewBottomBg = viewBottomBg;
  }

  public abstract void setClickListener(@Nullable PrivoTecBranchCarDetailedAty.DialogOpener clickListener);

  @Nullable
  public PrivoTecBranchCarDetailedAty.DialogOpener getClickListener() {
    return mClickListener;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only provides layout
   * parameters.
   */
  @NonNull
  public static PrivoTecActivityBranchCarDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, giving a detached view tree.
   */
  @NonNull
  public static PrivoTecActivityBranchCarDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static PrivoTecActivityBranchCarDetailedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrivoTecActivityBranchCarDetailedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate overload ends here with this screen's layout id.
    return ViewDataBinding.<PrivoTecActivityBranchCarDetailedBinding>inflateInternal(inflater, R.layout.share_car_activity_branch_car_detailed, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PrivoTecActivityBranchCarDetailedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PrivoTecActivityBranchCarDetailedBinding>inflateInternal(inflater, R.layout.share_car_activity_branch_car_detailed, null, false, component);
  }

  @Deprecated
  public static PrivoTecActivityBranchCarDetailedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the base bind produced the binding for this layout id.
    return (PrivoTecActivityBranchCarDetailedBinding)bind(component, view, R.layout.share_car_activity_branch_car_detailed);
  }
}
