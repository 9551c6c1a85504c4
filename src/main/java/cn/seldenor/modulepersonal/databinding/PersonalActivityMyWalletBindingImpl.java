/*
 * Binds a wallet screen: the balance text follows an observable string on the view model, and the
 * back image and withdraw button forward taps to a click handler. Setting the view model, or a
 * change in its balance field, sets dirty bits. executeBindings then reads
 * viewModel.getBalanceText(), registers that observable as local field 0 so later changes come
 * back through onFieldChange, and writes its current value into balanceText. Click listeners are
 * attached only on a full rebind and look up the handler at tap time through onItemClick. The bits
 * are 0x1 for balance changed, 0x2 for listener set, 0x4 for view model set and 0x8 for full
 * rebind.
 */
package cn.seldenor.modulepersonal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.modulepersonal.ui.wallet.MyWalletActivity;
import cn.seldenor.modulepersonal.ui.wallet.MyWalletViewModel;

import binding.adapters.ViewBindingAdapters;
import cn.seldenor.modulepersonal.BR;
import app.widget.listener.IndexedClickListener;

public class PersonalActivityMyWalletBindingImpl extends PersonalActivityMyWalletBinding implements IndexedClickListener.IndexedClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    // pending rebind flags; -1 marks every binding dirty
    public long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 6 are found by view id; slots 0 to 3 come from binding tags on the root, back
        // image, balance text and withdraw button.
        sViewsWithIds.put(cn.seldenor.modulepersonal.R.id.view_my_wallet_top_balance_bg, 4);
        sViewsWithIds.put(cn.seldenor.modulepersonal.R.id.view_balance_bg, 5);
        sViewsWithIds.put(cn.seldenor.modulepersonal.R.id.recycler_my_wallet_list, 6);
    }
    public PersonalActivityMyWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public PersonalActivityMyWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0: the view model's balance observable.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.withdrawButton.setTag(null);
        this.backImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.balanceText.setTag(null);
        setRootTag(root);
        // Source id 1 goes to the back image, which calls onBack, and id 2 goes to the withdraw
        // button, which calls onRecharge in onItemClick.
        mCallback2 = new IndexedClickListener(this, 1);
        mCallback3 = new IndexedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full rebind: 0x8 passes both the click test and the 0xd balance test, so the
                // first pass does both.
                mDirtyFlags = 0x8L;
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
        if (BR.listener == variableId) {
            setListener((MyWalletActivity.ClickHandler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((MyWalletViewModel) variable);
        }
        else {
            // Any id other than listener or viewModel returns false, telling the caller the
            // variable was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable MyWalletActivity.ClickHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // The listener bit 0x2 lies outside both masks, so setting a listener rebinds nothing;
            // onItemClick reads the field when tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable MyWalletViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: with only this bit set, 0x4 & 0xd = 0x4, so the balance is read again and
            // registered again, but 0x4 & 0x8 = 0, so the click listeners are not attached again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBalanceText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBalanceText(androidx.databinding.ObservableField<java.lang.String> ViewModelBalanceText, int fieldId) {
        // Only a whole-value change counts; any other field id returns false and no rebind
        // follows.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; bits set during this pass wait for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelBalanceText = null;
        java.lang.String viewModelBalanceTextGet = null;
        // Reads the view model once into a local, so the whole pass works on a single instance.
        cn.seldenor.modulepersonal.ui.wallet.MyWalletViewModel viewModel = mViewModel;

        // 0xd covers bits 0x1, 0x4 and 0x8, the three that can change the balance text.
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.balanceText
                    viewModelBalanceText = viewModel.getBalanceText();
                }
                // Runs even when the observable is null, so field 0 follows the current view
                // model; a null drops the earlier registration.
                updateRegistration(0, viewModelBalanceText);


                // If the view model or its field is null, the value stays null and balanceText is
                // set to null.
                if (viewModelBalanceText != null) {
                    // read viewModel.balanceText.get()
                    viewModelBalanceTextGet = viewModelBalanceText.get();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            ViewBindingAdapters.setOnViewSingleClick(this.withdrawButton, mCallback3);
            ViewBindingAdapters.setOnViewSingleClick(this.backImage, mCallback2);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceText, viewModelBalanceTextGet);
        }
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Listener != null
        boolean mListenerJavaLangObjectNull = false;
        // Listener
        MyWalletActivity.ClickHandler mListener = this.mListener;

        // With a null handler, both taps do nothing.
        mListenerJavaLangObjectNull = (mListener) != (null);
        if (mListenerJavaLangObjectNull) {

            switch(sourceId) {
                case 1: {
                    mListener.onBack();
                    break;
                }
                case 2: {
                    mListener.onRecharge();
                    break;
                }
            }
        }
    }
}
