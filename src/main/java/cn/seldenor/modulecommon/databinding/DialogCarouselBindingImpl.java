/*
 * Binds the carousel dialog. Its only binding work is putting one indexed click listener on an
 * image view, and a tap there calls dispatchCancel on the current listener. No observables are
 * registered, so field changes never mark anything dirty.
 */
package cn.seldenor.modulecommon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.seldenor.modulecommon.BR;
import app.widget.listener.IndexedClickListener;
import binding.adapters.ViewBindingAdapters;

import cn.seldenor.modulecommon.R;

public class DialogCarouselBindingImpl extends DialogCarouselBinding implements IndexedClickListener.IndexedClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the banner is looked up by id, in slot 2. Slots 0 and 1 hold the root layout and
        // the image view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner, 2);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final android.widget.ImageView imageView;
    @Nullable
    public final android.view.View.OnClickListener clickListener;
    // DataBinding个数
    private static final int mDataBindingSize = 3;
    /**
     * Bits: 1 listener, 2 full invalidation. The field stays -1 until the constructor's
     * invalidateAll sets it to 2.
     */
    public long dirtyFlags = -1L;

    public DialogCarouselBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, mDataBindingSize, sIncludes, sViewsWithIds));
    }

    public DialogCarouselBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
                , (com.to.aboomy.pager2banner.Banner) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);

        setRootTag(root);
        // Built once, with index 1 and this binding as the callback, and kept for the binding's
        // whole life.
        this.clickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Check if the variable value is equal to its generated BR field.
        if (BR.listener == variableId) {
            setListener((cn.seldenor.modulecommon.ui.carouse.CarouselDialogFragment.CancelHelper) variable);
        }
        // No variable for the field named
        else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setListener(@Nullable cn.seldenor.modulecommon.ui.carouse.CarouselDialogFragment.CancelHelper Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // Bit 1 lies outside the 0x2 mask, so setting a listener binds no view again;
            // onItemClick reads mListener at tap time.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Only full invalidation attaches the listener, which happens after construction or after
        // an explicit invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            ViewBindingAdapters.setOnViewSingleClick(this.imageView, this.clickListener);
        }
    }

    /**
     * The listener is read afresh on every tap, so a handler set after binding still gets taps,
     * and a tap with none set does nothing.
     */
    @Override
    public final void onItemClick(int position, View view) {
        // only one click callback is bound, so the position is not checked
        cn.seldenor.modulecommon.ui.carouse.CarouselDialogFragment.CancelHelper listener = mListener;
        boolean listenerJavaLangObjectNull = false;

        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

            listener.dispatchCancel();
        }
    }
}
