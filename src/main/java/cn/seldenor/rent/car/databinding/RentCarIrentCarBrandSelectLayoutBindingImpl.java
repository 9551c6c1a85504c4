/*
 * Binds the brand-selection screen's views and sends taps on its back icon, clear text and confirm
 * text to the BrandSelectActions passed to setActions. The constructor maps the root and six id'd
 * views into a seven-slot array and casts slots 1 to 6 into the base class. It also builds three
 * IndexedClickListener objects, with indexes 1 to 3, that all call back into onItemClick.
 * mDirtyFlags is read and written under the instance lock and records what changed: 0x2 means
 * everything, 0x1 means the actions variable. executeBindings attaches the listeners only on a 0x2
 * pass, while onItemClick reads mActions at tap time, so a new actions object takes effect without
 * reattaching listeners.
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
 * Brand filter of the P2P car search: the brand list with its letter index, clear and confirm.
 */
public class RentCarIrentCarBrandSelectLayoutBindingImpl extends RentCarIrentCarBrandSelectLayoutBinding implements IndexedClickListener.IndexedClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array, with slot 0 the root. The constructor's
        // casts of slots 1 to 6 rely on this exact numbering.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_brand_select_back, 1);
        sViewsWithIds.put(R.id.letter_view, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.tv_brand_select_clear, 4);
        sViewsWithIds.put(R.id.tv_brand_select_confirm, 5);
        sViewsWithIds.put(R.id.tv_brand_select_title, 6);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    /**
     * Starting at -1 sets every bit, so a pass is pending even before the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public RentCarIrentCarBrandSelectLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 is the root plus the six id'd views in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private RentCarIrentCarBrandSelectLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields; no view here is driven by an observable.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (cn.seldenor.modulecommon.widget.LetterView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The index given to each listener is the position onItemClick switches on: 1 is back, 2
        // is clear, 3 is confirm.
        mCallback1 = new IndexedClickListener(this, 1);
        mCallback2 = new IndexedClickListener(this, 2);
        mCallback3 = new IndexedClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing drops a pending 0x1, which loses nothing because a 0x2
            // pass covers everything.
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
        // Only BR.actions is accepted. Any other id returns false, so the caller can tell this
        // layout has no such variable.
        if (BR.actions == variableId) {
            setActions((cn.seldenor.rent.car.ui.activity.irental.carbrand.IRentCarBrandSelectActivity.BrandSelectActions) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActions(@Nullable cn.seldenor.rent.car.ui.activity.irental.carbrand.IRentCarBrandSelectActivity.BrandSelectActions actions) {
        // mActions is written first, so the next tap or rebind sees the new handler.
        this.mActions = actions;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.actions);
        super.requestRebind();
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
        cn.seldenor.rent.car.ui.activity.irental.carbrand.IRentCarBrandSelectActivity.BrandSelectActions actions = mActions;
        // Listeners are attached only after construction or invalidateAll. setActions sets 0x1
        // alone and does not reattach them.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapters.setOnViewSingleClick(this.ivBrandSelectBack, mCallback1);
            ViewBindingAdapters.setOnViewSingleClick(this.tvBrandSelectClear, mCallback2);
            ViewBindingAdapters.setOnViewSingleClick(this.tvBrandSelectConfirm, mCallback3);
        }
    }

    @Override
    public final void onItemClick(int position, View callbackArg_0) {
        // With mActions null each tap is ignored. A position other than 1 to 3 does nothing.
        switch (position) {
            case 1: {
                cn.seldenor.rent.car.ui.activity.irental.carbrand.IRentCarBrandSelectActivity.BrandSelectActions actions = mActions;
                if (actions != null) {
                    actions.onBackClick();
                }
                break;
            }
            case 2: {
                cn.seldenor.rent.car.ui.activity.irental.carbrand.IRentCarBrandSelectActivity.BrandSelectActions actions = mActions;
                if (actions != null) {
                    actions.onClearClick();
                }
                break;
            }
            case 3: {
                cn.seldenor.rent.car.ui.activity.irental.carbrand.IRentCarBrandSelectActivity.BrandSelectActions actions = mActions;
                if (actions != null) {
                    actions.onConfirmClick();
                }
                break;
            }
        }
    }

}
