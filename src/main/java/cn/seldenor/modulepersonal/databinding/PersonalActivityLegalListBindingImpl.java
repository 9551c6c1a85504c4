/*
 * Binds a screen made of an included common title bar and two tappable views to a click handler.
 * Taps on the two views go through IndexedClickListener instances that carry source ids 2 and 1.
 * onItemClick maps those ids to the privacy-agreement and user-agreement actions of whatever
 * listener is set at tap time. A dirty-flag word, guarded by this object's lock, records what
 * needs rebinding: setters and change callbacks set bits, and executeBindings takes and clears
 * them, attaches the click listeners on a full invalidation, and then rebinds the title bar.
 */
package cn.seldenor.modulepersonal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.modulepersonal.ui.setting.legal.LegalListActivity;

import binding.adapters.ViewBindingAdapters;
import cn.seldenor.modulepersonal.BR;
import app.widget.listener.IndexedClickListener;

public class PersonalActivityLegalListBindingImpl extends PersonalActivityLegalListBinding implements IndexedClickListener.IndexedClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    // pending rebind flags; -1 marks every binding dirty
    public long mDirtyFlags = -1L;
    static {
        // Slot 0, the root, includes one layout and places its binding in slot 3, out of four
        // slots in all, which matches the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_common_header_title_bar"},
            new int[] {3},
            new int[] {cn.seldenor.modulecommon.R.layout.include_common_header_title_bar});
        sViewsWithIds = null;
    }
    public PersonalActivityLegalListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // With no id map, mapBindings fills slots 0 to 3 only from the layout's binding tags and
        // the include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public PersonalActivityLegalListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count; field 0 is the included title bar, whose changes arrive
        // through onFieldChange.
        super(bindingComponent, root, 1
            , (cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding) bindings[3]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags that mapBindings used to locate these views.
        this.viewTop.setTag(null);
        this.viewBottom.setTag(null);
        setRootTag(root);
        // Id 2 on the top view leads to openPrivacyAgreement and id 1 on the bottom view to
        // openUserAgreement in onItemClick, so swapping these numbers swaps the actions.
        mCallback1 = new IndexedClickListener(this, 2);
        mCallback2 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x4 means full rebind and it is the only
                // bit executeBindings tests for this layout's own views.
                mDirtyFlags = 0x4L;
        }
        // The included title bar keeps its own flags, so it must be invalidated as well.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included bar counts as pending work here too.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((LegalListActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable LegalListActivity.ClickHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 is never tested in executeBindings; the views need no rebinding, since
            // onItemClick reads mListener at tap time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding TitleBar, int fieldId) {
        // Only a whole-object change of the title bar sets bit 0x1; any other field id is ignored
        // and reports false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means bits set while binding runs start a later
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            ViewBindingAdapters.setOnViewSingleClick(this.viewTop, mCallback1);
            ViewBindingAdapters.setOnViewSingleClick(this.viewBottom, mCallback2);
        }
        // Binds the included bar in the same pass, after this layout's own views.
        executeBindingsOn(titleBar);
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Listener
        LegalListActivity.ClickHandler mListener = this.mListener;
        // Listener != null
        boolean mListenerJavaLangObjectNull = false;

        // With a null listener, a tap does nothing; a source id other than 1 or 2 also does
        // nothing.
        mListenerJavaLangObjectNull = (mListener) != (null);
        if (mListenerJavaLangObjectNull) {

            switch(sourceId) {
                case 1: {
                    mListener.openUserAgreement();
                    break;
                }
                case 2: {
                    mListener.openPrivacyAgreement();
                    break;
                }
            }
        }
    }
}
