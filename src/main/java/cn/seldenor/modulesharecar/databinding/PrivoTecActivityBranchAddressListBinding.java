/*
 * Declares the typed view holder for the share_car_activity_branch_address_list layout. It exposes
 * a search input, a search action image and a results RecyclerView, plus a bindable BackHandler
 * listener. Static inflate and bind methods build an instance from that layout through
 * ViewDataBinding, and the concrete subclass supplies setClickListener and the binding logic.
 */
package cn.seldenor.modulesharecar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.seldenor.modulecommon.widget.CustomEditext;
import cn.seldenor.modulesharecar.R;
import cn.seldenor.modulesharecar.ui.activity.branchsearch.SearchBranchListAty;

public abstract class PrivoTecActivityBranchAddressListBinding extends ViewDataBinding {
  @NonNull
  public final CustomEditext searchInput;

  @NonNull
  public final AppCompatImageView ivSearchAction;

  @NonNull
  public final RecyclerView recyclerAddressSearchContent;

  /**
   * Read when the search action image is clicked. Set it through setClickListener so that
   * observers are notified and a rebind is requested.
   */
  @Bindable
  public SearchBranchListAty.BackHandler mClickListener;

  /**
   * Stores views the subclass has already cast from its mapped array; this layout includes no
   * other bindings.
   */
  public PrivoTecActivityBranchAddressListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomEditext searchInput, AppCompatImageView ivSearchAction,
      RecyclerView recyclerAddressSearchContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.ivSearchAction = ivSearchAction;
    this.recyclerAddressSearchContent = recyclerAddressSearchContent;
  }

  /**
   * The subclass stores the handler, sets a dirty bit and notifies the clickListener property.
   */
  public abstract void setClickListener(@Nullable SearchBranchListAty.BackHandler clickListener);

  @Nullable
  public SearchBranchListAty.BackHandler getClickListener() {
    return mClickListener;
  }

  /**
   * Uses the default binding component. root supplies layout parameters, and becomes the parent
   * only when attachToRoot is true.
   */
  @NonNull
  public static PrivoTecActivityBranchAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Produces a detached view tree with no parent layout parameters.
   */
  @NonNull
  public static PrivoTecActivityBranchAddressListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to a view already inflated from this layout instead of inflating a new one.
   */
  public static PrivoTecActivityBranchAddressListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrivoTecActivityBranchAddressListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<PrivoTecActivityBranchAddressListBinding>inflateInternal(inflater, R.layout.share_car_activity_branch_address_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PrivoTecActivityBranchAddressListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PrivoTecActivityBranchAddressListBinding>inflateInternal(inflater, R.layout.share_car_activity_branch_address_list, null, false, component);
  }

  @Deprecated
  public static PrivoTecActivityBranchAddressListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind returning the binding made for this layout id.
    return (PrivoTecActivityBranchAddressListBinding)bind(component, view, R.layout.share_car_activity_branch_address_list);
  }
}
