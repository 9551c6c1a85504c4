/*
 * Defines the typed handle for the coupon list layout. It holds four view references passed in at
 * construction and a bindable CouponListViewModel slot. Static factories either inflate
 * personal_fragment_coupon or attach to a view already inflated from it. Callers get an instance
 * from inflate or bind, then pass a model to setViewModel, whose behaviour is left to the
 * subclass. getViewModel returns whatever that setter stored, or null before any call.
 */
package cn.seldenor.modulepersonal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.seldenor.modulepersonal.R;
import cn.seldenor.modulepersonal.ui.wallet.coupon.CouponListViewModel;

import com.google.android.material.tabs.TabLayout;

public abstract class PersonalFragmentCouponBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TabLayout tabBar;

  /**
   * Public so the subclass setter can write it; getViewModel reads it back unchanged.
   */
  @Bindable
  public CouponListViewModel mViewModel;

  /**
   * Views are stored exactly as given; the subclass supplies them from its mapped binding array,
   * and _localFieldCount tells the base class how many observable fields it may track.
   */
  public PersonalFragmentCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flBar, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout,
      TabLayout tabBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBar = flBar;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabBar = tabBar;
  }

  public abstract void setViewModel(@Nullable CouponListViewModel viewModel);

  @Nullable
  public CouponListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PersonalFragmentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller is free to add the returned root
   * wherever it needs.
   */
  @NonNull
  public static PersonalFragmentCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalFragmentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonalFragmentCouponBinding>inflateInternal(inflater, R.layout.personal_fragment_coupon, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PersonalFragmentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PersonalFragmentCouponBinding>inflateInternal(inflater, R.layout.personal_fragment_coupon, null, false, component);
  }

  /**
   * The view is expected to come from personal_fragment_coupon; the base bind call resolves the
   * binding, which is then cast to this type.
   */
  public static PersonalFragmentCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalFragmentCouponBinding bind(@NonNull View view, @Nullable Object component) {
    return (PersonalFragmentCouponBinding)bind(component, view, R.layout.personal_fragment_coupon);
  }
}
