/*
 * Implements the future-prices binding: it maps twelve view slots, including the included header
 * at slot 7, and keeps the labels, the action view's listener and its visibility in step with the
 * view model. executeBindings reads each observable field of the view model and registers it under
 * a local field id. A later set on one of those fields reaches onFieldChange, which marks only
 * that field's dirty bit, so the next pass re-reads and rewrites just its view. Methods read and
 * write mDirtyFlags only while holding the instance lock.
 */
package cn.seldenor.privitro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding;
import cn.seldenor.privitro.ui.future.FuturePricesViewModel;

import binding.adapters.ViewBindingAdapters;
import cn.seldenor.privitro.BR;

/**
 * Dirty bits: 0x1 priceLabel, 0x2 priceValue, 0x4 header, 0x8 totalPriceTitle, 0x10 hintText, 0x20
 * priceMode, 0x40 meteText, 0x80 clickListener, 0x100 viewModel, 0x200 invalidate-all; each field
 * mask adds 0x300, so a new view model or a full invalidate refreshes every field.
 */
public class PriviTroActivityFuturePricesBindingImpl extends PriviTroActivityFuturePricesBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: the root at 0, six bound views at 1 to 6, the included header at 7 and
        // four id-only views at 8 to 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Records that the root layout at slot 0 contains the common header include, whose binding
        // goes into slot 7.
        sIncludes.setIncludes(0, 
            new String[] {"include_common_header_title_bar"},
            new int[] {7},
            new int[] {cn.seldenor.modulecommon.R.layout.include_common_header_title_bar});
        // These views carry no binding expressions and are found by id; tipsText is one of them,
        // so this class never writes its text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.seldenor.privitro.R.id.view_future_prices_bg, 8);
        sViewsWithIds.put(cn.seldenor.privitro.R.id.recycler_future_prices_view, 9);
        sViewsWithIds.put(cn.seldenor.privitro.R.id.view_line1, 10);
        sViewsWithIds.put(cn.seldenor.privitro.R.id.tv_future_prices_tips, 11);
    }
    // pending rebinds, one bit per observed field and variable plus one for invalidateAll
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public PriviTroActivityFuturePricesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public PriviTroActivityFuturePricesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local observable fields, ids 0 to 6, matching the cases in onFieldChange.
        super(bindingComponent, root, 7
            , (IncludeCommonHeaderTitleBarBinding) bindings[7]
            , (RecyclerView) bindings[9]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[11]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (ConstraintLayout) bindings[8]
            , (View) bindings[10]
            );
        // Clears the tags that mapping used to find the six bound views and the root.
        this.actionView.setTag(null);
        this.firstLabel.setTag(null);
        this.fourthLabel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.secondLabel.setTag(null);
        this.thirdLabel.setTag(null);
        this.valueLabel.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit so that the first pass runs every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // The header keeps its own flags, so it is invalidated separately and a full invalidate
        // also reaches its bindings.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header counts as pending here too.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((cn.seldenor.privitro.ui.future.FuturePricesViewModel) variable);
        }
        else {
            // Ids this layout does not declare return false and are otherwise ignored.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x80 matches only mask 0x280, so a new listener is re-attached to actionView
            // without re-reading any view-model field.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cn.seldenor.privitro.ui.future.FuturePricesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 is in every field mask, so swapping the view model re-reads and
            // re-registers all fields; for example, dirty 0x100 passes 0x301 and refreshes
            // thirdLabel.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included header observes the same lifecycle as this binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids are the slots used by updateRegistration in executeBindings, not the helper names: 0
        // priceLabel, 1 priceValue, 3 totalPriceTitle, 4 hintText, 5 priceMode, 6 meteText, and 2
        // the header; returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSecondText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTitleBar((cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding) object, fieldId);
            case 3 :
                return onChangeThirdText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeFourthText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 5 :
                return onChangeVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeFifthText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 holds the view model's priceLabel, so bit 0x1 leads the next pass to rewrite
     * thirdLabel; only a whole-object change (BR._all) counts, and any other id returns false.
     */
    private boolean onChangeFirstText(androidx.databinding.ObservableField<java.lang.String> FirstText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondText(androidx.databinding.ObservableField<java.lang.String> SecondText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is part of no mask in executeBindings; the header's views are updated by its own
     * pass through executeBindingsOn.
     */
    private boolean onChangeTitleBar(cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding TitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThirdText(androidx.databinding.ObservableField<java.lang.String> ThirdText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFourthText(androidx.databinding.ObservableField<java.lang.CharSequence> FourthText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 is priceMode, so bit 0x20 drives the visibility of actionView.
     */
    private boolean onChangeVisibility(androidx.databinding.ObservableInt Visibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFifthText(androidx.databinding.ObservableField<java.lang.String> FifthText, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a change arriving during the pass
            // sets a fresh bit and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPriceLabelGet = null;
        java.lang.String viewModelTotalPriceTitleGet = null;
        // Variables are read once into locals, so every block of this pass sees the same listener
        // and view model.
        android.view.View.OnClickListener clickListener = mClickListener;
        int viewModelPriceModeGet10ViewGONEViewVISIBLE = 0;
        boolean viewModelPriceModeIs10 = false;
        FuturePricesViewModel viewModel = mViewModel;
        java.lang.String viewModelPriceValueGet = null;
        java.lang.CharSequence viewModelHintTextGet = null;
        java.lang.String viewModelMeteTextGet = null;
        ObservableField<String> viewModelPriceLabel = null;
        ObservableInt viewModelPriceMode = null;
        ObservableField<String> viewModelPriceValue = null;
        ObservableField<String> viewModelTotalPriceTitle = null;
        ObservableField<String> viewModelMeteText = null;
        int viewModelPriceModeGet = 0;
        ObservableField<CharSequence> viewModelHintText = null;

        // 0x37b is every field bit plus 0x100 and 0x200; a pass caused only by the listener (0x80)
        // or the header (0x4) skips all view-model reads.
        if ((dirtyFlags & 0x37bL) != 0) {


            // Each block runs when its own field changed or the whole model is new or invalidated;
            // with a null view model the field stays null and its label gets null text.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.priceLabel
                        viewModelPriceLabel = viewModel.getPriceLabel();
                    }
                    // Points local field 0 at the field just read, so a later set on it arrives in
                    // onFieldChange as id 0.
                    updateRegistration(0, viewModelPriceLabel);


                    if (viewModelPriceLabel != null) {
                        // read viewModel.priceLabel.get()
                        viewModelPriceLabelGet = viewModelPriceLabel.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.priceValue
                        viewModelPriceValue = viewModel.getPriceValue();
                    }
                    updateRegistration(1, viewModelPriceValue);


                    if (viewModelPriceValue != null) {
                        // read viewModel.priceValue.get()
                        viewModelPriceValueGet = viewModelPriceValue.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalPriceTitle
                        viewModelTotalPriceTitle = viewModel.getTotalPriceTitle();
                    }
                    updateRegistration(3, viewModelTotalPriceTitle);


                    if (viewModelTotalPriceTitle != null) {
                        // read viewModel.totalPriceTitle.get()
                        viewModelTotalPriceTitleGet = viewModelTotalPriceTitle.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hintText
                        viewModelHintText = viewModel.getHintText();
                    }
                    updateRegistration(4, viewModelHintText);


                    if (viewModelHintText != null) {
                        // read viewModel.hintText.get()
                        viewModelHintTextGet = viewModelHintText.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.priceMode
                        viewModelPriceMode = viewModel.getPriceMode();
                    }
                    // A missing view model or field leaves the mode at 0, which is not 10, so
                    // actionView is VISIBLE; a mode of exactly 10 gives GONE.
                    updateRegistration(5, viewModelPriceMode);


                    if (viewModelPriceMode != null) {
                        // read viewModel.priceMode.get()
                        viewModelPriceModeGet = viewModelPriceMode.get();
                    }


                    // read viewModel.priceMode.get() == 10
                    viewModelPriceModeIs10 = (viewModelPriceModeGet) == (10);
                if((dirtyFlags & 0x320L) != 0) {
                    if(viewModelPriceModeIs10) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.priceMode.get() == 10 ? View.GONE : View.VISIBLE
                    viewModelPriceModeGet10ViewGONEViewVISIBLE = ((viewModelPriceModeIs10))?(((android.view.View.GONE))):(((android.view.View.VISIBLE)));
            }
            // meteText uses slot 6 and feeds valueLabel.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.meteText
                        viewModelMeteText = viewModel.getMeteText();
                    }
                    updateRegistration(6, viewModelMeteText);


                    if (viewModelMeteText != null) {
                        // read viewModel.meteText.get()
                        viewModelMeteTextGet = viewModelMeteText.get();
                    }
            }
        }
        // Each label is written only when its own mask matched; for example, dirty 0x8 from
        // totalPriceTitle updates firstLabel alone.
        if ((dirtyFlags & 0x308L) != 0) {
            TextViewBindingAdapter.setText(this.firstLabel, viewModelTotalPriceTitleGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            TextViewBindingAdapter.setText(this.secondLabel, viewModelHintTextGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            TextViewBindingAdapter.setText(this.thirdLabel, viewModelPriceLabelGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            TextViewBindingAdapter.setText(this.valueLabel, viewModelMeteTextGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            TextViewBindingAdapter.setText(this.fourthLabel, viewModelPriceValueGet);
        }
        // Re-attached on a listener change or a full invalidate, but not on a view-model change,
        // because the listener is not taken from the view model.
        if ((dirtyFlags & 0x280L) != 0) {
            ViewBindingAdapters.setOnViewSingleClick(this.actionView, clickListener);
        }
        // Visibility depends only on priceMode, so it is reapplied on bit 0x20, on a new view
        // model or on invalidate.
        if ((dirtyFlags & 0x320L) != 0) {
            this.actionView.setVisibility(viewModelPriceModeGet10ViewGONEViewVISIBLE);
        }
        // Runs the header's pending bindings after this layout's own, in the same pass.
        executeBindingsOn(titleBar);
    }
}
