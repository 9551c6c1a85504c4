/*
 * Implements the calendar screen binding: it fills the fields from an eight-slot bindings array,
 * forwards invalidation, pending checks and the lifecycle owner to three included layouts, and
 * pushes the screen's variables into them. mDirtyFlags uses 0x1 for listener, 0x2 for view model
 * and 0x4 for a full invalidation. executeBindings copies and clears these under the lock. Only
 * the close-icon click depends on a flag. The include variables are reassigned on every pass, and
 * each include then binds at once through executeBindingsOn. The close icon uses an
 * IndexedClickListener with index 1, which onItemClick turns into the handler's close call.
 */
package cn.seldenor.rent.car.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.rentcar.widget.listener.IndexedClickListener;
import binding.adapters.ViewBindingAdapters;
import cn.seldenor.rent.car.BR;
import cn.seldenor.rent.car.R;

/**
 * The P2P calendar: renter's times or owner's title above the months, and the matching footer.
 */
public class RentCarActivityCalendarLayoutBindingImpl extends RentCarActivityCalendarLayoutBinding implements IndexedClickListener.IndexedClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: the root at 0, four id views at 1 to 4, and three includes at 5 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // All three includes sit directly under the root (index 0). The arrays line up by
        // position: include name, bindings slot and layout resource.
        sIncludes.setIncludes(0,
            new String[] {"rent_car_calendar_passenger_title", "rent_car_calendar_driver_submit_bottom", "rent_car_passenger_submit_bottom"},
            new int[] {5, 6, 7},
            new int[] {R.layout.rent_car_calendar_passenger_title, R.layout.rent_car_calendar_driver_submit_bottom, R.layout.rent_car_passenger_submit_bottom});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.calendar_view, 1);
        sViewsWithIds.put(R.id.group_calendar_driver_title, 2);
        sViewsWithIds.put(R.id.iv_calendar_close, 3);
        sViewsWithIds.put(R.id.tv_calendar_driver_title, 4);
    }

    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Begins with every bit set; the constructor's invalidateAll then replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public RentCarActivityCalendarLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private RentCarActivityCalendarLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed as rootLayout, so this class keeps no separate root field.
        super(bindingComponent, root, 3
            , (com.kizitonwose.calendarview.CalendarView) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (cn.seldenor.rent.car.databinding.RentCarCalendarPassengerTitleBinding) bindings[5]
            , (cn.seldenor.rent.car.databinding.RentCarCalendarDriverSubmitBottomBinding) bindings[6]
            , (cn.seldenor.rent.car.databinding.RentCarPassengerSubmitBottomBinding) bindings[7]
            );
        this.rootLayout.setTag(null);
        setContainedBinding(this.rentCarCalendarPassengerTitle);
        setContainedBinding(this.includeRentCarDriverCalendarBottom);
        setContainedBinding(this.inlcudeRentCarPassengerSubmitBottom);
        setRootTag(root);
        // Index 1 selects the close case in onItemClick.
        mCallback1 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // Each include keeps its own dirty state, so each is invalidated one by one here.
        rentCarCalendarPassengerTitle.invalidateAll();
        includeRentCarDriverCalendarBottom.invalidateAll();
        inlcudeRentCarPassengerSubmitBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any include with pending work makes the whole screen report pending bindings.
        if (rentCarCalendarPassengerTitle.hasPendingBindings()) {
            return true;
        }
        if (includeRentCarDriverCalendarBottom.hasPendingBindings()) {
            return true;
        }
        if (inlcudeRentCarPassengerSubmitBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((cn.seldenor.rent.car.ui.activity.calendarView.RentCarCalendarActivity.ClickHandler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((cn.seldenor.rent.car.ui.activity.calendarView.RentCarCalendarViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable cn.seldenor.rent.car.ui.activity.calendarView.RentCarCalendarActivity.ClickHandler listener) {
        this.mListener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.rent.car.ui.activity.calendarView.RentCarCalendarViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Each include gets the same lifecycle owner, so any LiveData they observe follows the same
     * lifecycle as this screen.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        rentCarCalendarPassengerTitle.setLifecycleOwner(lifecycleOwner);
        includeRentCarDriverCalendarBottom.setLifecycleOwner(lifecycleOwner);
        inlcudeRentCarPassengerSubmitBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.seldenor.rent.car.ui.activity.calendarView.RentCarCalendarActivity.ClickHandler listener = mListener;
        cn.seldenor.rent.car.ui.activity.calendarView.RentCarCalendarViewModel viewModel = mViewModel;
        // Only a full invalidation (0x4) sets the close click. For example, setViewModel alone
        // leaves flags at 0x2, so this step is skipped and only the includes update.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewBindingAdapters.setOnViewSingleClick(this.ivCalendarClose, mCallback1);
        }
        // These run on every pass, whatever the flags. Each include's setter marks it dirty, and
        // the executeBindingsOn calls below then bind it in the same pass.
        this.rentCarCalendarPassengerTitle.setViewModel(viewModel);
        this.includeRentCarDriverCalendarBottom.setListener(listener);
        this.inlcudeRentCarPassengerSubmitBottom.setListener(listener);
        executeBindingsOn(rentCarCalendarPassengerTitle);
        executeBindingsOn(includeRentCarDriverCalendarBottom);
        executeBindingsOn(inlcudeRentCarPassengerSubmitBottom);
    }

    @Override
    public final void onItemClick(int position, View callbackArg_0) {
        switch (position) {
            case 1: {
                cn.seldenor.rent.car.ui.activity.calendarView.RentCarCalendarActivity.ClickHandler listener = mListener;
                if (listener != null) {
                    listener.close();
                }
                break;
            }
        }
    }

}
