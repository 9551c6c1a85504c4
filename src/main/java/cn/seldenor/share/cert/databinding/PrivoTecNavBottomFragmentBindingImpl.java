/*
 * Implements the navigation bottom binding: four text views each get a click callback, and taps
 * become calls on the NavActions listener. Construction maps six slots, creates callbacks for
 * positions 1 to 4 and calls invalidateAll, so the first executeBindings attaches them. The
 * no-install text view is only referenced and gets no handler. onItemClick maps positions 1 to 3
 * to the three navigate methods and position 4 to dismissDialog, reading mListener at tap time.
 * Dirty flags are read and changed inside synchronized blocks.
 */
package cn.seldenor.share.cert.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.share.cert.R;
import cn.seldenor.share.cert.ui.fragment.nav.NavBottomFragment;

import binding.adapters.ViewBindingAdapters;
import cn.seldenor.share.cert.BR;
import app.module.share.cert.ui.listener.PositionClickListener;

public class PrivoTecNavBottomFragmentBindingImpl extends PrivoTecNavBottomFragmentBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slot 5 is located by ID; slots 0 to 4 come from binding tags in the layout.
        sViewsWithIds.put(R.id.tv_no_install_text, 5);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback1;

    public PrivoTecNavBottomFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 to 3 are the views tied to navigate methods, 4 is the cancel
        // view, and 5 is the no-install text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public PrivoTecNavBottomFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order; for example, slot 4 is passed second
        // and becomes cancelView.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // noInstallView is skipped because it was found by ID and has no binding tag to clear.
        this.gaodeView.setTag(null);
        this.cancelView.setTag(null);
        this.tencentView.setTag(null);
        this.baiduView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new PositionClickListener(this, 4);
        mCallback2 = new PositionClickListener(this, 2);
        mCallback3 = new PositionClickListener(this, 3);
        mCallback1 = new PositionClickListener(this, 1);
        // Called after every callback field is set, so the scheduled pass sees all four callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1 bit; only bit 0x2 matters to executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Counts bit 0x1 from setListener as pending, even though executeBindings skips it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other ID, and a value of another type fails at the cast.
        if (BR.listener == variableId) {
            setListener((NavBottomFragment.NavActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable NavBottomFragment.NavActions Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // executeBindings never tests bit 0x1; the callbacks read mListener on each tap, so a
            // new listener applies from the next tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is zero, so nothing is observed and this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so flags raised during the
            // pass trigger a later one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The views pair with positions as follows: this view 1, the cancel view 4, and the
            // next two views 3 and 2. A tap on cancelView therefore reaches case 4 and
            // dismissDialog.
            ViewBindingAdapters.setOnViewSingleClick(this.gaodeView, mCallback1);
            ViewBindingAdapters.setOnViewSingleClick(this.cancelView, mCallback4);
            ViewBindingAdapters.setOnViewSingleClick(this.tencentView, mCallback3);
            ViewBindingAdapters.setOnViewSingleClick(this.baiduView, mCallback2);
        }
    }

    // callback impls
    @Override
    public final void onItemClick(int position, View callbackArg_0) {
        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        NavBottomFragment.NavActions listener = mListener;

        // mListener was copied to a local above, so each case checks and calls one reference. A
        // null listener, or any position other than 1 to 4, leaves the tap unhandled.
        switch (position) {
            case 1: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.navigateGaode();
                }
                break;
            }
            case 2: {
                // listener != null

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.navigateBaidu();
                }
                break;
            }
            case 3: {
                // listener != null

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.navigateTencent();
                }
                break;
            }
            case 4: {
                // listener != null

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.dismissDialog();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
