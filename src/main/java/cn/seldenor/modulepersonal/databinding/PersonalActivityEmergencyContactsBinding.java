/*
 * Abstract binding for the emergency-contacts list layout. It exposes the layout's views as final
 * fields, holds the clickListener and viewModel variables, and offers static inflate and bind
 * factories that return the layout's binding through ViewDataBinding. The setters are abstract;
 * the concrete subclass stores the values and schedules a rebind.
 */
package cn.seldenor.modulepersonal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.modulepersonal.ui.safety.contact.PersonalContactVModel;

public abstract class PersonalActivityEmergencyContactsBinding extends ViewDataBinding {


    /**
     * Backing fields returned by the getters and read by the subclass's executeBindings. They are
     * assigned in the subclass setters, which also set the matching dirty flags.
     */
    @Bindable
    public android.view.View.OnClickListener mClickListener;
    @Bindable
    public PersonalContactVModel mViewModel;

    /**
     * _localFieldCount is the number of observed slots the subclass registers. The RelativeLayout
     * and RecyclerView arguments are stored as emptyDataLayout and contactsList.
     */
    public PersonalActivityEmergencyContactsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout contentLayout
        , android.widget.Button addButton
        , cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding includeTitleBar
        , android.widget.RelativeLayout relEmergencyContactsEmptyData
        , androidx.recyclerview.widget.RecyclerView rvContacts
        , android.widget.TextView tvContactsFooter
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.addButton = addButton;
        this.includeTitleBar = includeTitleBar;
        // Registers the included header binding as contained in this one, so it belongs to this
        // binding's hierarchy.
        setContainedBinding(this.includeTitleBar);
        this.emptyDataLayout = relEmergencyContactsEmptyData;
        this.contactsList = rvContacts;
        this.footerText = tvContactsFooter;
    }
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final android.widget.Button addButton;
    @NonNull
    public final cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding includeTitleBar;
    @NonNull
    public final android.widget.RelativeLayout emptyDataLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView contactsList;
    @NonNull
    public final android.widget.TextView footerText;

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setViewModel(@Nullable PersonalContactVModel viewModel);
    @Nullable
    public PersonalContactVModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static PersonalActivityEmergencyContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default DataBindingComponent. The four-argument overload inflates
        // personal_activity_emergency_contacts and casts the result.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PersonalActivityEmergencyContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal returns a ViewDataBinding for the layout id; the cast relies on that
        // layout mapping to this type.
        return (PersonalActivityEmergencyContactsBinding)ViewDataBinding.inflateInternal(inflater, cn.seldenor.modulepersonal.R.layout.personal_activity_emergency_contacts, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PersonalActivityEmergencyContactsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PersonalActivityEmergencyContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller adds the returned root
        // view to a hierarchy itself.
        return (PersonalActivityEmergencyContactsBinding)ViewDataBinding.inflateInternal(inflater, cn.seldenor.modulepersonal.R.layout.personal_activity_emergency_contacts, null, false, bindingComponent);
    }
    public static PersonalActivityEmergencyContactsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PersonalActivityEmergencyContactsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return (PersonalActivityEmergencyContactsBinding)ViewDataBinding.bind(bindingComponent, view, cn.seldenor.modulepersonal.R.layout.personal_activity_emergency_contacts);
    }
}
