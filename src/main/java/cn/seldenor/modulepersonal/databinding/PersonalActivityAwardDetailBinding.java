/*
 * Declares the typed view fields and the two bindable variables for the award detail layout, plus
 * static factories that inflate that layout or bind an existing view to it. The constructor
 * receives views already found by a concrete subclass and only stores them, registering the
 * included header title bar as a contained binding. The setters for the two variables are left
 * abstract, so the subclass decides how each one marks work for its binding pass. Factories
 * without a component argument fill in the default DataBindingComponent and delegate to the
 * component-taking overloads, which call the library inflate and bind helpers and cast the result
 * to this type.
 */
package cn.seldenor.modulepersonal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding;
import cn.seldenor.modulepersonal.R;
import cn.seldenor.modulepersonal.ui.award.AwardDetailedActivity;
import cn.seldenor.modulepersonal.ui.award.AwardDetailedViewModel;

/**
 * Abstract: the concrete subclass supplies dirty tracking, click listeners and the two variable
 * setters, while callers hold references of this type.
 */
public abstract class PersonalActivityAwardDetailBinding extends ViewDataBinding {
    @NonNull
    public final Guideline guideLineOne;
    @NonNull
    public final IncludeCommonHeaderTitleBarBinding includeTitleBar;
    @NonNull
    public final AppCompatImageView imageFour;
    @NonNull
    public final AppCompatImageView imageOne;
    @NonNull
    public final AppCompatImageView imageThree;
    @NonNull
    public final AppCompatImageView imageTitle;
    @NonNull
    public final AppCompatImageView imageTwo;
    @NonNull
    public final RecyclerView recyclerSchedule;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView textRequireTitle;
    @NonNull
    public final TextView textDescriptionRemark;
    @NonNull
    public final TextView textDescriptionTitle;
    @NonNull
    public final TextView textActivityContent;
    @NonNull
    public final TextView textIntroductionCity;
    @NonNull
    public final TextView textAwardTitle;
    @NonNull
    public final TextView textIntroductionTime;
    @NonNull
    public final TextView textIntroductionTimeTitle;
    @NonNull
    public final TextView textIntroductionTitle;
    @NonNull
    public final TextView textOrderDistinctionRemark;
    @NonNull
    public final TextView textOrderDistinctionTitle;
    @NonNull
    public final TextView textOrderTypeRemark;
    @NonNull
    public final TextView textOrderTypeTitle;
    @NonNull
    public final TextView textMovementAreaTitle;
    @NonNull
    public final TextView textAwardRecord;
    @NonNull
    public final TextView textScheduleTitle;
    @NonNull
    public final ConstraintLayout layoutFour;
    @NonNull
    public final ConstraintLayout layoutOne;
    @NonNull
    public final ConstraintLayout layoutThree;
    @NonNull
    public final View viewTop;
    @NonNull
    public final ConstraintLayout layoutTwo;

    /**
     * Written by the subclass setter; callers read it through getActivityHandler.
     */
    @Bindable
    public AwardDetailedActivity.ActionHandler mActivityHandler;

    /**
     * Written by the subclass setter and read back through getViewModel; may be null until set.
     */
    @Bindable
    public AwardDetailedViewModel mViewModel;

    public PersonalActivityAwardDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline guideLineOne,
                                              IncludeCommonHeaderTitleBarBinding includeTitleBar, AppCompatImageView imageFour, AppCompatImageView imageOne,
                                              AppCompatImageView imageThree, AppCompatImageView imageTitle, AppCompatImageView imageTwo, RecyclerView recyclerSchedule,
                                              ScrollView scrollView, TextView textRequireTitle, TextView textDescriptionRemark, TextView textDescriptionTitle,
                                              TextView textActivityContent, TextView textIntroductionCity, TextView textAwardTitle, TextView textIntroductionTime,
                                              TextView textIntroductionTimeTitle, TextView textIntroductionTitle, TextView textOrderDistinctionRemark, TextView textOrderDistinctionTitle,
                                              TextView textOrderTypeRemark, TextView textOrderTypeTitle, TextView textMovementAreaTitle, TextView textAwardRecord,
                                              TextView textScheduleTitle, ConstraintLayout layoutFour, ConstraintLayout layoutOne, ConstraintLayout layoutThree,
                                              View viewTop, ConstraintLayout layoutTwo) {
        // _localFieldCount tells the base class how many observable fields the subclass may
        // register. Each view argument arrives already cast from the subclass's binding slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.guideLineOne = guideLineOne;
        this.includeTitleBar = includeTitleBar;
        // Marks this binding as the container of the header binding. It must run after the field
        // is assigned on the line above, because it reads that field.
        setContainedBinding(this.includeTitleBar);
        this.imageFour = imageFour;
        this.imageOne = imageOne;
        this.imageThree = imageThree;
        this.imageTitle = imageTitle;
        this.imageTwo = imageTwo;
        this.recyclerSchedule = recyclerSchedule;
        this.scrollView = scrollView;
        this.textRequireTitle = textRequireTitle;
        this.textDescriptionRemark = textDescriptionRemark;
        this.textDescriptionTitle = textDescriptionTitle;
        this.textActivityContent = textActivityContent;
        this.textIntroductionCity = textIntroductionCity;
        this.textAwardTitle = textAwardTitle;
        this.textIntroductionTime = textIntroductionTime;
        this.textIntroductionTimeTitle = textIntroductionTimeTitle;
        this.textIntroductionTitle = textIntroductionTitle;
        this.textOrderDistinctionRemark = textOrderDistinctionRemark;
        this.textOrderDistinctionTitle = textOrderDistinctionTitle;
        this.textOrderTypeRemark = textOrderTypeRemark;
        this.textOrderTypeTitle = textOrderTypeTitle;
        this.textMovementAreaTitle = textMovementAreaTitle;
        this.textAwardRecord = textAwardRecord;
        this.textScheduleTitle = textScheduleTitle;
        this.layoutFour = layoutFour;
        this.layoutOne = layoutOne;
        this.layoutThree = layoutThree;
        this.viewTop = viewTop;
        this.layoutTwo = layoutTwo;
    }

    /**
     * Implemented by the subclass, which decides which dirty bits a new handler sets and whether a
     * rebind is requested.
     */
    public abstract void setActivityHandler(@Nullable AwardDetailedActivity.ActionHandler ActivityHandler);

    @Nullable
    public AwardDetailedActivity.ActionHandler getActivityHandler() {
        return mActivityHandler;
    }

    /**
     * Implemented by the subclass, which decides what, if anything, a new view model triggers.
     */
    public abstract void setViewModel(@Nullable AwardDetailedViewModel ViewModel);

    @Nullable
    public AwardDetailedViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot true the inflated tree is added to root; otherwise root, if given, only
     * supplies layout parameters.
     */
    @NonNull
    public static PersonalActivityAwardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root view gets no container layout parameters until it is
     * added somewhere.
     */
    @NonNull
    public static PersonalActivityAwardDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PersonalActivityAwardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                             boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the award detail layout and builds the binding mapped to it,
        // which is then cast to this type.
        return (PersonalActivityAwardDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.personal_activity_award_detail,
                root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static PersonalActivityAwardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the overload above with no parent and no attachment.
        return (PersonalActivityAwardDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.personal_activity_award_detail,
                null, false, component);
    }

    /**
     * Binds a view already inflated from the award detail layout, using the default component.
     */
    public static PersonalActivityAwardDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PersonalActivityAwardDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The library looks up the binding class for the award detail layout and builds it over
        // the given view's tree.
        return (PersonalActivityAwardDetailBinding) ViewDataBinding.bind(component, view, R.layout.personal_activity_award_detail);
    }
}
