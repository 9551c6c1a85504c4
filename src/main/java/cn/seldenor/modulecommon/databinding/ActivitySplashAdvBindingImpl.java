/*
 * Binds a splash advertisement screen: a view model supplies an image URL, a count and a title as
 * observable fields, and a click handler receives taps on the image and the text. Setters and
 * observable callbacks only set bits in dirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock and updates just the views whose bits are set. Each
 * observable is registered under its own local id, so its changes come back through onFieldChange.
 * Taps pass through two indexed listeners into onItemClick, which reads the current handler at the
 * moment of the tap.
 */
package cn.seldenor.modulecommon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.seldenor.modulecommon.BR;
import app.widget.listener.IndexedClickListener;
import binding.adapters.ViewBindingAdapters;

public class ActivitySplashAdvBindingImpl extends ActivitySplashAdvBinding implements IndexedClickListener.IndexedClickCallback {

    /**
     * Both tables are null because the layout has no includes and no views looked up by id; the
     * three bound views reach the constructor through the bindings array that mapBindings fills.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final android.widget.ImageView imageView;

    @NonNull
    public final android.widget.TextView textView;
    @Nullable
    public final android.view.View.OnClickListener closeClickListener;
    @Nullable
    public final android.view.View.OnClickListener skipClickListener;
    // DataBinding个数
    private static final int mDataBindingSize = 3;
    /**
     * Bits: 1 image URL, 2 title, 4 count, 8 click proxy, 16 view model, 32 full invalidation. The
     * field starts at -1, so every bit is set until the constructor's invalidateAll narrows it to
     * 32.
     */
    public long dirtyFlags = -1L;

    public ActivitySplashAdvBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings fills an array of mDataBindingSize slots: 0 root layout, 1 image view, 2
        // text view, the order the next constructor casts them in.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, mDataBindingSize, sIncludes, sViewsWithIds));
    }

    public ActivitySplashAdvBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The local field count of 3 matches the three observables that executeBindings registers
        // with ids 0 to 2.
        super(bindingComponent, root, mDataBindingSize
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings has already read the tag to place this view in the bindings array, so the
        // tag is cleared and the view does not keep it.
        this.rootLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.textView = (android.widget.TextView) bindings[2];
        this.textView.setTag(null);

        // Tags the root with this binding so DataBindingUtil.getBinding can find it from the view.
        setRootTag(root);
        // Index 2 matches case 2 of onItemClick and index 1 matches case 1. Both listeners are
        // built once and are final, so changing the handler never needs new listeners.
        this.closeClickListener = new IndexedClickListener(this, 2);
        this.skipClickListener = new IndexedClickListener(this, 1);
        // Sets bit 32, so the first executeBindings reads every observable and attaches both click
        // listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means some view is out of date; the bits are read under the same
            // lock that the setters use.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Check if the variable value is equal to its generated BR field.
        if (BR.listener == variableId) {
            // BR.listener is routed to setClickProxy, so the layout's listener variable fills
            // mClickProxy.
            setClickProxy((cn.seldenor.modulecommon.ui.adv.SplashAdv.AdClickHandler) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((cn.seldenor.modulecommon.ui.adv.SplashAdvViewModel) variable);
        }
            // No variable for the field named
        else {
            // Returning false tells the caller that this binding has no variable with that id.
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setClickProxy(@Nullable cn.seldenor.modulecommon.ui.adv.SplashAdv.AdClickHandler ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized (this) {
            // Bit 8 appears in none of the masks in executeBindings, so a new handler updates no
            // view; onItemClick reads mClickProxy when a tap happens.
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.modulecommon.ui.adv.SplashAdvViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 16 lies inside both 0x35 and 0x32, so a new view model makes executeBindings
            // re-read the image URL, count and title and move the registrations to the new
            // observables.
            dirtyFlags |= 16L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    private boolean onChangeViewModelImageUrl(androidx.databinding.ObservableField<String> ViewModelImageUrl, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit. Any other field id returns false and
        // leaves the views alone.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCount(androidx.databinding.ObservableInt ViewModelCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 image URL, 1 title, 2 count. Any
        // other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelImageUrl((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelTitle((androidx.databinding.ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelCount((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so changes that arrive while views are
        // being updated set fresh bits for the next pass and are not wiped out.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.databinding.ObservableField<String> viewModelTitle = null;
        androidx.databinding.ObservableInt viewModelCount = null;
        java.lang.String viewModelTitleGet = null;
        int viewModelCountGet = 0;
        java.lang.String javaLangObjectNullTypeCaseViewModelImageUrl = null;
        androidx.databinding.ObservableField<String> viewModelImageUrl = null;
        cn.seldenor.modulecommon.ui.adv.SplashAdvViewModel viewModel = mViewModel;

        // 0x37 is 1+2+4+16+32: every data bit plus full invalidation. Only the click proxy bit 8
        // is left out.
        if ((dirtyFlags & 0x37L) != 0) {

            // 0x35 is 1+4+16+32. The image URL and count are read together because setFitImageUrl
            // takes both. Example: the count changes, giving bit 4; 4 & 0x35 = 4, so the image is
            // bound again, while 4 & 0x32 = 0, so the title is left untouched.
            if ((dirtyFlags & 0x35L) != 0) {

                if (viewModel != null) {
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.getImageUrl();
                    // read viewModel.count
                    viewModelCount = viewModel.getCount();
                }
                // Registering under ids 0 and 2 routes later changes to onFieldChange. With no
                // view model, null is passed, which drops the old registration.
                updateRegistration(0, viewModelImageUrl);
                updateRegistration(2, viewModelCount);

                    // read viewModel.imageUrl.get()
                    javaLangObjectNullTypeCaseViewModelImageUrl = viewModelImageUrl != null ? viewModelImageUrl.get() : null;

                // read viewModel.count.get()
                viewModelCountGet = viewModelCount != null ? viewModelCount.get() : 0;
            }
            // 0x32 is 2+16+32: a title change, a new view model, or full invalidation.
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                updateRegistration(1, viewModelTitle);

                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle != null ? viewModelTitle.get() : null;
            }
        }
        // Only full invalidation (bit 32) attaches the click listeners, since they never change
        // after construction.
        if ((dirtyFlags & 0x20L) != 0) {

            // imageView gets skipClickListener (index 1, onAdClick) and textView gets
            // closeClickListener (index 2, onSkipClick).
            ViewBindingAdapters.setOnViewSingleClick(this.imageView, this.skipClickListener);
            ViewBindingAdapters.setOnViewSingleClick(this.textView, this.closeClickListener);
        }
        if ((dirtyFlags & 0x35L) != 0) {

            // With no view model, the adapter gets a null URL and a count of 0.
            ViewBindingAdapters.setFitImageUrl(this.imageView, javaLangObjectNullTypeCaseViewModelImageUrl, viewModelCountGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewModelTitleGet);
        }
    }

    /**
     * Each case reads mClickProxy afresh and skips the call when it is null, so a tap before a
     * handler is set does nothing. Positions other than 1 and 2 are ignored.
     */
    @Override
    public final void onItemClick(int position, View view) {
        // dispatching input events' handler from here instead of
        // setListener methods.
        switch (position) {
            case 1: {
                cn.seldenor.modulecommon.ui.adv.SplashAdv.AdClickHandler clickProxy = mClickProxy;
                boolean clickProxyJavaLangObjectNull = false;

                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {

                    clickProxy.onAdClick();
                }
                break;
            }
            case 2: {
                cn.seldenor.modulecommon.ui.adv.SplashAdv.AdClickHandler clickProxy = mClickProxy;
                boolean clickProxyJavaLangObjectNull = false;

                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {

                    clickProxy.onSkipClick();
                }
                break;
            }
        }
    }
}
