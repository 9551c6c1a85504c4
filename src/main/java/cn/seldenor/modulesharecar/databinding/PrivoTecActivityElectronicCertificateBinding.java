/*
 * Declares the typed view fields for the electronic-certificate layout and the static entry points
 * that inflate or bind it; a concrete subclass supplies the binding logic. Every bind and inflate
 * overload ends in ViewDataBinding's bind or inflateInternal with
 * R.layout.share_car_activity_electronic_certificate. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent().
 */
package cn.seldenor.modulesharecar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import cn.seldenor.baselibrary.widget.tablayout.CustomTabLayout;
import cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding;
import cn.seldenor.modulesharecar.R;

public abstract class PrivoTecActivityElectronicCertificateBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final IncludeCommonHeaderTitleBarBinding includeHeader;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final View topBgView;

  public PrivoTecActivityElectronicCertificateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView fragmentContainer,
      IncludeCommonHeaderTitleBarBinding includeHeader, CustomTabLayout tabLayout,
      View topBgView) {
    // _localFieldCount is the number of observed slots the subclass uses; the Impl passes 1, for
    // the included header.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.includeHeader = includeHeader;
    // Makes the header a child of this binding, so rebind requests from the header are handled
    // through this one.
    setContainedBinding(this.includeHeader);
    this.tabLayout = tabLayout;
    this.topBgView = topBgView;
  }

  public static PrivoTecActivityElectronicCertificateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrivoTecActivityElectronicCertificateBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PrivoTecActivityElectronicCertificateBinding)bind(component, view, R.layout.share_car_activity_electronic_certificate);
  }

  @NonNull
  public static PrivoTecActivityElectronicCertificateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PrivoTecActivityElectronicCertificateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrivoTecActivityElectronicCertificateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (PrivoTecActivityElectronicCertificateBinding)inflateInternal(inflater, R.layout.share_car_activity_electronic_certificate, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PrivoTecActivityElectronicCertificateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the three-argument form with no parent and no attach, so no parent layout params are
    // applied and the root comes back unattached.
    return (PrivoTecActivityElectronicCertificateBinding)inflateInternal(inflater, R.layout.share_car_activity_electronic_certificate, null, false, component);
  }
}
