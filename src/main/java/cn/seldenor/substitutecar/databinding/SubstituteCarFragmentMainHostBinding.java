/*
 * Declares the views and bindable variables of the main host screen so callers can reach them
 * without looking them up; a concrete subclass supplies setViewModel and setListener. inflate
 * builds a new view tree from the layout and returns its binding, while bind attaches a binding to
 * a tree that already exists.
 */
package cn.seldenor.substitutecar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import cn.seldenor.substitutecar.R;
import cn.seldenor.substitutecar.ui.main.SubstituteCarMainHostFragment;
import cn.seldenor.substitutecar.ui.main.SubstituteCarMainViewModel;

/**
 * Binding for the substitute_car_fragment_main_host layout: the map and bottom-panel containers
 * with the scan and locate buttons over them.
 */
public abstract class SubstituteCarFragmentMainHostBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainerViewMainBottomPart;

  @NonNull
  public final FragmentContainerView fragmentContainerViewMainMapGroup;

  @NonNull
  public final AppCompatImageView ivMainScan;

  @NonNull
  public final AppCompatImageView ivMainLocate;

  /**
   * Written only through the subclass's setViewModel; it stays null until that call, and
   * getViewModel returns it as is.
   */
  @Bindable
  public SubstituteCarMainViewModel mViewModel;

  @Bindable
  public SubstituteCarMainHostFragment.HostEventHandler mListener;

  /**
   * Stores the four views in the order given. The two container arguments share a type, as do the
   * two image arguments, so swapping either pair would still compile and wire up the wrong view.
   */
  public SubstituteCarFragmentMainHostBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView fragmentContainerViewMainBottomPart,
      FragmentContainerView fragmentContainerViewMainMapGroup, AppCompatImageView ivMainScan,
      AppCompatImageView ivMainLocate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainerViewMainBottomPart = fragmentContainerViewMainBottomPart;
    this.fragmentContainerViewMainMapGroup = fragmentContainerViewMainMapGroup;
    this.ivMainScan = ivMainScan;
    this.ivMainLocate = ivMainLocate;
  }

  public abstract void setViewModel(@Nullable SubstituteCarMainViewModel viewModel);

  @Nullable
  public SubstituteCarMainViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setListener(@Nullable SubstituteCarMainHostFragment.HostEventHandler listener);

  @Nullable
  public SubstituteCarMainHostFragment.HostEventHandler getListener() {
    return mListener;
  }

  /**
   * With attachToRoot false, the root only supplies layout parameters, and the caller must add
   * getRoot() to a parent itself.
   */
  @NonNull
  public static SubstituteCarFragmentMainHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<SubstituteCarFragmentMainHostBinding>inflateInternal(inflater, R.layout.substitute_car_fragment_main_host, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from this same layout; the result of the base bind is cast to this
   * type.
   */
  public static SubstituteCarFragmentMainHostBinding bind(@NonNull View view) {
    return (SubstituteCarFragmentMainHostBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.substitute_car_fragment_main_host);
  }
}
