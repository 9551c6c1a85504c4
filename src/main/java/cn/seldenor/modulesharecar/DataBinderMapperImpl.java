/*
 * Connects the share-car module's 28 layout resources to their binding classes, and converts
 * between layout resource ids, view tag strings and small property ids. getDataBinder turns a
 * layout resource id into a local code from 1 to 28 through INTERNAL_LAYOUT_ID_LOOKUP. It then
 * checks that the root view's tag is the expected "layout/<name>_0" string and builds the matching
 * PrivoTec…BindingImpl. getLayoutId goes the other way, from a tag string to a resource id,
 * through InnerLayoutIdLookup. convertBrIdToString turns an integer property id into its name
 * through InnerBrLookup. collectDependencies names the mappers of five other modules, and the
 * DataBinderMapper machinery can ask them about layouts this table does not hold. All lookup state
 * is static and filled when the classes are initialized, so instances carry no state of their own.
 */
package cn.seldenor.modulesharecar;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.modulesharecar.databinding.PrivoTecActivityAlsoCarTestBindingImpl;
import cn.seldenor.modulesharecar.databinding.PrivoTecActivityBranchAddressListBindingImpl;
import cn.seldenor.modulesharecar.databinding.PrivoTecActivityBranchCarDetailedBindingImpl;
import cn.seldenor.modulesharecar.databinding.PrivoTecActivityBranchDetailedBindingImpl;
import cn.seldenor.modulesharecar.databinding.PrivoTecActivityCarInfoBindingImpl;
import cn.seldenor.modulesharecar.databinding.PrivoTecActivityCarOutletsBindingImpl;
import cn.seldenor.modulesharecar.databinding.PrivoTecActivityConfirmPaymentBindingImpl;
import cn.seldenor.modulesharecar.databinding.PrivoTecActivityElectronicCertificateBindingImpl;
import cn.seldenor.modulesharecar.databinding.PrivoTecActivityHealthReportBindingImpl;
import cn.seldenor.modulesharecar.databinding.PrivoTecActivityIsTheCarBindingImpl;
import cn.seldenor.modulesharecar.databinding.PrivoTecActivityOrderEvaluationBindingImpl;
import cn.seldenor.modulesharecar.databinding.PrivoTecActivityPickTheCarBindingImpl;
import cn.seldenor.modulesharecar.databinding.PrivoTecDialogCancelOrderBindingImpl;
import cn.seldenor.modulesharecar.databinding.PrivoTecDialogCarInformationBindingImpl;
import cn.seldenor.modulesharecar.databinding.PrivoTecDialogCarSearchTimerBindingImpl;
import cn.seldenor.modulesharecar.databinding.PrivoTecDialogConfirmPurchaseBindingImpl;
import cn.seldenor.modulesharecar.databinding.PrivoTecDialogConfirmTheCarBindingImpl;
import cn.seldenor.modulesharecar.databinding.PrivoTecDialogConfirmTheExitBindingImpl;
import cn.seldenor.modulesharecar.databinding.PrivoTecDialogMyMessageBindingImpl;
import cn.seldenor.modulesharecar.databinding.PrivoTecFragmentControlBindingImpl;
import cn.seldenor.modulesharecar.databinding.PrivoTecFragmentDrivingLicenseBindingImpl;
import cn.seldenor.modulesharecar.databinding.PrivoTecFragmentMainBottomPartBindingImpl;
import cn.seldenor.modulesharecar.databinding.PrivoTecFragmentMainHostBindingImpl;
import cn.seldenor.modulesharecar.databinding.PrivoTecFragmentPickCarBottomPartBindingImpl;
import cn.seldenor.modulesharecar.databinding.PrivoTecFragmentPolicyOfInsuranceBindingImpl;
import cn.seldenor.modulesharecar.databinding.PrivoTecFragmentPriceDetailBindingImpl;
import cn.seldenor.modulesharecar.databinding.PrivoTecInfoWindowBranchParkingBindingImpl;
import cn.seldenor.modulesharecar.databinding.PrivoTecInfoWindowPickCarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All tables live in static fields, so any number of instances can be created and they all answer
 * the same way. Adding a layout means touching four places that must stay in step: a new constant,
 * a put into INTERNAL_LAYOUT_ID_LOOKUP, a switch case in getDataBinder, and a tag entry in
 * InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local codes run consecutively from 1 to 28 and must stay above zero. SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder treats 0 as "not one of this module's layouts",
   * so a layout given code 0 could never be bound.
   */
  public static final int LAYOUT_SHARECARACTIVITYALSOCARTEST = 1;
  public static final int LAYOUT_SHARECARACTIVITYBRANCHADDRESSLIST = 2;
  public static final int LAYOUT_SHARECARACTIVITYBRANCHCARDETAILED = 3;
  public static final int LAYOUT_SHARECARACTIVITYBRANCHDETAILED = 4;
  public static final int LAYOUT_SHARECARACTIVITYCARINFO = 5;
  public static final int LAYOUT_SHARECARACTIVITYCAROUTLETS = 6;
  public static final int LAYOUT_SHARECARACTIVITYCONFIRMPAYMENT = 7;
  public static final int LAYOUT_SHARECARACTIVITYELECTRONICCERTIFICATE = 8;
  public static final int LAYOUT_SHARECARACTIVITYHEALTHREPORT = 9;
  public static final int LAYOUT_SHARECARACTIVITYISTHECAR = 10;
  public static final int LAYOUT_SHARECARACTIVITYORDEREVALUATION = 11;
  public static final int LAYOUT_SHARECARACTIVITYPICKTHECAR = 12;
  public static final int LAYOUT_SHARECARDIALOGCANCELORDER = 13;
  public static final int LAYOUT_SHARECARDIALOGCARINFORMATION = 14;
  public static final int LAYOUT_SHARECARDIALOGCARSEARCHTIMER = 15;
  public static final int LAYOUT_SHARECARDIALOGCONFIRMPURCHASE = 16;
  public static final int LAYOUT_SHARECARDIALOGCONFIRMTHECAR = 17;
  public static final int LAYOUT_SHARECARDIALOGCONFIRMTHEEXIT = 18;
  public static final int LAYOUT_SHARECARDIALOGMYMESSAGE = 19;
  public static final int LAYOUT_SHARECARFRAGMENTCONTROL = 20;
  public static final int LAYOUT_SHARECARFRAGMENTDRIVINGLICENSE = 21;
  public static final int LAYOUT_SHARECARFRAGMENTMAINBOTTOMPART = 22;
  public static final int LAYOUT_SHARECARFRAGMENTMAINHOST = 23;
  public static final int LAYOUT_SHARECARFRAGMENTPICKCARBOTTOMPART = 24;
  public static final int LAYOUT_SHARECARFRAGMENTPOLICYOFINSURANCE = 25;
  public static final int LAYOUT_SHARECARFRAGMENTPRICEDETAIL = 26;
  public static final int LAYOUT_SHARECARINFOWINDOWBRANCHPARKING = 27;
  public static final int LAYOUT_SHARECARINFOWINDOWPICKCAR = 28;
  /**
   * Keys are R.layout resource ids and values are the local codes above; the initial capacity of
   * 28 equals the number of entries put below, and the array grows if more are added.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(28);
  static {
    // Each put pairs one resource id with its local code; if two lines used the same resource id,
    // the later put would silently replace the earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_car_activity_also_car_test, LAYOUT_SHARECARACTIVITYALSOCARTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_car_activity_branch_address_list, LAYOUT_SHARECARACTIVITYBRANCHADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_car_activity_branch_car_detailed, LAYOUT_SHARECARACTIVITYBRANCHCARDETAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_car_activity_branch_detailed, LAYOUT_SHARECARACTIVITYBRANCHDETAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_car_activity_car_info, LAYOUT_SHARECARACTIVITYCARINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_car_activity_car_outlets, LAYOUT_SHARECARACTIVITYCAROUTLETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_car_activity_confirm_payment, LAYOUT_SHARECARACTIVITYCONFIRMPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_car_activity_electronic_certificate, LAYOUT_SHARECARACTIVITYELECTRONICCERTIFICATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_car_activity_health_report, LAYOUT_SHARECARACTIVITYHEALTHREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_car_activity_is_the_car, LAYOUT_SHARECARACTIVITYISTHECAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_car_activity_order_evaluation, LAYOUT_SHARECARACTIVITYORDEREVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_car_activity_pick_the_car, LAYOUT_SHARECARACTIVITYPICKTHECAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_car_dialog_cancel_order, LAYOUT_SHARECARDIALOGCANCELORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_car_dialog_car_information, LAYOUT_SHARECARDIALOGCARINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_car_dialog_car_search_timer, LAYOUT_SHARECARDIALOGCARSEARCHTIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_car_dialog_confirm_purchase, LAYOUT_SHARECARDIALOGCONFIRMPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_car_dialog_confirm_the_car, LAYOUT_SHARECARDIALOGCONFIRMTHECAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_car_dialog_confirm_the_exit, LAYOUT_SHARECARDIALOGCONFIRMTHEEXIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_car_dialog_my_message, LAYOUT_SHARECARDIALOGMYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_car_fragment_control, LAYOUT_SHARECARFRAGMENTCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_car_fragment_driving_license, LAYOUT_SHARECARFRAGMENTDRIVINGLICENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_car_fragment_main_bottom_part, LAYOUT_SHARECARFRAGMENTMAINBOTTOMPART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_car_fragment_main_host, LAYOUT_SHARECARFRAGMENTMAINHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_car_fragment_pick_car_bottom_part, LAYOUT_SHARECARFRAGMENTPICKCARBOTTOMPART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_car_fragment_policy_of_insurance, LAYOUT_SHARECARFRAGMENTPOLICYOFINSURANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_car_fragment_price_detail, LAYOUT_SHARECARFRAGMENTPRICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_car_info_window_branch_parking, LAYOUT_SHARECARINFOWINDOWBRANCHPARKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_car_info_window_pick_car, LAYOUT_SHARECARINFOWINDOWPICKCAR);
  }
  /**
   * Returns a fresh list of new mapper instances on every call; the capacity of 5 matches the five
   * adds, and the list order is the order shown.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.seldenor.baselibrary.DataBinderMapperImpl());
    result.add(new cn.seldenor.modulecommon.DataBinderMapperImpl());
    result.add(new cn.seldenor.modulecommorder.DataBinderMapperImpl());
    result.add(new cn.seldenor.share.cert.DataBinderMapperImpl());
    return result;
  }
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A resource id from another module's layout is not a key here, so get yields 0, the branch is
    // skipped and the method returns null so that another mapper can answer instead.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag carries the layout name and variant; it is read only after the layout
      // is known to belong to this module, so foreign views are never checked.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag fails fast with a RuntimeException rather than
      // returning null, because a null return would look like "unknown layout".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows the same pattern: equals is called on the string literal, so a tag that
      // is not a String simply fails the comparison. Such a tag, or one with a different suffix,
      // ends in an IllegalArgumentException that includes the tag's toString. For example, a view
      // inflated from share_car_fragment_control has resource id
      // R.layout.share_car_fragment_control, which maps to code 20; its tag
      // "layout/share_car_fragment_control_0" matches, and a PrivoTecFragmentControlBindingImpl is
      // returned.
      switch(localizedLayoutId) {
        // Only the "_0" tag is accepted for each layout, so each layout here has exactly one valid
        // tag string.
        case  LAYOUT_SHARECARACTIVITYALSOCARTEST: {
          if ("layout/share_car_activity_also_car_test_0".equals(tag)) {
            return new PrivoTecActivityAlsoCarTestBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for share_car_activity_also_car_test is invalid. Received: " + tag);
        }
        case  LAYOUT_SHARECARACTIVITYBRANCHADDRESSLIST: {
          if ("layout/share_car_activity_branch_address_list_0".equals(tag)) {
            return new PrivoTecActivityBranchAddressListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for share_car_activity_branch_address_list is invalid. Received: " + tag);
        }
        case  LAYOUT_SHARECARACTIVITYBRANCHCARDETAILED: {
          if ("layout/share_car_activity_branch_car_detailed_0".equals(tag)) {
            return new PrivoTecActivityBranchCarDetailedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for share_car_activity_branch_car_detailed is invalid. Received: " + tag);
        }
        case  LAYOUT_SHARECARACTIVITYBRANCHDETAILED: {
          if ("layout/share_car_activity_branch_detailed_0".equals(tag)) {
            return new PrivoTecActivityBranchDetailedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for share_car_activity_branch_detailed is invalid. Received: " + tag);
        }
        case  LAYOUT_SHARECARACTIVITYCARINFO: {
          if ("layout/share_car_activity_car_info_0".equals(tag)) {
            return new PrivoTecActivityCarInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for share_car_activity_car_info is invalid. Received: " + tag);
        }
        case  LAYOUT_SHARECARACTIVITYCAROUTLETS: {
          if ("layout/share_car_activity_car_outlets_0".equals(tag)) {
            return new PrivoTecActivityCarOutletsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for share_car_activity_car_outlets is invalid. Received: " + tag);
        }
        case  LAYOUT_SHARECARACTIVITYCONFIRMPAYMENT: {
          if ("layout/share_car_activity_confirm_payment_0".equals(tag)) {
            return new PrivoTecActivityConfirmPaymentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for share_car_activity_confirm_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_SHARECARACTIVITYELECTRONICCERTIFICATE: {
          if ("layout/share_car_activity_electronic_certificate_0".equals(tag)) {
            return new PrivoTecActivityElectronicCertificateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for share_car_activity_electronic_certificate is invalid. Received: " + tag);
        }
        case  LAYOUT_SHARECARACTIVITYHEALTHREPORT: {
          if ("layout/share_car_activity_health_report_0".equals(tag)) {
            return new PrivoTecActivityHealthReportBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for share_car_activity_health_report is invalid. Received: " + tag);
        }
        case  LAYOUT_SHARECARACTIVITYISTHECAR: {
          if ("layout/share_car_activity_is_the_car_0".equals(tag)) {
            return new PrivoTecActivityIsTheCarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for share_car_activity_is_the_car is invalid. Received: " + tag);
        }
        case  LAYOUT_SHARECARACTIVITYORDEREVALUATION: {
          if ("layout/share_car_activity_order_evaluation_0".equals(tag)) {
            return new PrivoTecActivityOrderEvaluationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for share_car_activity_order_evaluation is invalid. Received: " + tag);
        }
        case  LAYOUT_SHARECARACTIVITYPICKTHECAR: {
          if ("layout/share_car_activity_pick_the_car_0".equals(tag)) {
            return new PrivoTecActivityPickTheCarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for share_car_activity_pick_the_car is invalid. Received: " + tag);
        }
        // From this case on, the layouts are the dialog ones; the tag check and exception message
        // are the same as for the activity layouts above.
        case  LAYOUT_SHARECARDIALOGCANCELORDER: {
          if ("layout/share_car_dialog_cancel_order_0".equals(tag)) {
            return new PrivoTecDialogCancelOrderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for share_car_dialog_cancel_order is invalid. Received: " + tag);
        }
        case  LAYOUT_SHARECARDIALOGCARINFORMATION: {
          if ("layout/share_car_dialog_car_information_0".equals(tag)) {
            return new PrivoTecDialogCarInformationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for share_car_dialog_car_information is invalid. Received: " + tag);
        }
        case  LAYOUT_SHARECARDIALOGCARSEARCHTIMER: {
          if ("layout/share_car_dialog_car_search_timer_0".equals(tag)) {
            return new PrivoTecDialogCarSearchTimerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for share_car_dialog_car_search_timer is invalid. Received: " + tag);
        }
        case  LAYOUT_SHARECARDIALOGCONFIRMPURCHASE: {
          if ("layout/share_car_dialog_confirm_purchase_0".equals(tag)) {
            return new PrivoTecDialogConfirmPurchaseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for share_car_dialog_confirm_purchase is invalid. Received: " + tag);
        }
        case  LAYOUT_SHARECARDIALOGCONFIRMTHECAR: {
          if ("layout/share_car_dialog_confirm_the_car_0".equals(tag)) {
            return new PrivoTecDialogConfirmTheCarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for share_car_dialog_confirm_the_car is invalid. Received: " + tag);
        }
        case  LAYOUT_SHARECARDIALOGCONFIRMTHEEXIT: {
          if ("layout/share_car_dialog_confirm_the_exit_0".equals(tag)) {
            return new PrivoTecDialogConfirmTheExitBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for share_car_dialog_confirm_the_exit is invalid. Received: " + tag);
        }
        case  LAYOUT_SHARECARDIALOGMYMESSAGE: {
          if ("layout/share_car_dialog_my_message_0".equals(tag)) {
            return new PrivoTecDialogMyMessageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for share_car_dialog_my_message is invalid. Received: " + tag);
        }
        // Fragment layouts, codes 20 to 26, use the same exact-match rule; each new binding gets
        // the DataBindingComponent passed in unchanged.
        case  LAYOUT_SHARECARFRAGMENTCONTROL: {
          if ("layout/share_car_fragment_control_0".equals(tag)) {
            return new PrivoTecFragmentControlBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for share_car_fragment_control is invalid. Received: " + tag);
        }
        case  LAYOUT_SHARECARFRAGMENTDRIVINGLICENSE: {
          if ("layout/share_car_fragment_driving_license_0".equals(tag)) {
            return new PrivoTecFragmentDrivingLicenseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for share_car_fragment_driving_license is invalid. Received: " + tag);
        }
        case  LAYOUT_SHARECARFRAGMENTMAINBOTTOMPART: {
          if ("layout/share_car_fragment_main_bottom_part_0".equals(tag)) {
            return new PrivoTecFragmentMainBottomPartBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for share_car_fragment_main_bottom_part is invalid. Received: " + tag);
        }
        case  LAYOUT_SHARECARFRAGMENTMAINHOST: {
          if ("layout/share_car_fragment_main_host_0".equals(tag)) {
            return new PrivoTecFragmentMainHostBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for share_car_fragment_main_host is invalid. Received: " + tag);
        }
        case  LAYOUT_SHARECARFRAGMENTPICKCARBOTTOMPART: {
          if ("layout/share_car_fragment_pick_car_bottom_part_0".equals(tag)) {
            return new PrivoTecFragmentPickCarBottomPartBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for share_car_fragment_pick_car_bottom_part is invalid. Received: " + tag);
        }
        case  LAYOUT_SHARECARFRAGMENTPOLICYOFINSURANCE: {
          if ("layout/share_car_fragment_policy_of_insurance_0".equals(tag)) {
            return new PrivoTecFragmentPolicyOfInsuranceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for share_car_fragment_policy_of_insurance is invalid. Received: " + tag);
        }
        case  LAYOUT_SHARECARFRAGMENTPRICEDETAIL: {
          if ("layout/share_car_fragment_price_detail_0".equals(tag)) {
            return new PrivoTecFragmentPriceDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for share_car_fragment_price_detail is invalid. Received: " + tag);
        }
        // The last two codes, 27 and 28, are the info-window layouts. With them, every code from 1
        // to 28 has a case, so a non-zero code from the lookup always either returns a binding or
        // throws.
        case  LAYOUT_SHARECARINFOWINDOWBRANCHPARKING: {
          if ("layout/share_car_info_window_branch_parking_0".equals(tag)) {
            return new PrivoTecInfoWindowBranchParkingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for share_car_info_window_branch_parking is invalid. Received: " + tag);
        }
        case  LAYOUT_SHARECARINFOWINDOWPICKCAR: {
          if ("layout/share_car_info_window_pick_car_0".equals(tag)) {
            return new PrivoTecInfoWindowPickCarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for share_car_info_window_pick_car is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, meaning the resource id is not one of this module's 28
    // layouts.
    return null;
  }
  /**
   * Multi-root variant: a null or empty array returns null at once, before any lookup. For a known
   * layout, only the first view's tag is checked. Because the switch below has no cases, a known
   * layout with a non-null tag also falls through to null, while a null tag still throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the tags of the remaining views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }
  /**
   * Maps a tag string such as "layout/share_car_dialog_my_message_0" to
   * R.layout.share_car_dialog_my_message. Both a null tag and an unknown tag give 0, the same
   * value that marks "not found" elsewhere in this class.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Touching sKeys here is what first triggers InnerLayoutIdLookup's static initializer, so the
    // tag table is built only when a tag lookup is first needed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The ternary unboxes the Integer only when it is non-null, which avoids a
    // NullPointerException for tags missing from the map.
    return tmpVal == null ? 0 : tmpVal;
  }
  /**
   * Returns the property name for ids 0 to 8, for example 7 gives "viewModel". Any other id,
   * including negative ones, is absent from the SparseArray and yields null, which is passed
   * straight back to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }
  /**
   * Property id table with nine entries. Ids 7 and 8, "viewModel" and "viewmodel", differ only in
   * letter case and are separate properties, so they must not be merged.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 9 matches the nine puts; keys are the dense ids 0 to 8, and 0 is paired with
     * "_all".
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(9);
    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "cert_vm_auth");
      sKeys.put(2, "clickProxy");
      sKeys.put(3, "clickView");
      sKeys.put(4, "mapViewModel");
      sKeys.put(5, "onClick");
      sKeys.put(6, "onTitleBarClick");
      sKeys.put(7, "viewModel");
      sKeys.put(8, "viewmodel");
    }
  }
  /**
   * Inverse of the tag check in getDataBinder: every key here must be exactly the literal string
   * its switch case compares against. A tag present here but not in the switch would resolve to a
   * layout id and then be rejected when binding.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The constructor argument 28 is only a capacity hint equal to the number of entries; the map
     * is filled once in the static block and only read afterwards through getLayoutId.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(28);
    static {
      // Each entry maps the "_0" tag of one layout to its R.layout id, the same ids used as keys
      // in INTERNAL_LAYOUT_ID_LOOKUP, so a round trip from tag to resource id to local code lands
      // on the right case.
      sKeys.put("layout/share_car_activity_also_car_test_0", R.layout.share_car_activity_also_car_test);
      sKeys.put("layout/share_car_activity_branch_address_list_0", R.layout.share_car_activity_branch_address_list);
      sKeys.put("layout/share_car_activity_branch_car_detailed_0", R.layout.share_car_activity_branch_car_detailed);
      sKeys.put("layout/share_car_activity_branch_detailed_0", R.layout.share_car_activity_branch_detailed);
      sKeys.put("layout/share_car_activity_car_info_0", R.layout.share_car_activity_car_info);
      sKeys.put("layout/share_car_activity_car_outlets_0", R.layout.share_car_activity_car_outlets);
      sKeys.put("layout/share_car_activity_confirm_payment_0", R.layout.share_car_activity_confirm_payment);
      sKeys.put("layout/share_car_activity_electronic_certificate_0", R.layout.share_car_activity_electronic_certificate);
      sKeys.put("layout/share_car_activity_health_report_0", R.layout.share_car_activity_health_report);
      sKeys.put("layout/share_car_activity_is_the_car_0", R.layout.share_car_activity_is_the_car);
      sKeys.put("layout/share_car_activity_order_evaluation_0", R.layout.share_car_activity_order_evaluation);
      sKeys.put("layout/share_car_activity_pick_the_car_0", R.layout.share_car_activity_pick_the_car);
      sKeys.put("layout/share_car_dialog_cancel_order_0", R.layout.share_car_dialog_cancel_order);
      sKeys.put("layout/share_car_dialog_car_information_0", R.layout.share_car_dialog_car_information);
      sKeys.put("layout/share_car_dialog_car_search_timer_0", R.layout.share_car_dialog_car_search_timer);
      sKeys.put("layout/share_car_dialog_confirm_purchase_0", R.layout.share_car_dialog_confirm_purchase);
      sKeys.put("layout/share_car_dialog_confirm_the_car_0", R.layout.share_car_dialog_confirm_the_car);
      sKeys.put("layout/share_car_dialog_confirm_the_exit_0", R.layout.share_car_dialog_confirm_the_exit);
      sKeys.put("layout/share_car_dialog_my_message_0", R.layout.share_car_dialog_my_message);
      sKeys.put("layout/share_car_fragment_control_0", R.layout.share_car_fragment_control);
      sKeys.put("layout/share_car_fragment_driving_license_0", R.layout.share_car_fragment_driving_license);
      sKeys.put("layout/share_car_fragment_main_bottom_part_0", R.layout.share_car_fragment_main_bottom_part);
      sKeys.put("layout/share_car_fragment_main_host_0", R.layout.share_car_fragment_main_host);
      sKeys.put("layout/share_car_fragment_pick_car_bottom_part_0", R.layout.share_car_fragment_pick_car_bottom_part);
      sKeys.put("layout/share_car_fragment_policy_of_insurance_0", R.layout.share_car_fragment_policy_of_insurance);
      sKeys.put("layout/share_car_fragment_price_detail_0", R.layout.share_car_fragment_price_detail);
      sKeys.put("layout/share_car_info_window_branch_parking_0", R.layout.share_car_info_window_branch_parking);
      sKeys.put("layout/share_car_info_window_pick_car_0", R.layout.share_car_info_window_pick_car);
    }
  }
}
