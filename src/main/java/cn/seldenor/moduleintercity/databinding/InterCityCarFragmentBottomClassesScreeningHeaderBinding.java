/*
 * Declares the typed handle for the screening header layout. It holds a back image, title and
 * second title texts, a split line and a screening-actions listener, plus static factories that
 * inflate or bind that layout. The subclass gives click handling only to the back image; the text
 * views are not bound to any variable here. The getter returns whatever setListener last stored,
 * which may be null.
 */
package cn.seldenor.moduleintercity.databinding;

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

import cn.seldenor.moduleintercity.R;
import cn.seldenor.moduleintercity.ui.classes.ClassesScreeningBottomFragment;

public abstract class InterCityCarFragmentBottomClassesScreeningHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final AppCompatTextView secondTitleText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final View splitLine;

  /**
   * Read only when the back image is clicked, so replacing it needs no view update.
   */
  @Bindable
  public ClassesScreeningBottomFragment.ScreeningActions mListener;

  /**
   * The arguments come from fixed indices of the subclass's bindings array. Title, second title
   * and split line are found by view id; the back image is found by tag.
   */
  public InterCityCarFragmentBottomClassesScreeningHeaderBinding(Object _bindingComponent,
      View _root, int _localFieldCount, AppCompatImageView backImage, AppCompatTextView secondTitleText,
      AppCompatTextView titleText, View splitLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.secondTitleText = secondTitleText;
    this.titleText = titleText;
    this.splitLine = splitLine;
  }

  public abstract void setListener(@Nullable ClassesScreeningBottomFragment.ScreeningActions listener);

  @Nullable
  public ClassesScreeningBottomFragment.ScreeningActions getListener() {
    return mListener;
  }

  @NonNull
  public static InterCityCarFragmentBottomClassesScreeningHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with the process-wide default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InterCityCarFragmentBottomClassesScreeningHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.inter_city_car_fragment_bottom_classes_screening_header, null, false, component);
  }

  @NonNull
  public static InterCityCarFragmentBottomClassesScreeningHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root during inflation; otherwise root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InterCityCarFragmentBottomClassesScreeningHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Same inflation as above, with an explicit binding component.
    return ViewDataBinding.<InterCityCarFragmentBottomClassesScreeningHeaderBinding>inflateInternal(inflater, R.layout.inter_city_car_fragment_bottom_classes_screening_header, root, attachToRoot, component);
  }

  public static InterCityCarFragmentBottomClassesScreeningHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InterCityCarFragmentBottomClassesScreeningHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this same layout constant.
    return (InterCityCarFragmentBottomClassesScreeningHeaderBinding)bind(component, view, R.layout.inter_city_car_fragment_bottom_classes_screening_header);
  }
}
