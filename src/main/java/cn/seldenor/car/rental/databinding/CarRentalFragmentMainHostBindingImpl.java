/*
 * Binds a ConstraintLayout screen to a fragment click handler and a main view model, and drives
 * one included vehicle-selection binding plus two text views. Setters and observable callbacks
 * only set bits in mDirtyFlags and request a rebind; executeBindings later takes and clears those
 * bits, reads the view model's observables, re-registers listeners for them and pushes text,
 * colour, size and bold values to textViewStart and textViewEnd. The same pass hands the click
 * handler and view model to the included binding and then runs that binding's own pending work.
 * All dirty-bit access happens under the instance lock.
 */
package cn.seldenor.car.rental.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.seldenor.car.rental.BR;
import cn.seldenor.car.rental.R;

public class CarRentalFragmentMainHostBindingImpl extends CarRentalFragmentMainHostBinding {

    /**
     * Tells mapBindings that the view in slot 0 (the root) contains one included layout, whose
     * binding is stored in slot 3 of the bindings array.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource id instead of by tag: the guideline goes into slot 4.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 5 here matches the slot count passed to mapBindings in the constructor below; slots
        // 0 to 4 are all used by the second constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"car_rental_include_select_vehicle"},
            new int[] {3},
            new int[] {R.layout.car_rental_include_select_vehicle});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.glide_vertical_0_5, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Builds the bindings array from the inflated view tree and passes it on, so the slot indices
     * set up in the static block decide which view each field receives.
     */
    public CarRentalFragmentMainHostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public CarRentalFragmentMainHostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the number of observable slots this binding watches, ids 0 to 10, which match
        // the cases in onFieldChange and the updateRegistration calls in executeBindings. Slots 1
        // and 2 become textViewStart and textViewEnd.
        super(bindingComponent, root, 11
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (cn.seldenor.car.rental.databinding.CarRentalIncludeSelectVehicleBinding) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Views that were located through binding tags get their tags cleared, so the tags do not
        // stay on the live views.
        this.rootLayout.setTag(null);
        this.textViewStart.setTag(null);
        this.textViewEnd.setTag(null);
        setRootTag(root);
        // Runs during construction, so the first executeBindings has bit 0x2000 set; that bit is
        // part of every mask tested there, so the first pass binds every view and the included
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: the 0x2000 bit alone already selects every
                // branch in executeBindings, so no other bit is needed.
                mDirtyFlags = 0x2000L;
        }
        // The included binding is invalidated too, otherwise its views would keep stale values
        // after a full refresh of this screen.
        includeSelectVehicle.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or if the included binding still has
     * work of its own, so callers waiting for a settled screen also wait for the include.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeSelectVehicle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than fragment and viewModel, so a caller can
        // tell that the id was not accepted.
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((cn.seldenor.car.rental.ui.fragment.main.CarRentalMainHostFragment.ClickHandler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((cn.seldenor.car.rental.ui.fragment.main.ICarRentalMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable cn.seldenor.car.rental.ui.fragment.main.CarRentalMainHostFragment.ClickHandler Fragment) {
        // Bit 0x800 only falls inside the 0x2800 mask, so a new click handler reaches just the
        // included binding's callback and does not re-read the view model.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cn.seldenor.car.rental.ui.fragment.main.ICarRentalMainViewModel ViewModel) {
        // Bit 0x1000 is in masks 0x32c5, 0x352a and 0x3000, so a new view model makes the next
        // pass re-read both text views' observables and also pass the model to the included
        // binding.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding the owner keeps the included binding's lifecycle tied to the same owner as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.includeSelectVehicle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id N is mapped to dirty bit 1 << N; for example id 8 sets 0x100. Ids outside
        // 0 to 10 fall through and report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCountInt((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeIndexInt((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeLabelField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeIncludeView((cn.seldenor.car.rental.databinding.CarRentalIncludeSelectVehicleBinding) object, fieldId);
            case 5 :
                return onChangeTextField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeHintField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeOrderInt((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeStateInt((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeEnabledFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeFlagBoolean((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification marks the slot dirty; a change reported with any other property
     * id returns false and leaves the flags as they are.
     */
    private boolean onChangeTitleField(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCountInt(androidx.databinding.ObservableInt ViewModelCountInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIndexInt(androidx.databinding.ObservableInt ViewModelIndexInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLabelField(androidx.databinding.ObservableField<java.lang.String> ViewModelLabelField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeView(cn.seldenor.car.rental.databinding.CarRentalIncludeSelectVehicleBinding IncludeView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextField(androidx.databinding.ObservableField<java.lang.String> ViewModelTextField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHintField(androidx.databinding.ObservableField<java.lang.String> ViewModelHintField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderInt(androidx.databinding.ObservableInt ViewModelOrderInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateInt(androidx.databinding.ObservableInt ViewModelStateInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnabledFlag(androidx.databinding.ObservableBoolean ViewModelEnabledFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFlagBoolean(androidx.databinding.ObservableBoolean ViewModelFlagBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and reset under the lock, so a change that arrives while views are
        // being updated sets new bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.seldenor.car.rental.ui.fragment.main.CarRentalMainHostFragment.ClickHandler fragment = mFragment;
        cn.seldenor.car.rental.ui.fragment.main.ICarRentalMainViewModel viewModel = mViewModel;
        // Each local starts at null, 0 or false; if the view model or one of its observables is
        // null, these defaults are what reach the text views.
        androidx.databinding.ObservableField<java.lang.String> viewModelEndLabel = null;
        androidx.databinding.ObservableInt viewModelEndColor = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEndText = null;
        androidx.databinding.ObservableInt viewModelEndSize = null;
        androidx.databinding.ObservableBoolean viewModelEndBold = null;
        java.lang.String viewModelEndLabelField = null;
        int viewModelEndColorInt = 0;
        java.lang.String viewModelEndLabelFieldViewModelEndText = null;
        int viewModelEndSizeInt = 0;
        boolean viewModelEndBoldSafeUnbox = false;
        androidx.databinding.ObservableInt viewModelStartColor = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStartLabel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStartText = null;
        androidx.databinding.ObservableInt viewModelStartSize = null;
        androidx.databinding.ObservableBoolean viewModelStartBold = null;
        int viewModelStartColorInt = 0;
        java.lang.String viewModelStartLabelField = null;
        java.lang.String viewModelStartTextField = null;
        int viewModelStartSizeInt = 0;
        boolean viewModelStartBoldSafeUnbox = false;

        // 0x37ef is the union of the two masks below, so the view model is only read when at least
        // one of the two text views needs updating.
        if ((dirtyFlags & 0x37efL) != 0) {


            // 0x32c5 combines bits 0x1, 0x4, 0x40, 0x80 and 0x200 (the end label, colour, text,
            // size and bold observables) with 0x1000 (view model replaced) and 0x2000
            // (invalidateAll).
            if ((dirtyFlags & 0x32c5L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.endLabel
                        viewModelEndLabel = viewModel.getWeddingCarLabel();
                        // read viewModel.endColor
                        viewModelEndColor = viewModel.getWeddingTextColor();
                        // read viewModel.endText
                        viewModelEndText = viewModel.getWeddingCarFullLabel();
                        // read viewModel.endSize
                        viewModelEndSize = viewModel.getWeddingTextSize();
                        // read viewModel.endBold
                        viewModelEndBold = viewModel.getWeddingVisible();
                    }
                    // Each observable is re-registered in the slot whose dirty bit it sets, so a
                    // later change to it comes back through onFieldChange; with a null view model,
                    // null is passed and that slot is no longer watched.
                    updateRegistration(0, viewModelEndLabel);
                    updateRegistration(2, viewModelEndColor);
                    updateRegistration(6, viewModelEndText);
                    updateRegistration(7, viewModelEndSize);
                    updateRegistration(9, viewModelEndBold);


                    if (viewModelEndLabel != null) {
                        // read viewModel.endLabel.get()
                        viewModelEndLabelField = viewModelEndLabel.get();
                    }
                    if (viewModelEndColor != null) {
                        // read viewModel.endColor.get()
                        viewModelEndColorInt = viewModelEndColor.get();
                    }
                    if (viewModelEndText != null) {
                        // read viewModel.endText.get()
                        viewModelEndLabelFieldViewModelEndText = viewModelEndText.get();
                    }
                    if (viewModelEndSize != null) {
                        // read viewModel.endSize.get()
                        viewModelEndSizeInt = viewModelEndSize.get();
                    }
                    if (viewModelEndBold != null) {
                        // read viewModel.endBold.get()
                        viewModelEndBoldSafeUnbox = viewModelEndBold.get();
                    }
            }
            // 0x352a combines bits 0x2, 0x8, 0x20, 0x100 and 0x400 (the start colour, label, text,
            // size and bold observables) with 0x1000 and 0x2000, mirroring the end side.
            if ((dirtyFlags & 0x352aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.startColor
                        viewModelStartColor = viewModel.getBusinessTextColor();
                        // read viewModel.startLabel
                        viewModelStartLabel = viewModel.getBusinessCarLabel();
                        // read viewModel.startText
                        viewModelStartText = viewModel.getBusinessCarFullLabel();
                        // read viewModel.startSize
                        viewModelStartSize = viewModel.getBusinessTextSize();
                        // read viewModel.startBold
                        viewModelStartBold = viewModel.getBusinessVisible();
                    }
                    updateRegistration(1, viewModelStartColor);
                    updateRegistration(3, viewModelStartLabel);
                    updateRegistration(5, viewModelStartText);
                    updateRegistration(8, viewModelStartSize);
                    updateRegistration(10, viewModelStartBold);


                    if (viewModelStartColor != null) {
                        // read viewModel.startColor.get()
                        viewModelStartColorInt = viewModelStartColor.get();
                    }
                    if (viewModelStartLabel != null) {
                        // read viewModel.startLabel.get()
                        viewModelStartLabelField = viewModelStartLabel.get();
                    }
                    if (viewModelStartText != null) {
                        // read viewModel.startText.get()
                        viewModelStartTextField = viewModelStartText.get();
                    }
                    if (viewModelStartSize != null) {
                        // read viewModel.startSize.get()
                        viewModelStartSizeInt = viewModelStartSize.get();
                    }
                    if (viewModelStartBold != null) {
                        // read viewModel.startBold.get()
                        viewModelStartBoldSafeUnbox = viewModelStartBold.get();
                    }
            }
        }
        // 0x2800 is invalidateAll or a new fragment; for example, bit 0x100 alone from a size
        // change skips this call.
        if ((dirtyFlags & 0x2800L) != 0) {

            this.includeSelectVehicle.setCallback(fragment);
        }
        // 0x3000 is invalidateAll or a new view model; changes inside the view model's observables
        // do not re-pass it.
        if ((dirtyFlags & 0x3000L) != 0) {

            this.includeSelectVehicle.setViewModel(viewModel);
        }
        // Uses the same mask as the read block, so this adapter call only runs with freshly read
        // values. Example: only bit 0x100 set gives 0x100 & 0x352a != 0, so textViewStart is
        // updated, while 0x100 & 0x32c5 == 0 leaves textViewEnd alone.
        if ((dirtyFlags & 0x352aL) != 0) {

            binding.adapters.ViewBindingAdapters.setTargetColorSizeBoldText(this.textViewStart, viewModelStartTextField, viewModelStartLabelField, viewModelStartColorInt, viewModelStartSizeInt, viewModelStartBoldSafeUnbox);
        }
        if ((dirtyFlags & 0x32c5L) != 0) {

            binding.adapters.ViewBindingAdapters.setTargetColorSizeBoldText(this.textViewEnd, viewModelEndLabelFieldViewModelEndText, viewModelEndLabelField, viewModelEndColorInt, viewModelEndSizeInt, viewModelEndBoldSafeUnbox);
        }
        // Runs last, after the callback and view model have been handed over, so the included
        // binding's own pass sees the new values.
        executeBindingsOn(includeSelectVehicle);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.endLabel
        flag 1 (0x2L): viewModel.startColor
        flag 2 (0x4L): viewModel.endColor
        flag 3 (0x8L): viewModel.startLabel
        flag 4 (0x10L): includeSelectVehicle
        flag 5 (0x20L): viewModel.startText
        flag 6 (0x40L): viewModel.endText
        flag 7 (0x80L): viewModel.endSize
        flag 8 (0x100L): viewModel.startSize
        flag 9 (0x200L): viewModel.endBold
        flag 10 (0x400L): viewModel.startBold
        flag 11 (0x800L): fragment
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): invalidateAll
    flag mapping end*/
}
