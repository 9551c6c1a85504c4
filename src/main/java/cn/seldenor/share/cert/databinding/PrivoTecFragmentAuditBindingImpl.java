/*
 * Concrete binding for the audit fragment. It maps four views, shows the view model's status icon
 * value as the background of statusText, and routes clicks on submitButton to the
 * ModifyButtonClickListener. Unlike bindings that observe nothing, it observes one field:
 * executeBindings registers the view model's ObservableInt in local slot 0. A change to that field
 * arrives through onFieldChange, sets bit 0x1 and leads to another executeBindings. Bits 0x1, 0x4
 * and 0x8 each make statusText refresh, while only 0x8, the initial-binding bit, attaches the
 * click callback.
 */
package cn.seldenor.share.cert.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.seldenor.share.cert.R;
import cn.seldenor.share.cert.ui.fragment.audit.PrivoTecAuditFragment;

import app.binding.BindingAdapters;
import binding.adapters.ViewBindingAdapters;
import cn.seldenor.share.cert.BR;
import app.module.share.cert.ui.listener.PositionClickListener;

public class PrivoTecFragmentAuditBindingImpl extends PrivoTecFragmentAuditBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the id-mapped view takes slot 3. Slots 0 to 2 are the views found through layout
        // tags.
        sViewsWithIds.put(R.id.tv_audit_status, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback72;

    public PrivoTecFragmentAuditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 covers slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public PrivoTecFragmentAuditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves one observed-field slot, the one executeBindings fills with
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.statusText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback72 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the initial-binding bit. Because 0x8 falls in both masks, the first
                // pass reads the status icon and also attaches the click callback.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids other than BR.listener and BR.viewModel.
        if (BR.listener == variableId) {
            setListener((cn.seldenor.share.cert.ui.fragment.audit.PrivoTecAuditFragment.ModifyButtonClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((cn.seldenor.share.cert.ui.fragment.audit.ShareCertAuditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cn.seldenor.share.cert.ui.fragment.audit.ShareCertAuditViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x4 falls in the 0xd mask, so the next pass re-reads statusIcon from the new model
            // and moves the registration to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setListener(@Nullable cn.seldenor.share.cert.ui.fragment.audit.PrivoTecAuditFragment.ModifyButtonClickListener listener) {
        this.listener = listener;
        synchronized(this) {
            // 0x2 lies outside both masks tested in executeBindings. The new listener is only
            // picked up when onItemClick reads the field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the slot registered for statusIcon. Any other id reports no change.
            case 0 :
                return onChangeViewModelStatusIcon((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * A notification counts only when fieldId is BR._all. Returning true reports that the
     * change was handled and sets bit 0x1.
     */
    private boolean onChangeViewModelStatusIcon(androidx.databinding.ObservableInt ViewModelStatusIcon, int fieldId) {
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
        int viewModelStatusIconGet = 0;
        androidx.databinding.ObservableInt viewModelStatusIcon = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses the same model even if setViewModel runs meanwhile.
        cn.seldenor.share.cert.ui.fragment.audit.ShareCertAuditViewModel viewModel = this.viewModel;
        // 0xd is 0x1 | 0x4 | 0x8, meaning a status icon change, a new view model or the initial
        // binding.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.statusIcon
                    viewModelStatusIcon = viewModel.getStatusIcon();
                }
                // Runs even when the observable is null. That drops any earlier registration, so a
                // replaced model's field no longer calls back.
                updateRegistration(0, viewModelStatusIcon);

                // With no model or no observable, the value stays 0, and 0 is what setBackground
                // receives.
                if (viewModelStatusIcon != null) {
                    // read viewModel.statusIcon.get()
                    viewModelStatusIconGet = viewModelStatusIcon.get();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            BindingAdapters.setBackground(this.statusText, viewModelStatusIconGet);
        }
        // Example: after setViewModel, mDirtyFlags is 0x4. 0x4 & 0xd is nonzero, so statusText
        // refreshes, but 0x4 & 0x8 is 0, so the click callback is not attached again.
        if ((dirtyFlags & 0x8L) != 0) {
            ViewBindingAdapters.setOnViewSingleClick(this.submitButton, mCallback72);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId, View view) {
        // sourceId is ignored because there is only one callback. A null listener makes the click
        // do nothing.
        PrivoTecAuditFragment.ModifyButtonClickListener listener = this.listener;
        if (listener != null) {
            listener.onModifyClick();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.statusIcon
        flag 1 (0x2L): listener
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): initial binding
        flag mapping end*/
}
