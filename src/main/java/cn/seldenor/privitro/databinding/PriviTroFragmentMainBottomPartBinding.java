package cn.seldenor.privitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.seldenor.baselibrary.widget.tablayout.CustomTabLayout;
import cn.seldenor.privitro.R;
import cn.seldenor.privitro.ui.main.PriviTroMainViewModel;
import cn.seldenor.privitro.ui.main.bottompart.MainBottomPartFragment;

import com.github.ybq.android.spinkit.SpinKitView;

/**
 * Base type for the main bottom part layout. It holds every view that has an id as a final field,
 * plus the two bindable variables. The concrete subclass decides how the variables reach the
 * views.
 */
public abstract class PriviTroFragmentMainBottomPartBinding extends ViewDataBinding {
  @NonNull
  public final Barrier firstBarrier;

  @NonNull
  public final Barrier secondBarrier;

  @NonNull
  public final Button button;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Group group1;

  @NonNull
  public final Group group2;

  @NonNull
  public final Group group3;

  @NonNull
  public final Group group4;

  @NonNull
  public final Group group5;

  @NonNull
  public final Group group6;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final AppCompatImageView imageView1;

  @NonNull
  public final AppCompatImageView imageView2;

  @NonNull
  public final AppCompatImageView imageView3;

  @NonNull
  public final AppCompatImageView imageView4;

  @NonNull
  public final AppCompatImageView imageView5;

  @NonNull
  public final AppCompatImageView imageView6;

  @NonNull
  public final AppCompatImageView imageView7;

  @NonNull
  public final AppCompatImageView imageView8;

  @NonNull
  public final AppCompatImageView imageView9;

  @NonNull
  public final AppCompatImageView imageView10;

  @NonNull
  public final AppCompatImageView imageView11;

  @NonNull
  public final AppCompatImageView imageView12;

  @NonNull
  public final AppCompatImageView imageView13;

  @NonNull
  public final AppCompatImageView imageView14;

  @NonNull
  public final SpinKitView spinKitView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final AppCompatTextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final AppCompatTextView textView4;

  @NonNull
  public final AppCompatTextView textView5;

  @NonNull
  public final AppCompatTextView textView6;

  @NonNull
  public final AppCompatTextView textView7;

  @NonNull
  public final AppCompatTextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final AppCompatTextView textView10;

  @NonNull
  public final AppCompatTextView textView11;

  @NonNull
  public final AppCompatTextView textView12;

  @NonNull
  public final AppCompatTextView textView13;

  @NonNull
  public final AppCompatTextView textView14;

  @NonNull
  public final AppCompatTextView textView15;

  @NonNull
  public final AppCompatTextView textView16;

  @NonNull
  public final AppCompatTextView textView17;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  @NonNull
  public final View view10;

  @NonNull
  public final View view11;

  @NonNull
  public final View view12;

  @NonNull
  public final View view13;

  @NonNull
  public final View view14;

  @NonNull
  public final View view15;

  @NonNull
  public final View view16;

  @NonNull
  public final View view17;

  @NonNull
  public final View view18;

  /**
   * Set only through setClickActions. Without it this field is null and nothing reads it at class
   * level.
   */
  @Bindable
  public MainBottomPartFragment.ClickActions mClickActions;

  /**
   * Same rule as mClickActions. It stays null until setViewModel is called, and getViewModel
   * returns that null.
   */
  @Bindable
  public PriviTroMainViewModel mViewModel;

  /**
   * Every view argument must already be resolved from the inflated layout. They are kept as given,
   * and _localFieldCount tells the base class how many observable fields the subclass watches.
   */
  public PriviTroFragmentMainBottomPartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier firstBarrier, Barrier secondBarrier, Button button,
      ConstraintLayout rootLayout, Group group1, Group group2, Group group3, Group group4,
      Group group5, Group group6, Guideline guideline1, Guideline guideline2, Guideline guideline3,
      Guideline guideline4, Guideline guideline5, Guideline guideline6, AppCompatImageView imageView1,
      AppCompatImageView imageView2, AppCompatImageView imageView3, AppCompatImageView imageView4,
      AppCompatImageView imageView5, AppCompatImageView imageView6, AppCompatImageView imageView7,
      AppCompatImageView imageView8, AppCompatImageView imageView9, AppCompatImageView imageView10,
      AppCompatImageView imageView11, AppCompatImageView imageView12, AppCompatImageView imageView13,
      AppCompatImageView imageView14, SpinKitView spinKitView, RecyclerView recyclerView,
      CustomTabLayout tabLayout, AppCompatTextView textView1, TextView textView2, TextView textView3,
      AppCompatTextView textView4, AppCompatTextView textView5, AppCompatTextView textView6,
      AppCompatTextView textView7, AppCompatTextView textView8, TextView textView9,
      AppCompatTextView textView10, AppCompatTextView textView11, AppCompatTextView textView12,
      AppCompatTextView textView13, AppCompatTextView textView14, AppCompatTextView textView15,
      AppCompatTextView textView16, AppCompatTextView textView17, View view1, View view2, View view3,
      View view4, View view5, View view6, View view7, View view8, View view9, View view10,
      View view11, View view12, View view13, View view14, View view15, View view16, View view17,
      View view18) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstBarrier = firstBarrier;
    this.secondBarrier = secondBarrier;
    this.button = button;
    this.rootLayout = rootLayout;
    this.group1 = group1;
    this.group2 = group2;
    this.group3 = group3;
    this.group4 = group4;
    this.group5 = group5;
    this.group6 = group6;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
    this.spinKitView = spinKitView;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
    this.view9 = view9;
    this.view10 = view10;
    this.view11 = view11;
    this.view12 = view12;
    this.view13 = view13;
    this.view14 = view14;
    this.view15 = view15;
    this.view16 = view16;
    this.view17 = view17;
    this.view18 = view18;
  }

  /**
   * Implementations are expected to store the value and schedule a rebind. The field is not
   * written here.
   */
  public abstract void setClickActions(@Nullable MainBottomPartFragment.ClickActions clickActions);

  @Nullable
  public MainBottomPartFragment.ClickActions getClickActions() {
    return mClickActions;
  }

  public abstract void setViewModel(@Nullable PriviTroMainViewModel viewModel);

  @Nullable
  public PriviTroMainViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the process-wide default binding component. The view has no parent and is not attached.
   */
  @NonNull
  public static PriviTroFragmentMainBottomPartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, root must not be null, because the inflated view is added to it.
   */
  @NonNull
  public static PriviTroFragmentMainBottomPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is untyped here. It is forwarded as-is to inflateInternal together with
   * this layout's resource id.
   */
  @NonNull
  @Deprecated
  public static PriviTroFragmentMainBottomPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PriviTroFragmentMainBottomPartBinding>inflateInternal(inflater, R.layout.special_car_fragment_main_bottom_part, root, attachToRoot, component);
  }

  /**
   * Always inflates with no parent and no attachment, so layout params from the root element are
   * not applied.
   */
  @NonNull
  @Deprecated
  public static PriviTroFragmentMainBottomPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PriviTroFragmentMainBottomPartBinding>inflateInternal(inflater, R.layout.special_car_fragment_main_bottom_part, null, false, component);
  }

  /**
   * The view must be the root of special_car_fragment_main_bottom_part. Binding any other layout
   * fails inside the base bind call.
   */
  public static PriviTroFragmentMainBottomPartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PriviTroFragmentMainBottomPartBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only because the layout id decides which binding class is created.
    return (PriviTroFragmentMainBottomPartBinding)bind(component, view, R.layout.special_car_fragment_main_bottom_part);
  }
}
