/*
 * Abstract binding for the acknowledgment message form, tied to the
 * share_car_fragment_acknowledgment_message layout. The constructor receives every laid-out view
 * but stores only seven, so the rest can be reached only through the root view. The listener
 * variable is a public field whose setter is left abstract for a subclass, and inflate and bind
 * always use the default DataBindingUtil component.
 */
package cn.seldenor.share.cert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.share.cert.R;
import cn.seldenor.share.cert.ui.fragment.PrivoTecAcknowledgmentMessageFragment;

/**
 * Abstract binding for share_car_fragment_acknowledgment_message: the three inputs (name, ID card,
 * licence number), the two date texts (initial issue: textView2, due: textView11), the submit text
 * (textview1) and an ActionHandler listener. The views that are only laid out are taken by the
 * constructor and not kept.
 */
public abstract class PrivoTecFragmentAcknowledgmentMessageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatEditText etAcknowledgmentMessageIdCard;

  @NonNull
  public final AppCompatEditText etAcknowledgmentMessageLicenseNumber;

  @NonNull
  public final AppCompatEditText etAcknowledgmentMessageName;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final AppCompatTextView textview1;

  @NonNull
  public final TextView textView11;

  /**
   * This field is public, unlike the protected handler fields in the rental bindings. Assigning it
   * directly bypasses setListener and any notification that setter sends.
   */
  @Bindable
  public PrivoTecAcknowledgmentMessageFragment.ActionHandler listener;

  /**
   * Each argument is assigned by position, so callers must pass the views in exactly this declared
   * order or the wrong view lands in a field.
   */
  public PrivoTecFragmentAcknowledgmentMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, AppCompatEditText idCard,
      AppCompatEditText licenseNumber, AppCompatEditText name, TextView textView2,
      AppCompatTextView textview1, TextView textView11, TextView dateDue,
      TextView dateOfInitialIssue, TextView drivingLicenseInformation, TextView idCardLabel,
      TextView idCardInformation, TextView licenseNumberLabel, TextView nameLabel,
      TextView title, TextView titleRemark, View dateDueBg, View dateOfInitialIssueBg,
      View idCardBg, View licenseNumberBg, View nameBg, View line, View line2, View line4,
      View line5, View line6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.etAcknowledgmentMessageIdCard = idCard;
    this.etAcknowledgmentMessageLicenseNumber = licenseNumber;
    this.etAcknowledgmentMessageName = name;
    this.textView2 = textView2;
    this.textview1 = textview1;
    this.textView11 = textView11;
  }

  public abstract void setListener(@Nullable PrivoTecAcknowledgmentMessageFragment.ActionHandler listener);

  @Nullable
  public PrivoTecAcknowledgmentMessageFragment.ActionHandler getListener() {
    return listener;
  }

  @NonNull
  public static PrivoTecFragmentAcknowledgmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // This is the only inflate overload, with no component argument and no parentless form. To get
    // a detached view, pass a null root with attachToRoot false.
    return ViewDataBinding.<PrivoTecFragmentAcknowledgmentMessageBinding>inflateInternal(inflater, R.layout.share_car_fragment_acknowledgment_message, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PrivoTecFragmentAcknowledgmentMessageBinding bind(@NonNull View view) {
    // Reuses a view already inflated from this layout with the default component, and casts the
    // result to this type.
    return (PrivoTecFragmentAcknowledgmentMessageBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.share_car_fragment_acknowledgment_message);
  }
}
