/*
 * Binds the get-on address selection screen: the root ConstraintLayout, a confirm text view and
 * four views found by id (map container, guideline, divider, recommended-address list) are taken
 * from the layout once, in the constructor. A full invalidation sets bit 0x4, and executeBindings
 * then attaches one click callback to confirmText. A click on confirmText reaches onItemClick,
 * which reads mListener at that moment and calls searchCity on it if one is set, so a listener set
 * after binding still takes effect.
 */
package cn.seldenor.moduleintercity.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.moduleintercity.R;

import binding.adapters.ViewBindingAdapters;
import cn.seldenor.moduleintercity.BR;

public class InterCityCarFragmentGetOnAddressSelectBindingImpl extends InterCityCarFragmentGetOnAddressSelectBinding implements app.widget.listener.IndexedClickListener.IndexedClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills; slots 0 and 1 (root and
        // confirmText) are not listed because they are found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_container_get_on_address_select_map_content, 2);
        sViewsWithIds.put(R.id.guideline_get_on_address_percent_70, 3);
        sViewsWithIds.put(R.id.view_get_on_address_search_bottom_divider, 4);
        sViewsWithIds.put(R.id.recycler_recommend_address_list, 5);
    }
    /**
     * Pending-work bits: 0x4 means full rebind and 0x1 means the listener changed. The value stays
     * -1 only until the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @Nullable
    public final View.OnClickListener mCallback1;

    public InterCityCarFragmentGetOnAddressSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 6 covers slots 0 to 5: the root, confirmText and the four id-mapped
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public InterCityCarFragmentGetOnAddressSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no Observable fields are tracked. The casts are
        // positional and must follow the base constructor's parameter order.
        super(bindingComponent, root, 0
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the binding markers from these views once they have been
        // mapped.
        this.mboundView0.setTag(null);
        this.confirmText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new app.widget.listener.IndexedClickListener(this, 1);
        // Marks everything dirty and schedules the first executeBindings, so the click handler
        // gets attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the initial -1 and any pending 0x1,
                // because a full rebind covers both.
                mDirtyFlags = 0x4L;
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
        if (BR.listener == variableId) {
            setListener((cn.seldenor.moduleintercity.ui.order.confirm.address.GetOnAddressSelectFragment.ClickProxy) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((cn.seldenor.moduleintercity.ui.order.confirm.address.GetOnAddressSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable cn.seldenor.moduleintercity.ui.order.confirm.address.GetOnAddressSelectFragment.ClickProxy Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // 0x1 only records the change. executeBindings tests 0x4 alone, because the click path
            // reads mListener directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cn.seldenor.moduleintercity.ui.order.confirm.address.GetOnAddressSelectViewModel ViewModel) {
        // Only stores the reference. executeBindings never reads mViewModel, so no dirty bit is
        // set and no rebind is scheduled.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No Observable fields are registered here, so no field change can request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a change made during binding sets a fresh bit and
            // is handled on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind reattaches the handler. A listener-only change (0x1) skips this step.
        if ((dirtyFlags & 0x4L) != 0) {

            ViewBindingAdapters.setOnViewSingleClick(this.confirmText, mCallback1);
        }
    }
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Read at click time, not at bind time. With no listener set, the click does nothing.
        cn.seldenor.moduleintercity.ui.order.confirm.address.GetOnAddressSelectFragment.ClickProxy Listener = mListener;
        // Listener != null
        boolean ListenerJavaLangObjectNull = false;



        ListenerJavaLangObjectNull = (Listener) != (null);
        if (ListenerJavaLangObjectNull) {



            Listener.searchCity();
        }
    }
}
