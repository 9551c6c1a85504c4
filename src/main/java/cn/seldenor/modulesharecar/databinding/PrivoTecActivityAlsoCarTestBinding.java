/*
 * Declares the typed view holder for the share_car_activity_also_car_test layout. Its fields
 * expose the guideline, the included title bar binding, a photo RecyclerView, four image views,
 * four numbered text views, the dialog title and remark, the done text and the bottom background,
 * plus a bindable ActionHandler click listener. Static inflate and bind methods build an instance
 * from that layout, and the concrete subclass below supplies setClickListener and the binding
 * logic.
 */
package cn.seldenor.modulesharecar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding;
import cn.seldenor.modulesharecar.R;
import cn.seldenor.modulesharecar.ui.activity.usethecar.alsocartest.PrivoTecAlsoCarTestAty;

public abstract class PrivoTecActivityAlsoCarTestBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final IncludeCommonHeaderTitleBarBinding includeTitleBar;

  @NonNull
  public final RecyclerView recyclerPhoto;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final AppCompatTextView tvDialogRemark;

  @NonNull
  public final AppCompatTextView tvDialogTitle;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final AppCompatImageView ivOne;

  @NonNull
  public final AppCompatImageView ivTwo;

  @NonNull
  public final AppCompatImageView ivThree;

  @NonNull
  public final AppCompatImageView ivFour;

  @NonNull
  public final View viewBottomBg;

  /**
   * Read by the concrete binding when a click happens. Assign it through setClickListener rather
   * than directly, so that observers are notified and a rebind is requested.
   */
  @Bindable
  public PrivoTecAlsoCarTestAty.ActionHandler mClickListener;

  /**
   * Takes views the subclass has already cast from its mapped array. _localFieldCount is the
   * number of observable sources the base class tracks; the subclass passes one, for the included
   * title bar.
   */
  public PrivoTecActivityAlsoCarTestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline,
      IncludeCommonHeaderTitleBarBinding includeTitleBar, RecyclerView recyclerPhoto,
      TextView tvDone, AppCompatTextView tvDialogRemark, AppCompatTextView tvDialogTitle,
      TextView tvFour, TextView tvOne, TextView tvThree, TextView tvTwo,
      AppCompatImageView ivOne, AppCompatImageView ivTwo, AppCompatImageView ivThree,
      AppCompatImageView ivFour, View viewBottomBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.includeTitleBar = includeTitleBar;
    // Registers the included title bar's binding as contained in this one.
    setContainedBinding(this.includeTitleBar);
    this.recyclerPhoto = recyclerPhoto;
    this.tvDone = tvDone;
    this.tvDialogRemark = tvDialogRemark;
    this.tvDialogTitle = tvDialogTitle;
    this.tvFour = tvFour;
    this.tvOne = tvOne;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
    this.ivOne = ivOne;
    this.ivTwo = ivTwo;
    this.ivThree = ivThree;
    this.ivFour = ivFour;
    this.viewBottomBg = viewBottomBg;
  }

  /**
   * The subclass stores the handler, sets a dirty bit and notifies the clickListener property.
   */
  public abstract void setClickListener(@Nullable PrivoTecAlsoCarTestAty.ActionHandler clickListener);

  @Nullable
  public PrivoTecAlsoCarTestAty.ActionHandler getClickListener() {
    return mClickListener;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * parameters and does not become the parent.
   */
  @NonNull
  public static PrivoTecActivityAlsoCarTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the view tree is detached and gets no parent layout parameters.
   */
  @NonNull
  public static PrivoTecActivityAlsoCarTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static PrivoTecActivityAlsoCarTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrivoTecActivityAlsoCarTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with this screen's layout id, and inflateInternal returns
    // the binding for the inflated tree.
    return ViewDataBinding.<PrivoTecActivityAlsoCarTestBinding>inflateInternal(inflater, R.layout.share_car_activity_also_car_test, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PrivoTecActivityAlsoCarTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PrivoTecActivityAlsoCarTestBinding>inflateInternal(inflater, R.layout.share_car_activity_also_car_test, null, false, component);
  }

  @Deprecated
  public static PrivoTecActivityAlsoCarTestBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the base bind returned the binding made for this layout id.
    return (PrivoTecActivityAlsoCarTestBinding)bind(component, view, R.layout.share_car_activity_also_car_test);
  }
}
