/*
 * Wires the start-date picker layout to its view model and click handler through a bit set of
 * dirty flags. Setters and observable changes OR a bit into mDirtyFlags and request a rebind.
 * executeBindings then snapshots and clears the flags under the instance lock and rewrites only
 * the views whose inputs changed. The loading flag and the title text are observables that are
 * registered again on each relevant pass, so later changes re-enter through onFieldChange. Clicks
 * on the close image and the confirm text reach onItemClick, which forwards them to the handler
 * current at click time.
 */
package cn.seldenor.moduleintercity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import binding.adapters.ViewBindingAdapters;
import cn.seldenor.moduleintercity.BR;

public class InterCityCarDialogStartDateWheelPickerBindingImpl extends InterCityCarDialogStartDateWheelPickerBinding implements app.widget.listener.IndexedClickListener.IndexedClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no includes and no id map, mapBindings finds all six views, indices 0 to 5, through
        // their layout tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Built in the constructor with index 1, matching the sourceId 1 branch of onItemClick, and
     * attached to closeImage.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    /**
     * Built with index 2, matching the sourceId 2 branch, and attached to confirmText.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public InterCityCarDialogStartDateWheelPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 sizes the bindings array and must cover the highest index cast below, which
        // is 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public InterCityCarDialogStartDateWheelPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 gives one slot to the loading observable (id 0) and one to the title
        // observable (id 1), as used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.contrarywind.view.WheelView) bindings[3]
            );
        // The tags were needed only so mapBindings could find the views. They are cleared here,
        // and setRootTag then ties the root to this binding.
        this.closeImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.loadingView.setTag(null);
        this.confirmText.setTag(null);
        this.dateText.setTag(null);
        this.wheelView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new app.widget.listener.IndexedClickListener(this, 1);
        mCallback2 = new app.widget.listener.IndexedClickListener(this, 2);
        // Runs after the field initializer has set every flag bit and replaces that value with
        // only 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside every mask tested in executeBindings (0x1b, 0x19, 0x1a and
                // 0x10), so a full invalidate refreshes click wiring, visibility and text in one
                // pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any set bit, including 0x4 from setPickerListener, even though no branch of
            // executeBindings tests that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids leave both fields untouched and return false, so the caller can tell the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.seldenor.moduleintercity.widget.datepicker.ClassesDatePickerViewModel) variable);
        }
        else if (BR.listener == variableId) {
            setPickerListener((cn.seldenor.moduleintercity.widget.datepicker.ClassesDatePickerDialogFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.moduleintercity.widget.datepicker.ClassesDatePickerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 forces both the loading read and the title read on the next pass, because a new
            // view model brings new observables to register.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        // requestRebind defers executeBindings instead of running it now, so several setter calls
        // made before the next frame share one pass.
        super.requestRebind();
    }
    @Override
    public void setPickerListener(@Nullable cn.seldenor.moduleintercity.widget.datepicker.ClassesDatePickerDialogFragment.ClickHandler PickerListener) {
        this.mPickerListener = PickerListener;
        synchronized(this) {
            // 0x4 only records the change. The listener is read in onItemClick, so no view has to
            // be rewritten.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the loading flag and 1 for
        // the title text. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDate(androidx.databinding.ObservableField<java.lang.String> ViewModelDate, int fieldId) {
        // Only a whole-value change (BR._all) marks the title dirty. Other property ids are
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        // Sets 0x1, which selects only the visibility branch (mask 0x19), so a loading change
        // leaves the title text untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set while the views are being written
            // stay for a later pass and are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelDate = null;
        java.lang.String viewModelDateGet = null;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        boolean viewModelLoadingGet = false;
        boolean viewModelLoadingGetNot = false;
        // Read once into a local so every branch below sees the same view model.
        cn.seldenor.moduleintercity.widget.datepicker.ClassesDatePickerViewModel viewModel = mViewModel;

        // 0x1b is 0x10|0x8|0x2|0x1, so both reads are skipped when only the listener bit is set.
        // Example: dirty 0x4 gives 0x4 & 0x1b = 0, and nothing in this block runs.
        if ((dirtyFlags & 0x1bL) != 0) {

                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.loading
                            viewModelLoading = viewModel.getLoading();
                        }
                        // Registration also runs with a null observable, which detaches the watch
                        // from any previous view model's loading flag.
                        updateRegistration(0, viewModelLoading);

                        // A null view model or observable leaves loading false. The values still
                        // come out opposite: false for the spinner, true for confirm and wheel.
                        if (viewModelLoading != null) {
                            // read viewModel.loading.get()
                            viewModelLoadingGet = viewModelLoading.get();
                        }


                        // read !viewModel.loading.get()
                        viewModelLoadingGetNot = !viewModelLoadingGet;
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.titleText
                            viewModelDate = viewModel.getTitleText();
                        }
                        // Slot 1 watches the title observable. A null view model or title leaves
                        // viewModelDateGet null, and that null is passed to setText as is.
                        updateRegistration(1, viewModelDate);

                        if (viewModelDate != null) {
                            // read viewModel.titleText.get()
                            viewModelDateGet = viewModelDate.get();
                        }
                }
        }
        // Only invalidateAll sets 0x10, so click listeners are attached on a full refresh and not
        // on each view model change.
        if ((dirtyFlags & 0x10L) != 0) {

            ViewBindingAdapters.setOnViewSingleClick(this.closeImage, mCallback1);
            ViewBindingAdapters.setOnViewSingleClick(this.confirmText, mCallback2);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Example: loading true passes true for the spinner and false for both confirmText and
            // wheelView. Loading false reverses all three values.
            ViewBindingAdapters.setGoneUnless(this.loadingView, viewModelLoadingGet);
            ViewBindingAdapters.setGoneUnless(this.confirmText, viewModelLoadingGetNot);
            ViewBindingAdapters.setGoneUnless(this.wheelView, viewModelLoadingGetNot);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Runs for a view model change (0x8) or a title change (0x2). A loading change on its
            // own (0x1) skips it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, viewModelDateGet);
        }
    }
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the index the listener objects were built with: 1 for the close image and 2
        // for the confirm text. Any other value does nothing.
        if (sourceId == 1) {
            // localize variables for thread safety
            // pickerListener
            cn.seldenor.moduleintercity.widget.datepicker.ClassesDatePickerDialogFragment.ClickHandler pickerListener = mPickerListener;
            // pickerListener != null
            boolean pickerListenerJavaLangObjectNull = false;



            pickerListenerJavaLangObjectNull = (pickerListener) != (null);
            if (pickerListenerJavaLangObjectNull) {


                // With no handler set, the close click is ignored and no exception is raised.
                pickerListener.onCancel();
            }
        }
        else if (sourceId == 2) {
            // localize variables for thread safety
            // pickerListener
            cn.seldenor.moduleintercity.widget.datepicker.ClassesDatePickerDialogFragment.ClickHandler pickerListener = mPickerListener;
            // pickerListener != null
            boolean pickerListenerJavaLangObjectNull = false;



            pickerListenerJavaLangObjectNull = (pickerListener) != (null);
            if (pickerListenerJavaLangObjectNull) {


                // With no handler set, the confirm click is ignored.
                pickerListener.onConfirm();
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.titleText
        flag 2 (0x4L): listener
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
