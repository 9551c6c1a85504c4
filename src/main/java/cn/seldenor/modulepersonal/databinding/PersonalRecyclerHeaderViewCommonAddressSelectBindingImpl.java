/*
 * Binds the header of the common-address selection list: it shows the view model's home and
 * company address strings in two text views and routes clicks on three views to a click handler.
 * Setters and observable-field callbacks OR bits into mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits and updates only the views whose bits are
 * set. The two address ObservableFields are registered as local fields 0 and 1, so their changes
 * come back through onFieldChange, and the click listeners are built once in the constructor and
 * attached on the first full bind.
 */
package cn.seldenor.modulepersonal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.seldenor.modulepersonal.R;

import app.widget.listener.IndexedClickListener;

public class PersonalRecyclerHeaderViewCommonAddressSelectBindingImpl extends PersonalRecyclerHeaderViewCommonAddressSelectBinding implements IndexedClickListener.IndexedClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps the four views looked up by resource id to slots 6 to 9 of the bindings array;
        // mapBindings fills slots 0 to 5 with the root and the views it finds by their binding
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_common_address_select_vertical_center, 6);
        sViewsWithIds.put(R.id.iv_header_common_address_home_icon, 7);
        sViewsWithIds.put(R.id.tv_header_common_address_home_tag, 8);
        sViewsWithIds.put(R.id.iv_header_common_address_company_icon, 9);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Bit layout: 0x1 home address field changed, 0x2 company address field changed, 0x4 listener
     * set, 0x8 view model set, 0x10 full invalidation. It starts at -1 (all bits), but the
     * constructor's invalidateAll replaces that with 0x10.
     */
    public long mDirtyFlags = -1L;

    /**
     * The three callbacks are built with index 1, 2 and 3, matching the sourceId cases in
     * onItemClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    public PersonalRecyclerHeaderViewCommonAddressSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0, five tagged views at 1 to 5 and the four id-mapped views at 6
        // to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public PersonalRecyclerHeaderViewCommonAddressSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count, one slot for each observable address field registered in
        // executeBindings.
        super(bindingComponent, root, 2
                , (androidx.constraintlayout.widget.Guideline) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (android.view.View) bindings[3]
                , (android.view.View) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find the root and the five tagged
        // views.
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.addressView.setTag(null);
        this.dividerView.setTag(null);
        this.bottomDividerView.setTag(null);
        setRootTag(root);
        mCallback1 = new IndexedClickListener(this, 1);
        mCallback2 = new IndexedClickListener(this, 2);
        mCallback3 = new IndexedClickListener(this, 3);
        // Sets only 0x10, which every mask in executeBindings includes, so the first bind reads
        // both addresses and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the listener bit that executeBindings never
            // tests, until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown variable ids return false, telling the caller the variable is not part of this
        // layout.
        if (cn.seldenor.modulepersonal.BR.listener == variableId) {
            setListener((cn.seldenor.modulepersonal.ui.search.SearchAddressSelectActivity.ClickHandler) variable);
        } else if (cn.seldenor.modulepersonal.BR.viewModel == variableId) {
            setViewModel((cn.seldenor.modulepersonal.ui.search.SearchAddressSelectViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable cn.seldenor.modulepersonal.ui.search.SearchAddressSelectActivity.ClickHandler Listener) {
        this.listener = Listener;
        synchronized (this) {
            // 0x4 is in none of the masks in executeBindings, so a new listener changes no view;
            // onItemClick reads the field at click time instead.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(cn.seldenor.modulepersonal.BR.listener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cn.seldenor.modulepersonal.ui.search.SearchAddressSelectViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x8 is in masks 0x19 and 0x1a, so a new view model makes the next bind fetch both
            // address fields again and re-register on them.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(cn.seldenor.modulepersonal.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for the home address, 1 for the
        // company address.
        switch (localFieldId) {
            case 0 :
                return onFieldIndexZeroChanged((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onFieldIndexOneChanged((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onFieldIndexZeroChanged(ObservableField<java.lang.String> ViewModelHomeAddress, int fieldId) {
        // Only the BR._all notification marks the field dirty; returning true tells the base class
        // to schedule a rebind, while any other fieldId returns false and causes no rebind.
        if (fieldId == cn.seldenor.modulepersonal.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldIndexOneChanged(ObservableField<java.lang.String> ViewModelCompanyAddress, int fieldId) {
        if (fieldId == cn.seldenor.modulepersonal.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshotting and clearing under the lock means a change made during binding sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelcompanyAddressGet = null;
        cn.seldenor.modulepersonal.ui.setting.address.CommonAddressViewModel viewModel = this.viewModel;
        ObservableField<java.lang.String> ViewModelHomeAddress = null;
        java.lang.String ViewModelhomeAddressGet = null;
        ObservableField<java.lang.String> ViewModelCompanyAddress = null;

        // 0x1b is the union of the two read masks below; e.g. flags 0x2 (company field changed)
        // pass 0x1b, fail 0x19 and pass 0x1a, so only the company address is read again.
        if ((dirtyFlags & 0x1bL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.homeAddress
                    ViewModelHomeAddress = viewModel.getHomeAddress();
                }
                // Runs even when the field is null, so replacing or clearing the view model drops
                // the registration on the old field in slot 0.
                updateRegistration(0, ViewModelHomeAddress);


                if (ViewModelHomeAddress != null) {
                    // read ViewModel.homeAddress.get()
                    ViewModelhomeAddressGet = ViewModelHomeAddress.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read ViewModel.companyAddress
                    ViewModelCompanyAddress = viewModel.getCompanyAddress();
                }
                updateRegistration(1, ViewModelCompanyAddress);


                if (ViewModelCompanyAddress != null) {
                    // read ViewModel.companyAddress.get()
                    ViewModelcompanyAddressGet = ViewModelCompanyAddress.get();
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // titleView shows the company address; a null view model or field leaves the text
            // null.
            TextViewBindingAdapter.setText(this.titleView, ViewModelcompanyAddressGet);
        }
        // Listeners are attached only on full invalidation (0x10), since the callbacks never
        // change after construction.
        if ((dirtyFlags & 0x10L) != 0) {

            // subtitleView and dividerView both lead to onCompanyAddressClick, and
            // bottomDividerView leads to onHomeAddressClick.
            binding.adapters.ViewBindingAdapters.setOnViewSingleClick(this.subtitleView, mCallback3);
            binding.adapters.ViewBindingAdapters.setOnViewSingleClick(this.dividerView, mCallback2);
            binding.adapters.ViewBindingAdapters.setOnViewSingleClick(this.bottomDividerView, mCallback1);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // addressView shows the home address.
            TextViewBindingAdapter.setText(this.addressView, ViewModelhomeAddressGet);
        }
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        cn.seldenor.modulepersonal.ui.search.SearchAddressSelectActivity.ClickHandler listener = this.listener;



        // Cases 2 and 3 both call onCompanyAddressClick. With a null listener every click does
        // nothing, and an unknown sourceId does nothing too.
        switch(sourceId) {
            case 1: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onHomeAddressClick();
                }
                break;
            }
            case 2: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onCompanyAddressClick();
                }
                break;
            }
            case 3: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onCompanyAddressClick();
                }
                break;
            }
        }
    }
}
