/*
 * Concrete binding for the common address layout. It shows the view model's home and company
 * addresses, wires the two divider views to the listener's selection callbacks, and drives the
 * header include. Setters and observed-field changes record bits in mDirtyFlags and schedule a
 * rebind. executeBindings snapshots and clears those bits, rereads only the ObservableFields whose
 * bits are set, re-registers to them, and pushes the text into the views. The two click callbacks
 * are built once in the constructor and attached only on a full invalidation, and each click looks
 * up the current listener when it fires.
 */
package cn.seldenor.modulepersonal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import binding.adapters.ViewBindingAdapters;
import cn.seldenor.modulepersonal.BR;
import app.widget.listener.IndexedClickListener;

public class PersonalActivityCommonAddressBindingImpl extends PersonalActivityCommonAddressBinding implements IndexedClickListener.IndexedClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root, 1 to 4 are tagged views with expressions, 5 is the header
        // include, and 6 to 9 are plain views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"include_common_header_title_bar"},
            new int[] {5},
            new int[] {cn.seldenor.modulecommon.R.layout.include_common_header_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.seldenor.modulepersonal.R.id.iv_common_address_home_icon, 6);
        sViewsWithIds.put(cn.seldenor.modulepersonal.R.id.tv_common_address_home_tag, 7);
        sViewsWithIds.put(cn.seldenor.modulepersonal.R.id.iv_common_address_company_icon, 8);
        sViewsWithIds.put(cn.seldenor.modulepersonal.R.id.tv_common_address_company_tag, 9);
    }
    // bit 0x1: viewModel.companyAddress, 0x2: headerTitleBar, 0x4: viewModel.homeAddress,
    // 0x8: listener, 0x10: viewModel, 0x20: invalidate all
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback9;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;

    public PersonalActivityCommonAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public PersonalActivityCommonAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields: id 0 for viewModel.companyAddress, 1 for the header include and 2 for
        // viewModel.homeAddress, matching onFieldChange.
        super(bindingComponent, root, 3
            , (cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags on the four views that carry expressions, the same ones mapBindings put
        // in slots 1 to 4.
        this.companyAddressText.setTag(null);
        this.homeAddressText.setTag(null);
        this.companyDivider.setTag(null);
        this.homeDivider.setTag(null);
        setRootTag(root);
        // Built once; the index given to each, 2 and 1, is the sourceId that onItemClick switches
        // on, so 1 selects home and 2 selects company.
        mCallback9 = new IndexedClickListener(this, 2);
        mCallback8 = new IndexedClickListener(this, 1);
        // Starts with only the invalidate-all bit set, so the first pass reads both addresses and
        // attaches the click handlers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The header is invalidated too, since executeBindings only runs the header's own pending
        // bindings.
        headerTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True if this binding or its header still has work; the header is asked outside the
            // lock because it guards its own flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not handle, so the caller knows the value was not
        // stored.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.seldenor.modulepersonal.ui.setting.address.CommonAddressViewModel) variable);
        }
        else if (BR.listener == variableId) {
            setListener((cn.seldenor.modulepersonal.ui.setting.address.CommonAddressActivity.SearchActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.modulepersonal.ui.setting.address.CommonAddressViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x10 is in both 0x31 and 0x34, so a new view model makes the next pass reread
            // both address fields.
            mDirtyFlags |= 0x10L;
        }
        // notifyPropertyChanged informs observers of this binding's viewModel property;
        // requestRebind queues the pass that reads the new value.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable cn.seldenor.modulepersonal.ui.setting.address.CommonAddressActivity.SearchActions listener) {
        this.listener = listener;
        synchronized(this) {
            // Bit 0x8 is in no mask that executeBindings tests, so a new listener changes no bound
            // view; clicks read the field directly.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The unchecked cast relies on id 0 only ever being registered with the company
                // address field in executeBindings.
                return onChangeCompanyAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeHeaderTitleBar((cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding) object, fieldId);
            case 2 :
                return onChangeHomeAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCompanyAddress(androidx.databinding.ObservableField<java.lang.String> CompanyAddress, int fieldId) {
        // Only whole-value changes count (BR._all, which ObservableField.set reports); other field
        // ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderTitleBar(cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding HeaderTitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeAddress(androidx.databinding.ObservableField<java.lang.String> HomeAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set by a change during this pass survive
            // into the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String companyAddressGet = null;
        java.lang.String homeAddressGet = null;
        cn.seldenor.modulepersonal.ui.setting.address.CommonAddressViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelHomeAddress = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCompanyAddress = null;

        // 0x35 is the union of the two masks below, so both reads are skipped when only the header
        // (0x2) or the listener (0x8) changed.
        if ((dirtyFlags & 0x35L) != 0) {
            // 0x31 is the company field (0x1), view model (0x10) and invalidate-all (0x20).
            // Example: setViewModel alone sets 0x10, and 0x10 & 0x31 is nonzero, so the company
            // field is fetched again.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.companyAddress
                        viewModelCompanyAddress = viewModel.getCompanyAddress();
                    }
                    // Called even with null, so the observer moves to the current field, or is
                    // dropped when there is none, and a replaced field stops reaching
                    // onFieldChange.
                    updateRegistration(0, viewModelCompanyAddress);


                    // A null view model or a null field leaves the value null.
                    if (viewModelCompanyAddress != null) {
                        // read viewModel.companyAddress.get()
                        companyAddressGet = viewModelCompanyAddress.get();
                    }
            }
            // 0x34 is the home field (0x4), view model (0x10) and invalidate-all (0x20). Example:
            // only the home field changes, giving flags 0x4; 0x4 & 0x31 is 0, so the company read
            // is skipped while this branch runs.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.homeAddress
                        viewModelHomeAddress = viewModel.getHomeAddress();
                    }
                    // Same re-registration as above, under local id 2.
                    updateRegistration(2, viewModelHomeAddress);


                    if (viewModelHomeAddress != null) {
                        // read viewModel.homeAddress.get()
                        homeAddressGet = viewModelHomeAddress.get();
                    }
            }
        }
        // Text is written only when its source value was refreshed in this pass, so unrelated
        // changes leave the views untouched.
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.companyAddressText, homeAddressGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.homeAddressText, companyAddressGet);
        }
        // The callbacks are final and never replaced, so attaching them on a full invalidation is
        // enough.
        if ((dirtyFlags & 0x20L) != 0) {
            ViewBindingAdapters.setOnViewSingleClick(this.companyDivider, mCallback9);
            ViewBindingAdapters.setOnViewSingleClick(this.homeDivider, mCallback8);
        }
        // Runs the header include's pending bindings as part of this pass.
        executeBindingsOn(headerTitleBar);
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // listener
                cn.seldenor.modulepersonal.ui.setting.address.CommonAddressActivity.SearchActions listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.selectHomeAddress();
                }
                break;
            }
            case 2: {
                // listener
                cn.seldenor.modulepersonal.ui.setting.address.CommonAddressActivity.SearchActions listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.selectCompanyAddress();
                }
                break;
            }
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner so its observers follow this binding's lifecycle.
        headerTitleBar.setLifecycleOwner(lifecycleOwner);
    }
}
