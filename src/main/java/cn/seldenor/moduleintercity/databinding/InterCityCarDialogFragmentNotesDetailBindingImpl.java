/*
 * Binds the notes-detail dialog layout. It maps the inflated views into the typed fields, attaches
 * two indexed click listeners to titleText and subtitleText, and forwards those clicks to the
 * NotesDetailDialogFragment.ClickHandler in mListener. setListener and invalidateAll record
 * changes as bits in myLooper and request a rebind. executeBindings takes and clears the bits
 * under the instance lock and acts only on the all-bit. The handler is looked up at click time, so
 * replacing it leaves the views untouched.
 */
package cn.seldenor.moduleintercity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import cn.seldenor.moduleintercity.R;
import cn.seldenor.moduleintercity.widget.dialog.NotesDetailDialogFragment;

import cn.seldenor.moduleintercity.BR;

public class InterCityCarDialogFragmentNotesDetailBindingImpl extends InterCityCarDialogFragmentNotesDetailBinding implements app.widget.listener.IndexedClickListener.IndexedClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3, 4 and 5 are filled by finding these ids; the other views are located by their
        // binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_dialog_notes_title, 3);
        sViewsWithIds.put(R.id.scroll_view_dialog_notes_main_body, 4);
        sViewsWithIds.put(R.id.tv_dialog_notes_main_body_text, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    // pending dirty flags, see the flag mapping below
    public long myLooper = -1L;

    public InterCityCarDialogFragmentNotesDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root layout, 1 and 2 are the tagged title and subtitle views, and 3
        // to 5 are the id-found views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public InterCityCarDialogFragmentNotesDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are watched, which is why onFieldChange
        // has no cases.
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new app.widget.listener.IndexedClickListener(this, 1);
        mCallback2 = new app.widget.listener.IndexedClickListener(this, 2);
        // Sets the all-bit, so the first pass attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags, discarding any pending listener bit; no pass reads that
                // bit.
                myLooper = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x1 listener bit that executeBindings
            // ignores.
            if (myLooper != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((NotesDetailDialogFragment.ClickHandler) variable);
        }
        else {
            // An unrecognised variable id returns false, so the caller can tell the variable was
            // not applied.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable NotesDetailDialogFragment.ClickHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            myLooper |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a setListener running at the same time as this
            // pass sets new bits that the next pass sees.
            dirtyFlags = myLooper;
            myLooper = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // For example, after construction myLooper is 0x2, so this pass attaches mCallback1 to
            // titleText and mCallback2 to subtitleText. A later setListener leaves only 0x1, so
            // nothing here runs again.
            binding.adapters.ViewBindingAdapters.setOnViewSingleClick(this.titleText, mCallback1);
            binding.adapters.ViewBindingAdapters.setOnViewSingleClick(this.subtitleText, mCallback2);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
    // sourceId is the index given to each IndexedClickListener: 1 calls onCancel, 2 calls
    // onConfirm, and anything else is ignored.
    switch(sourceId) {
        case 1: {
            // localize variables for thread safety
            // Listener
            NotesDetailDialogFragment.ClickHandler Listener = mListener;
            // Listener != null
            boolean ListenerJavaLangObjectNull = false;



            // mListener is read once into a local, so the null check and the call use the same
            // reference; a null handler drops the click.
            ListenerJavaLangObjectNull = (Listener) != (null);
            if (ListenerJavaLangObjectNull) {



                Listener.onCancel();
            }
            break;
        }
        case 2: {
            // localize variables for thread safety
            // Listener
            NotesDetailDialogFragment.ClickHandler Listener = mListener;
            // Listener != null
            boolean ListenerJavaLangObjectNull = false;



            ListenerJavaLangObjectNull = (Listener) != (null);
            if (ListenerJavaLangObjectNull) {



                Listener.onConfirm();
            }
            break;
        }
    }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): Listener
        flag 1 (0x2L): all, set by invalidateAll
    flag mapping end*/
    //end
}
