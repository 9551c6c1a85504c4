/*
 * Binds the car info screen layout. It locates the views and an included header title bar in the
 * inflated tree, attaches a click listener to eight of those views, and forwards each click to
 * whatever ClickHandler was last passed to setListener. Each of the eight listeners carries a
 * fixed index, and onItemClick switches on that index to pick one handler method, so the wiring in
 * executeBindings and the switch in onItemClick must stay paired. Dirty bits in mDirtyFlags, read
 * and written while synchronized on this object, record what must be rebound. invalidateAll sets
 * the full-rebind bit, and executeBindings consumes the bits and then rebinds the header.
 */
package cn.seldenor.modulesharecar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binding.adapters.ViewBindingAdapters;
import cn.seldenor.modulesharecar.BR;
import app.widget.listener.IndexedClickListener;

public class PrivoTecActivityCarInfoBindingImpl extends PrivoTecActivityCarInfoBinding implements IndexedClickListener.IndexedClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the 18 binding slots this layout uses; slot 0, the root, includes the header
        // title bar layout, which mapBindings places in slot 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"include_common_header_title_bar"},
            new int[] {9},
            new int[] {cn.seldenor.modulecommon.R.layout.include_common_header_title_bar});
        // Maps plain view ids to binding slots 10 to 17 so mapBindings can fill those slots by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.seldenor.modulesharecar.R.id.gl_line, 10);
        sViewsWithIds.put(cn.seldenor.modulesharecar.R.id.tv_one, 11);
        sViewsWithIds.put(cn.seldenor.modulesharecar.R.id.tv_two, 12);
        sViewsWithIds.put(cn.seldenor.modulesharecar.R.id.tv_three, 13);
        sViewsWithIds.put(cn.seldenor.modulesharecar.R.id.tv_four, 14);
        sViewsWithIds.put(cn.seldenor.modulesharecar.R.id.tv_five, 15);
        sViewsWithIds.put(cn.seldenor.modulesharecar.R.id.et_car_info_rest, 16);
        sViewsWithIds.put(cn.seldenor.modulesharecar.R.id.view_bottom_bg, 17);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    @NonNull
    public final android.widget.TextView titleView;
    @Nullable
    public final android.view.View.OnClickListener clickHandler7;
    @Nullable
    public final android.view.View.OnClickListener clickHandler5;
    @Nullable
    public final android.view.View.OnClickListener clickHandler3;
    @Nullable
    public final android.view.View.OnClickListener clickHandler2;
    @Nullable
    public final android.view.View.OnClickListener clickHandler8;
    @Nullable
    public final android.view.View.OnClickListener clickHandler6;
    @Nullable
    public final android.view.View.OnClickListener clickHandler4;
    @Nullable
    public final android.view.View.OnClickListener clickHandler1;

    public PrivoTecActivityCarInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and returns an 18-element array whose indices match
        // the slot numbers used in sIncludes, sViewsWithIds and the casts in the other
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public PrivoTecActivityCarInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; field 0 is the included header binding,
        // which onFieldChange handles as case 0. Each cast must match its slot, e.g. slot 16 is
        // the edit text and slot 9 the header binding, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.view.View) bindings[17]
            );
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the marker tag that mapBindings used to find this view; the same is done for each
        // bound view below.
        this.constraintRoot.setTag(null);
        this.titleView = (android.widget.TextView) bindings[8];
        this.titleView.setTag(null);
        this.labelBrand.setTag(null);
        this.labelModel.setTag(null);
        this.iconBrand.setTag(null);
        this.iconModel.setTag(null);
        this.iconColor.setTag(null);
        this.iconSeats.setTag(null);
        this.iconDate.setTag(null);
        // Associates this binding with the root view.
        setRootTag(root);
        // listeners
        clickHandler7 = new IndexedClickListener(this, 7);
        // As with clickHandler7, each listener is given this object and an index; that index is
        // the sourceId that onItemClick switches on, so the numbers here must match the cases
        // there.
        clickHandler5 = new IndexedClickListener(this, 5);
        clickHandler3 = new IndexedClickListener(this, 3);
        clickHandler2 = new IndexedClickListener(this, 2);
        clickHandler8 = new IndexedClickListener(this, 8);
        clickHandler6 = new IndexedClickListener(this, 6);
        clickHandler4 = new IndexedClickListener(this, 4);
        clickHandler1 = new IndexedClickListener(this, 1);
        // The field initializer has already set every dirty bit by this point; this call narrows
        // mDirtyFlags to the full-rebind bit before the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 is the only bit executeBindings acts on, so
                // any narrower bits would add nothing.
                mDirtyFlags = 0x4L;
        }
        // Also invalidates the included header so that a full rebind covers it.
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
        // Pending work in the included header counts as pending for this binding too.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.clickHandler is accepted; any other id returns false to signal the variable does
        // not belong to this layout. A value of the wrong type throws ClassCastException at the
        // cast.
        if (BR.clickHandler == variableId) {
            setListener((cn.seldenor.modulesharecar.ui.activity.validatecar.PrivoTecValidateCarAty.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable cn.seldenor.modulesharecar.ui.activity.validatecar.PrivoTecValidateCarAty.ClickHandler Listener) {
        mListener = Listener;
        synchronized(this) {
            // Bit 0x2 is recorded, but executeBindings only re-wires on 0x4. Re-wiring is not
            // needed here, because onItemClick reads mListener at click time and the next click
            // reaches the new handler.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included header observes the same lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included header, matching the count of 1 passed to the superclass
        // constructor; any other id is not observed and returns false.
        switch (localFieldId) {
            case 0 :
                return onHeaderChanged((cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onHeaderChanged(cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding HeaderTitleBar, int fieldId) {
        switch (fieldId) {
            // Only a change reported under BR.HeaderTitleBar sets bit 0x1 and returns true to
            // request a rebind; other field ids are ignored.
            case BR.HeaderTitleBar: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the bits under the lock, so any change made while binding sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind, e.g. after invalidateAll sets 0x4. A pass
        // triggered only by bit 0x1 or 0x2 skips this block and just rebinds the header.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewBindingAdapters.setOnViewSingleClick(this.titleView, this.clickHandler8);
            ViewBindingAdapters.setOnViewSingleClick(this.labelBrand, this.clickHandler7);
            ViewBindingAdapters.setOnViewSingleClick(this.labelModel, this.clickHandler1);
            ViewBindingAdapters.setOnViewSingleClick(this.iconBrand, this.clickHandler2);
            ViewBindingAdapters.setOnViewSingleClick(this.iconModel, this.clickHandler3);
            ViewBindingAdapters.setOnViewSingleClick(this.iconColor, this.clickHandler4);
            ViewBindingAdapters.setOnViewSingleClick(this.iconSeats, this.clickHandler5);
            ViewBindingAdapters.setOnViewSingleClick(this.iconDate, this.clickHandler6);
        }
        executeBindingsOn(titleBar);
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View view) {
        boolean listenerOnSubmitRemarkJavaLangObjectNull = false;
        // Reads the handler once into a local, so a setListener call cannot swap it between the
        // null check and the call.
        cn.seldenor.modulesharecar.ui.activity.validatecar.PrivoTecValidateCarAty.ClickHandler listener = mListener;

        listenerOnSubmitRemarkJavaLangObjectNull = (listener) != (null);
        // Each index maps to one action, matching executeBindings: titleView 8 calls clearRemark,
        // labelBrand 7 calls onSubmitRemark, labelModel 1 calls onClose, and iconBrand 2 through
        // iconDate 6 call pickPhoto1 through pickPhoto5. With no handler set a click does nothing,
        // and an unknown index is ignored.
        switch (sourceId) {
            case 7: {
                if (listenerOnSubmitRemarkJavaLangObjectNull) {
                    listener.onSubmitRemark();
                }
                break;
            }
            case 5: {
                if (listenerOnSubmitRemarkJavaLangObjectNull) {
                    listener.pickPhoto4();
                }
                break;
            }
            case 3: {
                if (listenerOnSubmitRemarkJavaLangObjectNull) {
                    listener.pickPhoto2();
                }
                break;
            }
            case 2: {
                if (listenerOnSubmitRemarkJavaLangObjectNull) {
                    listener.pickPhoto1();
                }
                break;
            }
            case 8: {
                if (listenerOnSubmitRemarkJavaLangObjectNull) {
                    listener.clearRemark();
                }
                break;
            }
            case 6: {
                if (listenerOnSubmitRemarkJavaLangObjectNull) {
                    listener.pickPhoto5();
                }
                break;
            }
            case 4: {
                if (listenerOnSubmitRemarkJavaLangObjectNull) {
                    listener.pickPhoto3();
                }
                break;
            }
            case 1: {
                if (listenerOnSubmitRemarkJavaLangObjectNull) {
                    listener.onClose();
                }
                break;
            }
        }
    }
    // dirty bits: 0x1 header binding changed, 0x2 listener set, 0x4 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
