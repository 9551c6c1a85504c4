/*
 * Binds the transaction record screen to a TransactionRecordViewModel and a click listener, and
 * drives two included layouts: a header title bar and a refresh list. Setters and observable-field
 * callbacks only raise bits in dirtyFlags and request a rebind. executeBindings later snapshots
 * those bits and rewrites only the views whose inputs changed. Each relevant pass re-registers the
 * view model's three ObservableFields (type, summary, month), so later changes to them come back
 * through onFieldChange. The constructor ends with invalidateAll, so the first pass writes every
 * view.
 */
package cn.seldenor.modulepersonal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.modulecommon.R;
import binding.adapters.ViewBindingAdapters;
import cn.seldenor.modulepersonal.BR;

public class PersonalActivityTransactionRecordBindingImpl extends PersonalActivityTransactionRecordBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;

    @Nullable
    public static final SparseIntArray viewIds;

    static {
        // There are eight binding slots: 0 is the root layout, 1 to 4 are the four text views, 5
        // and 6 are the two includes and 7 is the divider. These match the indexes the constructor
        // reads from bindings.
        includes = new ViewDataBinding.IncludedLayouts(8);
        // Both includes hang off slot 0, the root, and land in slots 5 and 6, each paired with its
        // layout resource.
        includes.setIncludes(0, new String[]{"include_common_header_title_bar", "include_common_refresh_list"}, new int[]{5, 6}, new int[]{R.layout.include_common_header_title_bar, R.layout.include_common_refresh_list});

        viewIds = new SparseIntArray();
        // The top divider is registered only by its id and goes into slot 7.
        viewIds.put(cn.seldenor.modulepersonal.R.id.view_transaction_record_top_divider, 7);
    }

    // one bit per observed field or variable; 0x80 marks a full rebind
    public long dirtyFlags = -1;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public PersonalActivityTransactionRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated root into an eight-slot array, then hands that array to the main
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIds));
    }
    public PersonalActivityTransactionRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local fields; their ids 0 to 4 are exactly the cases
        // handled in onFieldChange.
        super(bindingComponent, root, 5
            , (cn.seldenor.modulecommon.databinding.IncludeCommonRefreshListBinding) bindings[6]
            , (cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[7]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on the root and the four bound text views once they are mapped. The
        // divider and the includes are not touched here.
        this.rootLayout.setTag(null);
        this.typeTabOne.setTag(null);
        this.typeTabTwo.setTag(null);
        this.summaryView.setTag(null);
        this.monthView.setTag(null);
        setRootTag(root);
        // Replaces the initial value of -1 with the full-rebind bit, so the first executeBindings
        // writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x80 alone passes every mask tested in
                // executeBindings (0xc1, 0xc2, 0xc8, 0xa0).
                dirtyFlags = 0x80L;
        }
        // The includes keep their own flags, so each one is invalidated separately.
        includeRecordListLayout.invalidateAll();
        headerTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the setters use. Pending work in either include
            // also counts as pending here.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includeRecordListLayout.hasPendingBindings()) {
            return true;
        }
        if (headerTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than clickHandler or viewModel, so the caller can tell
        // the variable is not part of this layout. A value of the wrong type fails the cast.
        boolean variableSet = true;
        if (BR.clickHandler == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((cn.seldenor.modulepersonal.ui.wallet.transaction.TransactionRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler) {
        // The listener is stored before bit 0x20 is raised, and executeBindings reads it only
        // after taking the flags. Bit 0x20 is matched by the 0xa0 mask that re-attaches the click
        // listeners.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cn.seldenor.modulepersonal.ui.wallet.transaction.TransactionRecordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is part of the 0xc1, 0xc2 and 0xc8 masks. So a new view model makes the
            // next pass re-read all three of its fields and move their observers.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down to both includes as well, since each include holds its own.
        super.setLifecycleOwner(lifecycleOwner);
        includeRecordListLayout.setLifecycleOwner(lifecycleOwner);
        headerTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration (0, 1 or 3) or an include slot (2
        // or 4). Any other id returns false, meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentTypeLiveData((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelSubtitleMsgLiveData((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeHeaderTitleBar((cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding) object, fieldId);
            case 3 :
                return onChangeViewModelTitleMonthMsgLiveData((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeRefreshList((cn.seldenor.modulecommon.databinding.IncludeCommonRefreshListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentTypeLiveData(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCurrentTypeLiveData, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty. Any other property id
        // returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitleMsgLiveData(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitleMsgLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderTitleBar(cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding HeaderTitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleMonthMsgLiveData(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleMonthMsgLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRefreshList(cn.seldenor.modulecommon.databinding.IncludeCommonRefreshListBinding RefreshList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock. A change made while the views are being
        // written raises fresh bits and requests another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reads the listener and the view model once into locals, so every block of this pass
        // works from the same values.
        android.view.View.OnClickListener clickHandler = mClickHandler;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelCurrentTypeLiveData = null;
        int viewModelCurrentTypeLiveDataGet = 0;
        boolean viewModelCurrentTypeLiveDataInt2 = false;
        boolean viewModelCurrentTypeLiveDataInt1 = false;
        int viewModelCurrentTypeLiveDataInt2IntViewAppcompatTextViewAppColorIntValue = 0;
        int viewModelTitleTypeMsgLiveDataInt3IntViewAppcompatTextViewAppColor5f5f5fIntValue = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubtitleMsgLiveData = null;
        java.lang.String viewModelSubtitleMsgLiveDataGet = null;
        cn.seldenor.modulepersonal.ui.wallet.transaction.TransactionRecordViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleMonthMsgLiveData = null;
        java.lang.String viewModelTitleMonthMsgLiveDataGet = null;

        // Runs when the type field changed (0x1), a new view model was set (0x40) or a full rebind
        // is pending (0x80).
        if ((dirtyFlags & 0xc1L) != 0) {



                if (viewModel != null) {
                    // read viewModel.currentTypeLiveData
                    viewModelCurrentTypeLiveData = viewModel.getType();
                }
                // Moves the observer in slot 0 onto the current field, or drops it when the view
                // model or its field is null.
                updateRegistration(0, viewModelCurrentTypeLiveData);


                // With no view model or field, the type stays 0, so neither comparison holds. Both
                // tabs then get gray_66 and style 0.
                if (viewModelCurrentTypeLiveData != null) {
                    // read viewModel.currentTypeLiveData.get(), null counts as 0
                    viewModelCurrentTypeLiveDataGet = ViewDataBinding.safeUnbox(viewModelCurrentTypeLiveData.get());
                }


                // read viewModel.currentTypeLiveData.get() == 2
                viewModelCurrentTypeLiveDataInt2 = (viewModelCurrentTypeLiveDataGet) == (2);
                // read viewModel.currentTypeLiveData.get() == 1
                viewModelCurrentTypeLiveDataInt1 = (viewModelCurrentTypeLiveDataGet) == (1);
            // These bits go only into the local copy and record which branch of each comparison
            // was taken.
            if((dirtyFlags & 0xc1L) != 0) {
                if(viewModelCurrentTypeLiveDataInt2) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0xc1L) != 0) {
                if(viewModelCurrentTypeLiveDataInt1) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }


                // read viewModel.currentTypeLiveData.get() == 2 ? @color/app_color : @color/gray_66
                viewModelCurrentTypeLiveDataInt2IntViewAppcompatTextViewAppColorIntValue = viewModelCurrentTypeLiveDataInt2 ? getColorFromResource(typeTabOne, cn.seldenor.modulepersonal.R.color.app_color) : getColorFromResource(typeTabOne, cn.seldenor.modulepersonal.R.color.gray_66);
                // read viewModel.currentTypeLiveData.get() == 1 ? @color/app_color : @color/gray_66
                viewModelTitleTypeMsgLiveDataInt3IntViewAppcompatTextViewAppColor5f5f5fIntValue = viewModelCurrentTypeLiveDataInt1 ? getColorFromResource(typeTabTwo, cn.seldenor.modulepersonal.R.color.app_color) : getColorFromResource(typeTabTwo, cn.seldenor.modulepersonal.R.color.gray_66);
        }
        // Bit 0x2 marks the summary field; the view-model and full-rebind bits also trigger this
        // block.
        if ((dirtyFlags & 0xc2L) != 0) {



                if (viewModel != null) {
                    // read viewModel.subtitleMsgLiveData
                    viewModelSubtitleMsgLiveData = viewModel.getSummary();
                }
                // Slot 1 observes the summary field. If the view model or field is null, the
                // summary text value stays null.
                updateRegistration(1, viewModelSubtitleMsgLiveData);


                if (viewModelSubtitleMsgLiveData != null) {
                    // read viewModel.subtitleMsgLiveData.get()
                    viewModelSubtitleMsgLiveDataGet = viewModelSubtitleMsgLiveData.get();
                }
        }
        // Bit 0x8 marks the month field.
        if ((dirtyFlags & 0xc8L) != 0) {



                if (viewModel != null) {
                    // read viewModel.titleMonthMsgLiveData
                    viewModelTitleMonthMsgLiveData = viewModel.getMonth();
                }
                // Slot 3 observes the month field; slot 2 belongs to the header include.
                updateRegistration(3, viewModelTitleMonthMsgLiveData);


                if (viewModelTitleMonthMsgLiveData != null) {
                    // read viewModel.titleMonthMsgLiveData.get()
                    viewModelTitleMonthMsgLiveDataGet = viewModelTitleMonthMsgLiveData.get();
                }
        }
        // For example, type 2 gives typeTabOne app_color with style argument 1 and typeTabTwo
        // gray_66 with 0. Type 1 gives the reverse. Any other value gives both tabs gray_66 and 0.
        if ((dirtyFlags & 0xc1L) != 0) {

            ViewBindingAdapters.setTextStyle(this.typeTabOne, viewModelCurrentTypeLiveDataInt2 ? 1 : 0);
            this.typeTabOne.setTextColor(viewModelCurrentTypeLiveDataInt2IntViewAppcompatTextViewAppColorIntValue);
            this.typeTabTwo.setTextColor(viewModelTitleTypeMsgLiveDataInt3IntViewAppcompatTextViewAppColor5f5f5fIntValue);
            ViewBindingAdapters.setTextStyle(this.typeTabTwo, viewModelCurrentTypeLiveDataInt1 ? 1 : 0);
        }
        // Runs only for a new listener (0x20) or a full rebind; setting a new view model does not
        // re-attach the listeners.
        if ((dirtyFlags & 0xa0L) != 0) {

            // One listener is shared by both type tabs and the month view, so it receives clicks
            // from all three.
            ViewBindingAdapters.setOnViewSingleClick(this.typeTabOne, clickHandler);
            ViewBindingAdapters.setOnViewSingleClick(this.typeTabTwo, clickHandler);
            ViewBindingAdapters.setOnViewSingleClick(this.monthView, clickHandler);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Receives null when the view model or its summary field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryView, viewModelSubtitleMsgLiveDataGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.monthView, viewModelTitleMonthMsgLiveDataGet);
        }
        // The includes are executed on every pass, whatever bits are set, and only after this
        // layout's own views are written.
        executeBindingsOn(includeRecordListLayout);
        executeBindingsOn(headerTitleBar);
    }
}
