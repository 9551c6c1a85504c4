/*
 * Keeps the address text of the branch info window in step with the map view model's observable
 * address. setViewModel and changes to that observable each set a bit in mDirtyFlags and ask for a
 * rebind. executeBindings then takes and clears the bits under the lock, re-registers on the view
 * model's current field and writes its value into addressText. invalidateAll, called once from the
 * constructor, forces the first pass.
 */
package cn.seldenor.modulesharecar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import cn.seldenor.modulesharecar.BR;
import cn.seldenor.modulesharecar.R;

/**
 * Binds share_car_info_window_branch_parking: views by id, texts from observable fields.
 */
public class PrivoTecInfoWindowBranchParkingBindingImpl extends PrivoTecInfoWindowBranchParkingBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // mapBindings is asked for 2 slots, so the single id-mapped view, the address TextView,
        // lands at index 1.
        sViewsWithIds.put(R.id.tv_info_window_branch_parking_address, 1);
    }

    /**
     * Bit 0x1 is the address observable, 0x2 a new view model and 0x4 a full invalidate. The
     * all-ones start is replaced by 0x4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PrivoTecInfoWindowBranchParkingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private PrivoTecInfoWindowBranchParkingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable fields this binding tracks, matching the single slot
        // used by updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((cn.seldenor.modulesharecar.ui.fragment.map.ShareMainMapViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.modulesharecar.ui.fragment.map.ShareMainMapViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change (BR._all, which ObservableField.set sends) on local field 0
        // counts. Any other id or slot returns false and leaves the flags alone; slot 0 sets bit
        // 0x1.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId >= 1) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Any of the three bits triggers the same work. For example, after only setViewModel the
        // flags are 0x2, and 0x2 & 0x7 is non-zero, so the text is re-read.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<?> field0 = viewModel == null ? null : viewModel.getAddressObservable();
            // Puts a listener on the current field in slot 0 and drops the one on any earlier
            // field; with a null view model the slot is cleared.
            updateRegistration(0, field0);
            Object value0 = field0 == null ? null : field0.get();
            // A null field or a null value clears the text; other values show through toString.
            TextViewBindingAdapter.setText(this.addressText, value0 == null ? null : value0.toString());
        }
    }

}
