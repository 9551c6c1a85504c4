/*
 * Binds an order map view model to an info-window layout, showing its wait time and wait time unit
 * as text in two views. Setting the view model, or a change inside either observable field, sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and
 * rewrites only the text views they cover.
 */
package cn.seldenor.substitutecar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.substitutecar.R;

import cn.seldenor.substitutecar.BR;

public class SubstituteCarInfoWindowOrderWaitResponseBindingImpl extends SubstituteCarInfoWindowOrderWaitResponseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag get fixed slots 3 to 5. The tagged views
        // fill slots 0 to 2, so the bindings array holds six entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_order_wait_response_info_window_tip, 3);
        sViewsWithIds.put(R.id.tv_order_wait_response_info_window_ver, 4);
        sViewsWithIds.put(R.id.guideline_info_window_order_wait_response_bottom, 5);
    }

    public SubstituteCarInfoWindowOrderWaitResponseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated hierarchy once to fill the six slots, then passes the array to the
        // other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public SubstituteCarInfoWindowOrderWaitResponseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields watched, matching local field ids 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // These tags were only needed to locate the views while mapping, so they are cleared once
        // the views are held.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.leftText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the single all-bindings bit, so the first pass
        // sets both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    /**
     * Only the view-model id is accepted. Any other id changes nothing and returns false, so the
     * caller knows the variable was not used.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.VIEW_MODEL == variableId) {
            setViewModel((cn.seldenor.substitutecar.ui.orderdetail.map.OrderMapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.substitutecar.ui.orderdetail.map.OrderMapViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both the 0xd and 0xe masks, so a new view model re-reads both fields
            // and moves both listeners to its observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFieldZeroChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onFieldOneChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onFieldZeroChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelWaitTime, int fieldId) {
        // Only a whole-object change (BR.ALL) marks the field dirty. Notifications for any other
        // property id are ignored and return false.
        if (fieldId == BR.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldOneChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelWaitTimeUnit, int fieldId) {
        if (fieldId == BR.ALL) {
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
            // Takes and clears the flags under the lock, so a change flagged while the views are
            // being set waits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelWaitTime = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelWaitTime1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelWaitTimeUnit = null;
        cn.seldenor.substitutecar.ui.orderdetail.map.OrderMapViewModel viewModel = mViewModel;
        java.lang.String viewModelWaitTimeUnitJavaLangString = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd is waitTime, viewModel and all-bindings. For example, a unit change alone
            // sets only 0x2, which misses this mask, so the wait time is neither re-read nor
            // rewritten.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.waitTime
                    viewModelWaitTime1 = viewModel.getWaitTime();
                }
                // Moves the slot-0 listener onto the current observable. If the view model or its
                // field is null, the listener is dropped and the text set below becomes null.
                updateRegistration(0, viewModelWaitTime1);


                if (viewModelWaitTime1 != null) {
                    // read viewModel.waitTime.get()
                    viewModelWaitTime = viewModelWaitTime1.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.waitTimeUnit
                    viewModelWaitTimeUnit = viewModel.getWaitTimeUnit();
                }
                updateRegistration(1, viewModelWaitTimeUnit);


                if (viewModelWaitTimeUnit != null) {
                    // read viewModel.waitTimeUnit.get()
                    viewModelWaitTimeUnitJavaLangString = viewModelWaitTimeUnit.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelWaitTime);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftText, viewModelWaitTimeUnitJavaLangString);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.waitTime
        flag 1 (0x2L): viewModel.waitTimeUnit
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): all bindings
    flag mapping end*/
}
