/*
 * Declares the typed view handles and the single click-handler variable of the refuse-reason
 * screen layout; the concrete subclass supplies setListener and the code that wires views to that
 * handler. Every inflate and bind entry point ends at the same layout resource through
 * ViewDataBinding. The shorter overloads only fill in the default binding component. inflate
 * creates new views, while bind wraps views already inflated from that layout.
 */
package cn.seldenor.rent.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding;
import cn.seldenor.rent.car.R;
import cn.seldenor.rent.car.ui.activity.rental.refuse.MyOrderRefuseActivity;

/**
 * The owner refusing a rental request: the reasons, a free-text reason and submit.
 */
public abstract class RentActivityRefuseReasonBinding extends ViewDataBinding {
  @NonNull
  public final EditText etRefuseReason;

  @NonNull
  public final RecyclerView recyclerOrderCancelReasonSelectList;

  @NonNull
  public final TextView tvRefuseSubmit;

  /**
   * Binding of the shared header layout included in this screen, so its views are reached through
   * this object rather than as direct fields.
   */
  @NonNull
  public final IncludeCommonHeaderTitleBarBinding titleBar;

  /**
   * Read at click time by the subclass, so it may be null until setListener is called; a null
   * value means a submit tap does nothing.
   */
  @Bindable
  protected MyOrderRefuseActivity.RefuseClickHandler mListener;

  /**
   * Views arrive already found by the subclass. _localFieldCount is how many observable fields the
   * subclass tracks, and it is one for this layout.
   */
  protected RentActivityRefuseReasonBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etRefuseReason, RecyclerView recyclerOrderCancelReasonSelectList, TextView tvRefuseSubmit, IncludeCommonHeaderTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRefuseReason = etRefuseReason;
    this.recyclerOrderCancelReasonSelectList = recyclerOrderCancelReasonSelectList;
    this.tvRefuseSubmit = tvRefuseSubmit;
    this.titleBar = titleBar;
  }

  public abstract void setListener(@Nullable MyOrderRefuseActivity.RefuseClickHandler listener);

  @Nullable
  public MyOrderRefuseActivity.RefuseClickHandler getListener() {
    return mListener;
  }

  @NonNull
  public static RentActivityRefuseReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the app-wide default component, so binding
    // adapters resolve the same way as for DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentActivityRefuseReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it. When
    // attachToRoot is false, root is used only for layout parameters.
    return ViewDataBinding.<RentActivityRefuseReasonBinding>inflateInternal(inflater, R.layout.rent_activity_refuse_reason, root, attachToRoot, component);
  }

  @NonNull
  public static RentActivityRefuseReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentActivityRefuseReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<RentActivityRefuseReasonBinding>inflateInternal(inflater, R.layout.rent_activity_refuse_reason, null, false, component);
  }

  public static RentActivityRefuseReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RentActivityRefuseReasonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout; another layout yields a
    // different binding type.
    return (RentActivityRefuseReasonBinding)bind(component, view, R.layout.rent_activity_refuse_reason);
  }
}
