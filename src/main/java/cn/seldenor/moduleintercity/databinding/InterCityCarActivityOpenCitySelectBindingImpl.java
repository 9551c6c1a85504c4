/*
 * Connects the open-city-select layout to an OpenCitySelectViewModel and a ClearSearchHandler. The
 * setters and onChange helpers set bits in mDirtyFlags and request a rebind. executeBindings takes
 * and clears the mask under the lock, copies the view model's location text into selectedCityText,
 * and hands the handler to the search-city bar. It then runs the four included bindings. The
 * location field is observed in slot 1, so a later change to it updates the text without a new
 * view model.
 */
package cn.seldenor.moduleintercity.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.seldenor.moduleintercity.R;

import cn.seldenor.moduleintercity.BR;

public class InterCityCarActivityOpenCitySelectBindingImpl extends InterCityCarActivityOpenCitySelectBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        // Six slots: 0 is the root, 1 is selectedCityText, and 2-5 hold the header, search bar,
        // hot-city header and refresh list, in the order the constructor reads them.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"include_common_header_title_bar", "inter_city_car_include_search_city_bar", "inter_city_car_header_view_hot_city", "include_common_refresh_list"},
            new int[] {2, 3, 4, 5},
            new int[] {cn.seldenor.modulecommon.R.layout.include_common_header_title_bar, R.layout.inter_city_car_include_search_city_bar, R.layout.inter_city_car_header_view_hot_city, cn.seldenor.modulecommon.R.layout.include_common_refresh_list});
        // No views here are bound by id alone, so the map is null.
        sViewsWithIds = null;
    }

    public InterCityCarActivityOpenCitySelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 must cover the highest slot, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public InterCityCarActivityOpenCitySelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, 0 to 4, used by onFieldChange.
        super(bindingComponent, root, 5
            , (cn.seldenor.modulecommon.databinding.IncludeCommonRefreshListBinding) bindings[5]
            , (cn.seldenor.moduleintercity.databinding.InterCityCarIncludeSearchCityBarBinding) bindings[3]
            , (cn.seldenor.moduleintercity.databinding.InterCityCarHeaderViewHotCityBinding) bindings[4]
            , (cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectedCityText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills the text and the callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 7 alone; it is part of both masks in executeBindings (0xc2 and 0xa0), so
                // the next pass runs every block.
                mDirtyFlags = 0x80L;
        }
        headerTitleBar.invalidateAll();
        searchCityBar.invalidateAll();
        hotCityHeader.invalidateAll();
        refreshList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any included binding with pending work also makes the answer true.
        if (headerTitleBar.hasPendingBindings()) {
            return true;
        }
        if (searchCityBar.hasPendingBindings()) {
            return true;
        }
        if (hotCityHeader.hasPendingBindings()) {
            return true;
        }
        if (refreshList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value set under BR.presenter is stored as the presenter, and setPresenter announces
        // BR.presenter in turn.
        if (BR.presenter == variableId) {
            setPresenter((cn.seldenor.moduleintercity.ui.opencity.OpenCitySelectActivity.ClearSearchHandler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((cn.seldenor.moduleintercity.ui.opencity.OpenCitySelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable cn.seldenor.moduleintercity.ui.opencity.OpenCitySelectActivity.ClearSearchHandler Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x20 is tested by mask 0xa0, which passes the handler to searchCityBar.setCallback.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cn.seldenor.moduleintercity.ui.opencity.OpenCitySelectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in mask 0xc2, so a new view model makes the next pass re-read the location
            // field and move its registration.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerTitleBar.setLifecycleOwner(lifecycleOwner);
        searchCityBar.setLifecycleOwner(lifecycleOwner);
        hotCityHeader.setLifecycleOwner(lifecycleOwner);
        refreshList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 1 is the location field registered in executeBindings; slots 0, 2, 3 and 4 are the
        // included bindings, per the casts.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeRefreshList((cn.seldenor.modulecommon.databinding.IncludeCommonRefreshListBinding) object, fieldId);
            case 1 :
                return onChangeViewModelSearchText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeIncludeSearchCityBar((cn.seldenor.moduleintercity.databinding.InterCityCarIncludeSearchCityBarBinding) object, fieldId);
            case 3 :
                return onChangeIncludeHotCityHeader((cn.seldenor.moduleintercity.databinding.InterCityCarHeaderViewHotCityBinding) object, fieldId);
            case 4 :
                return onChangeIncludeHeaderTitleBar((cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeRefreshList(cn.seldenor.modulecommon.databinding.IncludeCommonRefreshListBinding IncludeCommonRefreshList, int fieldId) {
        // Only BR._all sets a bit. Bits 0x1, 0x4, 0x8 and 0x10 from the included bindings appear
        // in no mask of executeBindings, so they only make hasPendingBindings true and lead to a
        // pass that runs the includes.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchText(androidx.databinding.ObservableField<java.lang.String> ViewModelSearchText, int fieldId) {
        // Bit 0x2 belongs to the field from viewModel.getLocationText() and is part of mask 0xc2,
        // which refreshes selectedCityText.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeSearchCityBar(cn.seldenor.moduleintercity.databinding.InterCityCarIncludeSearchCityBarBinding IncludeSearchCityBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeHotCityHeader(cn.seldenor.moduleintercity.databinding.InterCityCarHeaderViewHotCityBinding IncludeHotCityHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeHeaderTitleBar(cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding IncludeHeaderTitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means changes made during the pass set new bits for
        // a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSearchTextGet = null;
        cn.seldenor.moduleintercity.ui.opencity.OpenCitySelectActivity.ClearSearchHandler presenter = mPresenter;
        cn.seldenor.moduleintercity.ui.opencity.OpenCitySelectViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelSearchText = null;

        // 0xc2 is flag 1 (location field), flag 6 (viewModel) and flag 7 (invalidateAll). Example:
        // a new presenter sets only 0x20, so this block is skipped and only the callback block
        // (0xa0) runs.
        if ((dirtyFlags & 0xc2L) != 0) {



                // read viewModel.locationText
                viewModelSearchText = null;
            if (viewModel != null) {
                viewModelSearchText = viewModel.getLocationText();
            }
            // Slot 1 follows the current field. When the view model or its field is null, the
            // registration is dropped and the text receives null.
            updateRegistration(1, viewModelSearchText);


            if (viewModelSearchText != null) {
                // read viewModel.locationText.get()
                viewModelSearchTextGet = viewModelSearchText.get();
            }
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            this.searchCityBar.setCallback(presenter);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectedCityText, viewModelSearchTextGet);
        }
        // Included bindings run last, and each checks its own pending state.
        executeBindingsOn(headerTitleBar);
        executeBindingsOn(searchCityBar);
        executeBindingsOn(hotCityHeader);
        executeBindingsOn(refreshList);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): refreshList
        flag 1 (0x2L): viewModel.locationText
        flag 2 (0x4L): searchCityBar
        flag 3 (0x8L): hotCityHeader
        flag 4 (0x10L): headerTitleBar
        flag 5 (0x20L): presenter
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
