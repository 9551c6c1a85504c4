/*
 * Keeps the timer dialog's countdown text in step with the view model and sends the close tap to
 * the dismiss callback. Setters and field-change notices set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the lock and refreshes only the
 * parts they cover. The countdown ObservableField is watched as local field 0, so it has to be
 * registered again whenever the view model is replaced.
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
 * Binds share_car_dialog_car_search_timer: views by id, clicks by index to the listener, texts from observable fields.
 */
public class PrivoTecDialogCarSearchTimerBindingImpl extends PrivoTecDialogCarSearchTimerBinding implements IndexedClickListener.IndexedClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots of the array that mapBindings returns. Slot 0 is the root, so the two
        // text views land in slots 1 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_car_search_timer_count, 1);
        sViewsWithIds.put(R.id.tv_car_search_timer_close, 2);
    }

    @NonNull
    private final View.OnClickListener mCallback1;
    /**
     * Bit 0x1 means the countdown field changed, 0x2 the callback was set, 0x4 the view model was
     * set, and 0x8 a full invalidation.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PrivoTecDialogCarSearchTimerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PrivoTecDialogCarSearchTimerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is only the countdown field; it
        // bounds the check in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]);
        setRootTag(root);
        // Created before invalidateAll so the first executeBindings has a listener to attach;
        // index 1 matches case 1 in onItemClick.
        mCallback1 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because 0x8 alone is enough: both the 0xd mask and the 0x8
            // mask in executeBindings include it.
            mDirtyFlags = 0x8L;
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
        if (BR.callback == variableId) {
            setCallback((cn.seldenor.modulesharecar.ui.activity.usethecar.search.PrivoTecSearchTimerDialog.DismissCallback) variable);
            return true;
        } else if (BR.viewModel == variableId) {
            setViewModel((cn.seldenor.modulesharecar.ui.activity.usethecar.PrivoTecUseTheCarViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setCallback(@Nullable cn.seldenor.modulesharecar.ui.activity.usethecar.search.PrivoTecSearchTimerDialog.DismissCallback callback) {
        this.callback = callback;
        synchronized (this) {
            // No mask in executeBindings tests 0x2. onItemClick reads callback at tap time, so a
            // new callback takes effect without the views being bound again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.modulesharecar.ui.activity.usethecar.PrivoTecUseTheCarViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Accepts only whole-object notices (BR._all) from local field 0; for example, id 0 sets
        // bit 1L << 0 = 0x1.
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
        // Snapshot and clear under the lock, so a change that arrives during binding sets fresh
        // bits for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0xd is 0x1 | 0x4 | 0x8, so the text is redone when the field fires, when the view model
        // is replaced, or when everything is invalidated.
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableField<?> field0 = viewModel == null ? null : viewModel.getCountdownText();
            // Moves the listener to the current field, or drops it when the field is null, so
            // later set() calls on that field mark bit 0x1.
            updateRegistration(0, field0);
            Object value0 = field0 == null ? null : field0.get();
            // A null view model, field or value leaves the text null.
            TextViewBindingAdapter.setText(this.countdownText, value0 == null ? null : value0.toString());
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Wired only on full invalidation, because the listener object never changes.
            ViewBindingAdapters.setOnViewSingleClick(this.closeButton, mCallback1);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        switch (sourceId) {
            case 1:
                // A tap before any callback is set does nothing.
                if (callback != null) {
                    callback.dismissDialog();
                }
                break;
        }
    }
}
