/*
 * Connects the classes-select screen layout to a ClassesSelectViewModel and a ClickHandler. A
 * 64-bit mask, mDirtyFlags, records what changed. The setters and the onChange helpers only set
 * bits and ask for a rebind. executeBindings later takes and clears the mask under the lock and
 * refreshes only the views whose bits are set. In that pass four observable text fields go into
 * seatText, priceText, classNameText and timeText, the handler goes to the date bar, and the right
 * icon gets its click callback. A tap on that icon returns through onItemClick to the current
 * handler.
 */
package cn.seldenor.moduleintercity.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.seldenor.moduleintercity.R;

import binding.adapters.ViewBindingAdapters;
import cn.seldenor.moduleintercity.BR;

/**
 * Implementing IndexedClickCallback lets mCallback1 route taps on the right icon back into
 * onItemClick of this object.
 */
public class InterCityCarActivityClassesSelectBindingImpl extends InterCityCarActivityClassesSelectBinding implements app.widget.listener.IndexedClickListener.IndexedClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    static {
        // Sixteen slots in all: slot 0 is the root, slots 1-5 are the bound text and icon views,
        // slots 6-8 hold the three included layouts, and slots 9-15 hold the views listed in
        // sViewsWithIds; the constructor below reads each slot by this numbering.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"include_common_header_title_bar", "inter_city_car_include_classes_date_bar", "inter_city_car_include_common_empty_data_view"},
            new int[] {6, 7, 8},
            new int[] {cn.seldenor.modulecommon.R.layout.include_common_header_title_bar, R.layout.inter_city_car_include_classes_date_bar, R.layout.inter_city_car_include_common_empty_data_view});
        sViewsWithIds = new SparseIntArray();
        // These views have ids but no expressions; each id is mapped to a slot, for example
        // recycler_classes_list to slot 15, which the constructor casts to RecyclerView.
        sViewsWithIds.put(R.id.tv_classes_driver_info_tip, 9);
        sViewsWithIds.put(R.id.iv_classes_driver_avatar, 10);
        sViewsWithIds.put(R.id.tv_classes_driver_vehicle_info, 11);
        sViewsWithIds.put(R.id.tv_classes_driver_tip, 12);
        sViewsWithIds.put(R.id.group_driver_info, 13);
        sViewsWithIds.put(R.id.group_scan_info, 14);
        sViewsWithIds.put(R.id.recycler_classes_list, 15);
    }

    public InterCityCarActivityClassesSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 16-element array using sIncludes and
        // sViewsWithIds; the count must cover the highest slot, 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public InterCityCarActivityClassesSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots, 0 to 6, that onFieldChange and
        // updateRegistration work with.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (cn.seldenor.moduleintercity.databinding.InterCityCarIncludeClassesDateBarBinding) bindings[7]
            , (cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding) bindings[6]
            , (cn.seldenor.moduleintercity.databinding.InterCityCarIncludeCommonEmptyDataViewBinding) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags on the bound views are reset to null once the views are held in fields.
        this.mboundView0.setTag(null);
        this.rightIcon.setTag(null);
        this.seatText.setTag(null);
        this.priceText.setTag(null);
        this.classNameText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // Built once with source id 1; onItemClick does not check the id because this is the only
        // callback.
        mCallback1 = new app.widget.listener.IndexedClickListener(this, 1);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with flag 9 alone. Every test in executeBindings includes
                // 0x200 (0x302, 0x304, 0x308, 0x340, 0x280 and 0x200), so the next pass runs all
                // of its blocks.
                mDirtyFlags = 0x200L;
        }
        // The included bindings keep their own dirty state, so they are invalidated separately.
        titleBar.invalidateAll();
        dateBar.invalidateAll();
        emptyDataView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The own mask is checked first; after that, any included binding with pending work makes
        // the answer true.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (dateBar.hasPendingBindings()) {
            return true;
        }
        if (emptyDataView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the listener and viewModel ids are accepted, and any other id returns false. A
        // value of the wrong type for a known id fails the cast with ClassCastException.
        if (BR.listener == variableId) {
            setListener((cn.seldenor.moduleintercity.ui.classes.ClassesSelectActivity.ClickHandler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((cn.seldenor.moduleintercity.ui.classes.ClassesSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable cn.seldenor.moduleintercity.ui.classes.ClassesSelectActivity.ClickHandler Listener) {
        // The field is set before the flag so the next pass reads the new handler. Flag 0x80 is
        // tested only by mask 0x280, which passes the handler to dateBar. onItemClick reads
        // mListener directly, so taps use the new handler even before the rebind.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cn.seldenor.moduleintercity.ui.classes.ClassesSelectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x100 is part of masks 0x302, 0x304, 0x308 and 0x340, so a new view model makes
            // the next pass re-read all four text fields and move their registrations.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is handed to each included binding as well.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        dateBar.setLifecycleOwner(lifecycleOwner);
        emptyDataView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 1, 2, 3 and 6 are the view-model fields registered in executeBindings; slots 0, 4
        // and 5 are the included bindings, per the casts. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeCommonHeaderTitleBar((cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelFirstText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSecondText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCharSequence((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 4 :
                return onChangeIncludeCommonEmptyDataView((cn.seldenor.moduleintercity.databinding.InterCityCarIncludeCommonEmptyDataViewBinding) object, fieldId);
            case 5 :
                return onChangeIncludeClassesDateBar((cn.seldenor.moduleintercity.databinding.InterCityCarIncludeClassesDateBarBinding) object, fieldId);
            case 6 :
                return onChangeViewModelThirdText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeCommonHeaderTitleBar(cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding IncludeCommonHeaderTitleBar, int fieldId) {
        // Only a change reported as BR._all sets the bit, and true tells the caller a rebind is
        // needed; any other field id leaves the mask alone. Flags 0x1, 0x10 and 0x20 from the
        // included bindings are tested by no block in executeBindings, so they only make
        // hasPendingBindings true and lead to a pass that runs the includes.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstText(androidx.databinding.ObservableField<java.lang.String> ViewModelFirstText, int fieldId) {
        // Bit 0x2 belongs to the field from viewModel.getEndAddress() and is part of mask 0x302,
        // which refreshes priceText.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondText(androidx.databinding.ObservableField<java.lang.String> ViewModelSecondText, int fieldId) {
        // Bit 0x4 belongs to the field from viewModel.getStartAddress() and is part of mask 0x304,
        // which refreshes timeText.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCharSequence(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelCharSequence, int fieldId) {
        // Bit 0x8 belongs to the field from viewModel.getMaxDateText() and is part of mask 0x308,
        // which refreshes seatText.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeCommonEmptyDataView(cn.seldenor.moduleintercity.databinding.InterCityCarIncludeCommonEmptyDataViewBinding IncludeCommonEmptyDataView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeClassesDateBar(cn.seldenor.moduleintercity.databinding.InterCityCarIncludeClassesDateBarBinding IncludeClassesDateBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThirdText(androidx.databinding.ObservableField<java.lang.String> ViewModelThirdText, int fieldId) {
        // Bit 0x40 belongs to the field from viewModel.getDateText() and is part of mask 0x340,
        // which refreshes classNameText.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock. A change that lands during the pass then
        // sets a fresh bit for another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFirstTextGet = null;
        // The handler and the view model are read once, so the whole pass uses one consistent
        // pair.
        cn.seldenor.moduleintercity.ui.classes.ClassesSelectActivity.ClickHandler listener = mListener;
        java.lang.String viewModelSecondTextGet = null;
        java.lang.String viewModelThirdTextGet = null;
        cn.seldenor.moduleintercity.ui.classes.ClassesSelectViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelFirstText = null;
        java.lang.CharSequence viewModelCharSequenceGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSecondText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelThirdText = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelCharSequence = null;

        // 0x302 is flag 1 (end-address field), flag 8 (viewModel) and flag 9 (invalidateAll).
        // Example: setting the end-address field sets 0x2, so this block and the priceText block
        // run, while the seatText block (0x308) is skipped.
        if ((dirtyFlags & 0x302L) != 0) {



                    // read viewModel.endAddress
                    viewModelFirstText = null;
                if (viewModel != null) {
                    viewModelFirstText = viewModel.getEndAddress();
                }
                // Moves the observation in slot 1 to the current field. When the view model or its
                // field is null, the observation is dropped and priceText receives null.
                updateRegistration(1, viewModelFirstText);


                if (viewModelFirstText != null) {
                    // read viewModel.endAddress.get()
                    viewModelFirstTextGet = viewModelFirstText.get();
                }
        }
        if ((dirtyFlags & 0x304L) != 0) {



                    // read viewModel.startAddress
                    viewModelSecondText = null;
                if (viewModel != null) {
                    viewModelSecondText = viewModel.getStartAddress();
                }
                updateRegistration(2, viewModelSecondText);


                if (viewModelSecondText != null) {
                    // read viewModel.startAddress.get()
                    viewModelSecondTextGet = viewModelSecondText.get();
                }
        }
        // maxDateText is a CharSequence field rather than a String, so seatText can receive styled
        // text.
        if ((dirtyFlags & 0x308L) != 0) {



                // read viewModel.maxDateText
                viewModelCharSequence = null;
            if (viewModel != null) {
                viewModelCharSequence = viewModel.getMaxDateText();
            }
            updateRegistration(3, viewModelCharSequence);


            if (viewModelCharSequence != null) {
                // read viewModel.maxDateText.get()
                viewModelCharSequenceGet = viewModelCharSequence.get();
            }
        }
        if ((dirtyFlags & 0x340L) != 0) {



                // read viewModel.dateText
                viewModelThirdText = null;
            if (viewModel != null) {
                viewModelThirdText = viewModel.getDateText();
            }
            updateRegistration(6, viewModelThirdText);


            if (viewModelThirdText != null) {
                // read viewModel.dateText.get()
                viewModelThirdTextGet = viewModelThirdText.get();
            }
        }
        // 0x280 is the listener flag plus the invalidate flag.
        if ((dirtyFlags & 0x280L) != 0) {

            this.dateBar.setListener(listener);
        }
        // Only invalidateAll sets 0x200, so the click callback is attached on a full refresh and
        // not on every pass.
        if ((dirtyFlags & 0x200L) != 0) {

            ViewBindingAdapters.setOnViewSingleClick(this.rightIcon, mCallback1);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seatText, viewModelCharSequenceGet);
        }
        // priceText shows the end-address value and timeText the start-address value read above.
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, viewModelFirstTextGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.classNameText, viewModelThirdTextGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, viewModelSecondTextGet);
        }
        // The included bindings run after this layout's own views, and each checks its own pending
        // state.
        executeBindingsOn(titleBar);
        executeBindingsOn(dateBar);
        executeBindingsOn(emptyDataView);
    }
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // The handler is read at tap time; with none set, the tap does nothing.
        cn.seldenor.moduleintercity.ui.classes.ClassesSelectActivity.ClickHandler listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {



            listener.showScreeningDialog();
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): viewModel.endAddress
        flag 2 (0x4L): viewModel.startAddress
        flag 3 (0x8L): viewModel.maxDateText
        flag 4 (0x10L): emptyDataView
        flag 5 (0x20L): dateBar
        flag 6 (0x40L): viewModel.dateText
        flag 7 (0x80L): listener
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
