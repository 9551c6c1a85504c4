/*
 * Binds the address-selection part of the intercity main screen to an InterCityNewHostViewModel
 * and a ClickHandler. Setters and the observable-change callbacks only OR bits into mDirtyFlags
 * and ask for a rebind. executeBindings later takes and clears those bits under the lock, re-reads
 * only the view-model values whose bits are set, re-registers their observables, and pushes text
 * and visibility into the views. Six IndexedClickListeners are attached once on a full
 * invalidation and all report to onItemClick. onItemClick maps the listener id to a ClickHandler
 * method on whichever listener is set at click time.
 */
package cn.seldenor.moduleintercity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.seldenor.moduleintercity.R;

import binding.adapters.ViewBindingAdapters;
import cn.seldenor.moduleintercity.BR;

/**
 * Implements IndexedClickCallback so a single onItemClick serves every clickable view, and writes
 * the inherited mSelectListener and mViewModel fields from its setters.
 */
public class InterCityCarIncludeMainSelectAddressPartBindingImpl extends InterCityCarIncludeMainSelectAddressPartBinding implements app.widget.listener.IndexedClickListener.IndexedClickCallback {

    // includes 标签处理
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    // 控件对应的自定义标签
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These three views have an id but no binding expression, so they take array slots 10 to
        // 12 after the ten bound views in slots 0 to 9; they are handed to the parent but not
        // tag-cleared below.
        sViewsWithIds.put(R.id.iv_select_start_area_arrow, 12);
        sViewsWithIds.put(R.id.view_intercity_main_select_address_bg, 11);
        sViewsWithIds.put(R.id.include_main_check_order_hint, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView8;
    @NonNull
    public final android.widget.TextView mboundView9;
    // listeners
    public final android.view.View.OnClickListener mCallback3;
    /**
     * Each field's number equals the id its listener is built with in the constructor; that id,
     * not the field's position here, decides which handler method runs.
     */
    public final android.view.View.OnClickListener mCallback1;
    public final android.view.View.OnClickListener mCallback5;
    public final android.view.View.OnClickListener mCallback4;
    public final android.view.View.OnClickListener mCallback2;
    public final android.view.View.OnClickListener mCallback6;
    // variables
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree once and fills a 13-slot array (ten tagged views plus
     * the three id-only views), which the array constructor then unpacks.
     */
    public InterCityCarIncludeMainSelectAddressPartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public InterCityCarIncludeMainSelectAddressPartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The 5 is the number of observable slots used by updateRegistration (ids 0 to 4, matching
        // the cases in onFieldChange); each cast must match the view type in the layout or a
        // ClassCastException is thrown here.
        super(bindingComponent, root, 5
                , (android.view.View) objects[10]
                , (androidx.appcompat.widget.AppCompatImageView) objects[12]
                , (androidx.appcompat.widget.AppCompatTextView) objects[6]
                , (androidx.appcompat.widget.AppCompatTextView) objects[2]
                , (androidx.appcompat.widget.AppCompatTextView) objects[4]
                , (android.view.View) objects[5]
                , (android.view.View) objects[11]
                , (androidx.legacy.widget.Space) objects[1]
                , (android.view.View) objects[7]
                , (android.widget.TextView) objects[3]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) objects[0];
        // Once mapBindings has found a view through its binding tag, the tag is reset to null.
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.TextView) objects[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) objects[9];
        this.mboundView9.setTag(null);
        this.actionText.setTag(null);
        this.leftBackground.setTag(null);
        this.spacer.setTag(null);
        this.titleText.setTag(null);
        this.bottomLine.setTag(null);
        this.topDivider.setTag(null);
        this.subtitleText.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback3 = new app.widget.listener.IndexedClickListener(this, 3);
        // The id given with this binding is the sourceId onItemClick switches on, so changing a
        // number here changes which handler method a view triggers.
        mCallback1 = new app.widget.listener.IndexedClickListener(this, 1);
        mCallback5 = new app.widget.listener.IndexedClickListener(this, 5);
        mCallback4 = new app.widget.listener.IndexedClickListener(this, 4);
        mCallback2 = new app.widget.listener.IndexedClickListener(this, 2);
        mCallback6 = new app.widget.listener.IndexedClickListener(this, 6);
        // Must run after the listeners are created, because the first executeBindings it schedules
        // attaches them under the 0x80 bit; before that they would still be null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-rebind bit: every mask tested in executeBindings includes it,
                // so the next pass reads all five observables, and it is the only bit that
                // attaches the click listeners. Assigning rather than OR-ing is harmless because
                // 0x80 already covers every other view update.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has changes to apply.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable by its BR id to the typed setter; any other id returns false and
        // changes nothing, while a value of the wrong type for a known id fails at the cast.
        if (BR.selectListener == variableId) {
            setSelectListener((cn.seldenor.moduleintercity.ui.newmain.InterCityCarNewHostFragment.ClickHandler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((cn.seldenor.moduleintercity.ui.newmain.InterCityNewHostViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectListener(@Nullable cn.seldenor.moduleintercity.ui.newmain.InterCityCarNewHostFragment.ClickHandler SelectListener) {
        this.mSelectListener = SelectListener;
        synchronized(this) {
            // 0x20 is left out of 0xdf and of every view mask, so a new listener updates no view;
            // onItemClick reads mSelectListener when each click arrives instead.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.selectListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cn.seldenor.moduleintercity.ui.newmain.InterCityNewHostViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is part of every view-model mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0), so replacing
            // the view model, or setting it to null, re-reads all five observables and moves their
            // registrations to the new objects.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings; an id outside
        // 0 to 4 returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadingState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelTimeDisplay((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEndAddressText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelEndReady((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelStartAddressHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadingState(androidx.databinding.ObservableBoolean ViewModelLoadingState, int fieldId) {
        // ObservableBoolean and ObservableField report set() as BR._all, so that is the only
        // change that marks the bit; returning true asks the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeDisplay(androidx.databinding.ObservableField<java.lang.String> ViewModelTimeDisplay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEndAddressText(androidx.databinding.ObservableField<java.lang.String> ViewModelEndAddressText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEndReady(androidx.databinding.ObservableBoolean ViewModelEndReady, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartAddressHint(androidx.databinding.ObservableField<java.lang.String> ViewModelStartAddressHint, int fieldId) {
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
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives while the views are
            // being updated sets a fresh bit and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTimeDisplayGet = null;
        java.lang.String viewModelEndAddressTextGet = null;
        int viewModelLoadingStateBooleanViewVISIBLEViewGONE = 0;
        int viewModelEndReadyBooleanViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelEndReady = null;
        // Read once so every value in this pass comes from the same view model even if
        // setViewModel runs meanwhile.
        cn.seldenor.moduleintercity.ui.newmain.InterCityNewHostViewModel viewModel = mViewModel;
        java.lang.String viewModelStartAddressHintGet = null;
        androidx.databinding.ObservableBoolean viewModelLoadingState = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStartAddressHint = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEndAddressText = null;
        boolean viewModelEndReadyGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelTimeDisplay = null;
        boolean viewModelLoadingStateGet = false;

        // 0xdf is every input bit except 0x20, so a pass caused only by setSelectListener skips
        // all view-model reads.
        if ((dirtyFlags & 0xdfL) != 0) {


            // Each block re-reads one observable when its own bit, the view-model bit 0x40 or the
            // full bit 0x80 is set. Example: a loadingState change sets 0x1; 0x1 & 0xc1 is
            // non-zero, while 0x1 & 0xc2 is zero, so timeDisplay is not touched.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loadingState
                        viewModelLoadingState = viewModel.getLoadingState();
                    }
                    // Registers the current observable, or null when there is no view model, in
                    // slot 0 so later set() calls reach onFieldChange with id 0.
                    updateRegistration(0, viewModelLoadingState);


                    // With no view model or no observable the value stays false and the dependent
                    // views become GONE; true gives VISIBLE.
                    if (viewModelLoadingState != null) {
                        // read viewModel.loadingState.get()
                        viewModelLoadingStateGet = viewModelLoadingState.get();
                    }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelLoadingStateGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read viewModel.loadingState.get() ? View.VISIBLE : View.GONE
                    viewModelLoadingStateBooleanViewVISIBLEViewGONE = ((viewModelLoadingStateGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc2L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.timeDisplay
                        viewModelTimeDisplay = viewModel.getTimeDisplay();
                    }
                    updateRegistration(1, viewModelTimeDisplay);


                    // A missing view model, observable or value leaves the string null, which
                    // setText shows as empty text.
                    if (viewModelTimeDisplay != null) {
                        // read viewModel.timeDisplay.get()
                        viewModelTimeDisplayGet = viewModelTimeDisplay.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.endAddressText
                        viewModelEndAddressText = viewModel.getEndAddressText();
                    }
                    updateRegistration(2, viewModelEndAddressText);


                    if (viewModelEndAddressText != null) {
                        // read viewModel.endAddressText.get()
                        viewModelEndAddressTextGet = viewModelEndAddressText.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.endReady
                        viewModelEndReady = viewModel.getEndReady();
                    }
                    updateRegistration(3, viewModelEndReady);


                    // endReady true makes actionText VISIBLE; false, or no view model, makes it
                    // GONE.
                    if (viewModelEndReady != null) {
                        // read viewModel.endReady.get()
                        viewModelEndReadyGet = viewModelEndReady.get();
                    }
                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelEndReadyGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read viewModel.endReady.get() ? View.VISIBLE : View.GONE
                    viewModelEndReadyBooleanViewVISIBLEViewGONE = ((viewModelEndReadyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xd0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.startAddressHint
                        viewModelStartAddressHint = viewModel.getStartAddressHint();
                    }
                    updateRegistration(4, viewModelStartAddressHint);


                    if (viewModelStartAddressHint != null) {
                        // read viewModel.startAddressHint.get()
                        viewModelStartAddressHintGet = viewModelStartAddressHint.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc1L) != 0) {

            // One loadingState value drives two views, bottomDivider and spacer, so both always
            // share the same visibility.
            this.bottomDivider.setVisibility(viewModelLoadingStateBooleanViewVISIBLEViewGONE);
            this.spacer.setVisibility(viewModelLoadingStateBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Runs only under 0x80, so listeners are attached on a full invalidation and not on
            // each data change.
            ViewBindingAdapters.setOnViewSingleClick(this.bottomDivider, mCallback1);
            ViewBindingAdapters.setOnViewSingleClick(this.mboundView9, mCallback5);
            // The start and destination texts themselves take the start- and destination-city
            // clicks; the search button (topDivider) sends the time query.
            ViewBindingAdapters.setOnViewSingleClick(this.bottomLine, mCallback3);
            ViewBindingAdapters.setOnViewSingleClick(this.titleText, mCallback4);
            // topDivider gets id 6, which onItemClick sends to onBackClick.
            ViewBindingAdapters.setOnViewSingleClick(this.topDivider, mCallback6);
            ViewBindingAdapters.setOnViewSingleClick(this.subtitleText, mCallback2);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // mboundView8 shows timeDisplay, while mboundView9 has no text binding and only takes
            // the id 5 click that reaches onSelectDate.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelTimeDisplayGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelEndAddressTextGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bottomLine, viewModelStartAddressHintGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.actionText.setVisibility(viewModelEndReadyBooleanViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // selectListener
        cn.seldenor.moduleintercity.ui.newmain.InterCityCarNewHostFragment.ClickHandler selectListener = mSelectListener;
        // selectListener != null
        boolean selectListenerJavaLangObjectNull = false;



        // The listener is copied once so the null check and the call use the same object even if
        // setSelectListener runs on another thread; with no listener every click is dropped.
        selectListenerJavaLangObjectNull = (selectListener) != (null);
        // Ids match the constructor: 1 bottomDivider (ongoing-order hint), 2 subtitleText (open
        // cities), 3 the start text, 4 the destination text, 5 mboundView9 (departure time), 6
        // topDivider (search). An unknown id is ignored.
        switch (sourceId) {
            case 1:
                if (selectListenerJavaLangObjectNull) {
                    // Id 1 is attached to bottomDivider, which is GONE unless loadingState is
                    // true, so this call can only come while that view is shown.
                    selectListener.onScanClick();
                }
                break;
            case 2:
                if (selectListenerJavaLangObjectNull) {
                    selectListener.onSearchCity();
                }
                break;
            case 3:
                if (selectListenerJavaLangObjectNull) {
                    selectListener.onSelectStartCity();
                }
                break;
            case 4:
                if (selectListenerJavaLangObjectNull) {
                    selectListener.onSelectCity();
                }
                break;
            case 5:
                if (selectListenerJavaLangObjectNull) {
                    selectListener.onSelectDate();
                }
                break;
            case 6:
                if (selectListenerJavaLangObjectNull) {
                    selectListener.onBackClick();
                }
                break;
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.loadingState
        flag 1 (0x2L): viewModel.timeDisplay
        flag 2 (0x4L): viewModel.endAddressText
        flag 3 (0x8L): viewModel.endReady
        flag 4 (0x10L): viewModel.startAddressHint
        flag 5 (0x20L): selectListener
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.endReady.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.endReady.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.loadingState.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.loadingState.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
