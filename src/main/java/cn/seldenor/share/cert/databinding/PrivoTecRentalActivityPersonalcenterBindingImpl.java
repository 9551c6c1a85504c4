/*
 * Binds the personal-center layout and turns taps on its five item views into calls on the
 * handler. The constructor maps 19 slots, passes them to the base class in its parameter order,
 * creates one IndexedClickListener per item with the numbers 1 to 5, and ends with invalidateAll.
 * The first executeBindings sees the invalidate-all bit and attaches each listener to its item
 * view. Later taps reach onItemClick, which reads mHandler at that moment, so a handler set or
 * replaced after binding takes effect on the next tap without reattaching anything. The title bar
 * include is the one observed field and is rebound on every pass.
 */
package cn.seldenor.share.cert.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import cn.seldenor.share.cert.BR;

public class PrivoTecRentalActivityPersonalcenterBindingImpl extends PrivoTecRentalActivityPersonalcenterBinding implements app.widget.listener.IndexedClickListener.IndexedClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 19 slots: 0 is the root, 1 to 5 are the item views, 6 is the title bar include, and 7 to
        // 18 are views looked up by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // The title bar include (slot 6) sits directly inside the root view (slot 0).
        sIncludes.setIncludes(0, 
            new String[] {"include_common_header_title_bar"},
            new int[] {6},
            new int[] {cn.seldenor.modulecommon.R.layout.include_common_header_title_bar});
        // Slots 1 to 5 are absent from this table because mapBindings finds those item views
        // through their binding tags instead of their ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.seldenor.share.cert.R.id.tv_personal_center_extreme_certification, 7);
        sViewsWithIds.put(cn.seldenor.share.cert.R.id.view_personal_center_line1, 8);
        sViewsWithIds.put(cn.seldenor.share.cert.R.id.tv_personal_center_traffic_violations_inquiry, 9);
        sViewsWithIds.put(cn.seldenor.share.cert.R.id.view_personal_center_line2, 10);
        sViewsWithIds.put(cn.seldenor.share.cert.R.id.tv_personal_center_my_order, 11);
        sViewsWithIds.put(cn.seldenor.share.cert.R.id.view_personal_center_line3, 12);
        sViewsWithIds.put(cn.seldenor.share.cert.R.id.tv_personal_center_owner_orders_title, 13);
        sViewsWithIds.put(cn.seldenor.share.cert.R.id.tv_personal_center_owner_orders, 14);
        sViewsWithIds.put(cn.seldenor.share.cert.R.id.view_personal_center_line4, 15);
        sViewsWithIds.put(cn.seldenor.share.cert.R.id.group_personal_center_owner_orders, 16);
        sViewsWithIds.put(cn.seldenor.share.cert.R.id.tv_personal_center_violation_of_regulations, 17);
        sViewsWithIds.put(cn.seldenor.share.cert.R.id.view_personal_center_line5, 18);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These listeners are created once, in the constructor. The digit in each name is the number
     * that listener was built with and that comes back as sourceId.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public PrivoTecRentalActivityPersonalcenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 19-slot array; 19 must equal the highest slot in the tables (18)
        // plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public PrivoTecRentalActivityPersonalcenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields: only the title bar include (field 0) is
        // observed, matching the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The item views carry click bindings, so their mapping tags are cleared here in the same
        // way as the root's.
        this.itemOneView.setTag(null);
        this.itemTwoView.setTag(null);
        this.itemThreeView.setTag(null);
        this.itemFourView.setTag(null);
        this.itemFiveView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new app.widget.listener.IndexedClickListener(this, 4);
        mCallback2 = new app.widget.listener.IndexedClickListener(this, 2);
        mCallback5 = new app.widget.listener.IndexedClickListener(this, 5);
        mCallback3 = new app.widget.listener.IndexedClickListener(this, 3);
        mCallback1 = new app.widget.listener.IndexedClickListener(this, 1);
        // Sets only the invalidate-all bit, which is what makes the first executeBindings attach
        // the listeners; the all-ones initial value is discarded.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The include tracks its own flags and must be invalidated on its own.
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
        if (headerTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.handler is accepted. Any other id returns false, telling the caller this layout
        // has no such variable.
        if (BR.handler == variableId) {
            // Passing a value of another type for BR.handler throws ClassCastException here.
            setHandler((cn.seldenor.share.cert.ui.activity.personalcenter.PersonalCenterActivity.ActionHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable cn.seldenor.share.cert.ui.activity.personalcenter.PersonalCenterActivity.ActionHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 marks the handler, but executeBindings acts only on 0x4, so the pass this
            // triggers does not touch the listeners; taps pick up the new handler through
            // mHandler.
            mDirtyFlags |= 0x2L;
        }
        // Lets observers of this binding react to the BR.handler change before the rebind request
        // is made.
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the include, so its lifecycle-aware bindings follow this screen.
        headerTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderTitleBar((cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderTitleBar(cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding HeaderTitleBar, int fieldId) {
        // Only a whole-object change marks the include dirty; a change to a single property
        // returns false.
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
            // Reads and clears the flags under one lock, so any bit set while this pass runs
            // survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction the flags are 0x4, so the listeners are attached. A
        // later setHandler leaves only 0x2 set, and this block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {
            binding.adapters.ViewBindingAdapters.setOnViewSingleClick(this.itemOneView, mCallback1);
            binding.adapters.ViewBindingAdapters.setOnViewSingleClick(this.itemTwoView, mCallback2);
            binding.adapters.ViewBindingAdapters.setOnViewSingleClick(this.itemThreeView, mCallback3);
            binding.adapters.ViewBindingAdapters.setOnViewSingleClick(this.itemFourView, mCallback4);
            binding.adapters.ViewBindingAdapters.setOnViewSingleClick(this.itemFiveView, mCallback5);
        }
        // The include is rebound on every pass, whatever bits were set.
        executeBindingsOn(headerTitleBar);
    }
    // callback impls
    // the source id is the number of the clicked item row (1 to 5)
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Each case calls the handler only if it is non-null, so a tap before setHandler, or after
        // setHandler(null), is ignored.
        switch(sourceId) {
            // Example: a tap on itemOneView arrives through mCallback1 with id 1 and calls
            // onCertifyClick.
            case 1: {
                // mHandler is copied to a local first, so a concurrent setHandler(null) cannot
                // clear it between the null check and the call.
                cn.seldenor.share.cert.ui.activity.personalcenter.PersonalCenterActivity.ActionHandler handler = mHandler;
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onCertifyClick();
                }
                break;
            }
            // Id 2 comes from itemTwoView; ids 3, 4 and 5 come in the same way from the third,
            // fourth and fifth item views.
            case 2: {
                cn.seldenor.share.cert.ui.activity.personalcenter.PersonalCenterActivity.ActionHandler handler = mHandler;
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onContactClick();
                }
                break;
            }
            case 3: {
                cn.seldenor.share.cert.ui.activity.personalcenter.PersonalCenterActivity.ActionHandler handler = mHandler;
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onOrdersClick();
                }
                break;
            }
            case 4: {
                cn.seldenor.share.cert.ui.activity.personalcenter.PersonalCenterActivity.ActionHandler handler = mHandler;
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onOwnerOrdersClick();
                }
                break;
            }
            case 5: {
                cn.seldenor.share.cert.ui.activity.personalcenter.PersonalCenterActivity.ActionHandler handler = mHandler;
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onPayClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerTitleBar
        flag 1 (0x2L): handler
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
