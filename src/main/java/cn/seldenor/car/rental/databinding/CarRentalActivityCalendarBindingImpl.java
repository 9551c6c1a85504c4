/*
 * Concrete binding for the calendar screen. It acts mainly as a hub that feeds its three included
 * bindings. setHandler and setViewModel record a dirty bit and request a rebind. executeBindings
 * then passes the view model to the time title and the handler, as presenter, to the submit bottom
 * bar, each only when its own bit or the full-invalidation bit is set, and finally flushes all
 * three children. Bits 0x1, 0x2 and 0x4 track the submit bottom bar, title bar and time title, 0x8
 * the handler, 0x10 the view model and 0x20 a full invalidation.
 */
package cn.seldenor.car.rental.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.seldenor.car.rental.ui.activity.calendarView.CarRentalCalendarActivity;
import cn.seldenor.car.rental.ui.activity.calendarView.CarRentalCalendarViewModel;
import cn.seldenor.modulecommon.R;
import cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding;

import com.kizitonwose.calendarview.CalendarView;

import cn.seldenor.car.rental.BR;

public class CarRentalActivityCalendarBindingImpl extends CarRentalActivityCalendarBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // There are six slots: 0 root, 1 week title by id, 2 title bar, 3 time title, 4 submit bottom
    // bar and 5 calendar view by id. These indices must match the casts in the constructor.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
        new String[] {"include_common_header_title_bar", "car_rental_calendar_time_title", "car_rental_calendar_time_submit_bottom"},
        new int[] {2, 3, 4},
        new int[] {R.layout.include_common_header_title_bar, cn.seldenor.car.rental.R.layout.car_rental_calendar_time_title, cn.seldenor.car.rental.R.layout.car_rental_calendar_time_submit_bottom});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(cn.seldenor.car.rental.R.id.car_rental_include_calendar_week_title, 1);
    sViewsWithIds.put(cn.seldenor.car.rental.R.id.car_rental_calendarView, 5);
  }
  public long mDirtyFlags = -1L;

  public CarRentalActivityCalendarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public CarRentalActivityCalendarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 3 gives observable ids 0 to 2. onFieldChange routes them to the
    // submit bottom bar, the title bar and the time title.
    super(bindingComponent, root, 3
      , (CalendarView) bindings[5]
      , (CarRentalCalendarTimeTitleBinding) bindings[3]
      , (IncludeCommonHeaderTitleBarBinding) bindings[2]
      , (View) bindings[1]
      , (CarRentalCalendarTimeSubmitBottomBinding) bindings[4]
      , (ConstraintLayout) bindings[0]
      );
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces every pending bit with 0x20, which both masks in executeBindings include, so
        // both children get fresh values.
        mDirtyFlags = 0x20L;
    }
    // The children are invalidated too, so the next pass reruns their bindings in full.
    titleBarBinding.invalidateAll();
    timeTitleBinding.invalidateAll();
    submitBottomBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in any child counts, so the screen reports pending bindings until every
    // included layout has run.
    if (titleBarBinding.hasPendingBindings()) {
        return true;
    }
    if (timeTitleBinding.hasPendingBindings()) {
        return true;
    }
    if (submitBottomBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = false;
    // Returns false for any id other than handler or viewModel, which tells the caller this layout
    // has no such variable.
    if (BR.handler == variableId) {
      setHandler((CarRentalCalendarActivity.ClickHandler) variable);
      variableSet = true;
        }
    else if (BR.viewModel == variableId) {
      setViewModel((CarRentalCalendarViewModel) variable);
      variableSet = true;
        }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHandler(@Nullable CarRentalCalendarActivity.ClickHandler Handler) {
    this.mHandler = Handler;
    synchronized(this) {
      // Sets 0x8, which only the 0x28 mask tests. A new handler therefore reaches the submit bar
      // and leaves the time title alone.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.handler);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable CarRentalCalendarViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Sets 0x10, which only the 0x30 mask tests.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Each child gets the same owner, so live data in the included layouts follows this screen's
    // lifecycle.
    this.titleBarBinding.setLifecycleOwner(lifecycleOwner);
    this.timeTitleBinding.setLifecycleOwner(lifecycleOwner);
    this.submitBottomBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeSubmitBottomBinding((CarRentalCalendarTimeSubmitBottomBinding) object, fieldId);
      case 1 :
        return onChangeTitleBar((IncludeCommonHeaderTitleBarBinding) object, fieldId);
      case 2 :
        return onChangeTimeTitleBinding((CarRentalCalendarTimeTitleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSubmitBottomBinding(CarRentalCalendarTimeSubmitBottomBinding SubmitBottomBinding, int fieldId) {
    // Only BR._all marks this binding dirty. Any other field id is ignored and returns false.
    if (fieldId == BR._all) {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeTitleBar(IncludeCommonHeaderTitleBarBinding TitleBar, int fieldId) {
    if (fieldId == BR._all) {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeTimeTitleBinding(CarRentalCalendarTimeTitleBinding TimeTitleBinding, int fieldId) {
    if (fieldId == BR._all) {
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The snapshot and the clear happen under the lock, so bits set during this pass survive for
    // the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CarRentalCalendarActivity.ClickHandler handler = mHandler;
    CarRentalCalendarViewModel viewModel = mViewModel;

    // 0x30 is the view model bit (0x10) or the full invalidation bit (0x20). For example, after
    // setHandler alone the flags are 0x8, and 0x8 & 0x30 = 0, so this step is skipped.
    if ((dirtyFlags & 0x30L) != 0) {
      this.timeTitleBinding.setViewModel(viewModel);
    }
    // 0x28 is the handler bit (0x8) or the full invalidation bit (0x20). The child bits 0x1, 0x2
    // and 0x4 match neither mask, so they only lead to the flushes below.
    if ((dirtyFlags & 0x28L) != 0) {
      this.submitBottomBinding.setPresenter(handler);
    }
    // Runs after the setters above, so each child binds the values passed to it in this same pass.
    executeBindingsOn(titleBarBinding);
    executeBindingsOn(timeTitleBinding);
    executeBindingsOn(submitBottomBinding);
  }
  /* flag mapping
      flag 0 (0x1L): submitBottomBinding
      flag 1 (0x2L): titleBar
      flag 2 (0x4L): timeTitleBinding
      flag 3 (0x8L): handler
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): invalidate all
    flag mapping end*/
}
