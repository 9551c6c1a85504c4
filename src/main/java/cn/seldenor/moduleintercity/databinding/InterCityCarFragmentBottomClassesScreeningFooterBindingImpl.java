/*
 * Connects the screening footer's two buttons to a listener through indexed click callbacks. The
 * constructor locates the views, creates callbacks with indices 1 and 2 and invalidates
 * everything, so the first executeBindings attaches the callbacks to the buttons. A click then
 * reaches onItemClick, which reads the current listener and calls reset for index 1 or confirm for
 * index 2. No observables are watched, and views are rewritten only when the 0x2 bit set by
 * invalidateAll is present.
 */
package cn.seldenor.moduleintercity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.moduleintercity.R;

import binding.adapters.ViewBindingAdapters;
import cn.seldenor.moduleintercity.BR;

public class InterCityCarFragmentBottomClassesScreeningFooterBindingImpl extends InterCityCarFragmentBottomClassesScreeningFooterBinding implements app.widget.listener.IndexedClickListener.IndexedClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The split line has an id but no binding tag, so it is looked up by id and placed at
        // index 3. The root and the buttons, indices 0 to 2, come from tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_classes_bottom_screening_between_footer_split_line, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public InterCityCarFragmentBottomClassesScreeningFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 4 covers indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public InterCityCarFragmentBottomClassesScreeningFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: this layout reads no observables, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.view.View) bindings[3]
            );
        // Only tag-located views have their tags cleared. The split line, found by id, keeps its
        // tag.
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new app.widget.listener.IndexedClickListener(this, 1);
        mCallback2 = new app.widget.listener.IndexedClickListener(this, 2);
        // Replaces the all-ones initial flags with 0x2, the only bit executeBindings tests.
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
                // Also true when only 0x1 from setListener is set, even though executeBindings
                // does nothing for that bit.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id is rejected with false, and the listener is left unchanged.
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
        this.mListener = Listener;
        synchronized(this) {
            // 0x1 records the new listener but causes no view change, because the listener is read
            // at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so every field change is reported as not handled.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Take and clear the flags in one locked step, so bits set during the pass survive for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Example: after setListener alone, dirty is 0x1, and 0x1 & 0x2 = 0, so the buttons are
        // not wired again.
        if ((dirtyFlags & 0x2L) != 0) {

            // Cancel gets mCallback1 and confirm gets mCallback2. Swapping them swaps reset() and
            // confirm().
            ViewBindingAdapters.setOnViewSingleClick(this.cancelButton, mCallback1);
            ViewBindingAdapters.setOnViewSingleClick(this.confirmButton, mCallback2);
        }
    }
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 is cancel and 2 is confirm, matching the indices the callbacks were built
        // with. Other values are ignored.
        if (sourceId == 1) {
            // localize variables for thread safety
            // listener
            cn.seldenor.moduleintercity.ui.classes.ClassesScreeningBottomFragment.ScreeningActions listener = mListener;
            // listener != null
            boolean listenerJavaLangObjectNull = false;



            listenerJavaLangObjectNull = (listener) != (null);
            if (listenerJavaLangObjectNull) {


                // Cancel calls reset on the listener. With no listener set, the click is ignored.
                listener.reset();
            }
        }
        else if (sourceId == 2) {
            // localize variables for thread safety
            // listener
            cn.seldenor.moduleintercity.ui.classes.ClassesScreeningBottomFragment.ScreeningActions listener = mListener;
            // listener != null
            boolean listenerJavaLangObjectNull = false;



            listenerJavaLangObjectNull = (listener) != (null);
            if (listenerJavaLangObjectNull) {


                // Confirm calls confirm on the listener. With no listener set, the click is
                // ignored.
                listener.confirm();
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
