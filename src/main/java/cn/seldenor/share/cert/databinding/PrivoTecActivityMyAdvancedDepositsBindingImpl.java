/*
 * Implements the my-advanced-deposits binding: it locates the layout's views, keeps a bitmask of
 * what changed, and on executeBindings pushes the view model's amount string into balanceText and
 * attaches three click stubs. The setters and the observable-change hook only set bits and request
 * a rebind. executeBindings copies and clears the mask under the instance lock, then updates just
 * the views whose bits are set. Clicks come back through onItemClick with a small position number
 * and go to whichever ClickHandler is current at that moment, so a handler set after binding still
 * takes effect.
 */
package cn.seldenor.share.cert.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.seldenor.share.cert.R;

import cn.seldenor.share.cert.BR;
import app.module.share.cert.ui.listener.PositionClickListener;
import binding.adapters.ViewBindingAdapters;

public class PrivoTecActivityMyAdvancedDepositsBindingImpl extends PrivoTecActivityMyAdvancedDepositsBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expressions get fixed slots 5 to 12 of the bindings array; slots 0
        // to 4 are the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_my_advanced_deposits_top_bg, 5);
        sViewsWithIds.put(R.id.guideline_my_advanced_deposits_top_305, 6);
        sViewsWithIds.put(R.id.view_my_advanced_deposits_top_balance_bg, 7);
        sViewsWithIds.put(R.id.tv_my_advanced_deposits_top_available_balance_tip, 8);
        sViewsWithIds.put(R.id.tv_my_advanced_deposits_top_application_tip, 9);
        sViewsWithIds.put(R.id.view_line_bg, 10);
        sViewsWithIds.put(R.id.tv_my_advanced_deposits_tip, 11);
        sViewsWithIds.put(R.id.recycler_advanced_deposition, 12);
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback9;
    @Nullable
    public final android.view.View.OnClickListener mCallback10;
    @Nullable
    public final android.view.View.OnClickListener mCallback11;

    public PrivoTecActivityMyAdvancedDepositsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots cover indexes 0 through 12; mapBindings fills them by walking root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public PrivoTecActivityMyAdvancedDepositsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, which executeBindings and onFieldChange use at
        // index 0 for viewModel.amount.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[5]
            );
        // Views found through binding tags have those tags cleared; setRootTag then records this
        // binding on root.
        this.actionButton.setTag(null);
        this.rootLayout.setTag(null);
        this.topBackgroundImage.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.balanceText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new PositionClickListener(this, 1);
        mCallback10 = new PositionClickListener(this, 2);
        mCallback11 = new PositionClickListener(this, 3);
        // Sets the full-refresh bit so the first executeBindings attaches the listeners and reads
        // the amount.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the initial all-ones value; 0x8 is the bit
                // that reattaches the click stubs, and because it also lies inside mask 0xd the
                // amount is re-read too.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own mask is checked; there are no included bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than listener or viewModel, so callers can tell the
        // variable does not belong to this layout; a value of the wrong type fails the cast.
        if (BR.listener == variableId) {
            setDepositListener((cn.seldenor.share.cert.ui.activity.deposits.MyAdvancedDepositdActivity.ClickHandler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((cn.seldenor.share.cert.ui.activity.deposits.MyAdvancedDepositdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDepositListener(@Nullable cn.seldenor.share.cert.ui.activity.deposits.MyAdvancedDepositdActivity.ClickHandler DepositListener) {
        this.mDepositListener = DepositListener;
        synchronized(this) {
            // Bit 0x2 is in neither mask tested by executeBindings, so a new handler changes no
            // view; it is read only when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cn.seldenor.share.cert.ui.activity.deposits.MyAdvancedDepositdViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies inside mask 0xd, so the next executeBindings re-reads amount from the
            // new view model and moves the field registration to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, registered in executeBindings for viewModel.amount.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAmount(androidx.databinding.ObservableField<java.lang.String> ViewModelAmount, int fieldId) {
        // ObservableField reports set() with the whole-object id BR._all; any other id is ignored
        // and returns false, so no rebind is requested.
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
        cn.seldenor.share.cert.ui.activity.deposits.MyAdvancedDepositdViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelAmount = null;
        java.lang.String viewModelAmountGet = null;

        synchronized(this) {
            // Snapshotting and clearing under the lock means changes made while binding set fresh
            // bits and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0xd covers amount (0x1), viewModel (0x4) and full refresh (0x8). Example: only the
        // amount changed gives 0x1 & 0xd = 0x1, so the text is refreshed, while 0x1 & 0x8 = 0
        // skips the click wiring.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.amount
                    viewModelAmount = viewModel.getAmount();
                }
                // Registering slot 0 with null, when the view model or its amount is missing,
                // drops any earlier registration, so an old view model's amount no longer triggers
                // rebinds.
                updateRegistration(0, viewModelAmount);


                if (viewModelAmount != null) {
                    // read viewModel.amount.get()
                    viewModelAmountGet = viewModelAmount.get();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            ViewBindingAdapters.setOnViewSingleClick(this.actionButton, this.mCallback11);
            ViewBindingAdapters.setOnViewSingleClick(this.topBackgroundImage, this.mCallback9);
            ViewBindingAdapters.setOnViewSingleClick(this.mboundView2, this.mCallback10);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null view model or a null field value leaves viewModelAmountGet null, and that
            // null is passed through to the text adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceText, viewModelAmountGet);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void onItemClick(int position, android.view.View view) {
        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        cn.seldenor.share.cert.ui.activity.deposits.MyAdvancedDepositdActivity.ClickHandler listener = mDepositListener;


        // Positions match the numbers given to the stubs in the constructor; any other value does
        // nothing, and a null handler drops the click.
        switch(position) {
            case 1: {

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.closePage();
                }
                break;
            }
            case 2: {

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.openDetailPage();
                }
                break;
            }
            case 3: {

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onWithdrawClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.amount
        flag 1 (0x2L): listener
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
