/*
 * Exposes the status, title and submit views of the audit fragment layout, along with two bindable
 * variables: a ShareCertAuditViewModel and a ModifyButtonClickListener. Instances come from
 * inflate, which creates layout share_car_fragment_audit, or from bind on an existing view. Each
 * overload funnels into one ViewDataBinding helper with that layout id. Both setters are abstract,
 * so the concrete binding can set its dirty bits and request a rebind when a variable changes.
 */
package cn.seldenor.share.cert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.share.cert.R;
import cn.seldenor.share.cert.ui.fragment.audit.PrivoTecAuditFragment;
import cn.seldenor.share.cert.ui.fragment.audit.ShareCertAuditViewModel;

public abstract class PrivoTecFragmentAuditBinding extends ViewDataBinding {
  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView submitButton;

  @Bindable
  public ShareCertAuditViewModel viewModel;

  @Bindable
  public PrivoTecAuditFragment.ModifyButtonClickListener listener;

  public PrivoTecFragmentAuditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView statusText, TextView titleText, TextView submitButton) {
    // The count tells the superclass how many observable fields the binding may register. The
    // concrete class passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.statusText = statusText;
    this.titleText = titleText;
    this.submitButton = submitButton;
  }

  public abstract void setViewModel(@Nullable ShareCertAuditViewModel viewModel);

  @Nullable
  public ShareCertAuditViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setListener(@Nullable PrivoTecAuditFragment.ModifyButtonClickListener listener);

  @Nullable
  public PrivoTecAuditFragment.ModifyButtonClickListener getListener() {
    return listener;
  }

  @NonNull
  public static PrivoTecFragmentAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PrivoTecFragmentAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrivoTecFragmentAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root the layout gets no parent layout parameters. When attachToRoot is true, the
    // inflated view is also added to root.
    return ViewDataBinding.<PrivoTecFragmentAuditBinding>inflateInternal(inflater, R.layout.share_car_fragment_audit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PrivoTecFragmentAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PrivoTecFragmentAuditBinding>inflateInternal(inflater, R.layout.share_car_fragment_audit, null, false, component);
  }

  public static PrivoTecFragmentAuditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrivoTecFragmentAuditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the helper returning the binding type registered for
    // share_car_fragment_audit.
    return (PrivoTecFragmentAuditBinding)bind(component, view, R.layout.share_car_fragment_audit);
  }
}
