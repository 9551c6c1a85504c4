/*
 * Implements the audit-screen binding: it locates the root, an included header bar and three
 * views, attaches one click stub to auditDescText, and forwards that click to the current
 * ActionHandler. State is a bitmask that invalidateAll, setAuditListener and header changes set,
 * and that executeBindings clears under the instance lock. The included header binding is driven
 * alongside this one. Invalidation, pending-binding checks, the lifecycle owner and
 * executeBindings are each passed on to it.
 */
package cn.seldenor.share.cert.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.seldenor.modulecommon.R;

import cn.seldenor.share.cert.BR;
import app.module.share.cert.ui.listener.PositionClickListener;
import binding.adapters.ViewBindingAdapters;

public class RentCarRentalActivityAuditBindingImpl extends RentCarRentalActivityAuditBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots in total; the header's binding goes in slot 2 and is included from the view
        // in slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // This include layout id comes from the imported cn.seldenor.modulecommon.R. The ids below
        // name cn.seldenor.share.cert.R explicitly.
        sIncludes.setIncludes(0, 
            new String[] {"include_common_header_title_bar"},
            new int[] {2},
            new int[] {R.layout.include_common_header_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with no binding expressions get fixed slots 3 and 4.
        sViewsWithIds.put(cn.seldenor.share.cert.R.id.iv_share_car_audit, 3);
        sViewsWithIds.put(cn.seldenor.share.cert.R.id.tv_audit_status, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback6;

    public RentCarRentalActivityAuditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of size 5 matches slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public RentCarRentalActivityAuditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed-field slot, which onFieldChange treats as the header binding.
        super(bindingComponent, root, 1
            , (cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only views found through binding tags have their tags cleared; setRootTag then ties this
        // binding to root.
        this.mboundView0.setTag(null);
        this.auditDescText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with the only bit executeBindings tests,
                // then invalidates the header too so both redraw fully.
                mDirtyFlags = 0x4L;
        }
        headerTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending for this binding even when this binding's
        // own mask is zero.
        if (headerTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than listener returns false, including viewModel, since this layout
        // declares no such variable.
        if (BR.listener == variableId) {
            setAuditListener((cn.seldenor.share.cert.ui.activity.audit.MyCarAuditActivity.ActionHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAuditListener(@Nullable cn.seldenor.share.cert.ui.activity.audit.MyCarAuditActivity.ActionHandler AuditListener) {
        this.mAuditListener = AuditListener;
        synchronized(this) {
            // executeBindings never tests bit 0x2; the handler is read only when a click arrives,
            // so setting it changes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the header observes the same lifecycle as this binding.
        headerTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderBinding((cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderBinding(cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding HeaderBinding, int fieldId) {
        // Only whole-object notifications set bit 0x1, and executeBindings does not test that bit;
        // the header's own pass does the updating.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after only setAuditListener the mask is 0x2, and 0x2 & 0x4 = 0, so the click
        // stub is not reattached.
        if ((dirtyFlags & 0x4L) != 0) {

            ViewBindingAdapters.setOnViewSingleClick(this.auditDescText, this.mCallback6);
        }
        // Runs whatever this binding's mask holds, so header changes are applied on every pass.
        executeBindingsOn(headerTitleBar);
    }
    // Listener Stub Implementations

    @Override
    public final void onItemClick(int position, android.view.View view) {
        // localize variables for thread safety
        // listener != null
        boolean listenerOnAuditButtonClickJavaLangObjectNull = false;
        // listener
        cn.seldenor.share.cert.ui.activity.audit.MyCarAuditActivity.ActionHandler listener = mAuditListener;



        // A null handler drops the click; the handler is read once into a local before the check.
        listenerOnAuditButtonClickJavaLangObjectNull = (listener) != (null);
        if (listenerOnAuditButtonClickJavaLangObjectNull) {


            listener.onAuditButtonClick();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerTitleBar
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
