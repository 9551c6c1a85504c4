/*
 * Defines the typed binding for the share_car_activity_order_evaluation layout: a final reference
 * to each exposed view, the binding of the included common header, and two bindable variables, a
 * PrivoTecPaymentDetailedViewModel and an EvaluationActions object. Instances come from the
 * inflate overloads, which all call ViewDataBinding.inflateInternal with this layout id, or from
 * bind on a view that is already inflated; the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass implements both setters and applies
 * the variables to the views. The views are assigned once, in the constructor, and the two
 * variables start as null until their setters run.
 */
package cn.seldenor.modulesharecar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.seldenor.baselibrary.widget.IconTextView;
import cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding;
import cn.seldenor.modulesharecar.ui.activity.evaluation.PrivoTecOrderEvaluationAty;
import cn.seldenor.modulesharecar.ui.activity.payment.PrivoTecPaymentDetailedViewModel;

/**
 * Abstract because storing and applying the two variables is left to the subclass; callers use
 * this type for the view fields and the static factories.
 */
public abstract class PrivoTecActivityOrderEvaluationBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final AppCompatEditText commentInput;

  @NonNull
  public final Guideline guidelineLine1;

  /**
   * A ConstraintLayout Group, which changes the visibility of all the views it references
   * together.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final Guideline guidelineLine2;

  @NonNull
  public final Guideline guidelineLine3;

  /**
   * Binding of the included header layout; it is registered as a contained binding in the
   * constructor.
   */
  @NonNull
  public final IncludeCommonHeaderTitleBarBinding commonHeader;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  /**
   * Five IconTextView fields, exposed one by one rather than as a collection, so any loop over
   * them must list each field itself.
   */
  @NonNull
  public final IconTextView starIcon1;

  @NonNull
  public final IconTextView starIcon2;

  @NonNull
  public final IconTextView starIcon3;

  @NonNull
  public final IconTextView starIcon4;

  @NonNull
  public final IconTextView starIcon5;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final View viewTop;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Read by getPaymentViewModel exactly as stored. It is null until setPaymentViewModel runs.
   */
  @Bindable
  public PrivoTecPaymentDetailedViewModel paymentViewModel;

  /**
   * Read by getEvaluationActions exactly as stored. It is null until setEvaluationActions runs.
   */
  @Bindable
  public PrivoTecOrderEvaluationAty.EvaluationActions evaluationActions;

  /**
   * The parameter order differs from the field declaration order, so a caller must pass each view
   * in the position of its parameter, not in field order.
   */
  public PrivoTecActivityOrderEvaluationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button submitButton, AppCompatEditText commentInput,
      Guideline guidelineLine1, Group group, Guideline guidelineLine2, Guideline guidelineLine3,
      IncludeCommonHeaderTitleBarBinding commonHeader, AppCompatImageView image,
      RecyclerView recyclerView, TextView textView1, TextView textView2, TextView textView3,
      TextView textView4, IconTextView starIcon1, IconTextView starIcon2,
      IconTextView starIcon3, IconTextView starIcon4, IconTextView starIcon5,
      TextView textView5, TextView textView6, TextView textView7, TextView textView8,
      TextView textView9, TextView textView10, TextView textView11, TextView textView12,
      View viewTop, View viewBottom, ConstraintLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.commentInput = commentInput;
    this.guidelineLine1 = guidelineLine1;
    this.group = group;
    this.guidelineLine2 = guidelineLine2;
    this.guidelineLine3 = guidelineLine3;
    this.commonHeader = commonHeader;
    // Registers the header as a contained binding, so that a rebind the header requests goes
    // through this binding.
    setContainedBinding(this.commonHeader);
    this.image = image;
    this.recyclerView = recyclerView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.starIcon1 = starIcon1;
    this.starIcon2 = starIcon2;
    this.starIcon3 = starIcon3;
    this.starIcon4 = starIcon4;
    this.starIcon5 = starIcon5;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.viewTop = viewTop;
    this.viewBottom = viewBottom;
    this.contentLayout = contentLayout;
  }

  /**
   * An implementation must store the value in paymentViewModel and schedule a rebind, because the
   * getter returns only that field.
   */
  public abstract void setPaymentViewModel(@Nullable PrivoTecPaymentDetailedViewModel paymentViewModel);

  @Nullable
  public PrivoTecPaymentDetailedViewModel getPaymentViewModel() {
    return paymentViewModel;
  }

  /**
   * An implementation must store the value in evaluationActions and schedule a rebind, because the
   * getter reads only that field.
   */
  public abstract void setEvaluationActions(@Nullable PrivoTecOrderEvaluationAty.EvaluationActions evaluationActions);

  @Nullable
  public PrivoTecOrderEvaluationAty.EvaluationActions getEvaluationActions() {
    return evaluationActions;
  }

  @NonNull
  public static PrivoTecActivityOrderEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrivoTecActivityOrderEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is not attached to any
    // view and the caller must add it.
    return (PrivoTecActivityOrderEvaluationBinding) ViewDataBinding.inflateInternal(inflater, cn.seldenor.modulesharecar.R.layout.share_car_activity_order_evaluation, null, false, component);
  }

  @NonNull
  public static PrivoTecActivityOrderEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrivoTecActivityOrderEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the layout is added to root; the binding still refers to the
    // inflated layout, not to root.
    return (PrivoTecActivityOrderEvaluationBinding) ViewDataBinding.inflateInternal(inflater, cn.seldenor.modulesharecar.R.layout.share_car_activity_order_evaluation, root, attachToRoot, component);
  }

  public static PrivoTecActivityOrderEvaluationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrivoTecActivityOrderEvaluationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated from this layout and casts the result to this type.
    return (PrivoTecActivityOrderEvaluationBinding)bind(component, view, cn.seldenor.modulesharecar.R.layout.share_car_activity_order_evaluation);
  }
}
