/*
 * Connects the invoice manager layout to a ClickHandler. Clicks on the back icon and on the
 * history text are routed through IndexedClickListeners with source ids 1 and 2 into onItemClick,
 * which looks up the current handler and calls close or openHistory. The click listeners are
 * attached only on a full bind, because they never change; setting a handler just marks a bit and
 * asks for a rebind. No observable fields are registered, so onFieldChange never schedules work.
 */
package cn.seldenor.modulepersonal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.seldenor.modulepersonal.R;

import binding.adapters.ViewBindingAdapters;
import cn.seldenor.modulepersonal.BR;
import app.widget.listener.IndexedClickListener;

public class PersonalActivityInvoiceManagerBindingImpl extends PersonalActivityInvoiceManagerBinding implements IndexedClickListener.IndexedClickCallback {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts.
        sIncludes = null;
        // These seven views have no binding tag and are found by id; their slots 3 to 9 are the
        // indexes the constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_invoice_manager_top_bg, 3);
        sViewsWithIds.put(R.id.tv_invoice_manager_title, 4);
        sViewsWithIds.put(R.id.view_invoice_manager_module_bg, 5);
        sViewsWithIds.put(R.id.tv_invoice_manager_select_type, 6);
        sViewsWithIds.put(R.id.recycler_invoice_manager, 7);
        sViewsWithIds.put(R.id.view_invoice_manager_history_bg, 8);
        sViewsWithIds.put(R.id.tv_invoice_manager_history_title, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Target of the back click listener; the tvHistory view in the base class gets the history
     * listener.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView backIcon;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener historyClickListener;
    @Nullable
    public final android.view.View.OnClickListener backClickListener;

    public PersonalActivityInvoiceManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: root 0, back icon 1, history text 2 and the seven id-mapped views 3 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public PersonalActivityInvoiceManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots, since nothing observable is registered.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.backIcon.setTag(null);
        // Tagged views have their tags cleared after mapping; the id-mapped views carry no binding
        // tag.
        this.tvHistory.setTag(null);

        setRootTag(root);
        // listeners
        historyClickListener = new IndexedClickListener(this, 2);
        backClickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit executeBindings tests, so only a full invalidate
                // attaches the click listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than handler.
        if (BR.handler == variableId) {
            setListener((cn.seldenor.modulepersonal.ui.wallet.invoice.InvoiceManagerActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable cn.seldenor.modulepersonal.ui.wallet.invoice.InvoiceManagerActivity.ClickHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 is in no mask in executeBindings; onItemClick reads mListener at click time,
            // so a new handler takes effect without any view change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners are attached only on a full bind, the first one being the bind scheduled
        // by the constructor's invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            ViewBindingAdapters.setOnViewSingleClick(this.backIcon, backClickListener);
            ViewBindingAdapters.setOnViewSingleClick(this.tvHistory, historyClickListener);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        cn.seldenor.modulepersonal.ui.wallet.invoice.InvoiceManagerActivity.ClickHandler listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        // 2 comes from the history text and 1 from the back icon; any other id does nothing, and a
        // null listener turns both clicks into no-ops.
        switch(sourceId) {
            case 2: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.openHistory();
                }
                break;
            }
            case 1: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.close();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
