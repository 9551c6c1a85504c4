/*
 * Declares the view references and bindable variables for the wait-publish order layout and leaves
 * the binding logic to a subclass. Callers get an instance through inflate or bind, which pass the
 * layout resource to ViewDataBinding. The library then builds the concrete subclass, whose
 * constructor hands every view to this class's constructor in a fixed order. The listener and view
 * model are held here as bindable fields that the getters read, while their setters are abstract
 * so the subclass can mark its own state dirty and request a rebind.
 */
package cn.seldenor.moduleintercity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.moduleintercity.R;
import cn.seldenor.moduleintercity.ui.order.confirm.waitpublish.WaitPublishOrderFragment;
import cn.seldenor.moduleintercity.ui.order.confirm.waitpublish.WaitPublishOrderViewModel;

/**
 * Every view field is final and set once in the constructor, so these references stay fixed for
 * the life of the binding.
 */
public abstract class InterCityCarFragmentWaitPublishOrderBinding extends ViewDataBinding {

  @NonNull
  public final CardView cardView;
  @NonNull
  public final ConstraintLayout contentLayout;
  @NonNull
  public final ConstraintLayout secondContentLayout;
  /**
   * Each ConstraintLayout Group applies its own visibility to the views it references in the
   * layout, so toggling one group shows or hides that whole set together.
   */
  @NonNull
  public final Group firstGroup;
  @NonNull
  public final Group secondGroup;
  @NonNull
  public final Group thirdGroup;
  @NonNull
  public final Group fourthGroup;
  @NonNull
  public final Group fifthGroup;
  @NonNull
  public final Group sixthGroup;
  @NonNull
  public final Group seventhGroup;
  @NonNull
  public final Group eighthGroup;
  @NonNull
  public final Group ninthGroup;
  /**
   * A Guideline draws nothing; other views in the layout are positioned against it.
   */
  @NonNull
  public final Guideline guideline;
  /**
   * This is the binding of an included layout rather than a plain view, and the constructor links
   * it to this binding.
   */
  @NonNull
  public final InterCityCarIncludeConfirmOrderInfoBinding confirmOrderInfo;
  @NonNull
  public final AppCompatImageView firstImage;
  @NonNull
  public final AppCompatImageView secondImage;
  @NonNull
  public final AppCompatImageView thirdImage;
  @NonNull
  public final AppCompatImageView fourthImage;
  @NonNull
  public final NestedScrollView scrollView;
  /**
   * The mix of AppCompatTextView and TextView follows each view's declared type; the field type
   * limits which methods callers can use without a cast.
   */
  @NonNull
  public final AppCompatTextView firstText;
  @NonNull
  public final AppCompatTextView secondText;
  @NonNull
  public final TextView thirdText;
  @NonNull
  public final AppCompatTextView fourthText;
  @NonNull
  public final TextView fifthText;
  @NonNull
  public final TextView sixthText;
  @NonNull
  public final TextView seventhText;
  @NonNull
  public final TextView eighthText;
  @NonNull
  public final TextView ninthText;
  @NonNull
  public final TextView tenthText;
  @NonNull
  public final TextView eleventhText;
  @NonNull
  public final TextView twelfthText;
  @NonNull
  public final TextView thirteenthText;
  @NonNull
  public final TextView fourteenthText;
  @NonNull
  public final TextView fifteenthText;
  @NonNull
  public final TextView sixteenthText;
  @NonNull
  public final TextView seventeenthText;
  @NonNull
  public final TextView eighteenthText;
  @NonNull
  public final TextView nineteenthText;
  @NonNull
  public final TextView twentiethText;
  @NonNull
  public final TextView twentyFirstText;
  @NonNull
  public final AppCompatTextView twentySecondText;
  @NonNull
  public final AppCompatTextView twentyThirdText;
  @NonNull
  public final AppCompatTextView twentyFourthText;
  @NonNull
  public final AppCompatTextView twentyFifthText;
  @NonNull
  public final AppCompatTextView twentySixthText;
  @NonNull
  public final AppCompatTextView twentySeventhText;
  @NonNull
  public final AppCompatTextView twentyEighthText;
  @NonNull
  public final AppCompatTextView twentyNinthText;
  @NonNull
  public final AppCompatTextView thirtiethText;
  @NonNull
  public final AppCompatTextView thirtyFirstText;
  /**
   * The dividers are typed as plain View, so only the base View API is available on them.
   */
  @NonNull
  public final View firstDivider;
  @NonNull
  public final View secondDivider;
  @NonNull
  public final View thirdDivider;
  @NonNull
  public final View fourthDivider;
  @NonNull
  public final View fifthDivider;
  @NonNull
  public final View sixthDivider;

  @NonNull
  public final TextView tvConfirmOrderRemark;

  @Bindable
  public WaitPublishOrderFragment.ClickHandler mListener;

  /**
   * The getter returns whatever the subclass setter last stored, or null before any call.
   */
  @Bindable
  public WaitPublishOrderViewModel mViewModel;

  public InterCityCarFragmentWaitPublishOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, ConstraintLayout contentLayout,
      ConstraintLayout secondContentLayout, Group firstGroup, Group secondGroup, Group thirdGroup,
      Group fourthGroup, Group fifthGroup, Group sixthGroup, Group seventhGroup, Group eighthGroup,
      Group ninthGroup, Guideline guideline, InterCityCarIncludeConfirmOrderInfoBinding
      confirmOrderInfo, AppCompatImageView firstImage, AppCompatImageView secondImage,
      AppCompatImageView thirdImage, AppCompatImageView fourthImage, NestedScrollView scrollView,
      AppCompatTextView firstText, AppCompatTextView secondText, TextView thirdText,
      AppCompatTextView fourthText, TextView fifthText, TextView sixthText, TextView seventhText,
      TextView eighthText, TextView ninthText, TextView tenthText, TextView eleventhText,
      TextView twelfthText, TextView thirteenthText, TextView fourteenthText,
      TextView fifteenthText, TextView sixteenthText, TextView seventeenthText,
      TextView eighteenthText, TextView nineteenthText, TextView twentiethText,
      TextView twentyFirstText, AppCompatTextView twentySecondText,
      AppCompatTextView twentyThirdText, AppCompatTextView twentyFourthText,
      AppCompatTextView twentyFifthText, AppCompatTextView twentySixthText,
      AppCompatTextView twentySeventhText, AppCompatTextView twentyEighthText,
      AppCompatTextView twentyNinthText, AppCompatTextView thirtiethText,
      AppCompatTextView thirtyFirstText, View firstDivider, View secondDivider,
      View thirdDivider, View fourthDivider, View fifthDivider, View sixthDivider, TextView tvConfirmOrderRemark) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass will watch,
    // and ViewDataBinding sizes its field-listener table from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.contentLayout = contentLayout;
    this.secondContentLayout = secondContentLayout;
    this.firstGroup = firstGroup;
    this.secondGroup = secondGroup;
    this.thirdGroup = thirdGroup;
    this.fourthGroup = fourthGroup;
    this.fifthGroup = fifthGroup;
    this.sixthGroup = sixthGroup;
    this.seventhGroup = seventhGroup;
    this.eighthGroup = eighthGroup;
    this.ninthGroup = ninthGroup;
    this.guideline = guideline;
    this.confirmOrderInfo = confirmOrderInfo;
    // Registers the included binding as contained by this one, so its rebind requests go through
    // this binding instead of running on their own.
    setContainedBinding(this.confirmOrderInfo);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.scrollView = scrollView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
    this.eighthText = eighthText;
    this.ninthText = ninthText;
    this.tenthText = tenthText;
    this.eleventhText = eleventhText;
    this.twelfthText = twelfthText;
    this.thirteenthText = thirteenthText;
    this.fourteenthText = fourteenthText;
    this.fifteenthText = fifteenthText;
    this.sixteenthText = sixteenthText;
    this.seventeenthText = seventeenthText;
    this.eighteenthText = eighteenthText;
    this.nineteenthText = nineteenthText;
    this.twentiethText = twentiethText;
    this.twentyFirstText = twentyFirstText;
    this.twentySecondText = twentySecondText;
    this.twentyThirdText = twentyThirdText;
    this.twentyFourthText = twentyFourthText;
    this.twentyFifthText = twentyFifthText;
    this.twentySixthText = twentySixthText;
    this.twentySeventhText = twentySeventhText;
    this.twentyEighthText = twentyEighthText;
    this.twentyNinthText = twentyNinthText;
    this.thirtiethText = thirtiethText;
    this.thirtyFirstText = thirtyFirstText;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
    this.fourthDivider = fourthDivider;
    this.fifthDivider = fifthDivider;
    this.sixthDivider = sixthDivider;
    this.tvConfirmOrderRemark = tvConfirmOrderRemark;
  }

  @NonNull
  public static InterCityCarFragmentWaitPublishOrderBinding inflate(@NonNull LayoutInflater
      inflater) {
    // This is the shortest form: it reaches inflateInternal through the two-argument overload with
    // no parent, no attach and the default component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InterCityCarFragmentWaitPublishOrderBinding inflate(@NonNull LayoutInflater
      inflater, @Nullable ViewGroup _root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to _root; with false, _root only
    // supplies layout params.
    return inflate(inflater, _root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static InterCityCarFragmentWaitPublishOrderBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InterCityCarFragmentWaitPublishOrderBinding inflate(@NonNull LayoutInflater
      inflater, @Nullable ViewGroup _root, boolean attachToRoot, @Nullable Object _bindingComponent) 
      {
    // Every inflate path ends here or at the two-argument overload, and both name the same layout
    // resource; that resource is what selects this binding type.
    return (InterCityCarFragmentWaitPublishOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.inter_city_car_fragment_wait_publish_order, _root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static InterCityCarFragmentWaitPublishOrderBinding inflate(@NonNull LayoutInflater
      inflater, @Nullable Object _bindingComponent) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false, so the
    // result is attached nowhere.
    return (InterCityCarFragmentWaitPublishOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.inter_city_car_fragment_wait_publish_order, null, false, _bindingComponent);
  }

  @Deprecated
  public static InterCityCarFragmentWaitPublishOrderBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (InterCityCarFragmentWaitPublishOrderBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.inter_city_car_fragment_wait_publish_order);
  }

  @Nullable
  public WaitPublishOrderFragment.ClickHandler getListener() {
    // Returns the stored handler, which stays null until the subclass setter stores a non-null
    // value.
    return mListener;
  }

  @Nullable
  public WaitPublishOrderViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Subclasses implement the setters so each change can be recorded and trigger a rebind;
   * assigning mListener directly would skip that.
   */
  public abstract void setListener(@Nullable WaitPublishOrderFragment.ClickHandler listener);

  public abstract void setViewModel(@Nullable WaitPublishOrderViewModel viewModel);
}
