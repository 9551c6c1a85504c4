/*
 * Typed binding for personal_fragment_main. It holds two image views, a title text, a RecyclerView
 * and two plain views, plus bindable view model and click handler variables. The static inflate
 * and bind factories resolve through ViewDataBinding with this layout's id. setViewModel and
 * setHandler are abstract, so storing a value and scheduling any view update are left to the
 * concrete binding.
 */
package cn.seldenor.modulepersonal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.seldenor.modulepersonal.R;
import cn.seldenor.modulepersonal.ui.main.PersonalMainFragment;
import cn.seldenor.modulepersonal.ui.main.PersonalMainViewModel;

public abstract class PersonalFragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView leftImageView;

  @NonNull
  public final AppCompatImageView rightImageView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * headerView and footerView are typed as plain View, so no widget-specific methods are reachable
   * through these fields.
   */
  @NonNull
  public final View headerView;

  @NonNull
  public final View footerView;

  /**
   * Backing field for getViewModel; null until a value is set.
   */
  @Bindable
  public PersonalMainViewModel mViewModel;

  /**
   * Backing field for getHandler, written by the concrete setHandler.
   */
  @Bindable
  public PersonalMainFragment.ClickHandler mHandler;

  /**
   * Views are passed in already located; the first three arguments go to ViewDataBinding.
   */
  public PersonalFragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView leftImageView, AppCompatImageView rightImageView,
      AppCompatTextView titleText, RecyclerView recyclerView, View headerView, View footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftImageView = leftImageView;
    this.rightImageView = rightImageView;
    this.titleText = titleText;
    this.recyclerView = recyclerView;
    this.headerView = headerView;
    this.footerView = footerView;
  }

  /**
   * Implemented by the concrete binding, which decides what a new model triggers.
   */
  public abstract void setViewModel(@Nullable PersonalMainViewModel viewModel);

  @Nullable
  public PersonalMainViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setHandler(@Nullable PersonalMainFragment.ClickHandler handler);

  @Nullable
  public PersonalMainFragment.ClickHandler getHandler() {
    return mHandler;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the new tree.
   */
  @NonNull
  public static PersonalFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes this layout's id, so inflateInternal returns the binding for exactly that layout,
    // cast to this type.
    return ViewDataBinding.<PersonalFragmentMainBinding>inflateInternal(inflater, R.layout.personal_fragment_main, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PersonalFragmentMainBinding>inflateInternal(inflater, R.layout.personal_fragment_main, null, false, component);
  }

  /**
   * Binds to an existing view instead of inflating one, using the default component.
   */
  public static PersonalFragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalFragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (PersonalFragmentMainBinding)bind(component, view, R.layout.personal_fragment_main);
  }
}
