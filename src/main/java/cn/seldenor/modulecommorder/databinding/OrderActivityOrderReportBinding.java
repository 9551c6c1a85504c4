/*
 * Declares the typed view fields and the click listener variable for the order report screen, plus
 * static inflate and bind entry points for its layout. The constructor receives views already
 * located by the implementing class. It registers the included header binding as a child of this
 * one. Callers set a click listener through setClickListener, which the implementing class stores
 * in mClickListener and applies to the views it binds.
 */
package cn.seldenor.modulecommorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding;
import cn.seldenor.modulecommorder.R;

public abstract class OrderActivityOrderReportBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etReportReason;

  @NonNull
  public final Group groupBottomFunction;

  @NonNull
  public final Group groupOrderInfo;

  /**
   * The included header layout, kept as its own binding rather than as a plain view.
   */
  @NonNull
  public final IncludeCommonHeaderTitleBarBinding headerBar;

  @NonNull
  public final AppCompatImageView ivEndAddressIcon;

  @NonNull
  public final AppCompatImageView ivStartAddressIcon;

  @NonNull
  public final RecyclerView recyclerReasonContent;

  @NonNull
  public final AppCompatTextView tvReportCancel;

  @NonNull
  public final AppCompatTextView tvReportSubmit;

  @NonNull
  public final AppCompatTextView tvEndAddressName;

  @NonNull
  public final AppCompatTextView tvEndTime;

  @NonNull
  public final AppCompatTextView tvServiceTypeName;

  @NonNull
  public final AppCompatTextView tvStartAddressName;

  @NonNull
  public final View bottomFunctionBg;

  @NonNull
  public final View detailBackground;

  /**
   * Written by setClickListener in the implementing class, which also marks it dirty. Assigning
   * the field directly skips that step, so the views would not be refreshed.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * _localFieldCount is the number of observed objects the subclass tracks. The view arguments
   * must come in the listed order, because each one is assigned to the matching field below.
   */
  public OrderActivityOrderReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etReportReason, Group groupBottomFunction, Group groupOrderInfo,
      IncludeCommonHeaderTitleBarBinding headerBar, AppCompatImageView ivEndAddressIcon,
      AppCompatImageView ivStartAddressIcon, RecyclerView recyclerReasonContent,
      AppCompatTextView tvReportCancel, AppCompatTextView tvReportSubmit,
      AppCompatTextView tvEndAddressName, AppCompatTextView tvEndTime,
      AppCompatTextView tvServiceTypeName, AppCompatTextView tvStartAddressName, View bottomFunctionBg,
      View detailBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etReportReason = etReportReason;
    this.groupBottomFunction = groupBottomFunction;
    this.groupOrderInfo = groupOrderInfo;
    this.headerBar = headerBar;
    // Registering the header as a contained binding routes its rebind requests through this
    // binding.
    setContainedBinding(this.headerBar);
    this.ivEndAddressIcon = ivEndAddressIcon;
    this.ivStartAddressIcon = ivStartAddressIcon;
    this.recyclerReasonContent = recyclerReasonContent;
    this.tvReportCancel = tvReportCancel;
    this.tvReportSubmit = tvReportSubmit;
    this.tvEndAddressName = tvEndAddressName;
    this.tvEndTime = tvEndTime;
    this.tvServiceTypeName = tvServiceTypeName;
    this.tvStartAddressName = tvStartAddressName;
    this.bottomFunctionBg = bottomFunctionBg;
    this.detailBackground = detailBackground;
  }

  /**
   * Implemented by the subclass, which stores the listener, marks it dirty and requests a rebind.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters and the caller adds the view itself.
   */
  @NonNull
  public static OrderActivityOrderReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderActivityOrderReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates order_activity_order_report and returns the binding created for it,
    // cast to this type.
    return ViewDataBinding.<OrderActivityOrderReportBinding>inflateInternal(inflater, R.layout.order_activity_order_report, root, attachToRoot, component);
  }

  @NonNull
  public static OrderActivityOrderReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderActivityOrderReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderActivityOrderReportBinding>inflateInternal(inflater, R.layout.order_activity_order_report, null, false, component);
  }

  public static OrderActivityOrderReportBinding bind(@NonNull View view) {
    // Expects a view already inflated from this layout and binds it with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderActivityOrderReportBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for the view, checked against this layout's id, and casts the
    // result.
    return (OrderActivityOrderReportBinding)bind(component, view, R.layout.order_activity_order_report);
  }
}
