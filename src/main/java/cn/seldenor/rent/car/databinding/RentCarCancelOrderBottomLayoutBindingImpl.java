/*
 * Drives the cancel-order bottom sheet: the title text follows the tip field of a
 * CommonCancelViewModel, and four clickable views report to a CancelActions listener. The
 * constructor creates four IndexedClickListener instances, numbered 1 to 4, which are wired to
 * views only on a full refresh. Each click comes back through onItemClick with its number, and
 * that number picks the listener method. Because onItemClick reads mListener at click time,
 * replacing the listener needs no view update. executeBindings re-reads the tip only when bit 0x1,
 * 0x4 or 0x8 is set.
 */
package cn.seldenor.rent.car.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.rent.car.R;

import binding.adapters.ViewBindingAdapters;
import cn.seldenor.rent.car.BR;
import app.rentcar.widget.listener.IndexedClickListener;

public class RentCarCancelOrderBottomLayoutBindingImpl extends RentCarCancelOrderBottomLayoutBinding implements IndexedClickListener.IndexedClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Unbound views go to slots 6 to 8 of the nine-slot bindings array; slots 0 to 5 hold the
        // root and the views that have expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_rent_car_common_cancel_order_title, 6);
        sViewsWithIds.put(R.id.iv_rent_car_common_cancel_order_img, 7);
        sViewsWithIds.put(R.id.view_rent_car_common_cancel_order_rule_click, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView imageView2;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    /**
     * Each callback's number is the position onItemClick receives: 1 for the image, 2 for the
     * confirm text, 3 for the close button and 4 for the rule button.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public RentCarCancelOrderBottomLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public RentCarCancelOrderBottomLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 0 root, 1 imageView2, 2 titleText, 3 confirmText, 4 closeButton and 5
        // ruleButton, with 6 to 8 from sViewsWithIds; the 1 is the single observable slot, used
        // for the tip field.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[8]
            );
        this.ruleButton.setTag(null);
        this.closeButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView2 = (android.widget.ImageView) bindings[1];
        this.imageView2.setTag(null);
        this.confirmText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new IndexedClickListener(this, 3);
        mCallback4 = new IndexedClickListener(this, 4);
        mCallback1 = new IndexedClickListener(this, 1);
        mCallback2 = new IndexedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in mask 0xd and is also the only bit that attaches the click
                // listeners, so a full refresh redoes both.
                mDirtyFlags = 0x8L;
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
        // Two variables are accepted; an unknown id leaves everything untouched and returns false.
        if (BR.listener == variableId) {
            setListener((cn.seldenor.rent.car.ui.fragment.irental.cancelorder.CommonCancelBottomFragment.CancelActions) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((cn.seldenor.rent.car.ui.fragment.irental.cancelorder.CommonCancelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable cn.seldenor.rent.car.ui.fragment.irental.cancelorder.CommonCancelBottomFragment.CancelActions Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 is in no mask tested by executeBindings, so setting a listener schedules a
            // pass that changes no view; clicks pick up the new listener from mListener directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cn.seldenor.rent.car.ui.fragment.irental.cancelorder.CommonCancelViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is part of mask 0xd, so the title is re-read from the new model and slot 0
            // is re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        // Only a whole-field change of the tip marks the title dirty; any other field id is
        // ignored.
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
            // Snapshots and resets the bits under the lock, so changes made during the pass set
            // new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
        java.lang.String viewModelTextGet = null;
        cn.seldenor.rent.car.ui.fragment.irental.cancelorder.CommonCancelViewModel viewModel = mViewModel;

        // Example: after only setViewModel, dirtyFlags is 0x4; 0x4 & 0xd is nonzero, so the tip is
        // fetched, while the 0x8 block below is skipped and the click wiring stays as it was.
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    viewModelText = viewModel.getTip();
                }
                // Moves the slot-0 listener to the new tip field, or removes it when there is
                // none, so later tip changes reach onViewModelTextChanged.
                updateRegistration(0, viewModelText);


                if (viewModelText != null) {
                    viewModelTextGet = viewModelText.get();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // This pairing of view and number decides which CancelActions method each view
            // triggers: the rule button gets 4, the close button 3, the image 1 and the confirm
            // text 2.
            ViewBindingAdapters.setOnViewSingleClick(this.ruleButton, mCallback4);
            ViewBindingAdapters.setOnViewSingleClick(this.closeButton, mCallback3);
            ViewBindingAdapters.setOnViewSingleClick(this.imageView2, mCallback1);
            ViewBindingAdapters.setOnViewSingleClick(this.confirmText, mCallback2);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A null tip, coming from a null model or a null field, clears the title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTextGet);
        }
    }
    @Override
    public final void onItemClick(int position, android.view.View callbackArg_0) {
        // listener
        cn.seldenor.rent.car.ui.fragment.irental.cancelorder.CommonCancelBottomFragment.CancelActions listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener != null
        boolean listenerJavaLangObjectNull1 = false;
        // listener != null
        boolean listenerJavaLangObjectNull2 = false;
        // listener != null
        boolean listenerJavaLangObjectNull3 = false;



        // Positions 1 and 3 both call onCancel, 2 calls onConfirm and 4 calls onClose; with no
        // listener set, or for any other position, the click does nothing.
        switch(position) {
            case 3: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.onCancel();
                }
                break;
            }
            case 4: {
                // listener != null
                listenerJavaLangObjectNull1 = (listener) != (null);
                if (listenerJavaLangObjectNull1) {



                    listener.onClose();
                }
                break;
            }
            case 1: {
                // listener != null
                listenerJavaLangObjectNull2 = (listener) != (null);
                if (listenerJavaLangObjectNull2) {



                    listener.onCancel();
                }
                break;
            }
            case 2: {
                // listener != null
                listenerJavaLangObjectNull3 = (listener) != (null);
                if (listenerJavaLangObjectNull3) {



                    listener.onConfirm();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel tip text
        flag 1 (0x2L): listener
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
