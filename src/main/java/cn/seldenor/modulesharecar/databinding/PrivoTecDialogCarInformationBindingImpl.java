/*
 * Connects the car-return dialog layout to a PrivoTecEndUseCarDialog.ActionHandler. The
 * constructor maps the eight views that have ids into slots 1–8 and hands them to the base class.
 * It then builds six indexed click listeners and marks the binding for its first pass, in which
 * executeBindings attaches those listeners. Each click reaches onItemClick with its index and goes
 * to whatever handler setHandler last stored, so swapping the handler needs no rebind.
 */
package cn.seldenor.modulesharecar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.widget.listener.IndexedClickListener;
import binding.adapters.ViewBindingAdapters;
import cn.seldenor.modulesharecar.BR;
import cn.seldenor.modulesharecar.R;

/**
 * Binds share_car_dialog_car_information: views by id, clicks by index to the listener.
 */
public class PrivoTecDialogCarInformationBindingImpl extends PrivoTecDialogCarInformationBinding implements IndexedClickListener.IndexedClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers match the casts in the private constructor; slot 3, the photo hint, becomes
        // the base field tvOne.
        sViewsWithIds.put(R.id.tv_dialog_car_information_return_car_location, 1);
        sViewsWithIds.put(R.id.tv_dialog_car_information_door, 2);
        sViewsWithIds.put(R.id.tv_dialog_car_information_photo_hint, 3);
        sViewsWithIds.put(R.id.iv_parking_image, 4);
        sViewsWithIds.put(R.id.tv_dialog_car_information_also_car_test, 5);
        sViewsWithIds.put(R.id.et_dialog_car_information_also_car_test, 6);
        sViewsWithIds.put(R.id.tv_dialog_car_information_close, 7);
        sViewsWithIds.put(R.id.tv_dialog_car_information_submit, 8);
    }

    @NonNull
    private final View.OnClickListener mCallback1;
    @NonNull
    private final View.OnClickListener mCallback2;
    @NonNull
    private final View.OnClickListener mCallback3;
    @NonNull
    private final View.OnClickListener mCallback4;
    @NonNull
    private final View.OnClickListener mCallback5;
    @NonNull
    private final View.OnClickListener mCallback6;
    /**
     * The constructor's invalidateAll overwrites this all-ones start with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PrivoTecDialogCarInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, of which the eight ids above fill 1–8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private PrivoTecDialogCarInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]);
        setRootTag(root);
        // Indices 1–6 map to onItemClick's cases: return location, door, parking image, remark
        // label, close, submit.
        mCallback1 = new IndexedClickListener(this, 1);
        mCallback2 = new IndexedClickListener(this, 2);
        mCallback3 = new IndexedClickListener(this, 3);
        mCallback4 = new IndexedClickListener(this, 4);
        mCallback5 = new IndexedClickListener(this, 5);
        mCallback6 = new IndexedClickListener(this, 6);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the bit executeBindings tests before wiring clicks; setHandler uses 0x1.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, e.g. 0x1 after setHandler, until executeBindings clears
            // the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.handler (20) is accepted; any other id, such as BR.listener (25), returns false.
        if (BR.handler == variableId) {
            setHandler((cn.seldenor.modulesharecar.ui.activity.usethecar.endusecar.PrivoTecEndUseCarDialog.ActionHandler) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setHandler(@Nullable cn.seldenor.modulesharecar.ui.activity.usethecar.endusecar.PrivoTecEndUseCarDialog.ActionHandler handler) {
        this.handler = handler;
        synchronized (this) {
            // Bit 0x1 alone does not re-attach listeners; the new handler still takes effect
            // because onItemClick reads the field at each click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked; the base got a local field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear share one lock with the setters, so a bit set meanwhile either
            // lands in this pass or stays for the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x2, so this runs on the first pass and after full
        // invalidations. Six views get listeners; the remark edit text in slot 6 gets none, while
        // its label in slot 5 does.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapters.setOnViewSingleClick(this.tvDialogCarInformationReturnCarLocation, mCallback1);
            ViewBindingAdapters.setOnViewSingleClick(this.tvDialogCarInformationDoor, mCallback2);
            ViewBindingAdapters.setOnViewSingleClick(this.ivParkingImage, mCallback3);
            ViewBindingAdapters.setOnViewSingleClick(this.tvDialogCarInformationAlsoCarTest, mCallback4);
            ViewBindingAdapters.setOnViewSingleClick(this.closeButton, mCallback5);
            ViewBindingAdapters.setOnViewSingleClick(this.submitButton, mCallback6);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        switch (sourceId) {
            case 1:
                // Every case skips a null handler, so clicks before setHandler do nothing.
                if (handler != null) {
                    handler.openBranchSearch();
                }
                break;
            case 2:
                if (handler != null) {
                    handler.pickDoor();
                }
                break;
            case 3:
                if (handler != null) {
                    handler.pickImage();
                }
                break;
            case 4:
                if (handler != null) {
                    handler.openAlsoCarTest();
                }
                break;
            case 5:
                if (handler != null) {
                    handler.close();
                }
                break;
            case 6:
                if (handler != null) {
                    handler.submit();
                }
                break;
        }
    }
}
