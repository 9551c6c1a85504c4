/*
 * Binds the cancel-reason-list layout: the title text mirrors the view model's reasonText
 * observable, and the cancel button forwards clicks to the current ConfirmHandler. Setters and the
 * reasonText callback OR bits into mDirtyFlags under the lock and request a rebind.
 * executeBindings snapshots and clears the bits, re-reads reasonText when it, the view model or
 * everything changed, and sets the title's text and visibility. The button's click callback is
 * attached on a full invalidate and looks up the handler at click time, so a later setHandler
 * takes effect without rebinding the button.
 */
package cn.seldenor.modulecommorder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cn.seldenor.modulecommorder.R;
import cn.seldenor.modulecommorder.ui.cancel.CancelOrderReasonViewModel;
import cn.seldenor.modulecommorder.ui.cancel.reasonlist.CancelReasonListFragment;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.tabs.TabLayout;

import binding.adapters.ViewBindingAdapters;
import cn.seldenor.modulecommorder.BR;
import app.widget.listener.IndexedClickListener;

public class OrderFragmentCancelReasonListBindingImpl extends OrderFragmentCancelReasonListBinding implements IndexedClickListener.IndexedClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Created in the constructor with source id 1 and this object as its callback, so its clicks
     * are expected to reach onItemClick.
     */
    @Nullable
    public final View.OnClickListener mCallback1;
    // bit 0: reason text field, bit 1: handler, bit 2: view model, bit 3: everything
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 9 are found by id; slots 0 to 2 are the root, the title text and the cancel
        // button, untagged in the constructor.
        sViewsWithIds.put(R.id.iv_order_cancel_reason_top_icon, 3);
        sViewsWithIds.put(R.id.tv_order_cancel_reason_tip_first, 4);
        sViewsWithIds.put(R.id.tv_order_cancel_reason_tip_second, 5);
        sViewsWithIds.put(R.id.tab_layout_order_cancel_reason_type, 6);
        sViewsWithIds.put(R.id.view_order_cancel_reason_tab_down_divider, 7);
        sViewsWithIds.put(R.id.recycler_order_cancel_reason_select_list, 8);
        sViewsWithIds.put(R.id.progress_order_cancel_reason_loading, 9);
    }

    public OrderFragmentCancelReasonListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public OrderFragmentCancelReasonListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for reasonText in slot 0.
        super(bindingComponent, root, 1
                , (Button) bindings[2]
                , (AppCompatImageView) bindings[3]
                , (SpinKitView) bindings[9]
                , (RecyclerView) bindings[8]
                , (TabLayout) bindings[6]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[1]
                , (View) bindings[7]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.cancelButton.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Built once per binding; the handler it leads to is looked up on each click, not here.
        mCallback1 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the everything bit; masks 0xd and 0x8 in executeBindings both include it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((CancelReasonListFragment.ConfirmHandler) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((CancelOrderReasonViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable CancelReasonListFragment.ConfirmHandler Handler) {
        this.handler = Handler;
        synchronized (this) {
            // Bit 0x2 appears in no executeBindings mask: the handler is read in onItemClick at
            // click time, so nothing on screen needs refreshing.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable CancelOrderReasonViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 is in mask 0xd, so a new view model re-reads and re-registers its
            // reasonText.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered; any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeReasonText((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeReasonText(ObservableField<String> ReasonText, int fieldId) {
        // A whole-field change (BR._all) sets bit 0x1, which mask 0xd picks up on the next pass.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset under the lock, so a bit set after this point is kept for the
            // next pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelReasonTextGet = null;
        boolean viewModelReasonTextGetIntGetLength0 = false;
        cn.seldenor.modulecommorder.ui.cancel.CancelOrderReasonViewModel viewModel = this.viewModel;
        ObservableField<String> viewModelReasonText = null;

        // 0xd is bits 0, 2 and 3. Example: reasonText holding "abc" gives length 3 > 0, so the
        // flag is true; a null view model, null field or null text counts as length 0, so the flag
        // is false.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                // read viewModel.reasonText
                viewModelReasonText = viewModel.getReasonText();
            }
            // Registers slot 0 on the current field, or clears it when the field is null, keeping
            // change callbacks tied to the present view model.
            updateRegistration(0, viewModelReasonText);
            if (viewModelReasonText != null) {
                viewModelReasonTextGet = viewModelReasonText.get();
            }

            // read viewModel.reasonText.get().length() > 0
            viewModelReasonTextGetIntGetLength0 = (viewModelReasonTextGet != null ? viewModelReasonTextGet.length() : 0) > (0);
        }
        // Attached only on a full invalidate; neither setter sets bit 0x8, and mCallback1 is
        // final, so the button keeps this one callback.
        if ((dirtyFlags & 0x8L) != 0) {
            ViewBindingAdapters.setOnViewSingleClick(this.cancelButton,
                    mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.titleText,
                    viewModelReasonTextGet);
            // The visibility adapter receives true only for non-null text longer than zero.
            ViewBindingAdapters.setGoneUnless(this.titleText,
                    viewModelReasonTextGetIntGetLength0);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Copied to a local so one read serves both the null check and the call; a null handler
        // makes the click a no-op.
        CancelReasonListFragment.ConfirmHandler handler = this.handler;

        if (handler != null) {
            handler.confirm();
        }
    }
}
