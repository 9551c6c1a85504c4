/*
 * Holds the two views of the find-the-car countdown dialog and two bindable variables, a
 * DismissCallback and a PrivoTecUseTheCarViewModel, with inflate and bind factories for
 * share_car_dialog_car_search_timer. A subclass implements both setters; the getters return the
 * public fields, which are null until something assigns them.
 */
package cn.seldenor.modulesharecar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;
import cn.seldenor.modulesharecar.ui.activity.usethecar.PrivoTecUseTheCarViewModel;
import cn.seldenor.modulesharecar.ui.activity.usethecar.search.PrivoTecSearchTimerDialog.DismissCallback;

import cn.seldenor.modulesharecar.R;

/**
 * Base binding for share_car_dialog_car_search_timer: the find-the-car countdown and a close action.
 */
public abstract class PrivoTecDialogCarSearchTimerBinding extends ViewDataBinding {
  @NonNull
  public final TextView countdownText;

  @NonNull
  public final TextView closeButton;

  /**
   * Its bindable id is BR.callback (10); the view model below uses BR.viewModel (38).
   */
  @Bindable
  public DismissCallback callback;

  @Bindable
  public PrivoTecUseTheCarViewModel viewModel;

  /**
   * Only the two views are stored; both variables start null.
   */
  public PrivoTecDialogCarSearchTimerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView countdownText, TextView closeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countdownText = countdownText;
    this.closeButton = closeButton;
  }

  public abstract void setCallback(@Nullable DismissCallback callback);

  @Nullable
  public DismissCallback getCallback() {
    return callback;
  }

  public abstract void setViewModel(@Nullable PrivoTecUseTheCarViewModel viewModel);

  @Nullable
  public PrivoTecUseTheCarViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static PrivoTecDialogCarSearchTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<PrivoTecDialogCarSearchTimerBinding>inflateInternal(inflater, R.layout.share_car_dialog_car_search_timer, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PrivoTecDialogCarSearchTimerBinding bind(@NonNull View view) {
    // view must be the root of an inflated share_car_dialog_car_search_timer layout.
    return (PrivoTecDialogCarSearchTimerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.share_car_dialog_car_search_timer);
  }
}
