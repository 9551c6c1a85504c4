/*
 * Implements the coupon list binding. It wires the back icon to a click callback, keeps the
 * included refresh-list binding in step, and holds the view model, click handler and click
 * listener variables. The back icon gets an IndexedClickListener built with source id 1, which
 * calls back into onItemClick; that method reads the current click handler at click time and calls
 * confirm() on it. The only view update in executeBindings is attaching that listener on a full
 * refresh, after which the nested list binding is run.
 */
package cn.seldenor.modulepersonal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.modulecommon.databinding.IncludeCommonRefreshListBinding;

import binding.adapters.ViewBindingAdapters;
import cn.seldenor.modulepersonal.BR;
import app.widget.listener.IndexedClickListener;

public class PersonalActivityCouponListBindingImpl extends PersonalActivityCouponListBinding implements IndexedClickListener.IndexedClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 root layout, 1 back icon, 2 included refresh list, 3 species icon, 4 title
        // text and 5 tab layout; the last three have ids only and are placed through
        // sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"include_common_refresh_list"},
            new int[] {2},
            new int[] {cn.seldenor.modulecommon.R.layout.include_common_refresh_list});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.seldenor.modulepersonal.R.id.iv_icon_species, 3);
        sViewsWithIds.put(cn.seldenor.modulepersonal.R.id.tv_include_title_bar_title, 4);
        sViewsWithIds.put(cn.seldenor.modulepersonal.R.id.tab_layout_coupon_list_type, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener backClickListener;

    public PersonalActivityCouponListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public PersonalActivityCouponListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, slot 0, which onFieldChange handles as the included refresh list.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (IncludeCommonRefreshListBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (cn.seldenor.baselibrary.widget.tablayout.CustomTabLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.backIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        backClickListener = new IndexedClickListener(this, 1);
        // Runs after backClickListener exists, because the full-refresh pass it schedules attaches
        // that listener to the back icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x10 is the only bit executeBindings tests, so a full
                // refresh takes the place of anything pending.
                mDirtyFlags = 0x10L;
        }
        refreshListBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (refreshListBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false and leave every field unchanged.
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((cn.seldenor.modulepersonal.ui.wallet.coupon.CouponListActivity.ConfirmAction) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((cn.seldenor.modulepersonal.ui.wallet.coupon.CouponListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Only stores the listener: no dirty bit is set, no rebind is requested, and
        // executeBindings does not read it.
        this.mClickListener = ClickListener;
    }
    @Override
    public void setClickHandler(@Nullable cn.seldenor.modulepersonal.ui.wallet.coupon.CouponListActivity.ConfirmAction ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x4 schedules a pass, but the new handler takes effect through onItemClick
            // reading mClickHandler at click time, not through executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cn.seldenor.modulepersonal.ui.wallet.coupon.CouponListViewModel ViewModel) {
        // Only stores the view model; nothing in this binding's pass reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRefreshListBinding((IncludeCommonRefreshListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRefreshListBinding(IncludeCommonRefreshListBinding RefreshListBinding, int fieldId) {
        // A whole-object change of the included list sets 0x1; the nested binding is run on every
        // pass whatever the bits.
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
        refreshListBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Attached only on a full refresh, because backClickListener is final and never needs
        // rebinding.
        if ((dirtyFlags & 0x10L) != 0) {

            ViewBindingAdapters.setOnViewSingleClick(this.backIcon, backClickListener);
        }
        // The included list's pending bindings run after this binding's own update, in the same
        // pass.
        executeBindingsOn(refreshListBinding);
    }
    // callbacks
    @Override
    public final void onItemClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        cn.seldenor.modulepersonal.ui.wallet.coupon.CouponListActivity.ConfirmAction clickHandler = mClickHandler;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;



        // With no handler set, the click is dropped; sourceId and view are ignored, so every click
        // from this listener means confirm.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {


            clickHandler.confirm();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): refreshListBinding
        flag 2 (0x4L): clickHandler
        flag 4 (0x10L): null
    flag mapping end*/
}
