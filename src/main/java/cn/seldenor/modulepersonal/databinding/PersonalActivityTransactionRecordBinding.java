/*
 * Abstract data binding for the transaction record screen. The constructor stores the views in
 * final fields and registers the two included layout bindings as contained ones, so their rebind
 * requests are passed up to this binding. Two bindable variables, a plain View.OnClickListener and
 * a TransactionRecordViewModel, have abstract setters for a subclass; the getters return null
 * until those run. The static inflate and bind methods resolve the
 * personal_activity_transaction_record layout with the default binding component.
 */
package cn.seldenor.modulepersonal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Transaction records: the header, the month picker, the expense and income tabs, the month totals
 * and the paged list.
 */
public abstract class PersonalActivityTransactionRecordBinding extends ViewDataBinding {
  /**
   * Bindings of included common layouts; their inner views are reached through these objects
   * rather than through fields of this class.
   */
  @NonNull
  public final cn.seldenor.modulecommon.databinding.IncludeCommonRefreshListBinding includeRecordListLayout;

  @NonNull
  public final cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding headerTitleBar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView summaryView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView monthView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView typeTabTwo;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView typeTabOne;

  @NonNull
  public final View topDivider;

  /**
   * Null until the subclass's setClickHandler runs.
   */
  @Bindable
  protected View.OnClickListener mClickHandler;

  /**
   * Null until setViewModel runs; getViewModel simply returns this field.
   */
  @Bindable
  protected cn.seldenor.modulepersonal.ui.wallet.transaction.TransactionRecordViewModel mViewModel;

  protected PersonalActivityTransactionRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      cn.seldenor.modulecommon.databinding.IncludeCommonRefreshListBinding includeRecordListLayout,
      cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding headerTitleBar,
      androidx.appcompat.widget.AppCompatTextView summaryView,
      androidx.appcompat.widget.AppCompatTextView monthView,
      androidx.appcompat.widget.AppCompatTextView typeTabTwo,
      androidx.appcompat.widget.AppCompatTextView typeTabOne,
      View topDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeRecordListLayout = includeRecordListLayout;
    // Without this link the included binding would schedule its own rebinds instead of joining
    // this binding's pass; the same holds for the header bar below.
    setContainedBinding(this.includeRecordListLayout);
    this.headerTitleBar = headerTitleBar;
    setContainedBinding(this.headerTitleBar);
    this.summaryView = summaryView;
    this.monthView = monthView;
    this.typeTabTwo = typeTabTwo;
    this.typeTabOne = typeTabOne;
    this.topDivider = topDivider;
  }

  public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

  @Nullable
  public View.OnClickListener getClickHandler() {
    return mClickHandler;
  }

  public abstract void setViewModel(@Nullable cn.seldenor.modulepersonal.ui.wallet.transaction.TransactionRecordViewModel viewModel);

  @Nullable
  public cn.seldenor.modulepersonal.ui.wallet.transaction.TransactionRecordViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root gives layout parameters and receives the inflated view only when attachToRoot is true.
   */
  @NonNull
  public static PersonalActivityTransactionRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, cn.seldenor.modulepersonal.R.layout.personal_activity_transaction_record, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, leaving the caller to place the returned root.
   */
  @NonNull
  public static PersonalActivityTransactionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, cn.seldenor.modulepersonal.R.layout.personal_activity_transaction_record, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root view of this layout; the result is cast to this binding type.
   */
  public static PersonalActivityTransactionRecordBinding bind(@NonNull View view) {
    return (PersonalActivityTransactionRecordBinding) bind(DataBindingUtil.getDefaultComponent(), view, cn.seldenor.modulepersonal.R.layout.personal_activity_transaction_record);
  }
}
