/*
 * Gives typed access to the order detail layout, holding final references to its map and bottom
 * info fragment containers, a top guideline and the back icon. It declares no bindable variables,
 * so a binding of this type only gives views to the caller. Every inflate and bind overload
 * targets the same layout resource. The short overloads supply the default binding component, and
 * the deprecated ones pass a given component through.
 */
package cn.seldenor.zalreto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import cn.seldenor.zalreto.R;

public abstract class ZalreToActivityOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView bottomInfoGroup;

  @NonNull
  public final FragmentContainerView mapGroup;

  @NonNull
  public final Guideline titleBarTopGuideline;

  @NonNull
  public final AppCompatImageView backIcon;

  /**
   * Takes the views in the order the concrete subclass casts them from its mapped array; no
   * expressions are bound to them.
   */
  public ZalreToActivityOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView bottomInfoGroup,
      FragmentContainerView mapGroup, Guideline titleBarTopGuideline,
      AppCompatImageView backIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomInfoGroup = bottomInfoGroup;
    this.mapGroup = mapGroup;
    this.titleBarTopGuideline = titleBarTopGuideline;
    this.backIcon = backIcon;
  }

  @NonNull
  public static ZalreToActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root is not attached.
   */
  @NonNull
  public static ZalreToActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZalreToActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZalreToActivityOrderDetailBinding>inflateInternal(inflater, R.layout.taxi_car_activity_order_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ZalreToActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ZalreToActivityOrderDetailBinding>inflateInternal(inflater, R.layout.taxi_car_activity_order_detail, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating one, casting the result to
   * this type.
   */
  public static ZalreToActivityOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZalreToActivityOrderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ZalreToActivityOrderDetailBinding)bind(component, view, R.layout.taxi_car_activity_order_detail);
  }
}
