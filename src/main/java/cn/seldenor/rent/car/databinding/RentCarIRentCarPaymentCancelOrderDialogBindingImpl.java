/*
 * Binds the cancel-order dialog layout to a popup view model and a listener: four observable
 * strings fill the title, content, confirm and cancel texts, and two clickable areas forward taps
 * to the listener. Setters and observable callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears the bits, re-reads and re-registers the matching
 * observables, and updates only the affected views. Both listeners are IndexedClickListener
 * instances whose index selects close or onConfirm in onItemClick.
 */
package cn.seldenor.rent.car.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.seldenor.rent.car.ui.activity.irental.commonPopup.CommonPopupWindowFragment;
import cn.seldenor.rent.car.ui.activity.irental.commonPopup.CommonPopupWindowViewModel;

import binding.adapters.ViewBindingAdapters;
import cn.seldenor.rent.car.BR;
import app.rentcar.widget.listener.IndexedClickListener;

/**
 * Implements IndexedClickCallback so one onItemClick method serves both area listeners.
 */
public class RentCarIRentCarPaymentCancelOrderDialogBindingImpl extends RentCarIRentCarPaymentCancelOrderDialogBinding implements IndexedClickListener.IndexedClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no includes and no id-only views, so every bound view is found through
        // its tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout0;
    @Nullable
    public final View.OnClickListener callback1;
    @Nullable
    public final View.OnClickListener callback2;

    public RentCarIRentCarPaymentCancelOrderDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root in slot 0 and the six tagged views in slots 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public RentCarIRentCarPaymentCancelOrderDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 gives one local field per observable id 0 to 3 handled in onFieldChange; each cast
        // must match its slot in the layout tags.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            );
        this.rootLayout0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout0.setTag(null);
        this.titleText.setTag(null);
        this.contentText.setTag(null);
        this.confirmText.setTag(null);
        this.cancelText.setTag(null);
        this.cancelArea.setTag(null);
        this.confirmArea.setTag(null);
        // Stores this binding on the root so it can later be looked up from the view.
        setRootTag(root);
        // listeners
        this.callback1 = new IndexedClickListener(this, 1);
        this.callback2 = new IndexedClickListener(this, 2);
        // Called last, after both listeners exist, because the first pass attaches them under flag
        // 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x40; every mask in executeBindings contains 0x40, so
                // the next pass resets all four texts and reattaches both listeners.
                mDirtyFlags = 0x40L;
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
        // Unknown ids return false; a value of the wrong type fails the cast with a
        // ClassCastException.
        boolean variableSet = true;
        // The popupListener variable id feeds setPopupListener, so callers set the listener under
        // that name.
        if (BR.popupListener == variableId) {
            setPopupListener((CommonPopupWindowFragment.PopupActions) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((CommonPopupWindowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPopupListener(@Nullable CommonPopupWindowFragment.PopupActions PopupListener) {
        this.mPopupListener = PopupListener;
        synchronized(this) {
            // Bit 0x10 is tested by no mask in executeBindings; a new listener still takes effect
            // because onItemClick reads mPopupListener at click time.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.popupListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable CommonPopupWindowViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in all four text masks. Example: flags 0x20 make 0x61, 0x62, 0x64 and
            // 0x68 all match, so every text is re-read and re-registered against the new model,
            // while 0x20 & 0x40 is zero, so the listeners stay as they are.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the updateRegistration calls: 0 title, 1 cancel text, 2 content, 3 confirm
        // text; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmCancelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmConfirmText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.databinding.ObservableField<java.lang.String> VmTitle, int fieldId) {
        // Only BR._all, a whole-value change of the field, marks it dirty; other field ids return
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCancelText(androidx.databinding.ObservableField<java.lang.String> VmCancelText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmContent(androidx.databinding.ObservableField<java.lang.String> VmContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmConfirmText(androidx.databinding.ObservableField<java.lang.String> VmConfirmText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so changes that arrive during the
            // pass set fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass uses the same view model.
        CommonPopupWindowViewModel viewModel = this.mViewModel;
        androidx.databinding.ObservableField<java.lang.String> vmTitle = null;
        java.lang.String vmTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmCancelText = null;
        java.lang.String vmCancelTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmContent = null;
        java.lang.String vmContentGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmConfirmText = null;
        java.lang.String vmConfirmTextGet = null;

        // 0x6f unites the four text masks; a listener change alone (0x10) skips every read.
        if ((dirtyFlags & 0x6fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read VmTitle
                        vmTitle = viewModel.getHintTitle();
                    }
                    // Registering under id 0 routes later title changes to onFieldChange case 0;
                    // registering null drops any previous registration there.
                    updateRegistration(0, vmTitle);


                    // A null view model or field leaves the text null, and that null is what the
                    // view receives.
                    if (vmTitle != null) {
                        // read VmTitle.get()
                        vmTitleGet = vmTitle.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read VmCancelText
                        vmCancelText = viewModel.getCancelText();
                    }
                    updateRegistration(1, vmCancelText);


                    if (vmCancelText != null) {
                        // read VmCancelText.get()
                        vmCancelTextGet = vmCancelText.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read VmContent
                        vmContent = viewModel.getHintContent();
                    }
                    updateRegistration(2, vmContent);


                    if (vmContent != null) {
                        // read VmContent.get()
                        vmContentGet = vmContent.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read VmConfirmText
                        vmConfirmText = viewModel.getConfirmText();
                    }
                    updateRegistration(3, vmConfirmText);


                    if (vmConfirmText != null) {
                        // read VmConfirmText.get()
                        vmConfirmTextGet = vmConfirmText.get();
                    }
            }
        }
        // Example: the title observable fires and sets 0x1; only 0x1 & 0x61 is non-zero, so
        // titleText alone is updated.
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, vmTitleGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.contentText, vmContentGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.confirmText, vmConfirmTextGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.cancelText, vmCancelTextGet);
        }
        // Attached only under 0x40, since the two callbacks are final and never change.
        if ((dirtyFlags & 0x40L) != 0) {
            ViewBindingAdapters.setOnViewSingleClick(this.cancelArea, this.callback1);
            ViewBindingAdapters.setOnViewSingleClick(this.confirmArea, this.callback2);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // popupListener
        cn.seldenor.rent.car.ui.activity.irental.commonPopup.CommonPopupWindowFragment.PopupActions popupListener = mPopupListener;
        // popupListener != null
        boolean popupListenerJavaLangObjectNull = false;



        // sourceId 1 comes from cancelArea's callback1 and calls close, and 2 comes from
        // confirmArea's callback2 and calls onConfirm. A null listener ignores the tap, and any
        // other id does nothing.
        switch(sourceId) {
            case 1: {
                // popupListener != null
                popupListenerJavaLangObjectNull = (popupListener) != (null);
                if (popupListenerJavaLangObjectNull) {



                    popupListener.close();
                }
                break;
            }
            case 2: {
                // popupListener != null
                popupListenerJavaLangObjectNull = (popupListener) != (null);
                if (popupListenerJavaLangObjectNull) {



                    popupListener.onConfirm();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm.cancelText
        flag 2 (0x4L): vm.content
        flag 3 (0x8L): vm.confirmText
        flag 4 (0x10L): popupListener
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
