/*
 * Connects the invoice main layout to its binding by locating the root ConstraintLayout, the
 * included title bar and the title text view. It holds no variables or observed model, so binding
 * work consists only of clearing its dirty bits and running the title bar's own bindings.
 * Invalidation, pending-work checks and the lifecycle owner are passed on to the title bar.
 */
package cn.seldenor.modulepersonal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import cn.seldenor.modulecommon.R;

import cn.seldenor.modulepersonal.BR;

public class PersonalActivityInvoiceMainBindingImpl extends PersonalActivityInvoiceMainBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root, the header title bar included under it (slot 1) and the title
        // view (slot 2).
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_common_header_title_bar"},
            new int[] {1},
            new int[] {R.layout.include_common_header_title_bar});
        // The title view has no binding tag, so it is found by its id and stored in slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.seldenor.modulepersonal.R.id.tv_invoice_main_title, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public PersonalActivityInvoiceMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public PersonalActivityInvoiceMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used by the title bar (slot 0 in onFieldChange).
        super(bindingComponent, root, 1
            , (cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidate; executeBindings reads no bit and simply clears
                // them all.
                mDirtyFlags = 0x2L;
        }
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
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Stores nothing; returns true for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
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
        // Clearing the flags makes hasPendingBindings false for this binding until something marks
        // it dirty again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
