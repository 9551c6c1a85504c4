/*
 * Concrete binding for the new password step, driven by four dirty bits: 0x1 inputText changed,
 * 0x2 new click listener, 0x4 new view model and 0x8 full refresh. Setters and onFieldChange set
 * bits, and a rebind follows. executeBindings takes and clears the bits, then updates only the
 * parts they cover. Text flows from inputText into the edit text there. It flows back through
 * inputTextListener, which the text watcher installed on a full refresh calls after each edit.
 */
package cn.seldenor.modulepersonal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import binding.adapters.ViewBindingAdapters;
import cn.seldenor.modulepersonal.BR;
import cn.seldenor.modulepersonal.R;
import cn.seldenor.modulepersonal.ui.setting.account.password.ForgetPasswordInputViewModel;

/**
 * Two-way binding of the new password to viewModel.inputText; the visibility toggle and the
 * complete button report to the click listener.
 */
public class PersonalFragmentForgetPasswordInputBindingImpl extends PersonalFragmentForgetPasswordInputBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers in the array built by mapBindings; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_forget_password_new_input, 1);
        sViewsWithIds.put(R.id.iv_edit_password_new_input_visible, 2);
        sViewsWithIds.put(R.id.tv_btn_forget_password_complete, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /** Copies each text change of the input into viewModel.inputText. */
    private final InverseBindingListener inputTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etForgetPasswordNewInput);
            ForgetPasswordInputViewModel viewModel = mViewModel;
            // Skipped when no view model or no inputText is set, so early edits stay only in the
            // view.
            if (viewModel != null && viewModel.getInputText() != null) {
                viewModel.getInputText().set(text);
            }
        }
    };

    public PersonalFragmentForgetPasswordInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus the three id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PersonalFragmentForgetPasswordInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, which executeBindings points at the current inputText.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with the full-refresh bit, which also matches every mask
            // tested in executeBindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for the two variables this layout declares and false for any other id.
        if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((ForgetPasswordInputViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ForgetPasswordInputViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 with BR._all is the ObservableField's own change notice; returning true makes the
        // base class request a rebind.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ForgetPasswordInputViewModel viewModel = mViewModel;
        // 0xd is 0x1, 0x4 and 0x8 together. Re-registering slot 0 moves the observer to the new
        // field, or drops it when the view model is null, in which case the text is cleared.
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableField<String> inputText = viewModel != null ? viewModel.getInputText() : null;
            updateRegistration(0, inputText);
            // The adapter leaves the view alone when the text is unchanged, which ends the loop:
            // typing "ab" sets inputText to "ab", its notice sets 0x1, and the rebind finds "ab"
            // already shown.
            TextViewBindingAdapter.setText(this.etForgetPasswordNewInput, inputText != null ? inputText.get() : null);
        }
        // 0xa is 0x2 and 0x8: a new listener or a full refresh.
        if ((dirtyFlags & 0xaL) != 0) {
            ViewBindingAdapters.setOnViewSingleClick(this.ivEditPasswordNewInputVisible, mClickListener);
            ViewBindingAdapters.setOnViewSingleClick(this.tvBtnForgetPasswordComplete, mClickListener);
        }
        // Only on a full refresh, so the watcher is not re-added on every model change.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etForgetPasswordNewInput, null, null, null, inputTextListener);
        }
    }

    /**
     * The all-ones start is replaced by the constructor's invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
