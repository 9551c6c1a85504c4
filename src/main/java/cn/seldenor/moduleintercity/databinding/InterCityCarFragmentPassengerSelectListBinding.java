/*
 * Declares the typed views of the passenger selection screen and two bindable variables, a view
 * model and an action handler, whose abstract setters the concrete binding implements. The
 * constructor receives the list, two texts and the footer, and takes container from the root
 * itself rather than from a separate slot.
 */
package cn.seldenor.moduleintercity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.seldenor.moduleintercity.ui.order.confirm.passenger.PassengerSelectMainFragment;
import cn.seldenor.moduleintercity.ui.order.confirm.passenger.PassengerSelectMainViewModel;

/**
 * Binding for inter_city_car_fragment_passenger_select_list: the passenger list, the add text and
 * the confirm footer. The root is kept as container, the view the fragment navigates from.
 */
public abstract class InterCityCarFragmentPassengerSelectListBinding extends ViewDataBinding {

  /**
   * The same object as getRoot(), because the constructor assigns _root here.
   */
  @NonNull
  public final View container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView addText;

  @NonNull
  public final AppCompatTextView addTipText;

  @NonNull
  public final View footerView;

  /**
   * Stored by the subclass's setViewModel; getViewModel returns it as is, null until set.
   */
  @Bindable
  public PassengerSelectMainViewModel mViewModel;

  /**
   * Stored by the subclass's setHandler and returned unchanged by getHandler.
   */
  @Bindable
  public PassengerSelectMainFragment.ActionHandler mHandler;

  /**
   * No view argument is passed for container, since it is the root.
   */
  public InterCityCarFragmentPassengerSelectListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, AppCompatTextView addText,
      AppCompatTextView addTipText, View footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = _root;
    this.recyclerView = recyclerView;
    this.addText = addText;
    this.addTipText = addTipText;
    this.footerView = footerView;
  }

  public abstract void setViewModel(@Nullable PassengerSelectMainViewModel viewModel);

  @Nullable
  public PassengerSelectMainViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public PassengerSelectMainFragment.ActionHandler getHandler() {
    return mHandler;
  }

  public abstract void setHandler(@Nullable PassengerSelectMainFragment.ActionHandler handler);
}
