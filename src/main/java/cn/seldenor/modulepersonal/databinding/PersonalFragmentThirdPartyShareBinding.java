/*
 * Gives typed, final references to the views of the personal_fragment_third_party_share layout (a
 * guideline, a close image and four text buttons), plus static factories that create an instance
 * either by inflating that layout or by binding a view already inflated from it. Overloads without
 * a component argument add DataBindingUtil's default component and forward to the overloads that
 * take one. Those overloads pass the layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. A concrete subclass supplies the views through the constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.modulepersonal.R;

public abstract class PersonalFragmentThirdPartyShareBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineRecommendedCenter;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView btnRecommendQqFriend;

  @NonNull
  public final AppCompatTextView btnRecommendQqZone;

  @NonNull
  public final AppCompatTextView btnRecommendWx;

  @NonNull
  public final AppCompatTextView btnRecommendWxFriendCircle;

  /**
   * Fields are assigned once here from the subclass's arguments; the parameter order decides which
   * view lands in which field, so callers must pass them in exactly this order.
   */
  public PersonalFragmentThirdPartyShareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guidelineRecommendedCenter, AppCompatImageView ivClose,
      AppCompatTextView btnRecommendQqFriend, AppCompatTextView btnRecommendQqZone,
      AppCompatTextView btnRecommendWx, AppCompatTextView btnRecommendWxFriendCircle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineRecommendedCenter = guidelineRecommendedCenter;
    this.ivClose = ivClose;
    this.btnRecommendQqFriend = btnRecommendQqFriend;
    this.btnRecommendQqZone = btnRecommendQqZone;
    this.btnRecommendWx = btnRecommendWx;
    this.btnRecommendWxFriendCircle = btnRecommendWxFriendCircle;
  }

  @NonNull
  public static PersonalFragmentThirdPartyShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component and ends in the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalFragmentThirdPartyShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalFragmentThirdPartyShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated and which binding type inflateInternal returns;
    // root only supplies layout params unless attachToRoot is true.
    return ViewDataBinding.<PersonalFragmentThirdPartyShareBinding>inflateInternal(inflater, R.layout.personal_fragment_third_party_share, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PersonalFragmentThirdPartyShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view is detached and carries no
    // parent layout params.
    return ViewDataBinding.<PersonalFragmentThirdPartyShareBinding>inflateInternal(inflater, R.layout.personal_fragment_third_party_share, null, false, component);
  }

  public static PersonalFragmentThirdPartyShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalFragmentThirdPartyShareBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing this layout id lets ViewDataBinding.bind create the matching binding, which the cast
    // narrows to this type.
    return (PersonalFragmentThirdPartyShareBinding)bind(component, view, R.layout.personal_fragment_third_party_share);
  }
}
