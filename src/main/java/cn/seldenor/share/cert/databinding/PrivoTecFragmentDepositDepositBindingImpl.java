/*
 * Binds the deposit fragment layout so that a tap on the title text view calls show on the stored
 * action object. The constructor maps the layout into six view slots and creates one click
 * callback with position 1. It then calls invalidateAll, which sets dirty bit 0x2 and schedules a
 * rebind, and executeBindings attaches that callback to the title view. Later taps reach
 * onItemClick, which reads the current listener field and calls show only when it is not null.
 * Dirty flags are read and changed inside synchronized blocks.
 */
package cn.seldenor.share.cert.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.share.cert.R;
import cn.seldenor.share.cert.ui.fragment.PrivoTecDepositDepositFragment;

import binding.adapters.ViewBindingAdapters;
import cn.seldenor.share.cert.BR;
import app.module.share.cert.ui.listener.PositionClickListener;

public class PrivoTecFragmentDepositDepositBindingImpl extends PrivoTecFragmentDepositDepositBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 5 are views located by ID only; slot 0 (root) and slot 1 (title view) are
        // found through binding tags in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_deposit_deposit_title, 2);
        sViewsWithIds.put(R.id.tv_deposit_deposit_title_remark, 3);
        sViewsWithIds.put(R.id.tv_deposit_deposit_price, 4);
        sViewsWithIds.put(R.id.tv_deposit_deposit_price_remark, 5);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @Nullable
    public final View.OnClickListener mCallback1;

    public PrivoTecFragmentDepositDepositBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 is the title view, and 2 to 5 are the ID-only text views;
        // the filled array goes to the second constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public PrivoTecFragmentDepositDepositBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero passed here means no observable local fields, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Clears the binding-tag marker the layout put on the view, leaving its tag free.
        this.titleText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        // Runs after mCallback1 is assigned, because the rebind it schedules hands mCallback1 to
        // the title view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so any pending 0x1 bit is dropped; bit
                // 0x2 alone makes executeBindings reattach the click handler.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 from setListener, even though
            // executeBindings does nothing for that bit alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.listener is accepted; any other ID returns false so the caller knows the
        // variable was not taken, and a value of the wrong type fails at the cast.
        if (BR.listener == variableId) {
            setListener((PrivoTecDepositDepositFragment.ShowDepositDialogAction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable PrivoTecDepositDepositFragment.ShowDepositDialogAction Listener) {
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        // Flag 0x1 is never tested in executeBindings. The click callback reads listener when
        // clicked, so a new listener takes effect without rebinding.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset together under the lock, so a flag raised during this
            // pass schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x2 is set only by invalidateAll, including the call from the constructor, so the
        // handler is attached once per full invalidation and not on every setListener.
        if ((dirtyFlags & 0x2L) != 0) {

            ViewBindingAdapters.setOnViewSingleClick(this.titleText, mCallback1);
        }
    }

    // callback impls
    @Override
    public final void onItemClick(int position, View callbackArg_0) {
        // localize variables for thread safety
        // listener
        PrivoTecDepositDepositFragment.ShowDepositDialogAction listener = this.listener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        // The field was copied to a local so that the null check and the call use one reference.
        // The position is ignored because this layout has a single callback, and a null listener
        // turns the tap into a no-op.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

            listener.show();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
