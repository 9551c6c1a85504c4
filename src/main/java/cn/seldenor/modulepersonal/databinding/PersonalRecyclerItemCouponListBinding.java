/*
 * Declares the typed binding for the coupon list item layout, holding its background image and
 * four text views as final fields set once through the subclass constructor. The static
 * inflateView overloads inflate personal_recycler_item_coupon_list, and the bind overloads wrap an
 * already inflated view; each returns the generated implementation through ViewDataBinding. The
 * overloads without a component argument use DataBindingUtil's default component.
 */
package cn.seldenor.modulepersonal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.modulepersonal.R;

public abstract class PersonalRecyclerItemCouponListBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView carBgImage;
    @NonNull
    public final TextView couponItemName;
    @NonNull
    public final TextView couponItemPrice;
    @NonNull
    public final TextView couponItemRemark;
    @NonNull
    public final TextView couponItemValidityTime;
    /**
     * _localFieldCount is how many observables the subclass can register; the implementation
     * passes 0.
     */
    public PersonalRecyclerItemCouponListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView carBgImage
        , TextView couponItemName
        , TextView couponItemPrice
        , TextView couponItemRemark
        , TextView couponItemValidityTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carBgImage = carBgImage;
        this.couponItemName = couponItemName;
        this.couponItemPrice = couponItemPrice;
        this.couponItemRemark = couponItemRemark;
        this.couponItemValidityTime = couponItemValidityTime;
    }
    @NonNull
    public static PersonalRecyclerItemCouponListBinding inflateView(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is not attached and gets no parent-based layout
        // params.
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PersonalRecyclerItemCouponListBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a parent and attachToRoot false, as list adapters need, the item gets its layout
        // params but is left for the list to add.
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PersonalRecyclerItemCouponListBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (PersonalRecyclerItemCouponListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.personal_recycler_item_coupon_list, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static PersonalRecyclerItemCouponListBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (PersonalRecyclerItemCouponListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.personal_recycler_item_coupon_list, root, attachToRoot, bindingComponent);
    }
    public static PersonalRecyclerItemCouponListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PersonalRecyclerItemCouponListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (PersonalRecyclerItemCouponListBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.personal_recycler_item_coupon_list);
    }

}
