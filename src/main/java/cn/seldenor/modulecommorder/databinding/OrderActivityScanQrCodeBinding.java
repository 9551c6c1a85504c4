/*
 * Declares typed view fields for the QR code scan screen: a scanner view from the journeyapps
 * barcode library, two action icons and a bottom description area. It also holds the click handler
 * variable. The implementing class supplies the views to the constructor and connects the two
 * icons to the handler's methods. Static inflate and bind methods create the binding for the
 * order_activity_scan_qr_code layout or attach it to an existing view.
 */
package cn.seldenor.modulecommorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.modulecommorder.R;
import cn.seldenor.modulecommorder.ui.scan.ScanQRCodeActivity;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public abstract class OrderActivityScanQrCodeBinding extends ViewDataBinding {
  /**
   * Barcode scanning view from the journeyapps library, located by id in the layout.
   */
  @NonNull
  public final DecoratedBarcodeView barcodeScanner;

  @NonNull
  public final AppCompatImageView ivFirstAction;

  @NonNull
  public final AppCompatImageView ivSecondAction;

  @NonNull
  public final ImageView ivOrderDownIcon;

  @NonNull
  public final View viewOrderDownBackground;

  /**
   * Click target for the two icons. The implementing class reads it at click time, so it may be
   * null or be replaced after binding.
   */
  @Bindable
  public ScanQRCodeActivity.ClickHandler mHandler;

  public OrderActivityScanQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DecoratedBarcodeView barcodeScanner, AppCompatImageView ivFirstAction,
      AppCompatImageView ivSecondAction, ImageView ivOrderDownIcon, View viewOrderDownBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodeScanner = barcodeScanner;
    this.ivFirstAction = ivFirstAction;
    this.ivSecondAction = ivSecondAction;
    this.ivOrderDownIcon = ivOrderDownIcon;
    this.viewOrderDownBackground = viewOrderDownBackground;
  }

  /**
   * Implemented by the subclass, which stores the handler and requests a rebind.
   */
  public abstract void setHandler(@Nullable ScanQRCodeActivity.ClickHandler handler);

  @Nullable
  public ScanQRCodeActivity.ClickHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static OrderActivityScanQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on the default component. With attachToRoot false, adding the view to root is left to
    // the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderActivityScanQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderActivityScanQrCodeBinding>inflateInternal(inflater, R.layout.order_activity_scan_qr_code, root, attachToRoot, component);
  }

  @NonNull
  public static OrderActivityScanQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderActivityScanQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching the view.
    return ViewDataBinding.<OrderActivityScanQrCodeBinding>inflateInternal(inflater, R.layout.order_activity_scan_qr_code, null, false, component);
  }

  public static OrderActivityScanQrCodeBinding bind(@NonNull View view) {
    // The view must already be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderActivityScanQrCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds the existing view, checked against this layout's id, and casts the result.
    return (OrderActivityScanQrCodeBinding)bind(component, view, R.layout.order_activity_scan_qr_code);
  }
}
