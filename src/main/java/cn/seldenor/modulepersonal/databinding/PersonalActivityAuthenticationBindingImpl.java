/*
 * Binds the real-name authentication screen. It wires two text inputs to a view model's name and
 * ID-card observable fields in both directions, sends the submit button's click to a presenter,
 * and passes lifecycle, invalidation and binding passes on to the included header title bar.
 * Setters and field-change callbacks only set bits in dirtyFlags under the object lock and ask for
 * a rebind. executeBindings later takes a snapshot of those bits, clears them and redoes only the
 * work each set bit selects. Typed text flows back through the two inverse listeners into the same
 * fields the bindings read, so an edit re-enters executeBindings and sets the input text again.
 */
package cn.seldenor.modulepersonal.databinding;

import app.widget.listener.IndexedClickListener;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.seldenor.modulecommon.R;
import cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding;
import cn.seldenor.modulepersonal.ui.safety.authentication.PersonalRealNameAuthActivity;
import cn.seldenor.modulepersonal.ui.safety.authentication.PersonalRealNameAuthVModel;

import binding.adapters.ViewBindingAdapters;
import cn.seldenor.modulepersonal.BR;

/**
 * Implements the click callback itself so it can hand itself to the IndexedClickListener built in
 * the constructor as the target of onItemClick.
 */
public class PersonalActivityAuthenticationBindingImpl extends PersonalActivityAuthenticationBinding implements IndexedClickListener.IndexedClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Nine binding slots. Slot 0 is the root layout and slots 1 to 3 are the two edit texts
        // and the button, whose tags the constructor clears. Slot 4 is the included title bar
        // binding, and slots 5 to 8 are plain views found by id through sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The header layout is included inside slot 0 and its binding lands in slot 4; mapBindings
        // uses this entry to build the child binding.
        sIncludes.setIncludes(0, new String[]{"include_common_header_title_bar"}, new int[]{4}, new int[]{R.layout.include_common_header_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.seldenor.modulepersonal.R.id.tv_name, 5);
        sViewsWithIds.put(cn.seldenor.modulepersonal.R.id.view_line, 6);
        sViewsWithIds.put(cn.seldenor.modulepersonal.R.id.tv_number, 7);
        sViewsWithIds.put(cn.seldenor.modulepersonal.R.id.view_line2, 8);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // dirty flags
    public long dirtyFlags = -1L;

    /**
     * mapBindings walks the inflated view tree once and fills the nine slots before the main
     * constructor casts them to their view types.
     */
    public PersonalActivityAuthenticationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public PersonalActivityAuthenticationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observable fields are declared: 0 for the included title bar, and 1 and 2
        // for the two string fields registered in executeBindings. The count must cover every id
        // passed to updateRegistration and seen in onFieldChange.
        super(bindingComponent, root, 3
                , (Button) bindings[3]
                , (EditText) bindings[1]
                , (EditText) bindings[2]
                , (IncludeCommonHeaderTitleBarBinding) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
                , (View) bindings[6]
                , (View) bindings[8]
        );
        // Clears the tags these views carried in the layout; setRootTag then records this binding
        // on the root view so it can be looked up from that view.
        this.submitButton.setTag(null);
        this.nameInput.setTag(null);
        this.idNumberInput.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Built before invalidateAll so the first binding pass has a listener to attach. Its
        // source id is 1, and onItemClick does not look at the id.
        this.clickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops any pending bits. Nothing is lost, because 0x20 is
            // part of every mask executeBindings tests. It is also the only bit that selects the
            // one-time attachment of listeners.
            dirtyFlags = 32;
        }
        // The included header keeps its own dirty state, so it has to be invalidated separately.
        titleBar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any local bit is set, or if the included header still has work of
     * its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for any variable id this layout does not declare, so a caller setting
     * variables generically can tell the binding ignored it.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setPresenter((PersonalRealNameAuthActivity.IdentityValidator) variable);
        } else if (BR.vModel == variableId) {
            setViewModel((PersonalRealNameAuthVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Passing the owner down lets the included header observe lifecycle-aware data too.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local field id used at registration. A true result tells the base
        // class the change counts and a rebind should follow; unknown ids report no change.
        switch (localFieldId) {
            case 0:
                return onIncludeChanged((IncludeCommonHeaderTitleBarBinding) object, fieldId);
            case 1:
                return onNumberFieldChanged((ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onNameFieldChanged((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onIncludeChanged(IncludeCommonHeaderTitleBarBinding object, int fieldId) {
        // Only a whole-object change (BR._all) counts; a change to any single property of the
        // header is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 1, which executeBindings registers against the view model's name field.
     * Bit 0x2 therefore selects the name re-read and the name input's setText.
     */
    private boolean onNumberFieldChanged(ObservableField<java.lang.String> numberField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 2, registered against the ID-card field. Bit 0x4 selects the ID-card
     * re-read and the ID number input's setText.
     */
    private boolean onNameFieldChanged(ObservableField<java.lang.String> nameField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setPresenter(@Nullable PersonalRealNameAuthActivity.IdentityValidator presenter) {
        this.mPresenter = presenter;
        // No step in executeBindings tests bit 0x8. The presenter is read when a click arrives, so
        // setting it needs only a property notification and a rebind request.
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable PersonalRealNameAuthVModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x10 lies inside both 0x32 and 0x34, so a new view model makes the next pass
            // re-read both fields and move both registrations to the new model's fields.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Field values start as null, so a missing view model or field ends up as null text in the
        // inputs.
        long dirtyFlags = 0;
        java.lang.String numberFieldGet = null;
        java.lang.String nameFieldGet = null;
        PersonalRealNameAuthVModel viewModel = this.mViewModel;
        ObservableField<java.lang.String> numberField = null;
        ObservableField<java.lang.String> nameField = null;
        synchronized (this) {
            // The snapshot and reset happen under the lock, so a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 0x36 is 0x20 | 0x10 | 0x4 | 0x2: a full invalidation, a new view model, or a change on
        // either field.
        if ((dirtyFlags & 0x36L) != 0) {
            // read viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            // 0x32 selects the name path: full invalidation, a new view model, or a change on
            // local field 1. For example, after setViewModel alone the snapshot is 0x10; both 0x10
            // & 0x32 and 0x10 & 0x34 are non-zero, so both paths run.
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModelJavaLangObjectNull) {

                    // read viewModel.getName()
                    nameField = viewModel.getName();
                }
                // Registering null when there is no view model drops the old observation, so a
                // replaced or cleared model stops triggering rebinds.
                updateRegistration(1, nameField);
                if (nameField != null) {
                    // read viewModel.name.get()
                    nameFieldGet = nameField.get();
                }
            }
            // 0x34 selects the ID-card path in the same way, with bit 0x4 in place of 0x2.
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModelJavaLangObjectNull) {

                    // read viewModel.getIdCard()
                    numberField = viewModel.getIdCard();
                }
                updateRegistration(2, numberField);
                if (numberField != null) {
                    // read viewModel.idCard.get()
                    numberFieldGet = numberField.get();
                }
            }
        }

        // Listeners and text watchers are attached only on a full invalidation (0x20), not on
        // every field change, so they are not re-added each pass.
        if ((dirtyFlags & 0x20L) != 0) {

            ViewBindingAdapters.setOnViewSingleClick(this.submitButton, clickListener);
            // The inverse listener is passed as the after-change argument, so each edit in this
            // input is pushed back into the view model.
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, nameListener);
            TextViewBindingAdapter.setTextWatcher(this.idNumberInput, null, null, null, numberListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The library adapter leaves the view alone when the new text matches what it already
            // shows. This keeps the two-way loop from resetting the input while the user types.
            TextViewBindingAdapter.setText(this.nameInput, nameFieldGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.idNumberInput, numberFieldGet);
        }
        // Runs the header's own pending bindings as part of this pass.
        executeBindingsOn(titleBar);
    }
    // Listener Stub Implementations
    public InverseBindingListener nameListener = new InverseBindingListener() {
        // Reads the input's current text and stores it in the view model's name field. With no
        // view model, or a null field, the edit stays only in the view. Setting the field fires
        // its change callback, which leads back to setText with the same text.
        @Override
        public void onChange() {
            // Inverse of viewModel.name.get()
            //         is viewModel.name.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(nameInput);
            // localize variables for thread safety
            PersonalRealNameAuthVModel viewModel = PersonalActivityAuthenticationBindingImpl.this.mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull = false;
            // viewModel.name
            ObservableField<java.lang.String> viewModelName = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelName = viewModel.getName();

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {




                    viewModelName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public InverseBindingListener numberListener = new InverseBindingListener() {
        // Same write-back as the name listener, but from the ID number input into the view model's
        // ID-card field.
        @Override
        public void onChange() {
            // Inverse of viewModel.idCard.get()
            //         is viewModel.idCard.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(idNumberInput);
            // localize variables for thread safety
            PersonalRealNameAuthVModel viewModel = PersonalActivityAuthenticationBindingImpl.this.mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.idCard != null
            boolean viewModelIdCardJavaLangObjectNull = false;
            // viewModel.idCard
            ObservableField<java.lang.String> viewModelIdCard = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelIdCard = viewModel.getIdCard();

                viewModelIdCardJavaLangObjectNull = (viewModelIdCard) != (null);
                if (viewModelIdCardJavaLangObjectNull) {




                    viewModelIdCard.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Built once in the constructor and attached to the submit button on the first full binding
     * pass.
     */
    @Nullable
    public final View.OnClickListener clickListener;

    // callback impls
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        PersonalRealNameAuthActivity.IdentityValidator presenter = this.mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // The presenter is read at click time, so a presenter set after binding still receives the
        // click; with none set, the click is ignored.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.validate();
        }
    }
}
