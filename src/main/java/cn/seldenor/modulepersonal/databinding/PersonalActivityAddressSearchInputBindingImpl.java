/*
 * Implements the address search binding: it maps the root layout, the included input bar and the
 * recycler view, then passes the view model and click handler on to the input bar during binding
 * passes. Four dirty bits drive this: 0x1 is a change reported by the input bar, 0x2 the handler,
 * 0x4 the view model and 0x8 a full invalidation. Setters and onFieldChange only set bits and ask
 * for a rebind. executeBindings takes a snapshot of the bits and clears them under the lock, then
 * pushes only the values whose bits are set.
 */
package cn.seldenor.modulepersonal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import cn.seldenor.modulepersonal.R;

import cn.seldenor.modulepersonal.BR;

public class PersonalActivityAddressSearchInputBindingImpl extends PersonalActivityAddressSearchInputBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root layout, 1 the included input bar binding, 2 the recycler
        // view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"personal_include_search_address_input_bar"},
            new int[] {1},
            new int[] {R.layout.personal_include_search_address_input_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the recycler view's id in slot 2, so mapBindings fills bindings[2] with that view.
        sViewsWithIds.put(R.id.recycler_address_search_content, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public PersonalActivityAddressSearchInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public PersonalActivityAddressSearchInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the input bar, which matches case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (cn.seldenor.modulepersonal.databinding.PersonalIncludeSearchAddressInputBarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, but both masks in executeBindings (0xc and 0xa) include 0x8, so
                // the next pass pushes the view model and the handler together.
                mDirtyFlags = 0x8L;
        }
        inputBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included input bar also counts as pending here.
        if (inputBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids fall to the else branch and return false, which tells the caller this layout
        // has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((cn.seldenor.modulepersonal.ui.search.SearchAddressSelectViewModel) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((cn.seldenor.modulepersonal.ui.search.SearchAddressSelectActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.modulepersonal.ui.search.SearchAddressSelectViewModel ViewModel) {
        // The field is written before its bit is set, so a pass that sees bit 0x4 reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding object itself, which is separate from scheduling the
        // rebind that follows.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable cn.seldenor.modulepersonal.ui.search.SearchAddressSelectActivity.ClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 is tested only by the 0xa mask, so a handler change alone leaves the view
            // model untouched in the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        inputBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInputBar((cn.seldenor.modulepersonal.databinding.PersonalIncludeSearchAddressInputBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInputBar(cn.seldenor.modulepersonal.databinding.PersonalIncludeSearchAddressInputBarBinding InputBar, int fieldId) {
        // Only BR._all sets bit 0x1, and neither mask in executeBindings tests that bit, so such a
        // pass only runs the input bar's own pending bindings.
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
            // Taking the snapshot and clearing under one lock means a setter running after this
            // point sets a fresh bit and gets its own pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read after the lock, so the pass uses their latest values.
        cn.seldenor.modulepersonal.ui.search.SearchAddressSelectActivity.ClickHandler handler = mHandler;
        cn.seldenor.modulepersonal.ui.search.SearchAddressSelectViewModel viewModel = mViewModel;
        // 0xc is the view model bit 0x4 or the invalidate bit 0x8. After only setViewModel,
        // dirtyFlags is 0x4: 0x4 & 0xc is nonzero so the model is pushed, while 0x4 & 0xa is 0 so
        // the listener is left alone.
        if ((dirtyFlags & 0xcL) != 0) {
            inputBar.setViewModel(viewModel);
        }
        // 0xa is the handler bit 0x2 or the invalidate bit 0x8; a handler change alone gives 0x2 &
        // 0xa = 0x2, so only the listener is set.
        if ((dirtyFlags & 0xaL) != 0) {
            inputBar.setListener(handler);
        }
        // Runs after both values are pushed, so the input bar binds them in this same pass.
        executeBindingsOn(inputBar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inputBar
        flag 1 (0x2L): handler
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
