/*
 * Implements the price-detail binding. It attaches click listeners to the primary and secondary
 * buttons and sends their clicks to the toggle handler. It also keeps the included title bar in
 * step with its own invalidation, pending checks, lifecycle owner and rebinds. The two listeners
 * carry indexes 1 and 2, and onItemClick switches on them to call collapseDetail or expandDetail
 * on whatever handler is set at click time. executeBindings takes and clears the dirty bits under
 * the instance lock, then rebinds the title bar.
 */
package cn.seldenor.moduleintercity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import cn.seldenor.moduleintercity.ui.order.pricedetail.InterCityOrderPriceDetailActivity;

import binding.adapters.ViewBindingAdapters;
import cn.seldenor.moduleintercity.BR;

public class InterCityCarActivityOrderPriceDetailBindingImpl extends InterCityCarActivityOrderPriceDetailBinding implements app.widget.listener.IndexedClickListener.IndexedClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root view (layout index 0) contains one include, the header title bar, which goes
        // into slot 3. Slots 4 to 6 come from ids and slots 1 and 2 are the two buttons, giving 7
        // slots in all.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"include_common_header_title_bar"},
            new int[] {3},
            new int[] {cn.seldenor.modulecommon.R.layout.include_common_header_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.seldenor.moduleintercity.R.id.recycler_order_price_detail_content, 4);
        sViewsWithIds.put(cn.seldenor.moduleintercity.R.id.view_order_price_detail_bottom_bg, 5);
        sViewsWithIds.put(cn.seldenor.moduleintercity.R.id.guideline_order_price_detail_center, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public InterCityCarActivityOrderPriceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public InterCityCarActivityOrderPriceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observed-field count 1: slot 0 is the title bar binding, handled in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that located these views during mapping, now that fields hold them.
        this.secondaryButton.setTag(null);
        this.primaryButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new app.widget.listener.IndexedClickListener(this, 1);
        mCallback2 = new app.widget.listener.IndexedClickListener(this, 2);
        // Listener indexes 1 and 2 must match the cases in onItemClick. The full invalidation
        // makes the first executeBindings attach both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit meanings: 0x1 title bar changed, 0x2 handler set and 0x4 full rebind. The
                // title bar is invalidated too so it refreshes in the same pass.
                mDirtyFlags = 0x4L;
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
        // Pending work in the included title bar also counts, because executeBindings rebinds it.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((InterCityOrderPriceDetailActivity.DetailToggle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable InterCityOrderPriceDetailActivity.DetailToggle Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // executeBindings never tests 0x2. Clicks read mHandler when they happen, so storing
            // the field is enough.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included title bar on the same lifecycle owner as this binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleBarChanged((cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitleBarChanged(cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding TitleBar, int fieldId) {
        switch (fieldId) {
            // Only whole-object changes of the title bar set 0x1; other field ids are ignored and
            // return false.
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
        // The listeners never change after construction, so they are attached only on a full
        // rebind (0x4). A handler change (0x2) or title bar change (0x1) skips this step.
        if ((dirtyFlags & 0x4L) != 0) {

            // The primary button gets index 1 (collapseDetail) and the secondary button gets index
            // 2 (expandDetail).
            ViewBindingAdapters.setOnViewSingleClick(this.primaryButton, mCallback1);
            ViewBindingAdapters.setOnViewSingleClick(this.secondaryButton, mCallback2);
        }
        // Runs on every pass so the included title bar applies its own pending bindings.
        executeBindingsOn(titleBar);
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // A null handler makes either button do nothing, and any index other than 1 or 2 is
        // ignored.
        switch(sourceId) {
            case 1: {
                InterCityOrderPriceDetailActivity.DetailToggle handler = mHandler;
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.collapseDetail();
                }
                break;
            }
            case 2: {
                InterCityOrderPriceDetailActivity.DetailToggle handler = mHandler;
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.expandDetail();
                }
                break;
            }
        }
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces it with 0x4.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
