/*
 * Declares the typed handle for a list layout holding an included empty-data view, a
 * SwipeMenuRecyclerView and a SwipeRefreshLayout, plus the static factories that create it. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with the layout
 * share_car_advance_deposits_detailed_list_fragment, passing DataBindingUtil's default component
 * when none is given. A concrete subclass supplies the three views from its mapped slot array.
 */
package cn.seldenor.share.cert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.seldenor.modulecommon.databinding.IncludeCommonEmptyDataViewBinding;
import cn.seldenor.share.cert.R;

import com.aitsuki.swipe.SwipeMenuRecyclerView;

public abstract class PrivoTecAdvanceDepositsDetailedListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final IncludeCommonEmptyDataViewBinding emptyDataView;

  @NonNull
  public final SwipeMenuRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Subclasses pass views already cast from their mapped slots; the order here is empty view,
   * recycler view, refresh layout.
   */
  public PrivoTecAdvanceDepositsDetailedListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeCommonEmptyDataViewBinding emptyDataView,
      SwipeMenuRecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyDataView = emptyDataView;
    // Links the included binding to this one as its container, so rebind requests from the child
    // are routed through this binding.
    setContainedBinding(this.emptyDataView);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static PrivoTecAdvanceDepositsDetailedListFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; attachToRoot decides whether root becomes the parent or only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PrivoTecAdvanceDepositsDetailedListFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrivoTecAdvanceDepositsDetailedListFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The layout id tells the framework which generated binding class to build for the inflated
    // view.
    return (PrivoTecAdvanceDepositsDetailedListFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.share_car_advance_deposits_detailed_list_fragment, null, false, component);
  }

  @Deprecated
  @NonNull
  public static PrivoTecAdvanceDepositsDetailedListFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (PrivoTecAdvanceDepositsDetailedListFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.share_car_advance_deposits_detailed_list_fragment, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static PrivoTecAdvanceDepositsDetailedListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static PrivoTecAdvanceDepositsDetailedListFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the framework match the view to the binding class generated for this
    // layout.
    return (PrivoTecAdvanceDepositsDetailedListFragmentBinding)bind(component, view, R.layout.share_car_advance_deposits_detailed_list_fragment);
  }
}
