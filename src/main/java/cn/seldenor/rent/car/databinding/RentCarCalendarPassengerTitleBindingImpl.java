/*
 * Keeps two text views of a calendar title in step with the start and end date text of a
 * RentCarCalendarViewModel. Setters and observable-field callbacks only OR bits into mDirtyFlags
 * and request a rebind. executeBindings later takes a snapshot of those bits, re-reads only the
 * fields they cover and writes them to the views. Bit 0x1 tracks the start text, 0x2 the end text,
 * 0x4 the view model and 0x8 a full refresh. The mask 0xd therefore selects the take-time path and
 * 0xe the return-time path.
 */
package cn.seldenor.rent.car.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.rent.car.R;

import cn.seldenor.rent.car.BR;

public class RentCarCalendarPassengerTitleBindingImpl extends RentCarCalendarPassengerTitleBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding expression to slots 3 to 5 of the bindings array that
     * mapBindings fills; slots 0 to 2 hold the root and the two bound text views.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_rent_car_calendar_take_car_time_title, 3);
        sViewsWithIds.put(R.id.rent_car_calendar_vertical_line, 4);
        sViewsWithIds.put(R.id.tv_rent_car_calendar_return_car_time_title, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView returnTimeText;

    public RentCarCalendarPassengerTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 6 slots: 0 is the root layout, 1 the take-time text, 2 the return-time
        // text, and 3 to 5 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public RentCarCalendarPassengerTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding can listen on: slot 0 for the start
        // text and slot 1 for the end text.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.takeTimeText.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.returnTimeText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.returnTimeText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x8 and schedules the first pass, so both texts
        // are filled before any change arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x8 alone is enough: it belongs to both
                // masks 0xd and 0xe.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a field change that has not been
            // executed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id returns false so the caller can
        // tell it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((cn.seldenor.rent.car.ui.activity.calendarView.RentCarCalendarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.rent.car.ui.activity.calendarView.RentCarCalendarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both 0xd and 0xe, so both texts are re-read and both slots
            // re-registered against the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings (0 for the
        // start text, 1 for the end text); any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onTakeTimeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onReturnTimeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onTakeTimeChanged(androidx.databinding.ObservableField<java.lang.String> TakeTime, int fieldId) {
        // Only a whole-field change marks the start text dirty; other field ids return false and
        // cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onReturnTimeChanged(androidx.databinding.ObservableField<java.lang.String> ReturnTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the bits under the lock, so a change arriving during binding sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ReturnTimeGet = null;
        cn.seldenor.rent.car.ui.activity.calendarView.RentCarCalendarViewModel viewModel = mViewModel;
        java.lang.String TakeTimeGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: if only the end date text changed, dirtyFlags is 0x2; 0x2 & 0xd is 0, so
            // this block is skipped and only the return-time text is refreshed.
            if ((dirtyFlags & 0xdL) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> TakeTime = null;
                if (viewModel != null) {
                    TakeTime = viewModel.getStartDateText();
                }
                // Moves the slot-0 listener to the current start-text field, or drops it when the
                // view model or its field is null.
                updateRegistration(0, TakeTime);


                if (TakeTime != null) {
                    TakeTimeGet = TakeTime.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> ReturnTime = null;
                if (viewModel != null) {
                    ReturnTime = viewModel.getEndDateText();
                }
                updateRegistration(1, ReturnTime);


                if (ReturnTime != null) {
                    ReturnTimeGet = ReturnTime.get();
                }
            }
        }
        // If this path was dirty but the view model or its field is null, TakeTimeGet stays null
        // and the view's text is cleared.
        if ((dirtyFlags & 0xdL) != 0) {
            this.takeTimeText.setText(TakeTimeGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.returnTimeText.setText(ReturnTimeGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel start date text
        flag 1 (0x2L): viewModel end date text
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
