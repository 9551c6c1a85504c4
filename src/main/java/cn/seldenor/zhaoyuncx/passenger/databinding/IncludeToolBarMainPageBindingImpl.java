/*
 * Binds the main page's title bar to a MainViewModel and sends its three icon clicks to a click
 * proxy. The setters and onFieldChange only set dirty bits under the lock and ask for a rebind.
 * executeBindings then takes the bits, re-reads each observable whose mask is hit, re-registers it
 * in its slot 0 to 3 and writes the view. Clicks pass through three IndexedClickListeners into
 * onItemClick.
 */
package cn.seldenor.zhaoyuncx.passenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.widget.listener.IndexedClickListener;
import binding.adapters.ViewBindingAdapters;

/**
 * The main page's title bar: the user (or back) icon opens the drawer, the title shows the city,
 * the scan icon places an order by scan and the message icon opens the message centre.
 */
public class IncludeToolBarMainPageBindingImpl extends IncludeToolBarMainPageBinding implements IndexedClickListener.IndexedClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The map gives slots 5 and 6 to the two views that have
        // ids but no binding expression, so mapBindings places them.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.seldenor.zhaoyuncx.passenger.R.id.total_price_text, 5);
        sViewsWithIds.put(cn.seldenor.zhaoyuncx.passenger.R.id.guideline, 6);
    }
    // Dirty bits: 0x1 title, 0x2 titleIcon, 0x4 scanIconVisible, 0x8 messageIconVisible,
    // 0x10 clickProxy, 0x20 viewModel, 0x40 full invalidate.
    public long mDirtyFlags = -1L;
    /**
     * Each listener is made once in the constructor with its index 1 to 3, and that index comes
     * back to onItemClick as sourceId.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    public IncludeToolBarMainPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    /**
     * The 4 is the number of observable slots, matching localFieldId 0 to 3 in onFieldChange and
     * updateRegistration.
     */
    private IncludeToolBarMainPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots: 0 root, 1 back icon, 2 title, 3 scan icon, 4 message icon, 5 price text, 6 guideline.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // The tags that let mapBindings find these views are cleared once the views are held in
        // fields.
        this.rootLayout.setTag(null);
        this.backIcon.setTag(null);
        this.titleText.setTag(null);
        this.shareIcon.setTag(null);
        this.moreIcon.setTag(null);
        setRootTag(root);
        mCallback1 = new IndexedClickListener(this, 1);
        mCallback2 = new IndexedClickListener(this, 2);
        mCallback3 = new IndexedClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets only the full-invalidate bit, which every mask in executeBindings
                // contains, so the next pass rereads all values and attaches the listeners. It
                // replaces the all-ones start value.
                mDirtyFlags = 0x40L;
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
        // The ids are the app mapper's BR ids: 3 clickProxy, 14 viewModel.
        boolean variableSet = true;
        // Any other id returns false, telling the caller the variable is not this layout's; a
        // wrong type for a known id fails the cast.
        if (3 == variableId) {
            setClickProxy((cn.seldenor.zhaoyuncx.passenger.MainActivity.ClickHandler) variable);
        }
        else if (14 == variableId) {
            setViewModel((cn.seldenor.modulecommon.viewmodel.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickProxy(@Nullable cn.seldenor.zhaoyuncx.passenger.MainActivity.ClickHandler ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // 0x10 is in none of the masks in executeBindings: the proxy is read at click time in
            // onItemClick, so no view has to change.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cn.seldenor.modulecommon.viewmodel.main.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in all four value masks, so a new or null view model rereads and
            // re-registers every observable.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 3 are the view model's observables registered in executeBindings.
        if (localFieldId >= 0 && localFieldId <= 3 && fieldId == 0) {
            synchronized(this) {
                    // Example: scanIconVisible in slot 2 sets 1 << 2 = 0x4, which only mask 0x64
                    // holds, so only the scan icon's visibility rebinds. A fieldId other than 0 is
                    // not a whole-value change and is ignored.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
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
        cn.seldenor.modulecommon.viewmodel.main.MainViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableInt viewModelTitleIcon = null;
        androidx.databinding.ObservableBoolean viewModelScanIconVisible = null;
        androidx.databinding.ObservableBoolean viewModelMessageIconVisible = null;
        // These defaults reach the views when the view model or an observable is null: a null
        // title, resource 0 and false for both visibility calls.
        java.lang.String title = null;
        int titleIcon = 0;
        boolean scanIconVisible = false;
        boolean messageIconVisible = false;

        // 0x61 is title 0x1, viewModel 0x20 and full invalidate 0x40; the next three masks swap
        // 0x1 for 0x2, 0x4 and 0x8.
        if ((dirtyFlags & 0x61L) != 0) {
            if (viewModel != null) {
                // read viewModel.title
                viewModelTitle = viewModel.getTitle();
            }
            // Registering in slot 0 drops the listener on any earlier observable in that slot;
            // null only unregisters.
            updateRegistration(0, viewModelTitle);
            if (viewModelTitle != null) {
                title = viewModelTitle.get();
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {
            if (viewModel != null) {
                // read viewModel.titleIcon
                viewModelTitleIcon = viewModel.getTitleIcon();
            }
            updateRegistration(1, viewModelTitleIcon);
            if (viewModelTitleIcon != null) {
                titleIcon = viewModelTitleIcon.get();
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {
            if (viewModel != null) {
                // read viewModel.scanIconVisible
                viewModelScanIconVisible = viewModel.getScanIconVisible();
            }
            updateRegistration(2, viewModelScanIconVisible);
            if (viewModelScanIconVisible != null) {
                scanIconVisible = viewModelScanIconVisible.get();
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {
            if (viewModel != null) {
                // read viewModel.messageIconVisible
                viewModelMessageIconVisible = viewModel.getMessageIconVisible();
            }
            updateRegistration(3, viewModelMessageIconVisible);
            if (viewModelMessageIconVisible != null) {
                messageIconVisible = viewModelMessageIconVisible.get();
            }
        }
        // Views are written after all reads, each under the same mask as its read, so a view is
        // set only when its value was re-read.
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            ViewBindingAdapters.setImageResource(this.backIcon, titleIcon);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            ViewBindingAdapters.setGoneUnless(this.shareIcon, scanIconVisible);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            ViewBindingAdapters.setGoneUnless(this.moreIcon, messageIconVisible);
        }
        // The listeners never change, so they are attached only on a full pass.
        if ((dirtyFlags & 0x40L) != 0) {
            ViewBindingAdapters.setOnViewSingleClick(this.backIcon, mCallback1);
            ViewBindingAdapters.setOnViewSingleClick(this.shareIcon, mCallback2);
            ViewBindingAdapters.setOnViewSingleClick(this.moreIcon, mCallback3);
        }
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // With no proxy set, the click is dropped.
        cn.seldenor.zhaoyuncx.passenger.MainActivity.ClickHandler clickProxy = mClickProxy;
        if (clickProxy == null) {
            return;
        }
        // The ids follow the listeners attached above: 1 backIcon, 2 shareIcon, 3 moreIcon; any
        // other id does nothing.
        switch(sourceId) {
            case 1: {
                clickProxy.onMenuClick();
                break;
            }
            case 2: {
                clickProxy.onLocationClick();
                break;
            }
            case 3: {
                clickProxy.onMessageClick();
                break;
            }
        }
    }
}
