/*
 * Concrete binding for the apply-refund screen. A static table maps the included header and the
 * views with ids to slots in an 11-entry array. The one-view constructor fills that array with
 * mapBindings, and the array constructor casts each slot into the parent's fields. A single long,
 * mDirtyFlags, records pending work: invalidateAll and onChangeHeader set bits, hasPendingBindings
 * reads them together with the header's state, and executeBindings clears them and runs the
 * header's bindings. The view model is only stored; executeBindings does not read it.
 */
package cn.seldenor.modulecommorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.modulecommorder.BR;

public class OrderActivityApplyRefundBindingImpl extends OrderActivityApplyRefundBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root, 1 is the included header, and 2 to 10 are the views with
        // ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Slot 0, the root, contains one include, the common header layout, whose binding goes to
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"include_common_header_title_bar"},
            new int[] {1},
            new int[] {cn.seldenor.modulecommon.R.layout.include_common_header_title_bar});
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot. For example, the fragment container's id maps to
        // 10, and the array constructor passes bindings[10] as fragmentContainer.
        sViewsWithIds.put(cn.seldenor.modulecommorder.R.id.group_apply_refund_order_info, 2);
        sViewsWithIds.put(cn.seldenor.modulecommorder.R.id.view_apply_refund_order_detail_background, 3);
        sViewsWithIds.put(cn.seldenor.modulecommorder.R.id.tv_apply_refund_order_service_type_name, 4);
        sViewsWithIds.put(cn.seldenor.modulecommorder.R.id.tv_apply_refund_order_end_time, 5);
        sViewsWithIds.put(cn.seldenor.modulecommorder.R.id.iv_apply_refund_order_start_address_icon, 6);
        sViewsWithIds.put(cn.seldenor.modulecommorder.R.id.tv_apply_refund_order_start_address_name, 7);
        sViewsWithIds.put(cn.seldenor.modulecommorder.R.id.iv_apply_refund_order_end_address_icon, 8);
        sViewsWithIds.put(cn.seldenor.modulecommorder.R.id.tv_apply_refund_order_end_address_name, 9);
        sViewsWithIds.put(cn.seldenor.modulecommorder.R.id.fragment_container_apply_refund_content, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public OrderActivityApplyRefundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns the 11-slot array that the other
        // constructor consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public OrderActivityApplyRefundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers the header, which onFieldChange handles as local field
        // 0. Slots are passed in the parent constructor's parameter order, not in slot order, so
        // slot 10 comes first and slot 3 comes last.
        super(bindingComponent, root, 1
            , (androidx.fragment.app.FragmentContainerView) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.View) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root layout once mapping is done; setRootTag then records this
        // binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Field initializers run right after super() returns, so mDirtyFlags is still all ones at
        // this point. invalidateAll replaces it with 0x4 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any bits set earlier, such as 0x1 from
                // onChangeHeader, give way to the single 0x4 bit.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the header too, so both bindings rebind together.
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
        // Pending work in the included header also counts, so a clean parent with a dirty header
        // still reports true.
        if (headerTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false, telling the caller this
        // layout has no such variable. A value of another type throws ClassCastException at the
        // cast.
        if (BR.viewModel == variableId) {
            setViewModel((cn.seldenor.modulecommorder.ui.pricedetail.refund.ApplyRefundViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.modulecommorder.ui.pricedetail.refund.ApplyRefundViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the header binding so the included layout uses the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        headerTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included header; every other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding Header, int fieldId) {
        // Only a change reported as BR._all sets the header bit 0x1 and returns true;
        // finer-grained field ids are not handled.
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
        synchronized(this) {
            // Flags are cleared under the lock before the header's bindings run. A change that
            // arrives during execution therefore sets a fresh bit, and hasPendingBindings still
            // sees it.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerTitleBar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
