/*
 * Declares the typed binding for the order-evaluation dialog layout. It exposes a submit button,
 * comment input, loading indicator, list, title text, six icon text views and four guidelines. Two
 * layout variables are also carried: a click handler type from OrderEvaluateDialogFragment and an
 * OrderEvaluateViewModel. These are held in @Bindable fields whose setters are left abstract for
 * the concrete subclass. The static factories inflate the layout or wrap an already inflated view,
 * and the component-free overloads supply DataBindingUtil's default component. The getters read
 * the fields directly, so they return whatever was last written there.
 */
package cn.seldenor.privitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.seldenor.baselibrary.widget.IconTextView;
import cn.seldenor.privitro.R;
import cn.seldenor.privitro.ui.orderdetail.evaluate.OrderEvaluateDialogFragment;
import cn.seldenor.privitro.ui.orderdetail.evaluate.OrderEvaluateViewModel;

import com.github.ybq.android.spinkit.SpinKitView;

public abstract class PriviTroDialogFragmentOrderEvaluateBinding extends ViewDataBinding {

    /**
     * The constructor never assigns this, so it stays null until something writes it.
     */
    @Bindable
    public OrderEvaluateDialogFragment.ClickHandler mListener;
    /**
     * Also left unassigned by the constructor, so it is null until written.
     */
    @Bindable
    public OrderEvaluateViewModel mViewModel;

    @NonNull
    public final Button submitButton;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatEditText commentEditText;

    @NonNull
    public final Guideline firstGuideline;

    @NonNull
    public final Guideline secondGuideline;

    @NonNull
    public final Guideline thirdGuideline;

    @NonNull
    public final Guideline fourthGuideline;

    @NonNull
    public final SpinKitView loadingView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final IconTextView firstIconText;

    @NonNull
    public final IconTextView secondIconText;

    @NonNull
    public final IconTextView thirdIconText;

    @NonNull
    public final IconTextView fourthIconText;

    @NonNull
    public final IconTextView fifthIconText;

    @NonNull
    public final IconTextView sixthIconText;

    @NonNull
    public final TextView titleText;

    public PriviTroDialogFragmentOrderEvaluateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button submitButton, ConstraintLayout rootLayout, AppCompatEditText commentEditText, Guideline firstGuideline, Guideline secondGuideline, Guideline thirdGuideline, Guideline fourthGuideline, SpinKitView loadingView, RecyclerView recyclerView, IconTextView firstIconText, IconTextView secondIconText, IconTextView thirdIconText, IconTextView fourthIconText, IconTextView fifthIconText, IconTextView sixthIconText, TextView titleText) {
        // Each view comes from the subclass's mapped array and none is checked here, so the
        // @NonNull fields depend on the layout containing every view.
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.rootLayout = rootLayout;
        this.commentEditText = commentEditText;
        this.firstGuideline = firstGuideline;
        this.secondGuideline = secondGuideline;
        this.thirdGuideline = thirdGuideline;
        this.fourthGuideline = fourthGuideline;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
        this.firstIconText = firstIconText;
        this.secondIconText = secondIconText;
        this.thirdIconText = thirdIconText;
        this.fourthIconText = fourthIconText;
        this.fifthIconText = fifthIconText;
        this.sixthIconText = sixthIconText;
        this.titleText = titleText;
    }

    @NonNull
    public static PriviTroDialogFragmentOrderEvaluateBinding inflateLayout(
        @NonNull LayoutInflater inflater) {
        // Delegates to the (inflater, component) overload, which inflates with no parent and no
        // attachment.
        return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PriviTroDialogFragmentOrderEvaluateBinding inflateLayout(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PriviTroDialogFragmentOrderEvaluateBinding inflateLayout(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // A non-null root provides layout params, and attachToRoot true adds the inflated view to
        // it.
        return ViewDataBinding.<PriviTroDialogFragmentOrderEvaluateBinding>inflateInternal(
            inflater, R.layout.special_car_dialog_fragment_order_evaluate, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PriviTroDialogFragmentOrderEvaluateBinding inflateLayout(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root element's layout_ attributes are dropped, so whoever adds the
        // view must supply its layout params.
        return ViewDataBinding.<PriviTroDialogFragmentOrderEvaluateBinding>inflateInternal(
            inflater, R.layout.special_car_dialog_fragment_order_evaluate, null, false, component);
    }

    public static PriviTroDialogFragmentOrderEvaluateBinding bindLayout(@NonNull View view) {
        return bindLayout(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PriviTroDialogFragmentOrderEvaluateBinding bindLayout(@NonNull View view,
        @Nullable Object component) {
        // The cast relies on this layout id being bound by a subclass of this type.
        return (PriviTroDialogFragmentOrderEvaluateBinding)bind(component, view, R.layout.special_car_dialog_fragment_order_evaluate);
    }

    @Nullable
    public OrderEvaluateDialogFragment.ClickHandler getListener() {
        // Returns the field directly, so it is null until a handler has been written to mListener.
        return mListener;
    }

    /**
     * Abstract here; getListener reflects the handler only if the subclass implementation writes
     * it to mListener.
     */
    public abstract void setListener(@Nullable OrderEvaluateDialogFragment.ClickHandler listener);

    @Nullable
    public OrderEvaluateViewModel getViewModel() {
        // Reads mViewModel directly, so it returns null before any model has been stored.
        return mViewModel;
    }

    /**
     * Abstract like setListener; getViewModel sees the model only if the implementation writes
     * mViewModel.
     */
    public abstract void setViewModel(@Nullable OrderEvaluateViewModel viewModel);
}
