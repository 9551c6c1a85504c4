/*
 * Holds typed references to the views of the personal_activity_recommend layout, plus two bindable
 * variables: a click listener and a RecommendViewModel. Their setters are abstract, and
 * PersonalActivityRecommendBindingImpl supplies them. Every static inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). The included header title bar is
 * held as its own binding and is linked to this one in the constructor.
 */
package cn.seldenor.modulepersonal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding;
import cn.seldenor.modulepersonal.R;
import cn.seldenor.modulepersonal.ui.recommend.RecommendViewModel;

import com.github.ybq.android.spinkit.SpinKitView;

public abstract class PersonalActivityRecommendBinding extends ViewDataBinding {

  /**
   * Only the subclass's setOnClickListener writes this in the shown code, and getOnClickListener
   * returns it as is, so it reads null until a listener is set.
   */
  @Bindable
  public View.OnClickListener mOnClickListener;

  /**
   * Same pattern as mOnClickListener: the abstract setViewModel stores the value here and
   * getViewModel reads it back.
   */
  @Bindable
  public RecommendViewModel mViewModel;

  @NonNull
  public final Guideline guidelineRecommendedCenter;

  @NonNull
  public final IncludeCommonHeaderTitleBarBinding headerTitleBar;

  @NonNull
  public final AppCompatImageView recommendedBanner;

  @NonNull
  public final SpinKitView loadingView;

  @NonNull
  public final AppCompatTextView textViewFirst;

  @NonNull
  public final AppCompatTextView textViewSecond;

  @NonNull
  public final AppCompatTextView textViewThird;

  @NonNull
  public final AppCompatTextView textViewFourth;

  /**
   * _localFieldCount sizes the observable slots the subclass tracks. The view arguments must
   * already be resolved from the inflated layout, because the fields are final and cannot be
   * replaced later.
   */
  public PersonalActivityRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineRecommendedCenter, IncludeCommonHeaderTitleBarBinding headerTitleBar,
      AppCompatImageView recommendedBanner, SpinKitView loadingView,
      AppCompatTextView textViewFirst, AppCompatTextView textViewSecond,
      AppCompatTextView textViewThird, AppCompatTextView textViewFourth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineRecommendedCenter = guidelineRecommendedCenter;
    this.headerTitleBar = headerTitleBar;
    // Marks the header binding as contained by this one, which ViewDataBinding uses to route the
    // child's rebind requests through this parent. It has to follow the assignment above because
    // it reads the field.
    setContainedBinding(this.headerTitleBar);
    this.recommendedBanner = recommendedBanner;
    this.loadingView = loadingView;
    this.textViewFirst = textViewFirst;
    this.textViewSecond = textViewSecond;
    this.textViewThird = textViewThird;
    this.textViewFourth = textViewFourth;
  }

  /**
   * The Impl subclass stores the value, sets its dirty bit and then requests a rebind.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setViewModel(@Nullable RecommendViewModel viewModel);

  @Nullable
  public RecommendViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PersonalActivityRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent() is null unless the app registered a default DataBindingComponent, so
    // this normally inflates with no component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalActivityRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.personal_activity_recommend into root, attaching it only when attachToRoot
    // is true, and returns the binding created for it. With a null root the layout's root view
    // gets no parent layout params.
    return ViewDataBinding.<PersonalActivityRecommendBinding>inflateInternal(inflater, R.layout.personal_activity_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalActivityRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalActivityRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form but with no parent and no attachment, so the caller must
    // place the returned binding's root view itself.
    return ViewDataBinding.<PersonalActivityRecommendBinding>inflateInternal(inflater, R.layout.personal_activity_recommend, null, false, component);
  }

  public static PersonalActivityRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalActivityRecommendBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's binding tag marks it as the root of personal_activity_recommend.
    // ViewDataBinding.bind resolves the binding from that tag, so a root from another layout does
    // not yield this type.
    return (PersonalActivityRecommendBinding)bind(component, view, R.layout.personal_activity_recommend);
  }
}
