/*
 * Binds a sheet that holds two WheelView pickers, a title and two buttons; its only variable is
 * the calendar ClickHandler, set as presenter. Setting the presenter marks the top dirty bit and
 * schedules a rebind. executeBindings then attaches single-click listeners, so submitButton calls
 * confirmRange and cancelButton calls reset. The wheels, guideline, layout and title are only
 * mapped to fields, with no values bound to them.
 */
package cn.seldenor.car.rental.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import binding.adapters.ViewBindingAdapters;
import cn.seldenor.car.rental.BR;
import cn.seldenor.car.rental.R;
import cn.seldenor.car.rental.model.bean.PayFirstPriceDetailJsonVO;
import cn.seldenor.car.rental.ui.activity.calendarView.CarRentalCalendarActivity.ClickHandler;
import com.contrarywind.view.WheelView;

/**
 * Binds the pick-up and return hour sheet: confirm hands the range back, reset clears it.
 */
public class CarRentalCalendarTimeSubmitBottomBindingImpl extends CarRentalCalendarTimeSubmitBottomBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // These five views have ids but no expressions. They fill slots 3 to 7 of the 8-slot array
    // that mapBindings returns, and slots 1 and 2 hold the buttons.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.start_wheel, 3);
    sViewsWithIds.put(R.id.center_guideline, 4);
    sViewsWithIds.put(R.id.wheel_layout, 5);
    sViewsWithIds.put(R.id.end_wheel, 6);
    sViewsWithIds.put(R.id.title_text, 7);
  }

  // bit n: observable registered as local field n; the top bit: a variable or everything
  private long mDirtyFlags = -1L;

  public CarRentalCalendarTimeSubmitBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private CarRentalCalendarTimeSubmitBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields: this layout registers no observables, so only setPresenter and
    // invalidateAll make the flags non-zero.
    super(bindingComponent, root, 0
        , (Button) bindings[1]
        , (Button) bindings[2]
        , (WheelView) bindings[3]
        , (Guideline) bindings[4]
        , (LinearLayout) bindings[5]
        , (WheelView) bindings[6]
        , (TextView) bindings[7]
        );
    ((View) bindings[0]).setTag(null);
    this.submitButton.setTag(null);
    this.cancelButton.setTag(null);
    setRootTag(root);
    // All bits start set, so the first pass runs even if no presenter is ever set; with none, it
    // attaches nothing.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = -1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any id other than presenter returns false, telling the caller this layout does not declare
    // it.
    if (BR.presenter == variableId) {
      setPresenter((ClickHandler) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setPresenter(@Nullable ClickHandler presenter) {
    // Any presenter change, including to null, sets the top bit. A null presenter leaves listeners
    // from an earlier pass attached.
    this.mPresenter = presenter;
    synchronized(this) {
      mDirtyFlags |= 0x8000000000000000L;
    }
    notifyPropertyChanged(BR.presenter);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Snapshots and clears the flags under the lock, so a presenter set mid-pass triggers a
      // later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if (dirtyFlags == 0) {
      return;
    }
    // Each lambda keeps the presenter of the pass that created it until a later pass replaces the
    // listener.
    ClickHandler handler = mPresenter;
    if (handler != null) ViewBindingAdapters.setOnViewSingleClick(this.submitButton, v -> handler.confirmRange());
    if (handler != null) ViewBindingAdapters.setOnViewSingleClick(this.cancelButton, v -> handler.reset());
  }
}
