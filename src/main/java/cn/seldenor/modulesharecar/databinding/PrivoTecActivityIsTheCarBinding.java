/*
 * Defines the typed binding for the share_car_activity_is_the_car layout: it holds a final
 * reference to each view the layout exposes, the binding of the included common header, and one
 * bindable click handler. Instances come from the inflate overloads, which all end in
 * ViewDataBinding.inflateInternal with this layout id, or from bind on a view that is already
 * inflated. The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 * A concrete subclass implements setCannot and does the actual binding work. The view fields are
 * assigned once, in the constructor, and never change afterwards.
 */
package cn.seldenor.modulesharecar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import cn.seldenor.baselibrary.widget.tablayout.CustomTabLayout;
import cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding;
import cn.seldenor.modulesharecar.ui.activity.usethecar.PrivoTecUseTheCarAty;

/**
 * Abstract because how the handler is stored and applied is left to the subclass; callers use this
 * type only for the view fields and the static factories.
 */
public abstract class PrivoTecActivityIsTheCarBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final Guideline guidelineLine1;

  @NonNull
  public final Guideline guidelineLine2;

  @NonNull
  public final IncludeCommonHeaderTitleBarBinding commonHeader;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final ConstraintLayout viewBottomBg;

  @NonNull
  public final View viewTopBg;

  /**
   * Handler whose methods run when the bound text views are clicked. It may be null, and is null
   * until setCannot is called; getCannot returns it as it stands.
   */
  @Bindable
  public PrivoTecUseTheCarAty.ClickHandler cannot;

  /**
   * The caller supplies the views already mapped from the layout; _localFieldCount tells the base
   * class how many observed child objects it tracks.
   */
  public PrivoTecActivityIsTheCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer, Guideline guidelineLine1, Guideline guidelineLine2,
      IncludeCommonHeaderTitleBarBinding commonHeader, AppCompatSeekBar seekBar, CustomTabLayout tabLayout,
      TextView textView1, TextView textView2, TextView textView3, ConstraintLayout viewBottomBg,
      View viewTopBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.guidelineLine1 = guidelineLine1;
    this.guidelineLine2 = guidelineLine2;
    this.commonHeader = commonHeader;
    // Registers the header as a contained binding, so that a rebind the header requests is routed
    // through this binding instead of being scheduled on its own.
    setContainedBinding(this.commonHeader);
    this.seekBar = seekBar;
    this.tabLayout = tabLayout;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.viewBottomBg = viewBottomBg;
    this.viewTopBg = viewTopBg;
  }

  /**
   * An implementation must store the value in the cannot field and also schedule a rebind, because
   * getCannot reads only that field.
   */
  public abstract void setCannot(@Nullable PrivoTecUseTheCarAty.ClickHandler cannot);

  @Nullable
  public PrivoTecUseTheCarAty.ClickHandler getCannot() {
    return cannot;
  }

  @NonNull
  public static PrivoTecActivityIsTheCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrivoTecActivityIsTheCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is not attached to any
    // view; the caller must place it, for example with setContentView.
    return (PrivoTecActivityIsTheCarBinding) ViewDataBinding.inflateInternal(inflater, cn.seldenor.modulesharecar.R.layout.share_car_activity_is_the_car, null, false, component);
  }

  @NonNull
  public static PrivoTecActivityIsTheCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrivoTecActivityIsTheCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the layout is added to root; the returned binding still refers to
    // the inflated layout, not to root.
    return (PrivoTecActivityIsTheCarBinding) ViewDataBinding.inflateInternal(inflater, cn.seldenor.modulesharecar.R.layout.share_car_activity_is_the_car, root, attachToRoot, component);
  }

  public static PrivoTecActivityIsTheCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrivoTecActivityIsTheCarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view that was inflated from this layout and casts the result to this type.
    return (PrivoTecActivityIsTheCarBinding)bind(component, view, cn.seldenor.modulesharecar.R.layout.share_car_activity_is_the_car);
  }
}
