/*
 * Binds the pick-car bottom panel. Eighteen views are looked up by id, five indexed listeners
 * route clicks to the current click handler, and the time text follows an ObservableField taken
 * from the view model. That field is the only registered local field (slot 0). When it signals a
 * change, onFieldChange sets dirty bit 0x1 and executeBindings reads it again. A new view model
 * sets 0x2, which also rereads the field and moves the registration to the new one. Listeners are
 * attached only on a full rebind (0x8). A new handler (0x4) needs no rebind, because onItemClick
 * reads it at click time.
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
import app.widget.listener.IndexedClickListener;
import binding.adapters.ViewBindingAdapters;
import cn.seldenor.modulesharecar.BR;
import cn.seldenor.modulesharecar.R;

/**
 * Binds share_car_fragment_pick_car_bottom_part: views by id, clicks by index to the listener, texts from observable fields.
 */
public class PrivoTecFragmentPickCarBottomPartBindingImpl extends PrivoTecFragmentPickCarBottomPartBinding implements IndexedClickListener.IndexedClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1–18 must line up with the casts and argument order in the private constructor, or
        // a view lands in the wrong field or the cast fails.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_guideline, 1);
        sViewsWithIds.put(R.id.right_guideline, 2);
        sViewsWithIds.put(R.id.price_text, 3);
        sViewsWithIds.put(R.id.distance_text, 4);
        sViewsWithIds.put(R.id.time_text, 5);
        sViewsWithIds.put(R.id.address_text, 6);
        sViewsWithIds.put(R.id.title_text, 7);
        sViewsWithIds.put(R.id.tip_text, 8);
        sViewsWithIds.put(R.id.eta_text, 9);
        sViewsWithIds.put(R.id.plate_text, 10);
        sViewsWithIds.put(R.id.name_text, 11);
        sViewsWithIds.put(R.id.phone_text, 12);
        sViewsWithIds.put(R.id.divider, 13);
        sViewsWithIds.put(R.id.root_layout, 14);
        sViewsWithIds.put(R.id.divider_top, 15);
        sViewsWithIds.put(R.id.divider_bottom, 16);
        sViewsWithIds.put(R.id.divider_left, 17);
        sViewsWithIds.put(R.id.divider_right, 18);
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
    /**
     * Bits: 0x1 means the observed time field changed, 0x2 a new view model, 0x4 a new click
     * handler and 0x8 a full rebind. The value starts as all ones until invalidateAll sets 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PrivoTecFragmentPickCarBottomPartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots hold indices 1–18; slot 0 is not read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private PrivoTecFragmentPickCarBottomPartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 of the observer registry holds the time ObservableField.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]);
        setRootTag(root);
        // Indexes 1–5 select the cases in onItemClick. The listeners are created before
        // invalidateAll so the first pass can attach them.
        mCallback1 = new IndexedClickListener(this, 1);
        mCallback2 = new IndexedClickListener(this, 2);
        mCallback3 = new IndexedClickListener(this, 3);
        mCallback4 = new IndexedClickListener(this, 4);
        mCallback5 = new IndexedClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        if (BR.viewModel == variableId) {
            setViewModel((cn.seldenor.modulesharecar.ui.activity.pickthecar.PrivoTecPickTheCarViewModel) variable);
            return true;
        } else if (BR.clickHandler == variableId) {
            setClickHandler((cn.seldenor.modulesharecar.ui.activity.pickthecar.bottompart.PickCarBottomPartFragment.ClickHandler) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.modulesharecar.ui.activity.pickthecar.PrivoTecPickTheCarViewModel viewModel) {
        // Bit 0x2 falls inside the 0xb mask, so the next pass fetches the new view model's field
        // and registers on it instead.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(@Nullable cn.seldenor.modulesharecar.ui.activity.pickthecar.bottompart.PickCarBottomPartFragment.ClickHandler clickHandler) {
        // Bit 0x4 lies outside both masks in executeBindings; the stored handler is only read when
        // a click arrives.
        this.mClickHandler = clickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Accepts only whole-object notifications (BR._all) for local field 0. Anything else
        // returns false, and then no rebind follows from this call.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId >= 1) {
            return false;
        }
        synchronized (this) {
            // For localFieldId 0 this ORs in 1L << 0 = 0x1, the bit executeBindings tests for the
            // time text.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshots and clears the flags under the lock, so changes that arrive during the
            // pass set bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0xb is 0x1 | 0x2 | 0x8: the field changed, the view model changed, or a full rebind was
        // requested. For example, a time update alone gives 0x1; 0x1 & 0xb = 0x1, so the text
        // refreshes and the listeners stay untouched.
        if ((dirtyFlags & 0xbL) != 0) {
            ObservableField<?> field0 = mViewModel == null ? null : mViewModel.getPickupTimeText();
            // Moves the slot-0 observer to the current field. With a null view model, field0 is
            // null and the previously observed field is dropped.
            updateRegistration(0, field0);
            Object value0 = field0 == null ? null : field0.get();
            // A null view model, field or value sets the text to null; otherwise the value's
            // toString is shown.
            TextViewBindingAdapter.setText(this.timeText, value0 == null ? null : value0.toString());
        }
        // Only a full rebind (0x8) attaches the five listeners, so they are wired once after each
        // invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            ViewBindingAdapters.setOnViewSingleClick(this.tipText, mCallback1);
            ViewBindingAdapters.setOnViewSingleClick(this.nameText, mCallback2);
            ViewBindingAdapters.setOnViewSingleClick(this.phoneText, mCallback3);
            ViewBindingAdapters.setOnViewSingleClick(this.etaText, mCallback4);
            ViewBindingAdapters.setOnViewSingleClick(this.priceText, mCallback5);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Dispatches by listener index to the handler present at click time. With no handler set
        // the click does nothing, and an index outside 1–5 falls through.
        switch (sourceId) {
            case 1:
                if (mClickHandler != null) {
                    mClickHandler.showInformationDialog();
                }
                break;
            case 2:
                if (mClickHandler != null) {
                    mClickHandler.showReviewTipsDialog();
                }
                break;
            case 3:
                if (mClickHandler != null) {
                    mClickHandler.showSearchTimerOne();
                }
                break;
            case 4:
                if (mClickHandler != null) {
                    mClickHandler.showSearchTimerTwo();
                }
                break;
            case 5:
                if (mClickHandler != null) {
                    mClickHandler.openValidateCar();
                }
                break;
        }
    }
}
