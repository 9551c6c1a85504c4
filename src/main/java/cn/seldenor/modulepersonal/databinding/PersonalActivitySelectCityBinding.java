/*
 * Abstract data-binding base for the city picker layout. The constructor stores the five views
 * once in final fields, and the bound CityViewModel sits in mViewModel for getViewModel to return.
 * Callers get an instance from the static inflate or bind methods, which pass the
 * personal_activity_select_city layout and the default binding component to ViewDataBinding. The
 * concrete subclass created there supplies setViewModel and the rebinding.
 */
package cn.seldenor.modulepersonal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * City picker: the search input with its cancel button above the sorted city list.
 */
public abstract class PersonalActivitySelectCityBinding extends ViewDataBinding {
  @NonNull
  public final View statusBarView;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline statusBarGuideline;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etSearch;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCancel;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCity;

  /**
   * Written only by the subclass's setViewModel and null until that runs, so callers of
   * getViewModel must handle null.
   */
  @Bindable
  protected cn.seldenor.modulepersonal.ui.search.city.vm.CityViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will watch; the
   * city picker's subclass passes 0.
   */
  protected PersonalActivitySelectCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View statusBarView,
      androidx.constraintlayout.widget.Guideline statusBarGuideline,
      androidx.appcompat.widget.AppCompatEditText etSearch,
      androidx.appcompat.widget.AppCompatTextView tvCancel,
      androidx.recyclerview.widget.RecyclerView rvCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusBarView = statusBarView;
    this.statusBarGuideline = statusBarGuideline;
    this.etSearch = etSearch;
    this.tvCancel = tvCancel;
    this.rvCity = rvCity;
  }

  public abstract void setViewModel(@Nullable cn.seldenor.modulepersonal.ui.search.city.vm.CityViewModel viewModel);

  @Nullable
  public cn.seldenor.modulepersonal.ui.search.city.vm.CityViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static PersonalActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, cn.seldenor.modulepersonal.R.layout.personal_activity_select_city, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form with no parent, so the root view's layout parameters are not
   * resolved against any container.
   */
  @NonNull
  public static PersonalActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, cn.seldenor.modulepersonal.R.layout.personal_activity_select_city, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of this layout, since the result is cast to this binding type.
   */
  public static PersonalActivitySelectCityBinding bind(@NonNull View view) {
    return (PersonalActivitySelectCityBinding) bind(DataBindingUtil.getDefaultComponent(), view, cn.seldenor.modulepersonal.R.layout.personal_activity_select_city);
  }
}
