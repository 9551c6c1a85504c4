/*
 * Abstract binding for the refresh-list layout: a nested empty-data binding, a RecyclerView and a
 * SwipeRefreshLayout. The constructor registers the nested binding as contained by this one, so
 * the two are tied for rebinding. The inflate and bind overloads end in inflateInternal or bind
 * with this layout's id.
 */
package cn.seldenor.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.seldenor.modulecommon.R;

public abstract class IncludeCommonRefreshListBinding extends ViewDataBinding {

  @NonNull
  public final IncludeCommonEmptyDataViewBinding emptyDataView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  public IncludeCommonRefreshListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeCommonEmptyDataViewBinding emptyDataView,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyDataView = emptyDataView;
    // Marks this binding as the container of the nested empty-data binding, so rebind requests
    // from the nested binding are routed through this one.
    setContainedBinding(this.emptyDataView);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static IncludeCommonRefreshListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeCommonRefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCommonRefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through, and the result is cast to this binding type.
    return (IncludeCommonRefreshListBinding) ViewDataBinding.inflateInternal(
      inflater, cn.seldenor.modulecommon.R.layout.include_common_refresh_list, root, attachToRoot, component
    );
  }

  @NonNull
  @Deprecated
  public static IncludeCommonRefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is left detached; the caller must add it to a parent.
    return (IncludeCommonRefreshListBinding) ViewDataBinding.inflateInternal(
      inflater, cn.seldenor.modulecommon.R.layout.include_common_refresh_list, null, false, component
    );
  }

  public static IncludeCommonRefreshListBinding bind(@NonNull View view) {
    // Wraps an already inflated refresh-list view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeCommonRefreshListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds against the include_common_refresh_list layout id.
    return (IncludeCommonRefreshListBinding)bind(component, view, R.layout.include_common_refresh_list);
  }
}
