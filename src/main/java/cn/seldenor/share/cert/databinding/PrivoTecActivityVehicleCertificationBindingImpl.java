/*
 * Copies a ShareCertAuthViewModel's step icons, step text colours and deposit label into six
 * views, and runs the included header binding. Each of the seven observable properties has its own
 * local field id and dirty bit, while setViewModel and invalidateAll set higher bits that cover
 * all of them. executeBindings reads and clears the bits, then re-reads and re-registers only the
 * properties whose own bit or a covering bit is set. It then applies each fresh value to its view.
 * Values only travel from the model to the views; nothing here writes back.
 */
package cn.seldenor.share.cert.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.seldenor.share.cert.ui.activity.auth.ShareCertAuthViewModel;

import binding.adapters.ViewBindingAdapters;
import app.binding.BindingAdapters;
import cn.seldenor.share.cert.BR;

/**
 * <p>车辆认证</p>
 */
public class PrivoTecActivityVehicleCertificationBindingImpl extends PrivoTecActivityVehicleCertificationBinding  {

    /**
     * Ten slots: the shared header include sits in slot 7 under the root, the two grids are found
     * by id into slots 8 and 9, and slots 0 to 6 hold the tagged root and text views.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"include_common_header_title_bar"},
            new int[] {7},
            new int[] {cn.seldenor.modulecommon.R.layout.include_common_header_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.seldenor.share.cert.R.id.gl_auth_line, 8);
        sViewsWithIds.put(cn.seldenor.share.cert.R.id.gd_text, 9);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 to mboundView3 receive the step 1 to 3 backgrounds and mboundView4 to
     * mboundView6 the step 1 to 3 text colours; mboundView6 also receives the deposit label text.
     */
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;

    /**
     * Bits are 0x1 depositLabel (local 0), 0x2 header (1), 0x4 step1TextColor (2), 0x8 step2Icon
     * (3), 0x10 step3Icon (4), 0x20 step2TextColor (5), 0x40 step3TextColor (6), 0x80 step1Icon
     * (7), 0x100 viewModel and 0x200 full invalidation.
     */
    public long mDirtyFlags = -1L;
    public PrivoTecActivityVehicleCertificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public PrivoTecActivityVehicleCertificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the count of observed local fields, ids 0 to 7 as dispatched in onFieldChange;
        // slots 9, 8 and 7 follow the base constructor's order of gdText, glAuthLine and header.
        super(bindingComponent, root, 8
            , (android.widget.GridLayout) bindings[9]
            , (android.widget.GridLayout) bindings[8]
            , (cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // The first pass starts at 0x200, so every property is read and every view is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is part of 0x3fd and of every 0x3xx block mask, so this bit alone
                // refreshes all views.
                mDirtyFlags = 0x200L;
        }
        // The header is invalidated as well, so executeBindingsOn refreshes it on the next pass.
        includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the authViewModel id is accepted and routed to setViewModel; other ids return false
        // and change nothing.
        if (BR.authViewModel == variableId) {
            setViewModel((ShareCertAuthViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ShareCertAuthViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 is in every property mask, so a new model causes all seven properties to
            // be fetched from it and re-registered, which drops observation of the old model's
            // fields.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.authViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on to the header as well, so both bindings observe with the same
        // lifecycle.
        includedHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the updateRegistration calls in executeBindings: 0 is depositLabel, handled
        // by onChangeViewModelText, 1 is the header, and 2 to 7 are the step colours and icons.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeHeader((cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelStep1TextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelStep2Icon((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelStep3Icon((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelStep2TextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelStep3TextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelStep1Icon((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelText(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        // Each handler sets its bit only for BR._all and returns false for any other field id,
        // leaving the binding unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding Header, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStep1TextColor(androidx.databinding.ObservableInt ViewModelStep1TextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStep2Icon(androidx.databinding.ObservableInt ViewModelStep2Icon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStep3Icon(androidx.databinding.ObservableInt ViewModelStep3Icon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStep2TextColor(androidx.databinding.ObservableInt ViewModelStep2TextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStep3TextColor(androidx.databinding.ObservableInt ViewModelStep3TextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStep1Icon(androidx.databinding.ObservableInt ViewModelStep1Icon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the same lock the setters use, so a bit set during the
        // pass waits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // read viewModel.step1TextColor.get()
        int viewModelStep1TextColorGet = 0;
        // read viewModel.step2Icon.get()
        int viewModelStep2IconGet = 0;
        // read viewModel.depositLabel
        androidx.databinding.ObservableField<java.lang.String> viewModelDepositLabel = null;
        // read viewModel.step3TextColor.get()
        int viewModelStep3TextColorGet = 0;
        // read viewModel.step3Icon.get()
        int viewModelStep3IconGet = 0;
        // read viewModel.step2TextColor.get()
        int viewModelStep2TextColorGet = 0;
        // read viewModel.step3Icon
        androidx.databinding.ObservableInt viewModelStep3Icon = null;
        // The model is read once, so every block in this pass works against the same model even if
        // setViewModel runs meanwhile.
        cn.seldenor.share.cert.ui.activity.auth.ShareCertAuthViewModel viewModel = mViewModel;
        // read viewModel.step3TextColor
        androidx.databinding.ObservableInt viewModelStep3TextColor = null;
        // read viewModel.step1TextColor
        androidx.databinding.ObservableInt viewModelStep1TextColor = null;
        // read viewModel.step2Icon
        androidx.databinding.ObservableInt viewModelStep2Icon = null;
        // read viewModel.depositLabel.get()
        java.lang.String viewModelDepositLabelGet1 = null;
        // read viewModel.step1Icon
        androidx.databinding.ObservableInt viewModelStep1Icon = null;
        // read viewModel.step1Icon.get()
        int viewModelStep1IconGet = 0;
        // read viewModel.step2TextColor
        androidx.databinding.ObservableInt viewModelStep2TextColor1 = null;

        // 0x3fd is every bit except the header's 0x2, so a header-only change skips all property
        // reads and reaches only executeBindingsOn.
        if ((dirtyFlags & 0x3fdL) != 0) {


            // Each inner mask is the property's own bit plus 0x300. A step2Icon change sets 0x8:
            // 0x8 & 0x308 is nonzero but 0x8 & 0x301 is zero, so only step2Icon is re-read and
            // only mboundView2's background is set.
            if ((dirtyFlags & 0x301L) != 0) {

                if (viewModel != null) {
                    // read viewModel.depositLabel
                    viewModelDepositLabel = viewModel.getDepositLabel();
                }
                // Re-registering whenever this block runs keeps observation on the field the
                // current model returns; a null model or field unregisters id 0 and leaves the
                // label null.
                updateRegistration(0, viewModelDepositLabel);


                if (viewModelDepositLabel != null) {
                    // read viewModel.depositLabel.get()
                    viewModelDepositLabelGet1 = viewModelDepositLabel.get();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                if (viewModel != null) {
                    // read viewModel.step1TextColor
                    viewModelStep1TextColor = viewModel.getStep1TextColor();
                }
                updateRegistration(2, viewModelStep1TextColor);


                if (viewModelStep1TextColor != null) {
                    // read viewModel.step1TextColor.get()
                    viewModelStep1TextColorGet = viewModelStep1TextColor.get();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                if (viewModel != null) {
                    // read viewModel.step2Icon
                    viewModelStep2Icon = viewModel.getStep2Icon();
                }
                updateRegistration(3, viewModelStep2Icon);


                if (viewModelStep2Icon != null) {
                    // read viewModel.step2Icon.get()
                    viewModelStep2IconGet = viewModelStep2Icon.get();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                if (viewModel != null) {
                    // read viewModel.step3Icon
                    viewModelStep3Icon = viewModel.getStep3Icon();
                }
                updateRegistration(4, viewModelStep3Icon);


                if (viewModelStep3Icon != null) {
                    // read viewModel.step3Icon.get()
                    viewModelStep3IconGet = viewModelStep3Icon.get();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                if (viewModel != null) {
                    // read viewModel.step2TextColor
                    viewModelStep2TextColor1 = viewModel.getStep2TextColor();
                }
                updateRegistration(5, viewModelStep2TextColor1);


                if (viewModelStep2TextColor1 != null) {
                    // read viewModel.step2TextColor.get()
                    viewModelStep2TextColorGet = viewModelStep2TextColor1.get();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                if (viewModel != null) {
                    // read viewModel.step3TextColor
                    viewModelStep3TextColor = viewModel.getStep3TextColor();
                }
                updateRegistration(6, viewModelStep3TextColor);


                if (viewModelStep3TextColor != null) {
                    // read viewModel.step3TextColor.get()
                    viewModelStep3TextColorGet = viewModelStep3TextColor.get();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                if (viewModel != null) {
                    // read viewModel.step1Icon
                    viewModelStep1Icon = viewModel.getStep1Icon();
                }
                updateRegistration(7, viewModelStep1Icon);


                if (viewModelStep1Icon != null) {
                    // read viewModel.step1Icon.get()
                    viewModelStep1IconGet = viewModelStep1Icon.get();
                }
            }
        }
        // The apply blocks reuse the read blocks' masks, so a view is touched only when its value
        // was just read; a missing model or field yields 0 or null for that view.
        if ((dirtyFlags & 0x380L) != 0) {

            BindingAdapters.setBackground(this.mboundView1, viewModelStep1IconGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            BindingAdapters.setBackground(this.mboundView2, viewModelStep2IconGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            BindingAdapters.setBackground(this.mboundView3, viewModelStep3IconGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            ViewBindingAdapters.setTextColor(this.mboundView4, viewModelStep1TextColorGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            ViewBindingAdapters.setTextColor(this.mboundView5, viewModelStep2TextColorGet);
        }
        // mboundView6 is set twice: the deposit label text under 0x301 and the step 3 text colour
        // under 0x340.
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelDepositLabelGet1);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            ViewBindingAdapters.setTextColor(this.mboundView6, viewModelStep3TextColorGet);
        }
        // Runs on every pass, whatever bits were set, so the header executes each time this
        // binding does.
        executeBindingsOn(includedHeader);
    }
}
