/*
 * Implements the calendar selection binding: it maps the inflated view tree into a twelve-slot
 * array, pushes the view model's tip text into the title text view, and keeps the included header
 * binding in step. Pending work is held in mDirtyFlags, a bit set guarded by synchronizing on this
 * binding. Setters and observable callbacks OR bits into it, and executeBindings takes and clears
 * those bits before it touches any view. Observable slot 0 follows the view model's tipText field
 * and slot 1 follows the header binding, so a change to either raises its bit and asks for a
 * rebind.
 */
package cn.seldenor.moduleintercity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.moduleintercity.BR;

public class InterCityCarActivityCalendarSelectBindingImpl extends InterCityCarActivityCalendarSelectBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve is the size of the binding array: index 0 is the root, index 1 the title text,
        // index 2 the included header, and indexes 3 to 11 the views with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The header include sits under the root view at index 0, and its binding is stored at
        // index 2.
        sIncludes.setIncludes(0, 
            new String[] {"include_common_header_title_bar"},
            new int[] {2},
            new int[] {cn.seldenor.modulecommon.R.layout.include_common_header_title_bar});
        // Maps each view id to its array slot so mapBindings can place it; titleText is absent
        // because it is found through its binding tag, which the constructor later clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.seldenor.moduleintercity.R.id.view_calendar_top_week_bar_bg, 3);
        sViewsWithIds.put(cn.seldenor.moduleintercity.R.id.tv_calendar_tip_week_sunday, 4);
        sViewsWithIds.put(cn.seldenor.moduleintercity.R.id.tv_calendar_tip_week_monday, 5);
        sViewsWithIds.put(cn.seldenor.moduleintercity.R.id.tv_calendar_tip_week_tuesday, 6);
        sViewsWithIds.put(cn.seldenor.moduleintercity.R.id.tv_calendar_tip_week_wednesday, 7);
        sViewsWithIds.put(cn.seldenor.moduleintercity.R.id.tv_calendar_tip_week_thursday, 8);
        sViewsWithIds.put(cn.seldenor.moduleintercity.R.id.tv_calendar_tip_week_friday, 9);
        sViewsWithIds.put(cn.seldenor.moduleintercity.R.id.tv_calendar_tip_week_saturday, 10);
        sViewsWithIds.put(cn.seldenor.moduleintercity.R.id.recycler_calendar_list, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public InterCityCarActivityCalendarSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the root once to fill the array, then delegates to the array constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public InterCityCarActivityCalendarSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the count of observable slots (tipText and titleBar) and casts each array
        // entry to the view type the parent expects; the index order must match the tables above.
        super(bindingComponent, root, 2
            , (cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root so a later bind on the same view can find it.
        setRootTag(root);
        // Makes the first executeBindings populate every view this class owns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, which drops other pending bits; that is harmless
                // because 0x8 alone passes the 0xd mask in executeBindings.
                mDirtyFlags = 0x8L;
        }
        // The header's views are bound by its own binding, so it is invalidated separately.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header also counts, even when this class's own flags are
        // clear.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // a.o is the binding variable id of the view model
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only the view model id is handled; any other id returns false, which tells the
            // caller the variable was not applied.
            if (BR.viewModel == variableId) {
                setViewModel((cn.seldenor.moduleintercity.ui.classes.calendar.CalendarSelectViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.moduleintercity.ui.classes.calendar.CalendarSelectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies inside the 0xd mask, so the next pass re-reads tipText from the new
            // model: 0x4 & 0xd = 0x4, which is non-zero.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings instead of running it inline.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the header so both bindings use the same lifecycle.
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers are the ones passed to updateRegistration; a true result lets the base
        // class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTipText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTitleBar((cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding) object, fieldId);
        }
        return false;
    }
    // a.a is the id reported when any property changes
    private boolean onChangeViewModelTipText(androidx.databinding.ObservableField<java.lang.String> ViewModelTipText, int fieldId) {
        // Only the catch-all id counts; any other field id returns false and marks nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding TitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 is outside the 0xd mask, so a header change never rewrites
                    // titleText; the header's own views refresh through executeBindingsOn.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps any bits set during binding for the next pass,
        // so they are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTipTextGet = null;
        cn.seldenor.moduleintercity.ui.classes.calendar.CalendarSelectViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTipText = null;

        // 0xd is 0x1 | 0x4 | 0x8, meaning tipText changed, the view model was replaced, or
        // everything was invalidated. For example, flags of 0x2 from a header change give 0x2 &
        // 0xd = 0, so this block is skipped.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.tipText
                    viewModelTipText = viewModel.getTipText();
                }
                // Runs even when viewModelTipText is null, so a listener on an earlier model's
                // field is dropped and slot 0 follows only the current field.
                updateRegistration(0, viewModelTipText);


                if (viewModelTipText != null) {
                    // read viewModel.tipText.get()
                    viewModelTipTextGet = viewModelTipText.get();
                }
        }
        // A null model or a null field still reaches this step, and the text is set to null.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTipTextGet);
        }
        // Runs the header's pending bindings after this class's own views are updated.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.tipText
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
