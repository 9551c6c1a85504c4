/*
 * Implements the code-login binding, which drives three views from three observed values of the
 * view model. reacquireText feeds the text of titleSecondText, and tipText feeds hintText. The
 * countdown LiveData from getCodeState feeds the text of tipTextThird and the visibility of both
 * tipTextThird and titleSecondText. Local fields 0, 1 and 2 set dirty bits 0x1, 0x2 and 0x4, while
 * 0x8 marks a new view model and 0x10 a full invalidation. executeBindings re-reads and re-applies
 * only the groups whose mask meets the pending bits.
 */
package cn.seldenor.modulelogin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.seldenor.baselibrary.widget.IconTextView;
import cn.seldenor.modulelogin.R;
import cn.seldenor.modulelogin.ui.code.CodeLoginViewModel;
import cn.seldenor.modulelogin.widget.VerifyCodeInputView;

import cn.seldenor.modulelogin.BR;
import app.login.state.CodeLoginState;

public class LoginActivityCodeLoginBindingImpl extends LoginActivityCodeLoginBinding   {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x10.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views without binding expressions and their array slots; slots 0 to 3, which the
        // constructor uses for the root, hintText, titleSecondText and tipTextThird, are not
        // listed here.
        sViewsWithIds.put(R.id.tv_code_login_title, 4);
        sViewsWithIds.put(R.id.tv_code_login_tip_text_third, 5);
        sViewsWithIds.put(R.id.constraint_code_login_verify_code_input, 6);
        sViewsWithIds.put(R.id.tv_code_login_no_get_code, 7);
        sViewsWithIds.put(R.id.tv_code_login_commit, 8);
        sViewsWithIds.put(R.id.tv_icon_code_login_back, 9);
    }

    public LoginActivityCodeLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indexes 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public LoginActivityCodeLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches the three observed sources, local ids 0 to 2.
        super(bindingComponent, root, 3
            , (VerifyCodeInputView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (IconTextView) bindings[9]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tipTextThird.setTag(null);
        this.titleSecondText.setTag(null);
        this.hintText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in all three masks (0x19, 0x1a, 0x1c), so the first pass fills every
                // bound view.
                mDirtyFlags = 0x10L;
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
        if (BR.viewModel == variableId) {
            setViewModel((CodeLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CodeLoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is likewise in all three masks, so a new view model re-reads all three sources
            // and moves every registration to its fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps local field ids, as registered in executeBindings, to dirty bits: 0 is
        // reacquireText, 1 the countdown LiveData and 2 tipText; the ids, not the handler names,
        // tell which source changed.
        switch (localFieldId) {
            case 0 :
                return onPhoneChange((ObservableField<String>) object, fieldId);
            case 1 :
                return onStateChange((MutableLiveData<CodeLoginState.CountDownState>) object, fieldId);
            case 2 :
                return onHintChange((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onPhoneChange(ObservableField<String> Phone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onStateChange(MutableLiveData<CodeLoginState.CountDownState> State, int fieldId) {
        // As with the other two handlers, only BR._all sets the bit; any other fieldId returns
        // false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onHintChange(ObservableField<String> Hint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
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
            // Swapping the flags to zero inside the lock keeps bits set during this pass for the
            // next one.
            mDirtyFlags = 0;
        }
        CodeLoginState.CountDownState countDownValue = null;
        int stateCountDownTitleCountOverCount0Value11 = 0;
        int stateCountDownTitleCountOverCount8Value12 = 0;
        boolean stateCountDownTitleCountOverValue = false;
        // localize variables for thread safety
        LiveData<CodeLoginState.CountDownState> viewModelState = null;
        ObservableField<String> viewModelReacquireText = null;
        CodeLoginViewModel viewModel = mViewModel;
        String viewModelReacquireTextGet = null;
        ObservableField<String> viewModelTipText = null;
        String stateCountDownTitle = null;
        String viewModelTipTextGet = null;

        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.reacquireText
                    viewModelReacquireText = viewModel.getReacquireText();
                }
                // Local field 0 now tracks the current reacquireText field; a null view model or
                // field clears it and leaves the text null.
                updateRegistration(0, viewModelReacquireText);

                if (viewModelReacquireText != null) {
                    // read viewModel.reacquireText.get()
                    viewModelReacquireTextGet = viewModelReacquireText.get();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getCodeState();
                }
                // LiveData is observed through the binding's lifecycle owner, so updates reach
                // onFieldChange only after one has been set on the binding.
                updateLiveDataRegistration(1, viewModelState);


                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    countDownValue = viewModelState.getValue();
                }

                // With no view model, LiveData or value, the title stays null and countOver stays
                // false, which shows tipTextThird and hides titleSecondText.
                if (countDownValue != null) {
                    stateCountDownTitle = countDownValue.getCountDownNumValue();
                    stateCountDownTitleCountOverValue = countDownValue.isCountOverValue();
                }
            if((dirtyFlags & 0x1aL) != 0) {
                if(stateCountDownTitleCountOverValue) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // shown once the countdown is over
                stateCountDownTitleCountOverCount0Value11 = ((stateCountDownTitleCountOverValue) ? (View.VISIBLE) : (View.GONE));
                // hidden once the countdown is over
                stateCountDownTitleCountOverCount8Value12 = ((stateCountDownTitleCountOverValue) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.tipText
                    viewModelTipText = viewModel.getTipText();
                }
                // Local field 2 tracks tipText, whose value goes to hintText rather than to the
                // view field named tipText.
                updateRegistration(2, viewModelTipText);

                if (viewModelTipText != null) {
                    // read viewModel.tipText.get()
                    viewModelTipTextGet = viewModelTipText.get();
                }
        }
        // Example: a countdown tick sets only 0x2, so this block runs and the two text blocks
        // below do not (0x2 & 0x19 and 0x2 & 0x1c are 0); once isCountOverValue turns true,
        // tipTextThird becomes GONE and titleSecondText VISIBLE.
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.tipTextThird, stateCountDownTitle);
            this.tipTextThird.setVisibility(stateCountDownTitleCountOverCount8Value12);
            this.titleSecondText.setVisibility(stateCountDownTitleCountOverCount0Value11);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // titleSecondText's text changes only through reacquireText, while its visibility
            // follows the countdown block above.
            TextViewBindingAdapter.setText(this.titleSecondText, viewModelReacquireTextGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.hintText, viewModelTipTextGet);
        }
    }
}
