/*
 * Implements the scan screen binding, connecting its two action icons to the click handler through
 * index-tagged listeners. Two IndexedClickListener instances are built once in the constructor
 * with this binding as their callback. executeBindings attaches them on the first rebind or a full
 * rebind. Each click comes back through onItemClick, which picks the handler method by index and
 * reads mHandler at that moment. Because of this, setHandler only records the handler and flags
 * it, and the listeners need no reattaching when the handler changes.
 */
package cn.seldenor.modulecommorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.seldenor.modulecommorder.BR;
import app.widget.listener.IndexedClickListener;
import binding.adapters.ViewBindingAdapters;

public class OrderActivityScanQrCodeBindingImpl extends OrderActivityScanQrCodeBinding implements IndexedClickListener.IndexedClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The six slots are 0 for the root, 1 and 2 for the action
        // icons found by tag, and 3 to 5 for the views listed by id.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.seldenor.modulecommorder.R.id.dbv_scan_qr_code_scanner, 3);
        sViewsWithIds.put(cn.seldenor.modulecommorder.R.id.view_scan_qr_code_order_down_desc_background, 4);
        sViewsWithIds.put(cn.seldenor.modulecommorder.R.id.iv_scan_qr_code_order_down_desc_icon, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;

    public OrderActivityScanQrCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public OrderActivityScanQrCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observed local fields, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (com.journeyapps.barcodescanner.DecoratedBarcodeView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[4]
            );
        this.ivFirstAction.setTag(null);
        this.ivSecondAction.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new IndexedClickListener(this, 2);
        mCallback6 = new IndexedClickListener(this, 1);
        // Must come after the listeners are created, since the first executeBindings attaches
        // mCallback5 and mCallback6.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit and the only one that reattaches the listeners.
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the handler variable is accepted; other ids return false.
        if (BR.handler == variableId) {
            setHandler((cn.seldenor.modulecommorder.ui.scan.ScanQRCodeActivity.ClickHandler) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable cn.seldenor.modulecommorder.ui.scan.ScanQRCodeActivity.ClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 marks the handler, but executeBindings does not test it, because the
            // listeners look up mHandler on each click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int callbackArg_0, android.view.View callbackArg_1) {
        // Tapping ivSecondAction goes through mCallback5 with index 2 and calls onPickImageClick.
        // Tapping ivFirstAction goes through mCallback6 with index 1 and calls onBackClick. Any
        // other index does nothing.
        switch (callbackArg_0) {
            case 2: {
                // localize variables for thread safety
                // handler
                cn.seldenor.modulecommorder.ui.scan.ScanQRCodeActivity.ClickHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);
                // The handler is copied to a local first, so a concurrent setHandler(null) cannot
                // clear it between this check and the call. With no handler set, the click is
                // ignored.
                if (handlerJavaLangObjectNull) {
                    handler.onPickImageClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // handler
                cn.seldenor.modulecommorder.ui.scan.ScanQRCodeActivity.ClickHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onBackClick();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x2 triggers attaching. After setHandler alone the flags are 0x1, and 0x1 & 0x2
        // is 0, so nothing is rebound.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapters.setOnViewSingleClick(this.ivFirstAction, mCallback6);
            ViewBindingAdapters.setOnViewSingleClick(this.ivSecondAction, mCallback5);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
