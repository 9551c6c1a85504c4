/*
 * Maps each of the module's 32 data-binding layouts to its binding class, so the androidx data
 * binding library can build a binding object for an inflated view. A static SparseIntArray turns
 * every R.layout id into a local code from 1 to 32. getDataBinder switches on that code, checks
 * the root view's tag against the expected "layout/<name>_0" string, and constructs the matching
 * binding, throwing when the tag is missing or doesn't match. getLayoutId runs the reverse path
 * from tag string to R.layout id, convertBrIdToString turns a bindable-property index into its
 * name, and collectDependencies returns four further mappers. All lookups use static tables filled
 * once when the class initializes; the methods here only read them.
 */
package cn.seldenor.car.rental;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.car.rental.databinding.CarRentalActivityAddressBindingImpl;
import cn.seldenor.car.rental.databinding.CarRentalActivityBigImageBindingImpl;
import cn.seldenor.car.rental.databinding.CarRentalActivityCalendarBindingImpl;
import cn.seldenor.car.rental.databinding.CarRentalActivityOrderDetailedBindingImpl;
import cn.seldenor.car.rental.databinding.CarRentalActivityPaymentBindingImpl;
import cn.seldenor.car.rental.databinding.CarRentalActivitySearchNearbyShopBindingImpl;
import cn.seldenor.car.rental.databinding.CarRentalActivitySelectVehicleBindingImpl;
import cn.seldenor.car.rental.databinding.CarRentalActivityVehicleConditionBindingImpl;
import cn.seldenor.car.rental.databinding.CarRentalCalendarDayBindingImpl;
import cn.seldenor.car.rental.databinding.CarRentalCalendarMonthHeaderBindingImpl;
import cn.seldenor.car.rental.databinding.CarRentalCalendarTimeSubmitBottomBindingImpl;
import cn.seldenor.car.rental.databinding.CarRentalCalendarTimeTitleBindingImpl;
import cn.seldenor.car.rental.databinding.CarRentalDialogAccountingRulesTipBindingImpl;
import cn.seldenor.car.rental.databinding.CarRentalDialogCancelPaymentTipBindingImpl;
import cn.seldenor.car.rental.databinding.CarRentalDialogCostBreakdownBindingImpl;
import cn.seldenor.car.rental.databinding.CarRentalDialogInsuranceTipBindingImpl;
import cn.seldenor.car.rental.databinding.CarRentalDialogPassengerInformationTipBindingImpl;
import cn.seldenor.car.rental.databinding.CarRentalDialogValuationRulesBindingImpl;
import cn.seldenor.car.rental.databinding.CarRentalFragmentMainHostBindingImpl;
import cn.seldenor.car.rental.databinding.CarRentalIncludeAuthorizeTheDepositBindingImpl;
import cn.seldenor.car.rental.databinding.CarRentalIncludeBillingInfoBindingImpl;
import cn.seldenor.car.rental.databinding.CarRentalIncludeCarOwnerInformationBindingImpl;
import cn.seldenor.car.rental.databinding.CarRentalIncludeDepositDetailedBindingImpl;
import cn.seldenor.car.rental.databinding.CarRentalIncludeInsuranceBindingImpl;
import cn.seldenor.car.rental.databinding.CarRentalIncludeInvoiceBindingImpl;
import cn.seldenor.car.rental.databinding.CarRentalIncludeMaterialBindingImpl;
import cn.seldenor.car.rental.databinding.CarRentalIncludeOrderDetailedVehicleDetailedBindingImpl;
import cn.seldenor.car.rental.databinding.CarRentalIncludePaymentBindingImpl;
import cn.seldenor.car.rental.databinding.CarRentalIncludeRequiredBindingImpl;
import cn.seldenor.car.rental.databinding.CarRentalIncludeSelectVehicleBindingImpl;
import cn.seldenor.car.rental.databinding.CarRentalIncludeVehicleInformationBindingImpl;
import cn.seldenor.car.rental.databinding.CarRentalPopWindowCarBrandBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides the four DataBinderMapper hooks. The two tables INTERNAL_LAYOUT_ID_LOOKUP and
 * InnerLayoutIdLookup must list the same 32 layouts, and the tag strings in getDataBinder must
 * equal the InnerLayoutIdLookup keys, or the forward and reverse lookups disagree.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout codes run 1 to 32 with no gaps and start at 1, because SparseIntArray.get returns
   * 0 for a missing key. Zero therefore means "not a layout of this module" in both getDataBinder
   * overloads, so no layout may take code 0.
   */
  public static final int LAYOUT_ACTIVITYADDRESS = 1;

  public static final int LAYOUT_ACTIVITYBIGIMAGE = 2;

  public static final int LAYOUT_ACTIVITYCALENDAR = 3;

  public static final int LAYOUT_ACTIVITYORDERDETAILED = 4;

  public static final int LAYOUT_ACTIVITYPAYMENT = 5;

  public static final int LAYOUT_ACTIVITYSEARCHNEARBYSHOP = 6;

  public static final int LAYOUT_ACTIVITYSELECTVEHICLE = 7;

  public static final int LAYOUT_ACTIVITYVEHICLECONDITION = 8;

  public static final int LAYOUT_CALENDARDAY = 9;

  public static final int LAYOUT_CALENDARMONTHHEADER = 10;

  public static final int LAYOUT_CALENDARTIMESUBMITBOTTOM = 11;

  public static final int LAYOUT_CALENDARTIMETITLE = 12;

  public static final int LAYOUT_DIALOGACCOUNTINGRULESTIP = 13;

  public static final int LAYOUT_DIALOGCANCELPAYMENTTIP = 14;

  public static final int LAYOUT_DIALOGCOSTBREAKDOWN = 15;

  public static final int LAYOUT_DIALOGINSURANCETIP = 16;

  public static final int LAYOUT_DIALOGPASSENGERINFORMATIONTIP = 17;

  public static final int LAYOUT_DIALOGVALUATIONRULES = 18;

  public static final int LAYOUT_FRAGMENTMAINHOST = 19;

  public static final int LAYOUT_INCLUDEAUTHORIZETHEDEPOSIT = 20;

  public static final int LAYOUT_INCLUDEBILLINGINFO = 21;

  public static final int LAYOUT_INCLUDECAROWNERINFORMATION = 22;

  public static final int LAYOUT_INCLUDEDEPOSITDETAILED = 23;

  public static final int LAYOUT_INCLUDEINSURANCE = 24;

  public static final int LAYOUT_INCLUDEINVOICE = 25;

  public static final int LAYOUT_INCLUDEMATERIAL = 26;

  public static final int LAYOUT_INCLUDEORDERDETAILEDVEHICLEDETAILED = 27;

  public static final int LAYOUT_INCLUDEPAYMENT = 28;

  public static final int LAYOUT_INCLUDEREQUIRED = 29;

  public static final int LAYOUT_INCLUDESELECTVEHICLE = 30;

  public static final int LAYOUT_INCLUDEVEHICLEINFORMATION = 31;

  /**
   * Highest code, 32, equals the number of layouts, the initial capacity of
   * INTERNAL_LAYOUT_ID_LOOKUP and the size of InnerLayoutIdLookup; a new layout needs code 33 and
   * an entry in every one of these places.
   */
  public static final int LAYOUT_POPWINDOWCARBRAND = 32;

  /**
   * Keyed by the platform R.layout resource id, valued by the local code above. Its capacity of 32
   * matches the number of puts, so the static block fills it without regrowth.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(32);

  static {
    // Order of these puts has no effect on lookups: SparseIntArray keeps its keys sorted and finds
    // them by binary search. A duplicate key would overwrite the earlier code.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_rental_activity_address, LAYOUT_ACTIVITYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_rental_activity_big_image, LAYOUT_ACTIVITYBIGIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_rental_activity_calendar, LAYOUT_ACTIVITYCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_rental_activity_order_detailed, LAYOUT_ACTIVITYORDERDETAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_rental_activity_payment, LAYOUT_ACTIVITYPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_rental_activity_search_nearby_shop, LAYOUT_ACTIVITYSEARCHNEARBYSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_rental_activity_select_vehicle, LAYOUT_ACTIVITYSELECTVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_rental_activity_vehicle_condition, LAYOUT_ACTIVITYVEHICLECONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_rental_calendar_day, LAYOUT_CALENDARDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_rental_calendar_month_header, LAYOUT_CALENDARMONTHHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_rental_calendar_time_submit_bottom, LAYOUT_CALENDARTIMESUBMITBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_rental_calendar_time_title, LAYOUT_CALENDARTIMETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_rental_dialog_accounting_rules_tip, LAYOUT_DIALOGACCOUNTINGRULESTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_rental_dialog_cancel_payment_tip, LAYOUT_DIALOGCANCELPAYMENTTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_rental_dialog_cost_breakdown, LAYOUT_DIALOGCOSTBREAKDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_rental_dialog_insurance_tip, LAYOUT_DIALOGINSURANCETIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_rental_dialog_passenger_information_tip, LAYOUT_DIALOGPASSENGERINFORMATIONTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_rental_dialog_valuation_rules, LAYOUT_DIALOGVALUATIONRULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_rental_fragment_main_host, LAYOUT_FRAGMENTMAINHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_rental_include_authorize_the_deposit, LAYOUT_INCLUDEAUTHORIZETHEDEPOSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_rental_include_billing_info, LAYOUT_INCLUDEBILLINGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_rental_include_car_owner_information, LAYOUT_INCLUDECAROWNERINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_rental_include_deposit_detailed, LAYOUT_INCLUDEDEPOSITDETAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_rental_include_insurance, LAYOUT_INCLUDEINSURANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_rental_include_invoice, LAYOUT_INCLUDEINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_rental_include_material, LAYOUT_INCLUDEMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_rental_include_order_detailed_vehicle_detailed, LAYOUT_INCLUDEORDERDETAILEDVEHICLEDETAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_rental_include_payment, LAYOUT_INCLUDEPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_rental_include_required, LAYOUT_INCLUDEREQUIRED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_rental_include_select_vehicle, LAYOUT_INCLUDESELECTVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_rental_include_vehicle_information, LAYOUT_INCLUDEVEHICLEINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_rental_pop_window_car_brand, LAYOUT_POPWINDOWCARBRAND);
  }

  /**
   * Builds the binding for a single root view. The result is a new binding object, null when
   * layoutId belongs to none of this module's layouts, or an exception when the layout is known
   * but the view's tag is missing or wrong.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the resource id to a local code. For example,
    // R.layout.car_rental_activity_payment yields 5, while an id from another module is absent and
    // yields 0, which skips straight to the null return below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts are validated; unknown ones return null without touching the view, so a
    // null or untagged view for a foreign layout does not throw here.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag is a hard error rather than a miss, so the caller
      // gets an exception instead of null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case either returns a binding or throws, so no case falls through to the next. A code
      // with no case here would fall out of the switch and reach the null return.
      switch(localizedLayoutId) {
        // Trace: layoutId R.layout.car_rental_activity_address gives code 1, this case runs, and
        // the tag "layout/car_rental_activity_address_0" produces a
        // CarRentalActivityAddressBindingImpl built from the component and view.
        case  LAYOUT_ACTIVITYADDRESS: {
          // Comparing with the literal first and calling equals on it keeps the check free of a
          // NullPointerException, and a tag that is not a String, such as an Integer, simply fails
          // the match.
          if ("layout/car_rental_activity_address_0".equals(tag)) {
            return new CarRentalActivityAddressBindingImpl(component, view);
          }
          // A tag belonging to a different layout, for example
          // "layout/car_rental_activity_payment_0" arriving with the address layout id, ends here,
          // and the message includes the received tag for diagnosis.
          throw new IllegalArgumentException("The tag for car_rental_activity_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBIGIMAGE: {
          if ("layout/car_rental_activity_big_image_0".equals(tag)) {
            return new CarRentalActivityBigImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for car_rental_activity_big_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCALENDAR: {
          if ("layout/car_rental_activity_calendar_0".equals(tag)) {
            return new CarRentalActivityCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for car_rental_activity_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAILED: {
          if ("layout/car_rental_activity_order_detailed_0".equals(tag)) {
            return new CarRentalActivityOrderDetailedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for car_rental_activity_order_detailed is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENT: {
          if ("layout/car_rental_activity_payment_0".equals(tag)) {
            return new CarRentalActivityPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for car_rental_activity_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHNEARBYSHOP: {
          if ("layout/car_rental_activity_search_nearby_shop_0".equals(tag)) {
            return new CarRentalActivitySearchNearbyShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for car_rental_activity_search_nearby_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTVEHICLE: {
          if ("layout/car_rental_activity_select_vehicle_0".equals(tag)) {
            return new CarRentalActivitySelectVehicleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for car_rental_activity_select_vehicle is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVEHICLECONDITION: {
          if ("layout/car_rental_activity_vehicle_condition_0".equals(tag)) {
            return new CarRentalActivityVehicleConditionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for car_rental_activity_vehicle_condition is invalid. Received: " + tag);
        }
        // The calendar layouts, codes 9 to 12, follow the same rule: the tag string must match
        // exactly, including the "_0" suffix, which is also the key used in InnerLayoutIdLookup.
        case  LAYOUT_CALENDARDAY: {
          if ("layout/car_rental_calendar_day_0".equals(tag)) {
            return new CarRentalCalendarDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for car_rental_calendar_day is invalid. Received: " + tag);
        }
        case  LAYOUT_CALENDARMONTHHEADER: {
          if ("layout/car_rental_calendar_month_header_0".equals(tag)) {
            return new CarRentalCalendarMonthHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for car_rental_calendar_month_header is invalid. Received: " + tag);
        }
        case  LAYOUT_CALENDARTIMESUBMITBOTTOM: {
          if ("layout/car_rental_calendar_time_submit_bottom_0".equals(tag)) {
            return new CarRentalCalendarTimeSubmitBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for car_rental_calendar_time_submit_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_CALENDARTIMETITLE: {
          if ("layout/car_rental_calendar_time_title_0".equals(tag)) {
            return new CarRentalCalendarTimeTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for car_rental_calendar_time_title is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGACCOUNTINGRULESTIP: {
          if ("layout/car_rental_dialog_accounting_rules_tip_0".equals(tag)) {
            return new CarRentalDialogAccountingRulesTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for car_rental_dialog_accounting_rules_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCANCELPAYMENTTIP: {
          if ("layout/car_rental_dialog_cancel_payment_tip_0".equals(tag)) {
            return new CarRentalDialogCancelPaymentTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for car_rental_dialog_cancel_payment_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOSTBREAKDOWN: {
          if ("layout/car_rental_dialog_cost_breakdown_0".equals(tag)) {
            return new CarRentalDialogCostBreakdownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for car_rental_dialog_cost_breakdown is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINSURANCETIP: {
          if ("layout/car_rental_dialog_insurance_tip_0".equals(tag)) {
            return new CarRentalDialogInsuranceTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for car_rental_dialog_insurance_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPASSENGERINFORMATIONTIP: {
          if ("layout/car_rental_dialog_passenger_information_tip_0".equals(tag)) {
            return new CarRentalDialogPassengerInformationTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for car_rental_dialog_passenger_information_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVALUATIONRULES: {
          if ("layout/car_rental_dialog_valuation_rules_0".equals(tag)) {
            return new CarRentalDialogValuationRulesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for car_rental_dialog_valuation_rules is invalid. Received: " + tag);
        }
        // The fragment layout, code 19, is checked in the same way; its binding receives the same
        // component and view as every other case.
        case  LAYOUT_FRAGMENTMAINHOST: {
          if ("layout/car_rental_fragment_main_host_0".equals(tag)) {
            return new CarRentalFragmentMainHostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for car_rental_fragment_main_host is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEAUTHORIZETHEDEPOSIT: {
          if ("layout/car_rental_include_authorize_the_deposit_0".equals(tag)) {
            return new CarRentalIncludeAuthorizeTheDepositBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for car_rental_include_authorize_the_deposit is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEBILLINGINFO: {
          if ("layout/car_rental_include_billing_info_0".equals(tag)) {
            return new CarRentalIncludeBillingInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for car_rental_include_billing_info is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDECAROWNERINFORMATION: {
          if ("layout/car_rental_include_car_owner_information_0".equals(tag)) {
            return new CarRentalIncludeCarOwnerInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for car_rental_include_car_owner_information is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEDEPOSITDETAILED: {
          if ("layout/car_rental_include_deposit_detailed_0".equals(tag)) {
            return new CarRentalIncludeDepositDetailedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for car_rental_include_deposit_detailed is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEINSURANCE: {
          if ("layout/car_rental_include_insurance_0".equals(tag)) {
            return new CarRentalIncludeInsuranceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for car_rental_include_insurance is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEINVOICE: {
          if ("layout/car_rental_include_invoice_0".equals(tag)) {
            return new CarRentalIncludeInvoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for car_rental_include_invoice is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEMATERIAL: {
          if ("layout/car_rental_include_material_0".equals(tag)) {
            return new CarRentalIncludeMaterialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for car_rental_include_material is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEORDERDETAILEDVEHICLEDETAILED: {
          if ("layout/car_rental_include_order_detailed_vehicle_detailed_0".equals(tag)) {
            return new CarRentalIncludeOrderDetailedVehicleDetailedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for car_rental_include_order_detailed_vehicle_detailed is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEPAYMENT: {
          if ("layout/car_rental_include_payment_0".equals(tag)) {
            return new CarRentalIncludePaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for car_rental_include_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEREQUIRED: {
          if ("layout/car_rental_include_required_0".equals(tag)) {
            return new CarRentalIncludeRequiredBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for car_rental_include_required is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESELECTVEHICLE: {
          if ("layout/car_rental_include_select_vehicle_0".equals(tag)) {
            return new CarRentalIncludeSelectVehicleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for car_rental_include_select_vehicle is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEVEHICLEINFORMATION: {
          if ("layout/car_rental_include_vehicle_information_0".equals(tag)) {
            return new CarRentalIncludeVehicleInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for car_rental_include_vehicle_information is invalid. Received: " + tag);
        }
        // Last case, for code 32. Adding a layout without adding a case here lets a valid code
        // fall out of the switch to the null return, with no exception.
        case  LAYOUT_POPWINDOWCARBRAND: {
          if ("layout/car_rental_pop_window_car_brand_0".equals(tag)) {
            return new CarRentalPopWindowCarBrandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for car_rental_pop_window_car_brand is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the local code is 0, that is, when layoutId is not one of the 32 layouts
    // registered above.
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id. It returns 0 for a null tag or a tag this
   * module does not know.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns early for a null tag. HashMap accepts a null key and would also answer null, so the
    // result is the same either way.
    if (tag == null) {
      return 0;
    }
    // The result is held as an Integer and checked before unboxing, because returning a null
    // Integer as an int would throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // For example, "layout/car_rental_calendar_day_0" returns R.layout.car_rental_calendar_day,
    // while "layout/other_0" is absent and returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable-property index into its name through InnerBrLookup. Indices 0 to 6 resolve;
   * SparseArray.get returns null for any other index, and that null is passed straight back to the
   * caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Example: index 5 yields "viewModel" and index 6 yields "viewmodel"; two separate indices
    // whose names differ only in letter case.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a new list of four new mapper instances, one per add below; the list capacity
   * of 4 equals the number of adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // List order follows the add order: the androidx base adapters mapper first, then the three
    // mappers from sibling packages.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.seldenor.baselibrary.DataBinderMapperImpl());
    result.add(new cn.seldenor.modulecommon.DataBinderMapperImpl());
    result.add(new cn.seldenor.modulecommorder.DataBinderMapperImpl());
    return result;
  }

  /**
   * Overload for a layout given as several root views. For this module it never returns a binding:
   * every path ends in null, except a known layout whose first view has no tag, which throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Do nothing for include
    if(views == null || views.length == 0) {
      // A null or empty array returns null before any lookup, which also keeps views[0] below from
      // throwing an index error.
      return null;
    }
    // Same translation as the single-view overload; a foreign layout id gives 0 and returns null
    // without inspecting the views.
    final int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; tags on views[1] and later are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for foreign layouts and for known layouts with a tagged first view, so callers
    // get null in either case.
    return null;
  }

  /**
   * Maps bindable-property indices to their names for convertBrIdToString. It holds seven entries,
   * indices 0 to 6, and its capacity of 7 matches that count.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Index 0 holds "_all"; indices 1 to 6 follow in alphabetical order of their names.
      sKeys.put(0, "_all");
      sKeys.put(1, "clickProxy");
      sKeys.put(2, "clickView");
      sKeys.put(3, "onClick");
      sKeys.put(4, "onTitleBarClick");
      // "viewModel" at 5 and "viewmodel" at 6 are distinct keys because the property names are
      // case-sensitive; each index resolves only to its own spelling.
      sKeys.put(5, "viewModel");
      sKeys.put(6, "viewmodel");
    }
  }

  /**
   * Maps each tag string to its R.layout id for getLayoutId. Its 32 keys must match, character for
   * character, the literals compared in getDataBinder.
   */
  public static class InnerLayoutIdLookup {
    /**
     * With the default load factor of 0.75, an initial capacity of 32 gives a resize threshold of
     * 24, so inserting all 32 entries grows the table once, to 64 buckets, during class
     * initialization.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(32);

    static {
      // Every key has the form "layout/" plus the layout name plus "_0", and maps to the same
      // resource id that INTERNAL_LAYOUT_ID_LOOKUP uses as its key.
      sKeys.put("layout/car_rental_activity_address_0", R.layout.car_rental_activity_address);
      sKeys.put("layout/car_rental_activity_big_image_0", R.layout.car_rental_activity_big_image);
      sKeys.put("layout/car_rental_activity_calendar_0", R.layout.car_rental_activity_calendar);
      sKeys.put("layout/car_rental_activity_order_detailed_0", R.layout.car_rental_activity_order_detailed);
      sKeys.put("layout/car_rental_activity_payment_0", R.layout.car_rental_activity_payment);
      sKeys.put("layout/car_rental_activity_search_nearby_shop_0", R.layout.car_rental_activity_search_nearby_shop);
      sKeys.put("layout/car_rental_activity_select_vehicle_0", R.layout.car_rental_activity_select_vehicle);
      sKeys.put("layout/car_rental_activity_vehicle_condition_0", R.layout.car_rental_activity_vehicle_condition);
      sKeys.put("layout/car_rental_calendar_day_0", R.layout.car_rental_calendar_day);
      sKeys.put("layout/car_rental_calendar_month_header_0", R.layout.car_rental_calendar_month_header);
      sKeys.put("layout/car_rental_calendar_time_submit_bottom_0", R.layout.car_rental_calendar_time_submit_bottom);
      sKeys.put("layout/car_rental_calendar_time_title_0", R.layout.car_rental_calendar_time_title);
      sKeys.put("layout/car_rental_dialog_accounting_rules_tip_0", R.layout.car_rental_dialog_accounting_rules_tip);
      sKeys.put("layout/car_rental_dialog_cancel_payment_tip_0", R.layout.car_rental_dialog_cancel_payment_tip);
      sKeys.put("layout/car_rental_dialog_cost_breakdown_0", R.layout.car_rental_dialog_cost_breakdown);
      sKeys.put("layout/car_rental_dialog_insurance_tip_0", R.layout.car_rental_dialog_insurance_tip);
      sKeys.put("layout/car_rental_dialog_passenger_information_tip_0", R.layout.car_rental_dialog_passenger_information_tip);
      sKeys.put("layout/car_rental_dialog_valuation_rules_0", R.layout.car_rental_dialog_valuation_rules);
      sKeys.put("layout/car_rental_fragment_main_host_0", R.layout.car_rental_fragment_main_host);
      sKeys.put("layout/car_rental_include_authorize_the_deposit_0", R.layout.car_rental_include_authorize_the_deposit);
      sKeys.put("layout/car_rental_include_billing_info_0", R.layout.car_rental_include_billing_info);
      sKeys.put("layout/car_rental_include_car_owner_information_0", R.layout.car_rental_include_car_owner_information);
      sKeys.put("layout/car_rental_include_deposit_detailed_0", R.layout.car_rental_include_deposit_detailed);
      sKeys.put("layout/car_rental_include_insurance_0", R.layout.car_rental_include_insurance);
      sKeys.put("layout/car_rental_include_invoice_0", R.layout.car_rental_include_invoice);
      sKeys.put("layout/car_rental_include_material_0", R.layout.car_rental_include_material);
      sKeys.put("layout/car_rental_include_order_detailed_vehicle_detailed_0", R.layout.car_rental_include_order_detailed_vehicle_detailed);
      sKeys.put("layout/car_rental_include_payment_0", R.layout.car_rental_include_payment);
      sKeys.put("layout/car_rental_include_required_0", R.layout.car_rental_include_required);
      sKeys.put("layout/car_rental_include_select_vehicle_0", R.layout.car_rental_include_select_vehicle);
      sKeys.put("layout/car_rental_include_vehicle_information_0", R.layout.car_rental_include_vehicle_information);
      // Last of the 32 entries. A layout added here also needs a LAYOUT_ code, an
      // INTERNAL_LAYOUT_ID_LOOKUP entry and a switch case in getDataBinder.
      sKeys.put("layout/car_rental_pop_window_car_brand_0", R.layout.car_rental_pop_window_car_brand);
    }
  }
}
