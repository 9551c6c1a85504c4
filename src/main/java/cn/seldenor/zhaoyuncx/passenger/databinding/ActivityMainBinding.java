/*
 * Declares the binding for activity_main: final fields for the drawer, the two fragment
 * containers, the menu icon, the tab layout and the nested toolbar binding, plus the clickProxy
 * and viewModel variables. The setters are abstract and are implemented in
 * ActivityMainBindingImpl, which also marks dirty state and schedules rebinds. Every inflate
 * overload ends in inflateInternal with R.layout.activity_main. Both bind overloads pass the view
 * with that layout id to ViewDataBinding.bind and cast the result to this type.
 */
package cn.seldenor.zhaoyuncx.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import cn.seldenor.baselibrary.widget.tablayout.CustomTabLayout;
import cn.seldenor.modulecommon.viewmodel.main.MainViewModel;
import cn.seldenor.zhaoyuncx.passenger.MainActivity;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FragmentContainerView fragmentContainerMainLeftContent;

  @NonNull
  public final FragmentContainerView fragmentContainerViewMainCarType;

  /**
   * Holds the binding of the included toolbar layout rather than a view; its root view is reached
   * through getRoot().
   */
  @NonNull
  public final IncludeToolBarMainPageBinding includeToolBarMainPage;

  @NonNull
  public final AppCompatImageView leftMenuIcon;

  @NonNull
  public final CustomTabLayout tabLayout;

  /**
   * Writing these fields directly sets no dirty flag and requests no rebind; only the setters in
   * the subclass do both.
   */
  @Bindable
  public MainActivity.ClickHandler mClickProxy;

  @Bindable
  public MainViewModel mViewModel;

  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerLayout, FragmentContainerView fragmentContainerMainLeftContent,
      FragmentContainerView fragmentContainerViewMainCarType,
      IncludeToolBarMainPageBinding includeToolBarMainPage, AppCompatImageView leftMenuIcon,
      CustomTabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.fragmentContainerMainLeftContent = fragmentContainerMainLeftContent;
    this.fragmentContainerViewMainCarType = fragmentContainerViewMainCarType;
    this.includeToolBarMainPage = includeToolBarMainPage;
    // Links the toolbar binding to this one as its container, so its rebinds are driven through
    // this binding.
    setContainedBinding(this.includeToolBarMainPage);
    this.leftMenuIcon = leftMenuIcon;
    this.tabLayout = tabLayout;
  }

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
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the application-wide default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The overloads taking an explicit component let callers supply their own; root and
    // attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, cn.seldenor.zhaoyuncx.passenger.R.layout.activity_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, cn.seldenor.zhaoyuncx.passenger.R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper returns ActivityMainBindingImpl for this layout id, and it
    // throws if the view's tag does not match.
    return (ActivityMainBinding)bind(component, view, cn.seldenor.zhaoyuncx.passenger.R.layout.activity_main);
  }
}
