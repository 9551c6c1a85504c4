/*
 * Concrete binding for the main bottom part layout that routes clicks on its six views to a
 * BottomPartClickHandler. The constructor takes the views that mapBindings found by their binding
 * tags and clears those tags. It builds one IndexedClickListener per view with this object as
 * callback, then calls invalidateAll so the first executeBindings attaches every listener. Later
 * clicks arrive in onItemClick, which reads the current mClickHandler and calls the handler method
 * chosen by the listener's id. mDirtyFlags, guarded by synchronizing on this, records what
 * changed: bit 0x1 for the click handler and bit 0x4 for a full rebind.
 */
package cn.seldenor.modulesharecar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.modulesharecar.BR;

public class PrivoTecFragmentMainBottomPartBindingImpl extends PrivoTecFragmentMainBottomPartBinding implements app.widget.listener.IndexedClickListener.IndexedClickCallback {

    /**
     * Both are null because the layout includes no other layouts and no view is looked up by id,
     * so mapBindings finds every view through its binding tag.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mClickListener4;
    @Nullable
    public final android.view.View.OnClickListener mClickListener5;
    @Nullable
    public final android.view.View.OnClickListener mClickListener2;
    @Nullable
    public final android.view.View.OnClickListener mClickListener3;
    @Nullable
    public final android.view.View.OnClickListener mClickListener1;
    @Nullable
    public final android.view.View.OnClickListener mClickListener6;

    public PrivoTecFragmentMainBottomPartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for an array of 7 slots, bindings[0] through bindings[6], one per view
        // in the layout; the other constructor reads them back by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public PrivoTecFragmentMainBottomPartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order is fixed by the layout's tags: 0 is bottomContainer, 1 the text view, and
        // 2 to 6 the service, call car, message, my location and more buttons. A local field count
        // of 0 means no observable is watched, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clearing the binding tags after mapping frees the views' tags for other code. setRootTag
        // then records this binding on the root so DataBindingUtil can find it from that view
        // later.
        this.myLocationButton.setTag(null);
        this.moreButton.setTag(null);
        this.callCarButton.setTag(null);
        this.messageButton.setTag(null);
        this.serviceButton.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.bottomContainer.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener4 = new app.widget.listener.IndexedClickListener(this, 4);
        mClickListener5 = new app.widget.listener.IndexedClickListener(this, 5);
        mClickListener2 = new app.widget.listener.IndexedClickListener(this, 2);
        mClickListener3 = new app.widget.listener.IndexedClickListener(this, 3);
        mClickListener1 = new app.widget.listener.IndexedClickListener(this, 1);
        mClickListener6 = new app.widget.listener.IndexedClickListener(this, 6);
        // mDirtyFlags starts with every bit set by its initializer, and this call narrows it to
        // 0x4, the bit executeBindings needs before it attaches the listeners.
        invalidateAll();
    }

    /**
     * Replaces any pending flags with 0x4 rather than OR-ing it in; 0x4 is the only bit
     * executeBindings checks, so nothing a pending 0x1 would have done is lost.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters and executeBindings use, so the answer reflects a
        // complete write.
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
        // Returns true for the clickHandler and viewModel ids from BR and false for any other id,
        // so a generic caller can tell whether this layout declares the variable. A value of the
        // wrong type makes the cast throw ClassCastException.
        if (BR.clickHandler == variableId) {
            setClickHandler((cn.seldenor.modulesharecar.ui.fragment.main.bottompart.MainBottomPartFragment.BottomPartClickHandler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((cn.seldenor.modulesharecar.ui.fragment.main.PrivoTecMainHostViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.modulesharecar.ui.fragment.main.PrivoTecMainHostViewModel ViewModel) {
        // Only stores the reference: no flag is set and no rebind is requested, because no binding
        // expression in executeBindings reads mViewModel.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setClickHandler(@Nullable cn.seldenor.modulesharecar.ui.fragment.main.bottompart.MainBottomPartFragment.BottomPartClickHandler ClickHandler) {
        // Sets flag 0x1 and requests a rebind, but executeBindings does nothing for 0x1 alone. The
        // new handler still takes effect because onItemClick reads mClickHandler at click time.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers registered on this binding see that the clickHandler property changed.
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so bits set while bindings run are not wiped
        // and schedule another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind; a handler change alone, 0x1, skips this
        // block.
        if ((dirtyFlags & 0x4L) != 0) {
                        // Click mapping: my location 5 calls onLocateClick, more 6 calls
                        // onPrivoTecClick, call car 3 calls onRetryClick, message 4 calls
                        // onCloseClick, service 2 calls onCancelClick, text 1 calls
                        // onBottomButtonClick.
                        binding.adapters.ViewBindingAdapters.setOnViewSingleClick(this.myLocationButton, mClickListener5);
                        binding.adapters.ViewBindingAdapters.setOnViewSingleClick(this.moreButton, mClickListener6);
                        binding.adapters.ViewBindingAdapters.setOnViewSingleClick(this.callCarButton, mClickListener3);
                        binding.adapters.ViewBindingAdapters.setOnViewSingleClick(this.messageButton, mClickListener4);
                        binding.adapters.ViewBindingAdapters.setOnViewSingleClick(this.serviceButton, mClickListener2);
                        binding.adapters.ViewBindingAdapters.setOnViewSingleClick(this.mboundView1, mClickListener1);
        }
    }
    // callbacks
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        cn.seldenor.modulesharecar.ui.fragment.main.bottompart.MainBottomPartFragment.BottomPartClickHandler handler = mClickHandler;



        // Reading mClickHandler once into handler means the null check and the call see the same
        // reference even if setClickHandler runs meanwhile. A sourceId outside 1 to 6 matches no
        // case and does nothing.
        switch(sourceId) {
            case 5: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                // A click before setClickHandler, or after it is set to null, is ignored.
                if (handlerJavaLangObjectNull) {


                    handler.onLocateClick();
                }
                break;
            }
            case 6: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onPrivoTecClick();
                }
                break;
            }
            case 3: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onRetryClick();
                }
                break;
            }
            case 4: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onCloseClick();
                }
                break;
            }
            case 2: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onCancelClick();
                }
                break;
            }
            case 1: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onBottomButtonClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
