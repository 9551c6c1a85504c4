/*
 * Turns the inflated screening layout into the fields of the abstract binding and forwards taps on
 * the close, confirm and reset buttons to the ScreeningActions listener. The constructor finds
 * views by slot index, wraps each button in an IndexedClickListener with its own source id, and
 * calls invalidateAll. That call sets bit 0x2, so the first executeBindings attaches all three
 * click handlers. setListener only sets bit 0x1, which executeBindings never tests. Swapping
 * listeners therefore needs no re-wiring, because onItemClick reads mListener on each tap.
 */
package cn.seldenor.moduleintercity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binding.adapters.ViewBindingAdapters;
import cn.seldenor.moduleintercity.BR;
import cn.seldenor.moduleintercity.R;

public class InterCityCarFragmentBottomClassesScreeningMainBindingImpl extends InterCityCarFragmentBottomClassesScreeningMainBinding implements app.widget.listener.IndexedClickListener.IndexedClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have an id but no binding expression get slots 4 to 8. Slots 0 to 3 are the
        // root, closeButton, confirmButton and resetButton, as the constructor's casts show.
        sViewsWithIds.put(R.id.tv_classes_bottom_screening_title, 4);
        sViewsWithIds.put(R.id.view_classes_bottom_screening_between_title_and_second_title_line, 5);
        sViewsWithIds.put(R.id.tv_classes_bottom_screening_second_title, 6);
        sViewsWithIds.put(R.id.inter_city_car_fragment_bottom_classes_screening_main_recycler, 7);
        sViewsWithIds.put(R.id.view_classes_bottom_screening_between_footer_split_line, 8);
    }

    /**
     * Starts with every bit set. Bit 0x1 marks a listener change and bit 0x2 marks a full
     * invalidation. Reads and writes happen under synchronized(this).
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback11;
    @Nullable
    public final android.view.View.OnClickListener mCallback12;
    @Nullable
    public final android.view.View.OnClickListener mCallback10;

    public InterCityCarFragmentBottomClassesScreeningMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 slots cover indexes 0 through 8, matching the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public InterCityCarFragmentBottomClassesScreeningMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[5]
            );
        // Clears the tags used to find these views while mapping, so the views keep no leftover
        // tag.
        this.resetButton.setTag(null);
        this.confirmButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.closeButton.setTag(null);
        // Stores this binding on the root, so a later lookup of the binding from the root view
        // returns this instance.
        setRootTag(root);
        // Source ids are 2 for confirm, 3 for reset and 1 for close. They must match the cases in
        // onItemClick.
        mCallback11 = new app.widget.listener.IndexedClickListener(this, 2);
        mCallback12 = new app.widget.listener.IndexedClickListener(this, 3);
        mCallback10 = new app.widget.listener.IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with 0x2 rather than OR-ing it in. Dropping 0x1 changes
                // nothing, since executeBindings only tests 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the listener bit that executeBindings
            // ignores.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.listener is recognized. Any other id returns false, telling the caller that this
        // layout has no such variable.
        if (BR.listener == variableId) {
            setListener((cn.seldenor.moduleintercity.ui.classes.ClassesScreeningBottomFragment.ScreeningActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable cn.seldenor.moduleintercity.ui.classes.ClassesScreeningBottomFragment.ScreeningActions Listener) {
        // The field is written before the flag is set, so the rebind that follows and any later
        // click both see the new listener.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the layout observes no fields and a change never triggers a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setter that runs during this pass
            // sets fresh bits for the next pass and does not lose them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only on full invalidation, so the handlers are attached once. Each wrapper
            // calls onItemClick with its own source id.
            ViewBindingAdapters.setOnViewSingleClick(this.resetButton, mCallback12);
            ViewBindingAdapters.setOnViewSingleClick(this.confirmButton, mCallback11);
            ViewBindingAdapters.setOnViewSingleClick(this.closeButton, mCallback10);
        }
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 (close) calls dismissDialog, 2 (confirm) calls confirm and 3 (reset) calls
        // reset. mListener is read once into a local and the call is skipped when it is null.
        switch(sourceId) {
            case 1: {
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                cn.seldenor.moduleintercity.ui.classes.ClassesScreeningBottomFragment.ScreeningActions listener = mListener;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.dismissDialog();
                }
                break;
            }
            case 2: {
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                cn.seldenor.moduleintercity.ui.classes.ClassesScreeningBottomFragment.ScreeningActions listener = mListener;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.confirm();
                }
                break;
            }
            case 3: {
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                cn.seldenor.moduleintercity.ui.classes.ClassesScreeningBottomFragment.ScreeningActions listener = mListener;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.reset();
                }
                break;
            }
        }
    }
}
