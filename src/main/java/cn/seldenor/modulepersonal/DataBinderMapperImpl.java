/*
 * Maps Android layout resource ids and view tags to data-binding classes for the 48 layouts of
 * this module. It also reports binding-variable names and the other mappers this one relies on. A
 * layout id first passes through layoutCodes to a small local code from 1 to 48. The switch in
 * getDataBinder then checks the root view's tag against the one string expected for that code and
 * builds the matching BindingImpl. getLayoutId runs the other way, from tag string to resource id
 * through InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup; all tables are static,
 * filled once at class initialisation, and must agree entry for entry.
 */
package cn.seldenor.modulepersonal;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.modulepersonal.databinding.PersonalActivityAccountSafetyBindingImpl;
import cn.seldenor.modulepersonal.databinding.PersonalActivityAddInvoiceMainBindingImpl;
import cn.seldenor.modulepersonal.databinding.PersonalActivityAddressSearchInputBindingImpl;
import cn.seldenor.modulepersonal.databinding.PersonalActivityAuthenticationBindingImpl;
import cn.seldenor.modulepersonal.databinding.PersonalActivityAwardDetailBindingImpl;
import cn.seldenor.modulepersonal.databinding.PersonalActivityAwardListBindingImpl;
import cn.seldenor.modulepersonal.databinding.PersonalActivityCommonAddressBindingImpl;
import cn.seldenor.modulepersonal.databinding.PersonalActivityCouponExchangeBindingImpl;
import cn.seldenor.modulepersonal.databinding.PersonalActivityCouponListBindingImpl;
import cn.seldenor.modulepersonal.databinding.PersonalActivityEmergencyContactsAddBindingImpl;
import cn.seldenor.modulepersonal.databinding.PersonalActivityEmergencyContactsBindingImpl;
import cn.seldenor.modulepersonal.databinding.PersonalActivityFeedbackBindingImpl;
import cn.seldenor.modulepersonal.databinding.PersonalActivityInvoiceMainBindingImpl;
import cn.seldenor.modulepersonal.databinding.PersonalActivityInvoiceManagerBindingImpl;
import cn.seldenor.modulepersonal.databinding.PersonalActivityLegalListBindingImpl;
import cn.seldenor.modulepersonal.databinding.PersonalActivityMyOrderListBindingImpl;
import cn.seldenor.modulepersonal.databinding.PersonalActivityMyWalletBindingImpl;
import cn.seldenor.modulepersonal.databinding.PersonalActivityPrivacyNumberProtectBindingImpl;
import cn.seldenor.modulepersonal.databinding.PersonalActivityRechargeBindingImpl;
import cn.seldenor.modulepersonal.databinding.PersonalActivityRechargeRecordBindingImpl;
import cn.seldenor.modulepersonal.databinding.PersonalActivityRecommendBindingImpl;
import cn.seldenor.modulepersonal.databinding.PersonalActivityRecommendPrizeBindingImpl;
import cn.seldenor.modulepersonal.databinding.PersonalActivitySafetySettingBindingImpl;
import cn.seldenor.modulepersonal.databinding.PersonalActivitySelectCityBindingImpl;
import cn.seldenor.modulepersonal.databinding.PersonalActivityTransactionRecordBindingImpl;
import cn.seldenor.modulepersonal.databinding.PersonalActivityUserInfoCenterBindingImpl;
import cn.seldenor.modulepersonal.databinding.PersonalDialogFragmentAffirmInvoiceInfoBindingImpl;
import cn.seldenor.modulepersonal.databinding.PersonalDialogTipBindingImpl;
import cn.seldenor.modulepersonal.databinding.PersonalFragmentAccountSafetyMainBindingImpl;
import cn.seldenor.modulepersonal.databinding.PersonalFragmentCouponBindingImpl;
import cn.seldenor.modulepersonal.databinding.PersonalFragmentEditPasswordInputBindingImpl;
import cn.seldenor.modulepersonal.databinding.PersonalFragmentEditPhoneInputBindingImpl;
import cn.seldenor.modulepersonal.databinding.PersonalFragmentForgetPasswordInputBindingImpl;
import cn.seldenor.modulepersonal.databinding.PersonalFragmentInvoiceAddInputBindingImpl;
import cn.seldenor.modulepersonal.databinding.PersonalFragmentInvoiceAddMoreContentBindingImpl;
import cn.seldenor.modulepersonal.databinding.PersonalFragmentInvoiceHistoryDetailBindingImpl;
import cn.seldenor.modulepersonal.databinding.PersonalFragmentInvoiceMainBindingImpl;
import cn.seldenor.modulepersonal.databinding.PersonalFragmentInvoiceOrderListBindingImpl;
import cn.seldenor.modulepersonal.databinding.PersonalFragmentMainBindingImpl;
import cn.seldenor.modulepersonal.databinding.PersonalFragmentSettingBindingImpl;
import cn.seldenor.modulepersonal.databinding.PersonalFragmentThirdPartyShareBindingImpl;
import cn.seldenor.modulepersonal.databinding.PersonalFragmentUserInfoEditContentBindingImpl;
import cn.seldenor.modulepersonal.databinding.PersonalFragmentUserPhoneMainBindingImpl;
import cn.seldenor.modulepersonal.databinding.PersonalFragmentVerifySlideBindingImpl;
import cn.seldenor.modulepersonal.databinding.PersonalFragmentVerityCodeInputBindingImpl;
import cn.seldenor.modulepersonal.databinding.PersonalIncludeSearchAddressInputBarBindingImpl;
import cn.seldenor.modulepersonal.databinding.PersonalRecyclerHeaderViewCommonAddressSelectBindingImpl;
import cn.seldenor.modulepersonal.databinding.PersonalRecyclerItemCouponListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides DataBinderMapper so that a layout outside this module gives null or 0, while a known
 * layout whose view carries a wrong or absent tag throws. The class holds no instance fields;
 * everything it reads is in static tables, so separate instances answer every call the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold. getDataBinder relies on that to tell a layout of this module (code 1 to 48) from any
   * other layout id. For the same reason no constant here may be 0, and none may repeat another's
   * value, or two layouts would share a case.
   */
  public static final int LAYOUT_ACTIVITYACCOUNTSAFETY = 1;

  public static final int LAYOUT_ACTIVITYADDINVOICEMAIN = 2;

  public static final int LAYOUT_ACTIVITYADDRESSSEARCHINPUT = 3;

  public static final int LAYOUT_ACTIVITYAUTHENTICATION = 4;

  public static final int LAYOUT_ACTIVITYAWARDDETAIL = 5;

  public static final int LAYOUT_ACTIVITYAWARDLIST = 6;

  public static final int LAYOUT_ACTIVITYCOMMONADDRESS = 7;

  public static final int LAYOUT_ACTIVITYCOUPONEXCHANGE = 8;

  public static final int LAYOUT_ACTIVITYCOUPONLIST = 9;

  public static final int LAYOUT_ACTIVITYEMERGENCYCONTACTS = 10;

  public static final int LAYOUT_ACTIVITYEMERGENCYCONTACTSADD = 11;

  public static final int LAYOUT_ACTIVITYFEEDBACK = 12;

  public static final int LAYOUT_ACTIVITYINVOICEMAIN = 13;

  public static final int LAYOUT_ACTIVITYINVOICEMANAGER = 14;

  public static final int LAYOUT_ACTIVITYLEGALLIST = 15;

  public static final int LAYOUT_ACTIVITYMYORDERLIST = 16;

  public static final int LAYOUT_ACTIVITYMYWALLET = 17;

  public static final int LAYOUT_ACTIVITYPRIVACYNUMBERPROTECT = 18;

  public static final int LAYOUT_ACTIVITYRECHARGE = 19;

  public static final int LAYOUT_ACTIVITYRECHARGERECORD = 20;

  public static final int LAYOUT_ACTIVITYRECOMMEND = 21;

  public static final int LAYOUT_ACTIVITYRECOMMENDPRIZE = 22;

  public static final int LAYOUT_ACTIVITYSAFETYSETTING = 23;

  public static final int LAYOUT_ACTIVITYSELECTCITY = 24;

  public static final int LAYOUT_ACTIVITYTRANSACTIONRECORD = 25;

  public static final int LAYOUT_ACTIVITYUSERINFOCENTER = 26;

  /**
   * Codes run on without gaps across the activity, dialog, fragment, include and recycler groups:
   * dialogs take 27 and 28, and fragments start at 29. The order follows the layout names
   * alphabetically, but the lookup needs only distinct positive values, so a new layout can take
   * 49 rather than shifting the rest.
   */
  public static final int LAYOUT_DIALOGFRAGMENTAFFIRMINVOICEINFO = 27;

  public static final int LAYOUT_DIALOGTIP = 28;

  public static final int LAYOUT_FRAGMENTACCOUNTSAFETYMAIN = 29;

  public static final int LAYOUT_FRAGMENTCOUPON = 30;

  public static final int LAYOUT_FRAGMENTEDITPASSWORDINPUT = 31;

  public static final int LAYOUT_FRAGMENTEDITPHONEINPUT = 32;

  public static final int LAYOUT_FRAGMENTFORGETPASSWORDINPUT = 33;

  public static final int LAYOUT_FRAGMENTINVOICEADDINPUT = 34;

  public static final int LAYOUT_FRAGMENTINVOICEADDMORECONTENT = 35;

  public static final int LAYOUT_FRAGMENTINVOICEHISTORYDETAIL = 36;

  public static final int LAYOUT_FRAGMENTINVOICEMAIN = 37;

  public static final int LAYOUT_FRAGMENTINVOICEORDERLIST = 38;

  /**
   * A name such as this one is compared only through its numeric value in the switch, so renaming
   * a constant changes nothing at run time as long as layoutCodes and the case label use the same
   * constant.
   */
  public static final int LAYOUT_FRAGMENTMAIN = 39;

  public static final int LAYOUT_FRAGMENTSETTING = 40;

  public static final int LAYOUT_FRAGMENTTHIRDPARTYSHARE = 41;

  public static final int LAYOUT_FRAGMENTUSERINFOEDITCONTENT = 42;

  public static final int LAYOUT_FRAGMENTUSERPHONEMAIN = 43;

  public static final int LAYOUT_FRAGMENTVERIFYSLIDE = 44;

  public static final int LAYOUT_FRAGMENTVERITYCODEINPUT = 45;

  public static final int LAYOUT_INCLUDESEARCHADDRESSINPUTBAR = 46;

  public static final int LAYOUT_RECYCLERHEADERVIEWCOMMONADDRESSSELECT = 47;

  /**
   * The highest code, 48, equals the number of layouts, which is also the initial capacity given
   * to layoutCodes and InnerLayoutIdLookup.sKeys. Those capacities are sizing hints only, so
   * adding a layout works without changing them.
   */
  public static final int LAYOUT_RECYCLERITEMCOUPONLIST = 48;

  /**
   * Keys are R.layout resource ids and values are the local codes above. The table is filled in
   * the static block below and only read afterwards, by the single-view and multi-view
   * getDataBinder. A lookup on a key it does not hold returns 0, which both methods treat as a
   * layout outside this module.
   */
  public static final SparseIntArray layoutCodes = new SparseIntArray(48);

  static {
    // Runs once, when the class is initialised, before any getDataBinder call can read the table.
    // A layout added to this module needs four matching edits to stay consistent: a constant, a
    // put here, a case in the single-view getDataBinder and an entry in InnerLayoutIdLookup.
    // Without the put, getDataBinder returns null for that layout even though a case exists for
    // it.
    layoutCodes.put(R.layout.personal_activity_account_safety, LAYOUT_ACTIVITYACCOUNTSAFETY);
    layoutCodes.put(R.layout.personal_activity_add_invoice_main, LAYOUT_ACTIVITYADDINVOICEMAIN);
    layoutCodes.put(R.layout.personal_activity_address_search_input, LAYOUT_ACTIVITYADDRESSSEARCHINPUT);
    layoutCodes.put(R.layout.personal_activity_authentication, LAYOUT_ACTIVITYAUTHENTICATION);
    layoutCodes.put(R.layout.personal_activity_award_detail, LAYOUT_ACTIVITYAWARDDETAIL);
    layoutCodes.put(R.layout.personal_activity_award_list, LAYOUT_ACTIVITYAWARDLIST);
    layoutCodes.put(R.layout.personal_activity_common_address, LAYOUT_ACTIVITYCOMMONADDRESS);
    layoutCodes.put(R.layout.personal_activity_coupon_exchange, LAYOUT_ACTIVITYCOUPONEXCHANGE);
    layoutCodes.put(R.layout.personal_activity_coupon_list, LAYOUT_ACTIVITYCOUPONLIST);
    layoutCodes.put(R.layout.personal_activity_emergency_contacts, LAYOUT_ACTIVITYEMERGENCYCONTACTS);
    layoutCodes.put(R.layout.personal_activity_emergency_contacts_add, LAYOUT_ACTIVITYEMERGENCYCONTACTSADD);
    layoutCodes.put(R.layout.personal_activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    layoutCodes.put(R.layout.personal_activity_invoice_main, LAYOUT_ACTIVITYINVOICEMAIN);
    layoutCodes.put(R.layout.personal_activity_invoice_manager, LAYOUT_ACTIVITYINVOICEMANAGER);
    layoutCodes.put(R.layout.personal_activity_legal_list, LAYOUT_ACTIVITYLEGALLIST);
    layoutCodes.put(R.layout.personal_activity_my_order_list, LAYOUT_ACTIVITYMYORDERLIST);
    layoutCodes.put(R.layout.personal_activity_my_wallet, LAYOUT_ACTIVITYMYWALLET);
    layoutCodes.put(R.layout.personal_activity_privacy_number_protect, LAYOUT_ACTIVITYPRIVACYNUMBERPROTECT);
    layoutCodes.put(R.layout.personal_activity_recharge, LAYOUT_ACTIVITYRECHARGE);
    layoutCodes.put(R.layout.personal_activity_recharge_record, LAYOUT_ACTIVITYRECHARGERECORD);
    layoutCodes.put(R.layout.personal_activity_recommend, LAYOUT_ACTIVITYRECOMMEND);
    layoutCodes.put(R.layout.personal_activity_recommend_prize, LAYOUT_ACTIVITYRECOMMENDPRIZE);
    layoutCodes.put(R.layout.personal_activity_safety_setting, LAYOUT_ACTIVITYSAFETYSETTING);
    layoutCodes.put(R.layout.personal_activity_select_city, LAYOUT_ACTIVITYSELECTCITY);
    layoutCodes.put(R.layout.personal_activity_transaction_record, LAYOUT_ACTIVITYTRANSACTIONRECORD);
    layoutCodes.put(R.layout.personal_activity_user_info_center, LAYOUT_ACTIVITYUSERINFOCENTER);
    // The two dialog layouts map to codes 27 and 28 like any other entry; nothing in the lookup
    // treats activities, dialogs, fragments or list items differently.
    layoutCodes.put(R.layout.personal_dialog_fragment_affirm_invoice_info, LAYOUT_DIALOGFRAGMENTAFFIRMINVOICEINFO);
    layoutCodes.put(R.layout.personal_dialog_tip, LAYOUT_DIALOGTIP);
    layoutCodes.put(R.layout.personal_fragment_account_safety_main, LAYOUT_FRAGMENTACCOUNTSAFETYMAIN);
    layoutCodes.put(R.layout.personal_fragment_coupon, LAYOUT_FRAGMENTCOUPON);
    layoutCodes.put(R.layout.personal_fragment_edit_password_input, LAYOUT_FRAGMENTEDITPASSWORDINPUT);
    layoutCodes.put(R.layout.personal_fragment_edit_phone_input, LAYOUT_FRAGMENTEDITPHONEINPUT);
    layoutCodes.put(R.layout.personal_fragment_forget_password_input, LAYOUT_FRAGMENTFORGETPASSWORDINPUT);
    layoutCodes.put(R.layout.personal_fragment_invoice_add_input, LAYOUT_FRAGMENTINVOICEADDINPUT);
    layoutCodes.put(R.layout.personal_fragment_invoice_add_more_content, LAYOUT_FRAGMENTINVOICEADDMORECONTENT);
    layoutCodes.put(R.layout.personal_fragment_invoice_history_detail, LAYOUT_FRAGMENTINVOICEHISTORYDETAIL);
    layoutCodes.put(R.layout.personal_fragment_invoice_main, LAYOUT_FRAGMENTINVOICEMAIN);
    layoutCodes.put(R.layout.personal_fragment_invoice_order_list, LAYOUT_FRAGMENTINVOICEORDERLIST);
    layoutCodes.put(R.layout.personal_fragment_main, LAYOUT_FRAGMENTMAIN);
    layoutCodes.put(R.layout.personal_fragment_setting, LAYOUT_FRAGMENTSETTING);
    layoutCodes.put(R.layout.personal_fragment_third_party_share, LAYOUT_FRAGMENTTHIRDPARTYSHARE);
    layoutCodes.put(R.layout.personal_fragment_user_info_edit_content, LAYOUT_FRAGMENTUSERINFOEDITCONTENT);
    layoutCodes.put(R.layout.personal_fragment_user_phone_main, LAYOUT_FRAGMENTUSERPHONEMAIN);
    layoutCodes.put(R.layout.personal_fragment_verify_slide, LAYOUT_FRAGMENTVERIFYSLIDE);
    layoutCodes.put(R.layout.personal_fragment_verity_code_input, LAYOUT_FRAGMENTVERITYCODEINPUT);
    // The include and recycler layouts at codes 46 to 48 go through the same path. A view inflated
    // for the search bar, the list header or a coupon row must therefore carry its own "_0" tag,
    // just as an activity's root does, or getDataBinder throws for it.
    layoutCodes.put(R.layout.personal_include_search_address_input_bar, LAYOUT_INCLUDESEARCHADDRESSINPUTBAR);
    layoutCodes.put(R.layout.personal_recycler_header_view_common_address_select, LAYOUT_RECYCLERHEADERVIEWCOMMONADDRESSSELECT);
    layoutCodes.put(R.layout.personal_recycler_item_coupon_list, LAYOUT_RECYCLERITEMCOUPONLIST);
  }

  /**
   * Builds the binding for one root view. For layoutId R.layout.personal_dialog_tip, layoutCodes
   * yields 28, and the view's tag must equal "layout/personal_dialog_tip_0". The result is then a
   * new PersonalDialogTipBindingImpl built from the given component and view. A new object is
   * created on every successful call, and nothing is cached between calls.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A result of 0 means the id is not one of this module's layouts. The method then skips all
    // tag checks and returns null at the end, so a view passed with a foreign layout id never
    // throws here.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here. It is compared through
      // String.equals on the expected literal, so a tag that is not a String fails every
      // comparison and ends in the case's IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag on a known layout is a hard error rather than a null result, so null from
        // this method always means the id lies outside this module.
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws, so no case needs a break and control cannot
      // fall into the next case. Each of the 48 constants has a case, so only ids absent from
      // layoutCodes reach the final return.
      switch(localizedLayoutId) {
        // Case labels are the named constants rather than literals, so the switch and layoutCodes
        // stay tied to the same numbers through the constants.
        case  LAYOUT_ACTIVITYACCOUNTSAFETY: {
          // The expected tag is "layout/", the layout's resource name and the suffix "_0". The
          // same strings key InnerLayoutIdLookup, so renaming a layout means changing both places
          // together.
          if ("layout/personal_activity_account_safety_0".equals(tag)) {
            return new PersonalActivityAccountSafetyBindingImpl(component, view);
          }
          // The message names the layout and echoes the tag received. For example, a view tagged
          // "layout/personal_fragment_main_0" passed with the account-safety id fails here, which
          // shows that the layout id and the view do not belong together.
          throw new IllegalArgumentException("The tag for personal_activity_account_safety is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDINVOICEMAIN: {
          if ("layout/personal_activity_add_invoice_main_0".equals(tag)) {
            return new PersonalActivityAddInvoiceMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_activity_add_invoice_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDRESSSEARCHINPUT: {
          if ("layout/personal_activity_address_search_input_0".equals(tag)) {
            return new PersonalActivityAddressSearchInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_activity_address_search_input is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTHENTICATION: {
          if ("layout/personal_activity_authentication_0".equals(tag)) {
            return new PersonalActivityAuthenticationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_activity_authentication is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAWARDDETAIL: {
          if ("layout/personal_activity_award_detail_0".equals(tag)) {
            return new PersonalActivityAwardDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_activity_award_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAWARDLIST: {
          if ("layout/personal_activity_award_list_0".equals(tag)) {
            return new PersonalActivityAwardListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_activity_award_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMONADDRESS: {
          if ("layout/personal_activity_common_address_0".equals(tag)) {
            return new PersonalActivityCommonAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_activity_common_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUPONEXCHANGE: {
          if ("layout/personal_activity_coupon_exchange_0".equals(tag)) {
            return new PersonalActivityCouponExchangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_activity_coupon_exchange is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUPONLIST: {
          if ("layout/personal_activity_coupon_list_0".equals(tag)) {
            return new PersonalActivityCouponListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_activity_coupon_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMERGENCYCONTACTS: {
          if ("layout/personal_activity_emergency_contacts_0".equals(tag)) {
            return new PersonalActivityEmergencyContactsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_activity_emergency_contacts is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMERGENCYCONTACTSADD: {
          if ("layout/personal_activity_emergency_contacts_add_0".equals(tag)) {
            return new PersonalActivityEmergencyContactsAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_activity_emergency_contacts_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/personal_activity_feedback_0".equals(tag)) {
            return new PersonalActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_activity_feedback is invalid. Received: " + tag);
        }
        // The activity and fragment invoice-main layouts, codes 13 and 37, have distinct tags and
        // binding classes. Passing one's id with the other's view therefore throws instead of
        // building the wrong class.
        case  LAYOUT_ACTIVITYINVOICEMAIN: {
          if ("layout/personal_activity_invoice_main_0".equals(tag)) {
            return new PersonalActivityInvoiceMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_activity_invoice_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVOICEMANAGER: {
          if ("layout/personal_activity_invoice_manager_0".equals(tag)) {
            return new PersonalActivityInvoiceManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_activity_invoice_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLEGALLIST: {
          if ("layout/personal_activity_legal_list_0".equals(tag)) {
            return new PersonalActivityLegalListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_activity_legal_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYORDERLIST: {
          if ("layout/personal_activity_my_order_list_0".equals(tag)) {
            return new PersonalActivityMyOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_activity_my_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYWALLET: {
          if ("layout/personal_activity_my_wallet_0".equals(tag)) {
            return new PersonalActivityMyWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_activity_my_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACYNUMBERPROTECT: {
          if ("layout/personal_activity_privacy_number_protect_0".equals(tag)) {
            return new PersonalActivityPrivacyNumberProtectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_activity_privacy_number_protect is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECHARGE: {
          if ("layout/personal_activity_recharge_0".equals(tag)) {
            return new PersonalActivityRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_activity_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECHARGERECORD: {
          if ("layout/personal_activity_recharge_record_0".equals(tag)) {
            return new PersonalActivityRechargeRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_activity_recharge_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECOMMEND: {
          if ("layout/personal_activity_recommend_0".equals(tag)) {
            return new PersonalActivityRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_activity_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECOMMENDPRIZE: {
          if ("layout/personal_activity_recommend_prize_0".equals(tag)) {
            return new PersonalActivityRecommendPrizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_activity_recommend_prize is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSAFETYSETTING: {
          if ("layout/personal_activity_safety_setting_0".equals(tag)) {
            return new PersonalActivitySafetySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_activity_safety_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTCITY: {
          if ("layout/personal_activity_select_city_0".equals(tag)) {
            return new PersonalActivitySelectCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_activity_select_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSACTIONRECORD: {
          if ("layout/personal_activity_transaction_record_0".equals(tag)) {
            return new PersonalActivityTransactionRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_activity_transaction_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERINFOCENTER: {
          if ("layout/personal_activity_user_info_center_0".equals(tag)) {
            return new PersonalActivityUserInfoCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_activity_user_info_center is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTAFFIRMINVOICEINFO: {
          if ("layout/personal_dialog_fragment_affirm_invoice_info_0".equals(tag)) {
            return new PersonalDialogFragmentAffirmInvoiceInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_dialog_fragment_affirm_invoice_info is invalid. Received: " + tag);
        }
        // The dialog tag follows the same "layout/" plus name plus "_0" pattern as the activities,
        // so dialogs need no special handling here.
        case  LAYOUT_DIALOGTIP: {
          if ("layout/personal_dialog_tip_0".equals(tag)) {
            return new PersonalDialogTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_dialog_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTSAFETYMAIN: {
          if ("layout/personal_fragment_account_safety_main_0".equals(tag)) {
            return new PersonalFragmentAccountSafetyMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_fragment_account_safety_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOUPON: {
          if ("layout/personal_fragment_coupon_0".equals(tag)) {
            return new PersonalFragmentCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_fragment_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITPASSWORDINPUT: {
          if ("layout/personal_fragment_edit_password_input_0".equals(tag)) {
            return new PersonalFragmentEditPasswordInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_fragment_edit_password_input is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITPHONEINPUT: {
          if ("layout/personal_fragment_edit_phone_input_0".equals(tag)) {
            return new PersonalFragmentEditPhoneInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_fragment_edit_phone_input is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGETPASSWORDINPUT: {
          if ("layout/personal_fragment_forget_password_input_0".equals(tag)) {
            return new PersonalFragmentForgetPasswordInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_fragment_forget_password_input is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVOICEADDINPUT: {
          if ("layout/personal_fragment_invoice_add_input_0".equals(tag)) {
            return new PersonalFragmentInvoiceAddInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_fragment_invoice_add_input is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVOICEADDMORECONTENT: {
          if ("layout/personal_fragment_invoice_add_more_content_0".equals(tag)) {
            return new PersonalFragmentInvoiceAddMoreContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_fragment_invoice_add_more_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVOICEHISTORYDETAIL: {
          if ("layout/personal_fragment_invoice_history_detail_0".equals(tag)) {
            return new PersonalFragmentInvoiceHistoryDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_fragment_invoice_history_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVOICEMAIN: {
          if ("layout/personal_fragment_invoice_main_0".equals(tag)) {
            return new PersonalFragmentInvoiceMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_fragment_invoice_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVOICEORDERLIST: {
          if ("layout/personal_fragment_invoice_order_list_0".equals(tag)) {
            return new PersonalFragmentInvoiceOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_fragment_invoice_order_list is invalid. Received: " + tag);
        }
        // Several layout names begin with "personal_fragment_", but equals compares whole strings,
        // so "layout/personal_fragment_main_0" matches only this case and not, say, the
        // invoice-main fragment.
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/personal_fragment_main_0".equals(tag)) {
            return new PersonalFragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/personal_fragment_setting_0".equals(tag)) {
            return new PersonalFragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTHIRDPARTYSHARE: {
          if ("layout/personal_fragment_third_party_share_0".equals(tag)) {
            return new PersonalFragmentThirdPartyShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_fragment_third_party_share is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERINFOEDITCONTENT: {
          if ("layout/personal_fragment_user_info_edit_content_0".equals(tag)) {
            return new PersonalFragmentUserInfoEditContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_fragment_user_info_edit_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERPHONEMAIN: {
          if ("layout/personal_fragment_user_phone_main_0".equals(tag)) {
            return new PersonalFragmentUserPhoneMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_fragment_user_phone_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERIFYSLIDE: {
          if ("layout/personal_fragment_verify_slide_0".equals(tag)) {
            return new PersonalFragmentVerifySlideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_fragment_verify_slide is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERITYCODEINPUT: {
          if ("layout/personal_fragment_verity_code_input_0".equals(tag)) {
            return new PersonalFragmentVerityCodeInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_fragment_verity_code_input is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESEARCHADDRESSINPUTBAR: {
          if ("layout/personal_include_search_address_input_bar_0".equals(tag)) {
            return new PersonalIncludeSearchAddressInputBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_include_search_address_input_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERHEADERVIEWCOMMONADDRESSSELECT: {
          if ("layout/personal_recycler_header_view_common_address_select_0".equals(tag)) {
            return new PersonalRecyclerHeaderViewCommonAddressSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_recycler_header_view_common_address_select is invalid. Received: " + tag);
        }
        // This is the last case. A new layout's case belongs in this switch and must use its
        // constant, or the known id leaves the switch and returns null without building anything.
        case  LAYOUT_RECYCLERITEMCOUPONLIST: {
          if ("layout/personal_recycler_item_coupon_list_0".equals(tag)) {
            return new PersonalRecyclerItemCouponListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_recycler_item_coupon_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutCodes gave 0, because every known code returns or throws inside the
    // switch.
    return null;
  }

  /**
   * Overload for an array of root views. It returns null for a null or empty array. Otherwise it
   * also returns null after at most one tag check, because no branch here builds a binding from
   * several views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] access below; an empty array would otherwise raise
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the remaining views are not looked at.
      final Object tag = views[0].getTag();
      // As in the single-view overload, a known layout with an untagged first view throws rather
      // than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Both an unknown id and a known id with a tagged first view end here, so every call to this
    // overload that does not throw returns null.
    return null;
  }

  /**
   * Reverse of getDataBinder's tag check: it turns a tag string into a layout resource id. For
   * example, "layout/personal_dialog_tip_0" yields R.layout.personal_dialog_tip.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is answered before the lookup is reached. 0 stands for "unknown", the same value
    // layoutCodes returns for absent keys, and it is not a valid Android resource id.
    if (tag == null) {
      return 0;
    }
    // The lookup is exact and case-sensitive. For example, "layout/personal_dialog_tip" without
    // the "_0" suffix, or the same text in other casing, gives null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before conversion, because unboxing a null Integer into the int
    // result would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name through InnerBrLookup; for example, 11 gives
   * "viewModel" and 12 gives "viewmodel". Any id outside 0 to 13, negative ones included, gives
   * null, as SparseArray.get does for absent keys, and the value is returned unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the four other mappers this one depends on: one from the data-binding library's base
   * adapters and three from other packages in this program. New instances and a new list are
   * created on every call. The list's initial capacity of 4 matches the number added, and the
   * order of the adds is the order returned.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // An ArrayList is returned, so the result can be changed by the caller without affecting later
    // calls, which build their own list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.seldenor.baselibrary.DataBinderMapperImpl());
    result.add(new cn.seldenor.modulecommon.DataBinderMapperImpl());
    result.add(new cn.seldenor.modulecommorder.DataBinderMapperImpl());
    return result;
  }

  /**
   * Index of binding-variable names: 14 entries with keys 0 to 13 and no gaps, read only by
   * convertBrIdToString.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      // Id 0 holds "_all", the data-binding library's name for all variables at once; names from
      // id 1 on follow alphabetically.
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
      sKeys.put(2, "clickProxy");
      sKeys.put(3, "clickView");
      // Names are stored exactly as written, so "invoiceInfo" and "totalPrice" come back with
      // their inner capitals intact.
      sKeys.put(4, "invoiceInfo");
      sKeys.put(5, "model");
      sKeys.put(6, "onClick");
      sKeys.put(7, "onTitleBarClick");
      sKeys.put(8, "onViewClick");
      sKeys.put(9, "onViewClickListener");
      sKeys.put(10, "totalPrice");
      sKeys.put(11, "viewModel");
      // "viewModel" at 11 and "viewmodel" at 12 are separate entries with separate ids, since they
      // differ in case. convertBrIdToString returns each exactly, so any caller comparing names
      // must match case.
      sKeys.put(12, "viewmodel");
      sKeys.put(13, "vm_award_detailed");
    }
  }

  /**
   * Tag-to-resource table read by getLayoutId. Its 48 keys are exactly the tag strings that the
   * single-view getDataBinder switch accepts. Its values are the same resource ids used as keys in
   * layoutCodes, so the two tables describe the same set of layouts from opposite ends.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Filled once in the static block and only read afterwards; 48 is an initial sizing hint, not
     * a limit on entries.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(48);

    static {
      // Each key is "layout/" plus the resource name plus "_0". A second put with the same key
      // would keep only the later value, so each tag must appear once.
      sKeys.put("layout/personal_activity_account_safety_0", R.layout.personal_activity_account_safety);
      sKeys.put("layout/personal_activity_add_invoice_main_0", R.layout.personal_activity_add_invoice_main);
      sKeys.put("layout/personal_activity_address_search_input_0", R.layout.personal_activity_address_search_input);
      sKeys.put("layout/personal_activity_authentication_0", R.layout.personal_activity_authentication);
      sKeys.put("layout/personal_activity_award_detail_0", R.layout.personal_activity_award_detail);
      sKeys.put("layout/personal_activity_award_list_0", R.layout.personal_activity_award_list);
      sKeys.put("layout/personal_activity_common_address_0", R.layout.personal_activity_common_address);
      sKeys.put("layout/personal_activity_coupon_exchange_0", R.layout.personal_activity_coupon_exchange);
      sKeys.put("layout/personal_activity_coupon_list_0", R.layout.personal_activity_coupon_list);
      sKeys.put("layout/personal_activity_emergency_contacts_0", R.layout.personal_activity_emergency_contacts);
      sKeys.put("layout/personal_activity_emergency_contacts_add_0", R.layout.personal_activity_emergency_contacts_add);
      sKeys.put("layout/personal_activity_feedback_0", R.layout.personal_activity_feedback);
      sKeys.put("layout/personal_activity_invoice_main_0", R.layout.personal_activity_invoice_main);
      sKeys.put("layout/personal_activity_invoice_manager_0", R.layout.personal_activity_invoice_manager);
      sKeys.put("layout/personal_activity_legal_list_0", R.layout.personal_activity_legal_list);
      sKeys.put("layout/personal_activity_my_order_list_0", R.layout.personal_activity_my_order_list);
      sKeys.put("layout/personal_activity_my_wallet_0", R.layout.personal_activity_my_wallet);
      sKeys.put("layout/personal_activity_privacy_number_protect_0", R.layout.personal_activity_privacy_number_protect);
      sKeys.put("layout/personal_activity_recharge_0", R.layout.personal_activity_recharge);
      sKeys.put("layout/personal_activity_recharge_record_0", R.layout.personal_activity_recharge_record);
      sKeys.put("layout/personal_activity_recommend_0", R.layout.personal_activity_recommend);
      sKeys.put("layout/personal_activity_recommend_prize_0", R.layout.personal_activity_recommend_prize);
      sKeys.put("layout/personal_activity_safety_setting_0", R.layout.personal_activity_safety_setting);
      sKeys.put("layout/personal_activity_select_city_0", R.layout.personal_activity_select_city);
      sKeys.put("layout/personal_activity_transaction_record_0", R.layout.personal_activity_transaction_record);
      sKeys.put("layout/personal_activity_user_info_center_0", R.layout.personal_activity_user_info_center);
      sKeys.put("layout/personal_dialog_fragment_affirm_invoice_info_0", R.layout.personal_dialog_fragment_affirm_invoice_info);
      sKeys.put("layout/personal_dialog_tip_0", R.layout.personal_dialog_tip);
      sKeys.put("layout/personal_fragment_account_safety_main_0", R.layout.personal_fragment_account_safety_main);
      sKeys.put("layout/personal_fragment_coupon_0", R.layout.personal_fragment_coupon);
      sKeys.put("layout/personal_fragment_edit_password_input_0", R.layout.personal_fragment_edit_password_input);
      sKeys.put("layout/personal_fragment_edit_phone_input_0", R.layout.personal_fragment_edit_phone_input);
      sKeys.put("layout/personal_fragment_forget_password_input_0", R.layout.personal_fragment_forget_password_input);
      sKeys.put("layout/personal_fragment_invoice_add_input_0", R.layout.personal_fragment_invoice_add_input);
      sKeys.put("layout/personal_fragment_invoice_add_more_content_0", R.layout.personal_fragment_invoice_add_more_content);
      sKeys.put("layout/personal_fragment_invoice_history_detail_0", R.layout.personal_fragment_invoice_history_detail);
      sKeys.put("layout/personal_fragment_invoice_main_0", R.layout.personal_fragment_invoice_main);
      sKeys.put("layout/personal_fragment_invoice_order_list_0", R.layout.personal_fragment_invoice_order_list);
      sKeys.put("layout/personal_fragment_main_0", R.layout.personal_fragment_main);
      sKeys.put("layout/personal_fragment_setting_0", R.layout.personal_fragment_setting);
      sKeys.put("layout/personal_fragment_third_party_share_0", R.layout.personal_fragment_third_party_share);
      sKeys.put("layout/personal_fragment_user_info_edit_content_0", R.layout.personal_fragment_user_info_edit_content);
      sKeys.put("layout/personal_fragment_user_phone_main_0", R.layout.personal_fragment_user_phone_main);
      sKeys.put("layout/personal_fragment_verify_slide_0", R.layout.personal_fragment_verify_slide);
      sKeys.put("layout/personal_fragment_verity_code_input_0", R.layout.personal_fragment_verity_code_input);
      sKeys.put("layout/personal_include_search_address_input_bar_0", R.layout.personal_include_search_address_input_bar);
      sKeys.put("layout/personal_recycler_header_view_common_address_select_0", R.layout.personal_recycler_header_view_common_address_select);
      // This last entry closes the set of 48 and mirrors the last put in layoutCodes and the last
      // case in getDataBinder; a layout added there needs its matching line here too.
      sKeys.put("layout/personal_recycler_item_coupon_list_0", R.layout.personal_recycler_item_coupon_list);
    }
  }
}
