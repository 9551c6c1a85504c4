/*
 * Declares the views of the health-report layout plus the bindable mListener that its click
 * handlers call, with static inflate and bind helpers for
 * R.layout.share_car_activity_health_report. Writes to the listener go through the abstract
 * setListener so the subclass can mark itself dirty and notify observers; getListener just returns
 * the field. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package cn.seldenor.modulesharecar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding;
import cn.seldenor.modulesharecar.R;
import cn.seldenor.modulesharecar.ui.activity.usethecar.healthreport.PrivoTecHealthReportAty;

public abstract class PrivoTecActivityHealthReportBinding extends ViewDataBinding {
  @NonNull
  public final IncludeCommonHeaderTitleBarBinding includeHeader;

  @Bindable
  public PrivoTecHealthReportAty.ImagePicker mListener;

  @NonNull
  public final RecyclerView reportList;

  @NonNull
  public final TextView tvRetake;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUploadPhotos;

  @NonNull
  public final ImageView ivClose;

  public PrivoTecActivityHealthReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeCommonHeaderTitleBarBinding includeHeader, RecyclerView reportList,
      TextView tvRetake, TextView tvRemark, TextView tvTitle, TextView tvUploadPhotos,
      ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeHeader = includeHeader;
    // Makes the header a child of this binding, so rebind requests from the header are handled
    // through this one.
    setContainedBinding(this.includeHeader);
    this.reportList = reportList;
    this.tvRetake = tvRetake;
    this.tvRemark = tvRemark;
    this.tvTitle = tvTitle;
    this.tvUploadPhotos = tvUploadPhotos;
    this.ivClose = ivClose;
  }

  /**
   * The implementation stores the value, sets a dirty bit and requests a rebind; null is accepted,
   * and clicks are then ignored.
   */
  public abstract void setListener(@Nullable PrivoTecHealthReportAty.ImagePicker listener);

  @Nullable
  public PrivoTecHealthReportAty.ImagePicker getListener() {
    return mListener;
  }

  public static PrivoTecActivityHealthReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrivoTecActivityHealthReportBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PrivoTecActivityHealthReportBinding)bind(component, view, R.layout.share_car_activity_health_report);
  }

  @NonNull
  public static PrivoTecActivityHealthReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PrivoTecActivityHealthReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrivoTecActivityHealthReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PrivoTecActivityHealthReportBinding)inflateInternal(inflater, R.layout.share_car_activity_health_report, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PrivoTecActivityHealthReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root view is returned unattached.
    return (PrivoTecActivityHealthReportBinding)inflateInternal(inflater, R.layout.share_car_activity_health_report, null, false, component);
  }
}
