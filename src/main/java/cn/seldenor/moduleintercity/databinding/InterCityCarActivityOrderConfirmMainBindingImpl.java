/*
 * Binds the order-confirm screen's root layout, which contains one included header title bar, and
 * passes a single click-listener variable on to that header. Setting the listener sets a dirty bit
 * and requests a rebind. executeBindings later takes and clears the bits under the instance lock,
 * and pushes the listener to the header only when it or a full invalidation is pending.
 * Invalidation, pending-binding checks and the lifecycle owner are all forwarded to the included
 * header so it rebinds along with this binding.
 */
package cn.seldenor.moduleintercity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import cn.seldenor.moduleintercity.BR;

public class InterCityCarActivityOrderConfirmMainBindingImpl extends InterCityCarActivityOrderConfirmMainBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Describes one include inside the root view (layout index 0): the header layout goes into
        // bindings slot 1, which is why mapBindings below is asked for a 2-slot array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"include_common_header_title_bar"},
            new int[] {1},
            new int[] {cn.seldenor.modulecommon.R.layout.include_common_header_title_bar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public InterCityCarActivityOrderConfirmMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public InterCityCarActivityOrderConfirmMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the observed-field count, matching the single slot (0) that onFieldChange
        // handles for the header binding.
        super(bindingComponent, root, 1
            , (cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The closing full invalidation makes the first executeBindings push the current listener
        // to the header.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit meanings: 0x1 means the header binding changed, 0x2 means the click listener
                // was set, and 0x4 means a full rebind. Assigning 0x4 replaces the all-ones start
                // value.
                mDirtyFlags = 0x4L;
        }
        // The header is invalidated too, so one full rebind refreshes both bindings.
        headerTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header also counts, because executeBindings rebinds it.
        if (headerTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.clickListener is accepted; any other id returns false so the caller knows the
        // variable was not consumed.
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included header on the same lifecycle owner as this binding.
        headerTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onHeaderBindingChanged((cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) of the header sets bit 0x1 and returns true. Other
     * field ids return false and are not treated as affecting this binding.
     */
    private boolean onHeaderBindingChanged(cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding HeaderBinding, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // 0x6 covers the listener bit and the full-rebind bit. After setClickListener the flags
        // are 0x2, so 0x2 & 0x6 is non-zero and the header gets the listener. A header-only change
        // (0x1) skips this step, but the header is still rebound below.
        if ((dirtyFlags & 0x6L) != 0) {

            this.headerTitleBar.setClickListener(clickListener);
        }
        executeBindingsOn(headerTitleBar);
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x4. Every read
     * and write happens inside synchronized(this).
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
