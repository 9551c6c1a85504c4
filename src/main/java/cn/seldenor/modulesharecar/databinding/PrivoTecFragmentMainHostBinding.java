/*
 * Declares the binding for share_car_fragment_main_host: the views the host screen needs typed
 * access to, from the app bar and collapsing toolbar down to the car RecyclerView and the title.
 * The static inflate and bind methods resolve the layout id through ViewDataBinding and return the
 * library-built subclass. That subclass implements the two setters, and the getters read back the
 * fields those setters fill. View references are final and set once by the constructor, so they
 * stay the same for the binding's lifetime.
 */
package cn.seldenor.modulesharecar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import cn.seldenor.modulesharecar.R;
import cn.seldenor.modulesharecar.ui.fragment.main.PrivoTecMainHostFragment;
import cn.seldenor.modulesharecar.ui.fragment.main.PrivoTecMainHostViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Base binding for the share_car_fragment_main_host layout. It holds the host's views, the view
 * model and a PrivoTecMainHostFragment.ClickHandler. A concrete subclass implements the setters.
 */
public abstract class PrivoTecFragmentMainHostBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Both containers are FragmentContainerView instances, views into which a fragment can be
   * placed; the fragments themselves are not referenced from this binding.
   */
  @NonNull
  public final FragmentContainerView mapFragmentContainer;

  @NonNull
  public final FragmentContainerView bottomPartContainer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView carListView;

  @NonNull
  public final TextView titleView;

  @Bindable
  public PrivoTecMainHostViewModel mViewModel;

  @Bindable
  public PrivoTecMainHostFragment.ClickHandler mClickHandler;

  /**
   * Argument order must match the casts in the subclass call. The two FragmentContainerView
   * parameters share a type, so swapping them compiles and runs but stores each view in the other
   * field.
   */
  public PrivoTecFragmentMainHostBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar,
      CoordinatorLayout coordinatorLayout, FragmentContainerView mapFragmentContainer,
      FragmentContainerView bottomPartContainer, NestedScrollView scrollView,
      RecyclerView carListView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.mapFragmentContainer = mapFragmentContainer;
    this.bottomPartContainer = bottomPartContainer;
    this.scrollView = scrollView;
    this.carListView = carListView;
    this.titleView = titleView;
  }

  public abstract void setViewModel(@Nullable PrivoTecMainHostViewModel viewModel);

  public abstract void setClickHandler(@Nullable PrivoTecMainHostFragment.ClickHandler clickHandler);

  /**
   * Null until setViewModel is first called.
   */
  @Nullable
  public PrivoTecMainHostViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public PrivoTecMainHostFragment.ClickHandler getClickHandler() {
    return mClickHandler;
  }

  /**
   * Inflates with the default component, without a parent and without attaching the result.
   */
  @NonNull
  public static PrivoTecFragmentMainHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrivoTecFragmentMainHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PrivoTecFragmentMainHostBinding>inflateInternal(inflater, R.layout.share_car_fragment_main_host, null, false, component);
  }

  /**
   * root supplies layout params; attachToRoot true also adds the inflated view to it.
   */
  @NonNull
  public static PrivoTecFragmentMainHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrivoTecFragmentMainHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PrivoTecFragmentMainHostBinding>inflateInternal(inflater, R.layout.share_car_fragment_main_host, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from share_car_fragment_main_host; the binding is looked up by
   * that layout id and cast to this type.
   */
  public static PrivoTecFragmentMainHostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrivoTecFragmentMainHostBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PrivoTecFragmentMainHostBinding)bind(component, view, R.layout.share_car_fragment_main_host);
  }
}
