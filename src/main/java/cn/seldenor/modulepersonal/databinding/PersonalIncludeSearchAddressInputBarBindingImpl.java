/*
 * Binds the search-address input bar to its view model and click handler. A bit mask records which
 * inputs changed, and executeBindings uses it to refresh the city text and the clear button's
 * visibility. The city name view and the cancel view get IndexedClickListener callbacks built once
 * in the constructor. Each carries a source id, and clicks come back through onItemClick, which
 * routes them to the ClickHandler current at that moment.
 */
package cn.seldenor.modulepersonal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.modulepersonal.R;

import binding.adapters.ViewBindingAdapters;
import cn.seldenor.modulepersonal.BR;
import app.widget.listener.IndexedClickListener;

public class PersonalIncludeSearchAddressInputBarBindingImpl extends PersonalIncludeSearchAddressInputBarBinding implements IndexedClickListener.IndexedClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These four views have ids but no bound expressions, so they are found by id into slots 5
        // to 8; searchInput sits in slot 8 and nothing here binds it.
        sViewsWithIds.put(R.id.guideline_include_search_address_bar_top, 5);
        sViewsWithIds.put(R.id.guideline_include_search_address_city_name_end, 6);
        sViewsWithIds.put(R.id.view_include_search_address_input_divider, 7);
        sViewsWithIds.put(R.id.et_include_search_address_input, 8);
    }
    /**
     * Each wraps this binding with a source id, 1 for cityNameView and 2 for cancelView, which
     * onItemClick switches on.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    // Additional fields
    public  long mDirtyFlags = -1L;

    public PersonalIncludeSearchAddressInputBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 9 slots: 0 root, 1 cityNameView, 2 cancelView, 3 cityNameText, 4
        // clearButton, 5 and 6 guidelines, 7 divider, 8 searchInput.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public PersonalIncludeSearchAddressInputBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 watched observable fields: addressText in slot 0 and visible in slot 1.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[2]
            );
        this.rootLayout.setTag(null);
        this.clearButton.setTag(null);
        this.cityNameView.setTag(null);
        this.cityNameText.setTag(null);
        this.cancelView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new IndexedClickListener(this, 1);
        // Both callbacks are assigned before invalidateAll, so the first pass never attaches a
        // null callback.
        mCallback2 = new IndexedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is contained in every mask tested by executeBindings, so it forces a full
                // first pass that also attaches the fixed click callbacks.
                mDirtyFlags = 0x10L;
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
            setListener((cn.seldenor.modulepersonal.ui.search.SearchAddressSelectActivity.ClickHandler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((cn.seldenor.modulepersonal.ui.search.SearchAddressSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable cn.seldenor.modulepersonal.ui.search.SearchAddressSelectActivity.ClickHandler Listener) {
        this.listener = Listener;
        synchronized(this) {
            // No mask in executeBindings includes 0x4, so a new listener updates no view;
            // onItemClick reads the field at click time, so the new listener still gets the
            // clicks.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cn.seldenor.modulepersonal.ui.search.SearchAddressSelectViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of the 0x19 and 0x1a masks, so a new view model re-reads and
            // re-registers both addressText and visible.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the updateRegistration slot (0 addressText, 1 visible); returning
        // true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAddressText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAddressText(androidx.databinding.ObservableField<java.lang.String> ViewModelAddressText, int fieldId) {
        // Only a whole-value change (BR._all) marks the field dirty; other property ids return
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so changes arriving during the pass set new bits
            // and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.seldenor.modulepersonal.ui.search.SearchAddressSelectViewModel viewModel = this.viewModel;
        java.lang.String viewModelAddressText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAddressText1 = null;
        boolean viewModelVisibleGetValue = false;
        androidx.databinding.ObservableBoolean viewModelVisible = null;

        // 0x1b covers addressText, visible, the view-model bit and the initial bit; a listener
        // change (0x4) skips all view-model reads.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.addressText
                    viewModelAddressText1 = viewModel.getAddressText();
                }
                // Registering even a null field drops the listener on the previous view model's
                // field.
                updateRegistration(0, viewModelAddressText1);


                if (viewModelAddressText1 != null) {
                    // read viewModel.addressText.get()
                    viewModelAddressText = viewModelAddressText1.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.visible
                    viewModelVisible = viewModel.getVisible();
                }
                updateRegistration(1, viewModelVisible);


                // viewModelVisibleGetValue stays false when the view model or its visible field is
                // null, and that false goes to setGoneUnless.
                if (viewModelVisible != null) {
                    // read viewModel.visible.get()
                    viewModelVisibleGetValue = ViewDataBinding.safeUnbox(viewModelVisible.get());
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            ViewBindingAdapters.setGoneUnless(this.clearButton, viewModelVisibleGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Both callbacks are fixed for the life of the binding, so they are attached only on
            // the initial pass (0x10).
            ViewBindingAdapters.setOnViewSingleClick(this.cityNameView, mCallback1);
            ViewBindingAdapters.setOnViewSingleClick(this.cancelView, mCallback2);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // For example, an addressText change sets 0x1; 0x19 matches and only cityNameText is
            // updated, while clearButton stays as it was.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityNameText, viewModelAddressText);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        cn.seldenor.modulepersonal.ui.search.SearchAddressSelectActivity.ClickHandler listener = this.listener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // The listener is read at click time; id 2 (cancelView) calls goBack, id 1 (cityNameView)
        // calls showCitySelector, and a click with no listener set is dropped.
        switch(sourceId) {
            case 2: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.goBack();
                }
                break;
            }
            case 1: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.showCitySelector();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.addressText
        flag 1 (0x2L): viewModel.visible
        flag 2 (0x4L): listener
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
