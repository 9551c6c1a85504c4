/*
 * Gives typed access to the title, description, deposit, refund and action views of the deposit
 * fragment layout, and holds one bindable ShowDepositDialogAction. Instances come from inflate,
 * which inflates share_car_fragment_deposit_deposit, or from bind on a view that already holds
 * that layout. The shorter overloads fill in the default component from DataBindingUtil, and every
 * overload ends in a superclass helper. setListener is abstract, so dirty tracking and rebinding
 * are left to a subclass.
 */
package cn.seldenor.share.cert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.share.cert.R;
import cn.seldenor.share.cert.ui.fragment.PrivoTecDepositDepositFragment;

public abstract class PrivoTecFragmentDepositDepositBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView depositText;

  @NonNull
  public final TextView refundText;

  @NonNull
  public final TextView actionButton;

  @Bindable
  public PrivoTecDepositDepositFragment.ShowDepositDialogAction listener;

  public PrivoTecFragmentDepositDepositBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView titleText, TextView descriptionText,
      TextView depositText, TextView refundText, TextView actionButton) {
    // _localFieldCount is the number of observable fields a subclass may register with the
    // superclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.depositText = depositText;
    this.refundText = refundText;
    this.actionButton = actionButton;
  }

  public abstract void setListener(@Nullable PrivoTecDepositDepositFragment.ShowDepositDialogAction listener);

  @Nullable
  public PrivoTecDepositDepositFragment.ShowDepositDialogAction getListener() {
    return listener;
  }

  @NonNull
  public static PrivoTecFragmentDepositDepositBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PrivoTecFragmentDepositDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrivoTecFragmentDepositDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root contributes layout parameters. When attachToRoot is true, the inflated view is also
    // added to root.
    return ViewDataBinding.<PrivoTecFragmentDepositDepositBinding>inflateInternal(inflater, R.layout.share_car_fragment_deposit_deposit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PrivoTecFragmentDepositDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and attachToRoot set to false.
    return ViewDataBinding.<PrivoTecFragmentDepositDepositBinding>inflateInternal(inflater, R.layout.share_car_fragment_deposit_deposit, null, false, component);
  }

  public static PrivoTecFragmentDepositDepositBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrivoTecFragmentDepositDepositBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Relies on the superclass helper resolving share_car_fragment_deposit_deposit to this binding
    // type. A view from another layout would not fit the cast.
    return (PrivoTecFragmentDepositDepositBinding)bind(component, view, R.layout.share_car_fragment_deposit_deposit);
  }
}
