/*
 * Concrete binding for the phone layout. It tracks two variables and three observable fields of
 * the view model, one bit each in mDirtyFlags. In executeBindings it pushes the click handler to
 * tvUserPhoneAction and the phone text, masked phone and colour to tvUserPhoneValue. Setters and
 * field-change callbacks set bits and schedule a rebind. executeBindings then reads and clears the
 * bits under the lock, re-registers the observed fields from the current view model, and updates
 * only the views whose inputs changed.
 */
package cn.seldenor.modulepersonal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.seldenor.modulepersonal.R;

import cn.seldenor.modulepersonal.BR;
import binding.adapters.ViewBindingAdapters;

public class PersonalFragmentUserPhoneMainBindingImpl extends PersonalFragmentUserPhoneMainBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the remark view has an id entry. tvUserPhoneValue and tvUserPhoneAction still fill
        // slots 1 and 2, and their tags are cleared in the constructor.
        sViewsWithIds.put(R.id.tv_edit_user_phone_remark, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public PersonalFragmentUserPhoneMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 and the three text views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public PersonalFragmentUserPhoneMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 matches the three observable fields that updateRegistration
        // registers in slots 0 to 2.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvUserPhoneAction.setTag(null);
        this.tvUserPhoneValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies in both masks, 0x37 and 0x28, so the next pass reads every input and
                // reapplies the click handler.
                mDirtyFlags = 0x20L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is colorRes, 1 is phoneText and
        // 2 is maskedPhone; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onStatusChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onPhoneNumberChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onRemarkChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onStatusChanged(androidx.databinding.ObservableField<java.lang.Integer> StatusObservableField, int fieldId) {
        // Only a whole-value change (BR._all) sets bit 0x1 and returns true; other field ids are
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onPhoneNumberChanged(androidx.databinding.ObservableField<java.lang.String> PhoneNumberObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onRemarkChanged(androidx.databinding.ObservableField<java.lang.String> RemarkObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, telling the caller this binding has no such variable.
        if (BR.clickHandler == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((cn.seldenor.modulepersonal.ui.setting.account.phone.UserPhoneMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler) {
        // The field is stored before the flag so the next pass reads the new value. 0x8 falls only
        // in mask 0x28, so a new handler re-sets the listener without re-reading the view model.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cn.seldenor.modulepersonal.ui.setting.account.phone.UserPhoneMainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 falls in mask 0x37 but not in 0x28. For example, setting a view model gives
            // flags 0x10, so the pass re-reads and re-registers its three fields and rewrites
            // tvUserPhoneValue but leaves the listener alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving mid-pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickHandler = mClickHandler;
        cn.seldenor.modulepersonal.ui.setting.account.phone.UserPhoneMainViewModel viewModel = mViewModel;
        java.lang.Integer viewModelGetColorResGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelColorRes = null;
        java.lang.String viewModelPhoneTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMaskedPhone = null;
        java.lang.String viewModelMaskedPhoneGet = null;

        // 0x37 covers the three fields, the view model and full invalidation; a new click handler
        // alone (0x8) skips this block.
        if ((dirtyFlags & 0x37L) != 0) {



                // With a null view model, all three fields stay null.
                if (viewModel != null) {
                    // read viewModel.colorRes
                    viewModelColorRes = viewModel.getColorRes();
                    // read viewModel.phoneText
                    viewModelPhoneText = viewModel.getPhoneText();
                    // read viewModel.maskedPhone
                    viewModelMaskedPhone = viewModel.getMaskedPhone();
                }
                // Each slot starts observing the field now in it and stops observing the one it
                // held before; a null field just ends observation.
                updateRegistration(0, viewModelColorRes);
                updateRegistration(1, viewModelPhoneText);
                updateRegistration(2, viewModelMaskedPhone);


                // A null field or a null value leaves the local as null.
                if (viewModelColorRes != null) {
                    // read viewModel.colorRes.get()
                    viewModelGetColorResGet = viewModelColorRes.get();
                }
                if (viewModelPhoneText != null) {
                    // read viewModel.phoneText.get()
                    viewModelPhoneTextGet = viewModelPhoneText.get();
                }
                if (viewModelMaskedPhone != null) {
                    // read viewModel.maskedPhone.get()
                    viewModelMaskedPhoneGet = viewModelMaskedPhone.get();
                }
        }
        // Runs for a new click handler or for full invalidation; the handler passed on may be
        // null.
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.appcompat.widget.AppCompatTextView viewBindingAdaptersViewSingleClickTvUserPhoneAction = this.tvUserPhoneAction;
            ViewBindingAdapters.setOnViewSingleClick(viewBindingAdaptersViewSingleClickTvUserPhoneAction, clickHandler);
        }
        if ((dirtyFlags & 0x37L) != 0) {

            androidx.appcompat.widget.AppCompatTextView viewBindingAdaptersSetTargetColorTextTvUserPhoneValue = this.tvUserPhoneValue;
            // safeUnbox turns a missing colour into 0, so with no view model the adapter gets null
            // for both texts and colour 0.
            ViewBindingAdapters.setTargetColorText(viewBindingAdaptersSetTargetColorTextTvUserPhoneValue, viewModelPhoneTextGet, viewModelMaskedPhoneGet, androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetColorResGet));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.colorRes
        0x2L: viewModel.phoneText
        0x4L: viewModel.maskedPhone
        0x8L: clickHandler
        0x10L: viewModel
        0x20L: all bindings invalidated
    */
}
