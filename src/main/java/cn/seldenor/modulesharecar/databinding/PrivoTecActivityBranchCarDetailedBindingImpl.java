/*
 * Binds the branch car detail screen. It looks up the root layout, two tagged text views and an
 * included title bar in the inflated view tree. Clicks on the two text views go to the
 * DialogOpener held in mClickListener. A long of dirty bits records what needs rebinding: setters
 * and change callbacks set bits under the object lock, and executeBindings takes and clears them
 * before it touches any view. Click wrappers are attached only on a full invalidate, and each
 * click reads mClickListener at that moment, so a new listener needs no re-attach. Invalidation,
 * pending-work checks and the lifecycle owner are also passed on to the included title bar.
 */
package cn.seldenor.modulesharecar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binding.adapters.ViewBindingAdapters;
import cn.seldenor.modulesharecar.BR;
import app.widget.listener.IndexedClickListener;

public class PrivoTecActivityBranchCarDetailedBindingImpl extends PrivoTecActivityBranchCarDetailedBinding implements IndexedClickListener.IndexedClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    // Listener Stubs
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to 0x4. Bit
     * 0x1 marks a whole title bar change, 0x2 a new click listener and 0x4 a full rebind.
     */
    public long mDirtyFlags = -1L;

    static {
        // The array has seven slots: 0 is the root, 1 and 2 are the tagged text views, 3 is the
        // title bar include placed inside view 0, and 4 to 6 are the views listed by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0
            , new String[] {"include_common_header_title_bar"}
            , new int[] {3}
            , new int[] {cn.seldenor.modulecommon.R.layout.include_common_header_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.seldenor.modulesharecar.R.id.srv_car_info, 4);
        sViewsWithIds.put(cn.seldenor.modulesharecar.R.id.view_bottom_bg, 5);
        sViewsWithIds.put(cn.seldenor.modulesharecar.R.id.gl_line, 6);
    }


    public PrivoTecActivityBranchCarDetailedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the root's view tree once to fill the seven-slot array, then hands it to the array
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public PrivoTecActivityBranchCarDetailedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: the title bar binding, which onFieldChange
        // watches as field 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding) bindings[3]
            , (cn.seldenor.modulecommon.widget.SpeedRecyclerView) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the binding tag by which mapBindings located this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new IndexedClickListener(this, 2);
        mCallback1 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because a full rebind covers the narrower bits.
                mDirtyFlags = 0x4L;
        }
        includeTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar also counts, since its bindings run inside this
        // binding's executeBindings.
        if (includeTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the clickListener variable is known here. Any other id returns false, so the caller
        // can tell the value was not applied.
        if (BR.clickListener == variableId) {
            setClickListener((cn.seldenor.modulesharecar.ui.activity.branchcardetailed.PrivoTecBranchCarDetailedAty.DialogOpener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable cn.seldenor.modulesharecar.ui.activity.branchcardetailed.PrivoTecBranchCarDetailedAty.DialogOpener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // executeBindings acts only on 0x4, so this bit does not re-attach the wrappers; they
            // pick up the new listener when a click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the title bar, the single local field registered by the super call.
                return onTitleBarChanged((cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitleBarChanged(cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding TitleBar, int fieldId) {
        // Only a whole-object change marks 0x1. Changes to single fields of the title bar return
        // false and leave the flags alone.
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
        // Snapshot and clear happen under the lock, so bits set while binding runs are kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, the first pass after construction sees 0x4 and attaches both wrappers. A
        // later pass with only 0x2 set skips this block.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewBindingAdapters.setOnViewSingleClick(this.mboundView1, mCallback1);
            ViewBindingAdapters.setOnViewSingleClick(this.mboundView2, mCallback2);
        }
        // Runs the included title bar's own pending bindings after this layout's.
        executeBindingsOn(includeTitleBar);
    }

    @Override
    public final void onItemClick(int position, View v){
        // Position 1 (mCallback1 on mboundView1) opens the buy-out dialog, and position 2
        // (mCallback2 on mboundView2) opens the appointment dialog. A null listener makes either
        // click do nothing.
        switch (position) {
            case 1:
                {
                    // localize variables for thread safety
                    cn.seldenor.modulesharecar.ui.activity.branchcardetailed.PrivoTecBranchCarDetailedAty.DialogOpener listener = mClickListener;

                    boolean listenerJavaLangObjectNull = false;

                    listenerJavaLangObjectNull = (listener) != (null);
                    if (listenerJavaLangObjectNull) {

                            listener.showBuyOutDialog();
                    }
                    break;
                }
            case 2:
                {
                    // localize variables for thread safety
                    cn.seldenor.modulesharecar.ui.activity.branchcardetailed.PrivoTecBranchCarDetailedAty.DialogOpener listener = mClickListener;

                    boolean listenerJavaLangObjectNull = false;

                    listenerJavaLangObjectNull = (listener) != (null);
                    if (listenerJavaLangObjectNull) {

                            listener.showAppointmentCarDialog();
                    }
                    break;
                }
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included title bar gets the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        includeTitleBar.setLifecycleOwner(lifecycleOwner);
    }
}
