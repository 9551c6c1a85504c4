package cn.seldenor.modulepersonal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.seldenor.baselibrary.widget.tablayout.CustomTabLayout;
import cn.seldenor.modulepersonal.ui.order.MyOrderListActivity;

/**
 * Binding for personal_activity_my_order_list. It exposes the screen's views and a bindable
 * back-click listener, and a subclass implements setListener.
 */
public abstract class PersonalActivityMyOrderListBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView backImage;
    @NonNull
    public final CustomTabLayout tabLayout;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final View topBackground;
    @NonNull
    public final ViewPager2 viewPager;


    /**
     * Set through setListener or setVariable. It may be null, and then back clicks do nothing.
     */
    @Bindable
    public MyOrderListActivity.BackClickHandler mListener;

    /**
     * _localFieldCount is the number of observed fields and is passed to ViewDataBinding
     * unchanged. The view arguments are stored as given.
     */
    public PersonalActivityMyOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView backImage
        , CustomTabLayout tabLayout
        , AppCompatTextView titleText
        , View topBackground
        , ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.topBackground = topBackground;
        this.viewPager = viewPager;
    }
    /**
     * Implementations store the listener and request a rebind.
     */
    public abstract void setListener(@Nullable MyOrderListActivity.BackClickHandler mListener);

    @Nullable
    public MyOrderListActivity.BackClickHandler getListener() {
        return mListener;
    }

    @NonNull
    public static PersonalActivityMyOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default DataBindingComponent set on DataBindingUtil, which may be null.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object instead of
     * type {@link androidx.databinding.DataBindingComponent}.
     * @param inflater The LayoutInflater used to inflate the View.
     * @param bindingComponent The DataBindingComponent or null.
     * @return The binding of the inflated layout.
     */
    @Deprecated
    @NonNull
    public static PersonalActivityMyOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and does not attach. The caller must add the root view itself.
        return (PersonalActivityMyOrderListBinding) ViewDataBinding.inflateInternal(inflater, cn.seldenor.modulepersonal.R.layout.personal_activity_my_order_list, null, false, bindingComponent);
    }

    @NonNull
    public static PersonalActivityMyOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object instead of
     * type {@link androidx.databinding.DataBindingComponent}.
     * @param inflater The LayoutInflater used to inflate the View.
     * @param root The root ViewGroup for the layout.
     * @param attachToRoot Whether to attach the inflated layout to the passed in root
     * @param bindingComponent The DataBindingComponent or null.
     * @return The binding of the inflated layout.
     */
    @Deprecated
    @NonNull
    public static PersonalActivityMyOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Attaches to root only when attachToRoot is true.
        return (PersonalActivityMyOrderListBinding) ViewDataBinding.inflateInternal(inflater, cn.seldenor.modulepersonal.R.layout.personal_activity_my_order_list, root, attachToRoot, bindingComponent);
    }

    public static PersonalActivityMyOrderListBinding bind(@NonNull View view) {
        // The view must be the root of this layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object instead of
     * type {@link androidx.databinding.DataBindingComponent}.
     * @param view The view elements of the layout file
     * @param bindingComponent The DataBindingComponent or null.
     * @return The binding of the given view.
     */
    @Deprecated
    public static PersonalActivityMyOrderListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only if the view was inflated from personal_activity_my_order_list.
        return (PersonalActivityMyOrderListBinding)bind(bindingComponent, view, cn.seldenor.modulepersonal.R.layout.personal_activity_my_order_list);
    }
}
