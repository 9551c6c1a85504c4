/*
 * Connects the header's back image to a listener's dismissDialog through a single indexed click
 * callback. The constructor finds the views, builds the callback and invalidates, so the first
 * executeBindings attaches the callback to the back image. The title, second title and split line
 * are located by id and never written by this class. Listener changes only set a flag, and the
 * listener is read when the click happens.
 */
package cn.seldenor.moduleintercity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.moduleintercity.R;

import binding.adapters.ViewBindingAdapters;
import cn.seldenor.moduleintercity.BR;

public class InterCityCarFragmentBottomClassesScreeningHeaderBindingImpl extends InterCityCarFragmentBottomClassesScreeningHeaderBinding implements app.widget.listener.IndexedClickListener.IndexedClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Title, split line and second title carry ids only and sit at indices 2, 3 and 4. The
        // root (0) and the back image (1) are found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_classes_bottom_screening_title, 2);
        sViewsWithIds.put(R.id.view_classes_bottom_screening_between_title_and_second_title_line, 3);
        sViewsWithIds.put(R.id.tv_classes_bottom_screening_second_title, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Named mCallback3 but built with index 1. onItemClick ignores the index because this is the
     * only callback.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    public InterCityCarFragmentBottomClassesScreeningHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 5 covers indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public InterCityCarFragmentBottomClassesScreeningHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, so onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        // Tags are cleared only on views found by tag; the id-located views keep theirs.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.backImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new app.widget.listener.IndexedClickListener(this, 1);
        // Replaces the all-ones initial value with 0x2, so the first pass attaches the click
        // callback.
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
            // Also true for 0x1 from setListener alone, even though executeBindings acts only on
            // 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves the listener unchanged.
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
            // 0x1 records the change only. The new listener takes effect on the next click without
            // rewiring the back image.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so field changes are never handled.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Take and clear under the lock, so bits set during the pass remain for a later one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Example: dirty 0x1 from setListener gives 0x1 & 0x2 = 0, so the callback is not attached
        // again.
        if ((dirtyFlags & 0x2L) != 0) {

            ViewBindingAdapters.setOnViewSingleClick(this.backImage, mCallback3);
        }
    }
    /**
     * Every sourceId leads to dismissDialog, because the back image is the only click source. With
     * no listener set, the click is ignored.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        cn.seldenor.moduleintercity.ui.classes.ClassesScreeningBottomFragment.ScreeningActions listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.dismissDialog();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
