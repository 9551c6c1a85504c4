/*
 * Implements the check-first-login binding by pairing the phone input with viewModel.phone in both
 * directions; it touches no other view. Bits in mDirtyFlags mark pending work: 0x1 means the phone
 * field changed, 0x2 the view model was replaced and 0x4 a full invalidation. requestRebind
 * schedules executeBindings, which swaps the flags to zero under the lock and pushes the phone
 * text. The inverse listener is attached only on a full invalidation and copies edits back into
 * the field. That field then reports a change through onFieldChange, which starts the cycle again.
 */
package cn.seldenor.modulelogin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.seldenor.baselibrary.widget.IconTextView;
import cn.seldenor.modulelogin.R;
import cn.seldenor.modulelogin.ui.checkfirst.CheckFirstLoginViewModel;

import cn.seldenor.modulelogin.BR;

public class LoginActivityCheckFirstLoginBindingImpl extends LoginActivityCheckFirstLoginBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mboundView0;

    // Writes the edited text back into viewModel.phone
    public InverseBindingListener inverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when the input's text changes; the text is read first and stored only if both
            // the view model and its phone field exist, so edits made before setViewModel are not
            // recorded.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneInput);
            // localize variables for thread safety
            boolean viewModelJavaLangObjectNull = false;
            CheckFirstLoginViewModel viewModel = mViewModel;
            boolean viewModelPhoneJavaLangObjectNull = false;
            ObservableField<String> viewModelPhone = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPhone = viewModel.getPhone();

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {

                    viewModelPhone.set((String) callbackArg_0);
                }
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x4.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps the ids of views without binding expressions to their slots in the bindings array;
        // slots 0 and 1, used by the constructor as the root and the phone input, do not appear
        // here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_check_first_login_title, 2);
        sViewsWithIds.put(R.id.tv_check_first_login_tip_text_second, 3);
        sViewsWithIds.put(R.id.tv_check_first_login_phone_area_code, 4);
        sViewsWithIds.put(R.id.view_check_first_login_input_view_down_divider, 5);
        sViewsWithIds.put(R.id.tv_check_first_login_user_agreement, 6);
        sViewsWithIds.put(R.id.btn_check_first_login_next_step, 7);
        sViewsWithIds.put(R.id.ck_login_checkbox, 8);
        sViewsWithIds.put(R.id.tv_login_privacy_policy, 9);
        sViewsWithIds.put(R.id.tv_icon_check_first_login_back, 10);
    }

    public LoginActivityCheckFirstLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-slot array, one slot for each index 0 to 10 used by the table
        // above and the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public LoginActivityCheckFirstLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (Button) bindings[7]
            , (AppCompatCheckBox) bindings[8]
            , (AppCompatEditText) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (IconTextView) bindings[10]
            , (AppCompatTextView) bindings[9]
            , (View) bindings[5]
            );
        this.phoneInput.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Makes the first executeBindings both set the text and attach the inverse listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x4 alone satisfies both masks in executeBindings,
                // since 0x4 & 0x7 and 0x4 & 0x4 are both non-zero.
                mDirtyFlags = 0x4L;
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
        // Only BR.viewModel is known here; any other id returns false so the caller can tell the
        // variable was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((CheckFirstLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CheckFirstLoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 refreshes the phone text without re-adding the text watcher, because 0x2 & 0x4
            // is 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPhoneTextChange((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onPhoneTextChange(ObservableField<String> Phone, int fieldId) {
        // Only a whole-object change (BR._all) counts, which is what ObservableField.set reports;
        // returning true tells the base class to rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock lets changes that arrive during
            // binding set new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ObservableField<String> viewModelPhone = null;
        CheckFirstLoginViewModel viewModel = mViewModel;
        String viewModelPhoneJavaLangObjectNull = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    viewModelPhone = viewModel.getPhone();
                }
                // Registers the current phone field as local field 0, replacing any field observed
                // before; a null view model or field leaves nothing registered, and the text is
                // then set to null.
                updateRegistration(0, viewModelPhone);

                if (viewModelPhone != null) {
                    // read viewModel.phone
                    viewModelPhoneJavaLangObjectNull = viewModelPhone.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when its text already matches,
            // so a value just written back by the inverse listener is not set again.
            TextViewBindingAdapter.setText(this.phoneInput, viewModelPhoneJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Passing only the inverse listener attaches a watcher that calls onChange after each
            // edit; this step is limited to a full invalidation, so a new view model reuses the
            // watcher already in place.
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, inverseListener);
        }
    }
}
