/*
 * Binds the branch address list layout. The constructor maps four views into slots, keeps the root
 * and the search action image, and wraps this object in one indexed click listener. invalidateAll
 * sets bit 0x2 and setClickListener sets bit 0x1. executeBindings takes and clears the flags and
 * attaches the listener to the search action image only when bit 0x2 was set. A click then reaches
 * onItemClick, which calls onBack on the current handler if one is set.
 */
package cn.seldenor.modulesharecar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.modulesharecar.R;

import binding.adapters.ViewBindingAdapters;
import app.widget.listener.IndexedClickListener;

public class PrivoTecActivityBranchAddressListBindingImpl extends PrivoTecActivityBranchAddressListBinding implements IndexedClickListener.IndexedClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Slots 0 and 1 are the root and the search action image,
        // and slots 2 and 3 are the views found by the ids below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_search_address_input, 2);
        sViewsWithIds.put(R.id.recycler_address_search_content, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    public PrivoTecActivityBranchAddressListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public PrivoTecActivityBranchAddressListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (cn.seldenor.modulecommon.widget.CustomEditext) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Clears the marker tags on the bound views once they are mapped.
        this.ivSearchAction.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new IndexedClickListener(this, 1);
        // Starts with only the full-bind flag, replacing the all-ones field value, so the first
        // executeBindings attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Any other variable id returns false, telling the caller this layout does not use it.
            if (cn.seldenor.modulesharecar.BR.clickListener == variableId) {
                setClickListener((cn.seldenor.modulesharecar.ui.activity.branchsearch.SearchBranchListAty.BackHandler) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable cn.seldenor.modulesharecar.ui.activity.branchsearch.SearchBranchListAty.BackHandler ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 is not checked in executeBindings. The callback reads mClickListener at
            // click time, so a new handler takes effect without rebinding views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(cn.seldenor.modulesharecar.BR.clickListener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can require a rebind.
        return false;
    }
    @Override
    public final void onItemClick(int id, View view) {
        // localize variables for thread safety
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener
        cn.seldenor.modulesharecar.ui.activity.branchsearch.SearchBranchListAty.BackHandler clickListener = mClickListener;



        // The handler was read once into a local, so a concurrent null assignment cannot break the
        // call. The click index is ignored because there is only one listener.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {
            clickListener.onBack();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is final, so it is attached only on the full bind requested by
        // invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            ViewBindingAdapters.setOnViewSingleClick(this.ivSearchAction, this.mCallback4);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
