/*
 * Abstract data binding for the new invoice form. The constructor stores every mapped view of the
 * personal_fragment_invoice_add_input layout in a final field. It has no included layouts, so
 * there are no contained bindings. Two bindable variables hold the fragment's own ClickHandler
 * type and an InvoiceAddViewModel; their setters are abstract and left to a subclass, and the
 * getters return null until they run. Callers get an instance from the static inflate or bind
 * methods, which pass the layout and the default binding component to ViewDataBinding.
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

/**
 * New invoice form: title type, invoice title, tax number, the more-content row, the amount,
 * paper or electronic invoice, the e-mail or postal address fields and the submit button.
 */
public abstract class PersonalFragmentInvoiceAddInputBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout rather than a single widget, so its children move or hide with it.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintInvoiceType;

  /**
   * The six fields with the et prefix declared from here on are AppCompatEditText; etArea further
   * down is not one of them.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etAddressDetail;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etAddresseeName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etAddresseePhone;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etEmailAddress;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etTaxFileNumber;

  /**
   * A ConstraintLayout Group applies its own visibility to each view it references, so setting it
   * shows or hides all those views at once.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group groupElectronicInvoice;

  @NonNull
  public final androidx.constraintlayout.widget.Group groupMoreContent;

  /**
   * Toggle the Group rather than its members, since on layout the Group's visibility overrides
   * what was set on a member directly.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group groupPaperInvoice;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivInvoiceAddAddresseeAreaArrow;

  /**
   * ivEnterpriseUnitTag and ivNoEnterpriseUnitTag are image views, unlike the two ivInvoiceAdd
   * fields ending in UnitTag.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivEnterpriseUnitTag;

  /**
   * An AppCompatTextView despite its iv prefix, so it takes text, not an image; the same holds for
   * ivInvoiceAddNoEnterpriseUnitTag.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView ivInvoiceAddEnterpriseUnitTag;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivInvoiceAddMoreContentArrow;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivNoEnterpriseUnitTag;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView ivInvoiceAddNoEnterpriseUnitTag;

  /**
   * The two RadioButtons are mutually exclusive only if they are direct children of
   * radioGroupInvoiceType; then checking one unchecks the other.
   */
  @NonNull
  public final android.widget.RadioButton radioButtonElectronicInvoice;

  @NonNull
  public final android.widget.RadioButton radioButtonPaperInvoice;

  /**
   * A checked-change listener on this group reports the checked button's id, or -1 when the
   * selection is cleared.
   */
  @NonNull
  public final android.widget.RadioGroup radioGroupInvoiceType;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSubmit;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvInvoiceAddAddressDetailTag;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvInvoiceAddAddresseeAreaTag;

  /**
   * An AppCompatTextView despite its et prefix, so it is not editable by default and its text must
   * be set from code.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView etArea;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvInvoiceAddAddresseePhoneTag;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvInvoiceAddAddresseeTag;

  /**
   * The tag, tip and hint text views from here on have no text set by this class.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvInvoiceAddBottomSubmitTip;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvInvoiceAddEmailAddressTag;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvInvoiceAddEmailAddressTip;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvInvoiceAddInvoiceDetailTip;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvInvoiceAddInvoiceTitleTag;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvInvoiceAddInvoiceTitleTypeTag;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvInvoiceAddInvoiceTypeTag;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvInvoiceAddMoreContentTag;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvMoreInfoHint;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvInvoiceAddReceiveAddressTip;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvInvoiceAddTaxFileNumberTag;

  /**
   * A plain text view, so the amount is shown to the user rather than typed by them.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvAmount;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvInvoiceAddTotalAmountTag;

  /**
   * The plain View fields from here on carry no content of their own and serve as backgrounds,
   * dividers or touch areas in the layout.
   */
  @NonNull
  public final View viewInvoiceAddAddressDetailBg;

  @NonNull
  public final View viewInvoiceAddAddressDetailDivider;

  /**
   * A plain View despite its tv prefix, so it has no text to set.
   */
  @NonNull
  public final View tvAddresseeArea;

  @NonNull
  public final View viewInvoiceAddAddresseeAreaDivider;

  @NonNull
  public final View viewInvoiceAddAddresseeBg;

  @NonNull
  public final View viewInvoiceAddAddresseeDivider;

  @NonNull
  public final View viewInvoiceAddAddresseePhoneBg;

  @NonNull
  public final View viewInvoiceAddAddresseePhoneDivider;

  @NonNull
  public final View viewInvoiceAddBottomSubmitBg;

  @NonNull
  public final View viewInvoiceAddBottomSubmitTipBg;

  @NonNull
  public final View viewInvoiceAddEmailAddressBg;

  @NonNull
  public final View viewInvoiceAddEmailAddressDivider;

  @NonNull
  public final View viewInvoiceAddFirstDivider10;

  @NonNull
  public final View viewInvoiceAddInvoiceDetailElectronic;

  @NonNull
  public final View viewInvoiceAddInvoiceDetailOne;

  @NonNull
  public final View viewInvoiceAddInvoiceDetailTwo;

  @NonNull
  public final View viewInvoiceAddInvoiceTitleBg;

  @NonNull
  public final View viewInvoiceAddInvoiceTitleDivider;

  @NonNull
  public final View viewInvoiceAddInvoiceTitleTypeBg;

  @NonNull
  public final View viewInvoiceAddInvoiceTitleTypeDivider;

  @NonNull
  public final View viewInvoiceAddInvoiceTypeBg;

  @NonNull
  public final View viewMoreContent;

  @NonNull
  public final View viewInvoiceAddMoreContentDivider;

  @NonNull
  public final View viewInvoiceAddSecondDivider10;

  @NonNull
  public final View viewInvoiceAddTaxFileNumberBg;

  @NonNull
  public final View viewInvoiceAddTaxFileNumberDivider;

  @NonNull
  public final View viewInvoiceAddThirdDivider10;

  @NonNull
  public final View viewInvoiceAddThreeDivider10;

  @NonNull
  public final View viewInvoiceAddTotalAmountBg;

  @NonNull
  public final View viewInvoiceAddTotalAmountDivider;

  /**
   * Typed as the fragment's nested ClickHandler, not View.OnClickListener, so the layout can call
   * whatever methods that type declares.
   */
  @Bindable
  protected cn.seldenor.modulepersonal.ui.wallet.invoice.add.InvoiceAddFragment.ClickHandler mClickHandler;

  /**
   * Null until the subclass's setViewModel runs.
   */
  @Bindable
  protected cn.seldenor.modulepersonal.ui.wallet.invoice.add.InvoiceAddViewModel mViewModel;

  /**
   * Many parameters share a type, so the compiler cannot catch two swapped arguments; the order
   * must match the subclass's call exactly.
   */
  protected PersonalFragmentInvoiceAddInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout constraintInvoiceType,
      androidx.appcompat.widget.AppCompatEditText etAddressDetail,
      androidx.appcompat.widget.AppCompatEditText etAddresseeName,
      androidx.appcompat.widget.AppCompatEditText etAddresseePhone,
      androidx.appcompat.widget.AppCompatEditText etEmailAddress,
      androidx.appcompat.widget.AppCompatEditText etTitle,
      androidx.appcompat.widget.AppCompatEditText etTaxFileNumber,
      androidx.constraintlayout.widget.Group groupElectronicInvoice,
      androidx.constraintlayout.widget.Group groupMoreContent,
      androidx.constraintlayout.widget.Group groupPaperInvoice,
      androidx.appcompat.widget.AppCompatImageView ivInvoiceAddAddresseeAreaArrow,
      androidx.appcompat.widget.AppCompatImageView ivEnterpriseUnitTag,
      androidx.appcompat.widget.AppCompatTextView ivInvoiceAddEnterpriseUnitTag,
      androidx.appcompat.widget.AppCompatImageView ivInvoiceAddMoreContentArrow,
      androidx.appcompat.widget.AppCompatImageView ivNoEnterpriseUnitTag,
      androidx.appcompat.widget.AppCompatTextView ivInvoiceAddNoEnterpriseUnitTag,
      android.widget.RadioButton radioButtonElectronicInvoice,
      android.widget.RadioButton radioButtonPaperInvoice,
      android.widget.RadioGroup radioGroupInvoiceType,
      androidx.appcompat.widget.AppCompatTextView tvSubmit,
      androidx.appcompat.widget.AppCompatTextView tvInvoiceAddAddressDetailTag,
      androidx.appcompat.widget.AppCompatTextView tvInvoiceAddAddresseeAreaTag,
      androidx.appcompat.widget.AppCompatTextView etArea,
      androidx.appcompat.widget.AppCompatTextView tvInvoiceAddAddresseePhoneTag,
      androidx.appcompat.widget.AppCompatTextView tvInvoiceAddAddresseeTag,
      androidx.appcompat.widget.AppCompatTextView tvInvoiceAddBottomSubmitTip,
      androidx.appcompat.widget.AppCompatTextView tvInvoiceAddEmailAddressTag,
      androidx.appcompat.widget.AppCompatTextView tvInvoiceAddEmailAddressTip,
      androidx.appcompat.widget.AppCompatTextView tvInvoiceAddInvoiceDetailTip,
      androidx.appcompat.widget.AppCompatTextView tvInvoiceAddInvoiceTitleTag,
      androidx.appcompat.widget.AppCompatTextView tvInvoiceAddInvoiceTitleTypeTag,
      androidx.appcompat.widget.AppCompatTextView tvInvoiceAddInvoiceTypeTag,
      androidx.appcompat.widget.AppCompatTextView tvInvoiceAddMoreContentTag,
      androidx.appcompat.widget.AppCompatTextView tvMoreInfoHint,
      androidx.appcompat.widget.AppCompatTextView tvInvoiceAddReceiveAddressTip,
      androidx.appcompat.widget.AppCompatTextView tvInvoiceAddTaxFileNumberTag,
      androidx.appcompat.widget.AppCompatTextView tvAmount,
      androidx.appcompat.widget.AppCompatTextView tvInvoiceAddTotalAmountTag,
      View viewInvoiceAddAddressDetailBg,
      View viewInvoiceAddAddressDetailDivider,
      View tvAddresseeArea,
      View viewInvoiceAddAddresseeAreaDivider,
      View viewInvoiceAddAddresseeBg,
      View viewInvoiceAddAddresseeDivider,
      View viewInvoiceAddAddresseePhoneBg,
      View viewInvoiceAddAddresseePhoneDivider,
      View viewInvoiceAddBottomSubmitBg,
      View viewInvoiceAddBottomSubmitTipBg,
      View viewInvoiceAddEmailAddressBg,
      View viewInvoiceAddEmailAddressDivider,
      View viewInvoiceAddFirstDivider10,
      View viewInvoiceAddInvoiceDetailElectronic,
      View viewInvoiceAddInvoiceDetailOne,
      View viewInvoiceAddInvoiceDetailTwo,
      View viewInvoiceAddInvoiceTitleBg,
      View viewInvoiceAddInvoiceTitleDivider,
      View viewInvoiceAddInvoiceTitleTypeBg,
      View viewInvoiceAddInvoiceTitleTypeDivider,
      View viewInvoiceAddInvoiceTypeBg,
      View viewMoreContent,
      View viewInvoiceAddMoreContentDivider,
      View viewInvoiceAddSecondDivider10,
      View viewInvoiceAddTaxFileNumberBg,
      View viewInvoiceAddTaxFileNumberDivider,
      View viewInvoiceAddThirdDivider10,
      View viewInvoiceAddThreeDivider10,
      View viewInvoiceAddTotalAmountBg,
      View viewInvoiceAddTotalAmountDivider) {
    // No setContainedBinding calls follow, as none of these fields is an included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintInvoiceType = constraintInvoiceType;
    this.etAddressDetail = etAddressDetail;
    this.etAddresseeName = etAddresseeName;
    this.etAddresseePhone = etAddresseePhone;
    this.etEmailAddress = etEmailAddress;
    this.etTitle = etTitle;
    this.etTaxFileNumber = etTaxFileNumber;
    this.groupElectronicInvoice = groupElectronicInvoice;
    this.groupMoreContent = groupMoreContent;
    this.groupPaperInvoice = groupPaperInvoice;
    this.ivInvoiceAddAddresseeAreaArrow = ivInvoiceAddAddresseeAreaArrow;
    this.ivEnterpriseUnitTag = ivEnterpriseUnitTag;
    this.ivInvoiceAddEnterpriseUnitTag = ivInvoiceAddEnterpriseUnitTag;
    this.ivInvoiceAddMoreContentArrow = ivInvoiceAddMoreContentArrow;
    this.ivNoEnterpriseUnitTag = ivNoEnterpriseUnitTag;
    this.ivInvoiceAddNoEnterpriseUnitTag = ivInvoiceAddNoEnterpriseUnitTag;
    this.radioButtonElectronicInvoice = radioButtonElectronicInvoice;
    this.radioButtonPaperInvoice = radioButtonPaperInvoice;
    this.radioGroupInvoiceType = radioGroupInvoiceType;
    this.tvSubmit = tvSubmit;
    this.tvInvoiceAddAddressDetailTag = tvInvoiceAddAddressDetailTag;
    this.tvInvoiceAddAddresseeAreaTag = tvInvoiceAddAddresseeAreaTag;
    this.etArea = etArea;
    this.tvInvoiceAddAddresseePhoneTag = tvInvoiceAddAddresseePhoneTag;
    this.tvInvoiceAddAddresseeTag = tvInvoiceAddAddresseeTag;
    this.tvInvoiceAddBottomSubmitTip = tvInvoiceAddBottomSubmitTip;
    this.tvInvoiceAddEmailAddressTag = tvInvoiceAddEmailAddressTag;
    this.tvInvoiceAddEmailAddressTip = tvInvoiceAddEmailAddressTip;
    this.tvInvoiceAddInvoiceDetailTip = tvInvoiceAddInvoiceDetailTip;
    this.tvInvoiceAddInvoiceTitleTag = tvInvoiceAddInvoiceTitleTag;
    this.tvInvoiceAddInvoiceTitleTypeTag = tvInvoiceAddInvoiceTitleTypeTag;
    this.tvInvoiceAddInvoiceTypeTag = tvInvoiceAddInvoiceTypeTag;
    this.tvInvoiceAddMoreContentTag = tvInvoiceAddMoreContentTag;
    this.tvMoreInfoHint = tvMoreInfoHint;
    this.tvInvoiceAddReceiveAddressTip = tvInvoiceAddReceiveAddressTip;
    this.tvInvoiceAddTaxFileNumberTag = tvInvoiceAddTaxFileNumberTag;
    this.tvAmount = tvAmount;
    this.tvInvoiceAddTotalAmountTag = tvInvoiceAddTotalAmountTag;
    this.viewInvoiceAddAddressDetailBg = viewInvoiceAddAddressDetailBg;
    this.viewInvoiceAddAddressDetailDivider = viewInvoiceAddAddressDetailDivider;
    this.tvAddresseeArea = tvAddresseeArea;
    this.viewInvoiceAddAddresseeAreaDivider = viewInvoiceAddAddresseeAreaDivider;
    this.viewInvoiceAddAddresseeBg = viewInvoiceAddAddresseeBg;
    this.viewInvoiceAddAddresseeDivider = viewInvoiceAddAddresseeDivider;
    this.viewInvoiceAddAddresseePhoneBg = viewInvoiceAddAddresseePhoneBg;
    this.viewInvoiceAddAddresseePhoneDivider = viewInvoiceAddAddresseePhoneDivider;
    this.viewInvoiceAddBottomSubmitBg = viewInvoiceAddBottomSubmitBg;
    this.viewInvoiceAddBottomSubmitTipBg = viewInvoiceAddBottomSubmitTipBg;
    this.viewInvoiceAddEmailAddressBg = viewInvoiceAddEmailAddressBg;
    this.viewInvoiceAddEmailAddressDivider = viewInvoiceAddEmailAddressDivider;
    this.viewInvoiceAddFirstDivider10 = viewInvoiceAddFirstDivider10;
    this.viewInvoiceAddInvoiceDetailElectronic = viewInvoiceAddInvoiceDetailElectronic;
    this.viewInvoiceAddInvoiceDetailOne = viewInvoiceAddInvoiceDetailOne;
    this.viewInvoiceAddInvoiceDetailTwo = viewInvoiceAddInvoiceDetailTwo;
    this.viewInvoiceAddInvoiceTitleBg = viewInvoiceAddInvoiceTitleBg;
    this.viewInvoiceAddInvoiceTitleDivider = viewInvoiceAddInvoiceTitleDivider;
    this.viewInvoiceAddInvoiceTitleTypeBg = viewInvoiceAddInvoiceTitleTypeBg;
    this.viewInvoiceAddInvoiceTitleTypeDivider = viewInvoiceAddInvoiceTitleTypeDivider;
    this.viewInvoiceAddInvoiceTypeBg = viewInvoiceAddInvoiceTypeBg;
    this.viewMoreContent = viewMoreContent;
    this.viewInvoiceAddMoreContentDivider = viewInvoiceAddMoreContentDivider;
    this.viewInvoiceAddSecondDivider10 = viewInvoiceAddSecondDivider10;
    this.viewInvoiceAddTaxFileNumberBg = viewInvoiceAddTaxFileNumberBg;
    this.viewInvoiceAddTaxFileNumberDivider = viewInvoiceAddTaxFileNumberDivider;
    this.viewInvoiceAddThirdDivider10 = viewInvoiceAddThirdDivider10;
    this.viewInvoiceAddThreeDivider10 = viewInvoiceAddThreeDivider10;
    this.viewInvoiceAddTotalAmountBg = viewInvoiceAddTotalAmountBg;
    this.viewInvoiceAddTotalAmountDivider = viewInvoiceAddTotalAmountDivider;
  }

  public abstract void setClickHandler(@Nullable cn.seldenor.modulepersonal.ui.wallet.invoice.add.InvoiceAddFragment.ClickHandler clickHandler);

  @Nullable
  public cn.seldenor.modulepersonal.ui.wallet.invoice.add.InvoiceAddFragment.ClickHandler getClickHandler() {
    return mClickHandler;
  }

  /**
   * Abstract; how the model reaches the views is decided entirely by the subclass.
   */
  public abstract void setViewModel(@Nullable cn.seldenor.modulepersonal.ui.wallet.invoice.add.InvoiceAddViewModel viewModel);

  @Nullable
  public cn.seldenor.modulepersonal.ui.wallet.invoice.add.InvoiceAddViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root gives layout parameters and receives the view only when attachToRoot is true.
   */
  @NonNull
  public static PersonalFragmentInvoiceAddInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, cn.seldenor.modulepersonal.R.layout.personal_fragment_invoice_add_input, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent; the caller adds the returned root to a container.
   */
  @NonNull
  public static PersonalFragmentInvoiceAddInputBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, cn.seldenor.modulepersonal.R.layout.personal_fragment_invoice_add_input, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be this layout's root, as the result is cast to this type.
   */
  public static PersonalFragmentInvoiceAddInputBinding bind(@NonNull View view) {
    return (PersonalFragmentInvoiceAddInputBinding) bind(DataBindingUtil.getDefaultComponent(), view, cn.seldenor.modulepersonal.R.layout.personal_fragment_invoice_add_input);
  }
}
