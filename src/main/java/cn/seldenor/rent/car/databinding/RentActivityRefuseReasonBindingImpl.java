/*
 * Implements the refuse-reason screen binding: it maps the inflated views into fields, forwards
 * lifecycle and invalidation to the included header, and routes the submit tap to the click
 * handler. mDirtyFlags records what changed: bit 0x1 for a new listener and bit 0x2 for a full
 * invalidation. executeBindings clears the flags under the object lock and then does the view work
 * outside the lock. The submit view gets a single IndexedClickListener with index 1, and
 * onItemClick maps that index back to the handler's submit call.
 */
package cn.seldenor.rent.car.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.rentcar.widget.listener.IndexedClickListener;
import binding.adapters.ViewBindingAdapters;
import cn.seldenor.rent.car.BR;
import cn.seldenor.rent.car.R;

/**
 * The owner refusing a rental request: the reasons, a free-text reason and submit.
 */
public class RentActivityRefuseReasonBindingImpl extends RentActivityRefuseReasonBinding implements IndexedClickListener.IndexedClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array holds five slots: the root at 0, the three id views at 1 to 3, and the
        // included header at 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Registers the header include as a child of the root (index 0), placed at slot 4 of the
        // bindings array.
        sIncludes.setIncludes(0,
            new String[] {"include_common_header_title_bar"},
            new int[] {4},
            new int[] {cn.seldenor.modulecommon.R.layout.include_common_header_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_refuse_reason, 1);
        sViewsWithIds.put(R.id.recycler_order_cancel_reason_select_list, 2);
        sViewsWithIds.put(R.id.tv_refuse_submit, 3);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Starts with all bits set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public RentActivityRefuseReasonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RentActivityRefuseReasonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the inflation left on the root container so the view carries no binding
        // marker.
        this.mboundView0.setTag(null);
        // Makes the header binding a child of this one, so its rebinds follow this binding's
        // lifecycle.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Index 1 is the value onItemClick switches on. Any other index would reach no case there
        // and do nothing.
        mCallback1 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // The header has its own dirty state, so it must be invalidated separately or it would
        // keep stale bindings.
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
        // Pending work in the header counts as pending here, because executeBindings also runs the
        // header's bindings.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((cn.seldenor.rent.car.ui.activity.rental.refuse.MyOrderRefuseActivity.RefuseClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable cn.seldenor.rent.car.ui.activity.rental.refuse.MyOrderRefuseActivity.RefuseClickHandler listener) {
        this.mListener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.seldenor.rent.car.ui.activity.rental.refuse.MyOrderRefuseActivity.RefuseClickHandler listener = mListener;
        // The click is wired only on a full invalidation (0x2). A later setListener sets only 0x1
        // and needs no rewiring, because onItemClick reads mListener at tap time.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapters.setOnViewSingleClick(this.tvRefuseSubmit, mCallback1);
        }
        executeBindingsOn(titleBar);
    }

    @Override
    public final void onItemClick(int position, View callbackArg_0) {
        switch (position) {
            case 1: {
                cn.seldenor.rent.car.ui.activity.rental.refuse.MyOrderRefuseActivity.RefuseClickHandler listener = mListener;
                if (listener != null) {
                    listener.submit();
                }
                break;
            }
        }
    }

}
