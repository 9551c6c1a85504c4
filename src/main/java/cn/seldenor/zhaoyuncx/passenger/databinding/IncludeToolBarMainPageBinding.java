/*
 * Declares the binding for include_tool_bar_main_page, exposing its root ConstraintLayout, a
 * guideline, the back, share and more icons, the title text and the total price text as final
 * fields, plus the clickProxy and viewModel variables. The setters are abstract and are
 * implemented by IncludeToolBarMainPageBindingImpl, which the mapper builds when the root tag is
 * "layout/include_tool_bar_main_page_0". Inside activity_main this binding fills slot 4.
 * ActivityMainBindingImpl passes its own view model and click proxy into it and then runs
 * executeBindingsOn on it.
 */
package cn.seldenor.zhaoyuncx.passenger.databinding;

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

import cn.seldenor.modulecommon.viewmodel.main.MainViewModel;
import cn.seldenor.zhaoyuncx.passenger.MainActivity;

public abstract class IncludeToolBarMainPageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final AppCompatImageView shareIcon;

  @NonNull
  public final AppCompatImageView moreIcon;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final TextView totalPriceText;

  /**
   * Plain writes to these fields set no dirty state; setClickProxy and setViewModel are the update
   * path.
   */
  @Bindable
  public MainActivity.ClickHandler mClickProxy;

  @Bindable
  public MainViewModel mViewModel;

  public IncludeToolBarMainPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, Guideline guideline, AppCompatImageView backIcon,
      AppCompatImageView shareIcon, AppCompatImageView moreIcon,
      AppCompatTextView titleText, TextView totalPriceText) {
    // This layout has no nested includes, so unlike ActivityMainBinding the constructor links no
    // contained binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.guideline = guideline;
    this.backIcon = backIcon;
    this.shareIcon = shareIcon;
    this.moreIcon = moreIcon;
    this.titleText = titleText;
    this.totalPriceText = totalPriceText;
  }

  /**
   * ActivityMainBindingImpl calls this when its own clickProxy changes or on a full invalidation.
   */
  public abstract void setClickProxy(@Nullable MainActivity.ClickHandler clickProxy);

  @Nullable
  public MainActivity.ClickHandler getClickProxy() {
    return mClickProxy;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static IncludeToolBarMainPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeToolBarMainPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeToolBarMainPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload resolves to this layout id; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<IncludeToolBarMainPageBinding>inflateInternal(inflater, cn.seldenor.zhaoyuncx.passenger.R.layout.include_tool_bar_main_page, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IncludeToolBarMainPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeToolBarMainPageBinding>inflateInternal(inflater, cn.seldenor.zhaoyuncx.passenger.R.layout.include_tool_bar_main_page, null, false, component);
  }

  public static IncludeToolBarMainPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeToolBarMainPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper throws if the view is tagged for a different layout, and a null tag raises
    // RuntimeException.
    return (IncludeToolBarMainPageBinding)bind(component, view, cn.seldenor.zhaoyuncx.passenger.R.layout.include_tool_bar_main_page);
  }
}
