/*
 * Holds typed references to the views of the personal_activity_recommend_prize layout: buttons,
 * images, two RecyclerViews, a Spinner, a CustomTabLayout and a loading view. It also holds two
 * bindable variables, a RecommendPrizeActivity.ClickHandler and a RecommendPrizeViewModel. Their
 * setters are abstract, so a concrete subclass decides how a new value reaches the views, and the
 * getters only read back the @Bindable fields. The static inflate and bind overloads all resolve
 * to ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id, using
 * DataBindingUtil.getDefaultComponent() when no component is given. No included layout binding is
 * held here, so the constructor links no contained binding.
 */
package cn.seldenor.modulepersonal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.seldenor.baselibrary.widget.tablayout.CustomTabLayout;
import cn.seldenor.modulepersonal.R;
import cn.seldenor.modulepersonal.ui.recommendprize.RecommendPrizeActivity;
import cn.seldenor.modulepersonal.ui.recommendprize.RecommendPrizeViewModel;

import com.github.ybq.android.spinkit.SpinKitView;

public abstract class PersonalActivityRecommendPrizeBinding extends ViewDataBinding {

  /**
   * Null until the subclass's setHandler stores a value. getHandler returns it unchanged, so
   * callers must expect a missing handler.
   */
  @Bindable
  public RecommendPrizeActivity.ClickHandler mHandler;

  /**
   * Read back by getViewModel; it holds whatever the abstract setViewModel last stored, null
   * included.
   */
  @Bindable
  public RecommendPrizeViewModel mViewModel;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView imageOne;

  @NonNull
  public final AppCompatImageView imageTwo;

  @NonNull
  public final AppCompatImageView imageThree;

  @NonNull
  public final AppCompatImageView imageFour;

  @NonNull
  public final AppCompatImageView imageFive;

  @NonNull
  public final SpinKitView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final AppCompatTextView textOne;

  @NonNull
  public final AppCompatImageView imageSix;

  @NonNull
  public final AppCompatTextView textTwo;

  @NonNull
  public final AppCompatTextView textThree;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewTwo;

  @NonNull
  public final View viewThree;

  @NonNull
  public final View viewFour;

  /**
   * Only stores references, and the view arguments must arrive in the order declared here. Because
   * the fields are final, a view cannot be swapped after construction. _localFieldCount sizes the
   * observable slots that the subclass registers.
   */
  public PersonalActivityRecommendPrizeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button firstButton, Button secondButton, ConstraintLayout rootLayout,
      Guideline guideline, AppCompatImageView imageOne, AppCompatImageView imageTwo,
      AppCompatImageView imageThree, AppCompatImageView imageFour, AppCompatImageView imageFive,
      SpinKitView loadingView, RecyclerView recyclerView, RecyclerView secondRecyclerView,
      Spinner spinner, CustomTabLayout tabLayout, AppCompatTextView textOne,
      AppCompatImageView imageSix, AppCompatTextView textTwo, AppCompatTextView textThree,
      View viewOne, View viewTwo, View viewThree, View viewFour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    // rootLayout is kept as an ordinary child reference; the binding's root is the separate _root
    // passed to super.
    this.rootLayout = rootLayout;
    this.guideline = guideline;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.imageFive = imageFive;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.spinner = spinner;
    this.tabLayout = tabLayout;
    this.textOne = textOne;
    this.imageSix = imageSix;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
    this.viewThree = viewThree;
    this.viewFour = viewFour;
  }

  /**
   * The annotation allows null, and what the views do with a null handler is up to the subclass.
   */
  public abstract void setHandler(@Nullable RecommendPrizeActivity.ClickHandler handler);

  @Nullable
  public RecommendPrizeActivity.ClickHandler getHandler() {
    return mHandler;
  }

  public abstract void setViewModel(@Nullable RecommendPrizeViewModel viewModel);

  @Nullable
  public RecommendPrizeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PersonalActivityRecommendPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent() is null unless the app registered a default component, so this usually
    // inflates without one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalActivityRecommendPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.personal_activity_recommend_prize into root, attaching it only when
    // attachToRoot is true. A null root means the inflated root gets no parent layout params.
    return ViewDataBinding.<PersonalActivityRecommendPrizeBinding>inflateInternal(inflater, R.layout.personal_activity_recommend_prize, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalActivityRecommendPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalActivityRecommendPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must place the returned binding's root view, for
    // example through setContentView(binding.getRoot()).
    return ViewDataBinding.<PersonalActivityRecommendPrizeBinding>inflateInternal(inflater, R.layout.personal_activity_recommend_prize, null, false, component);
  }

  public static PersonalActivityRecommendPrizeBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; it uses the default component just like the
    // inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalActivityRecommendPrizeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view whose binding tag belongs to
    // personal_activity_recommend_prize, since ViewDataBinding.bind resolves the binding from that
    // tag.
    return (PersonalActivityRecommendPrizeBinding)bind(component, view, R.layout.personal_activity_recommend_prize);
  }
}
