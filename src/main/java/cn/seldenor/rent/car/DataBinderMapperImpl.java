/*
 * Picks the binding class that wraps an inflated view of this module's layouts, and answers the
 * reverse lookups the binding framework asks for. getDataBinder first turns a layout resource id
 * into a small local index through INTERNAL_LAYOUT_ID_LOOKUP. It then switches on that index and
 * checks the root view's tag string before constructing the matching binding object.
 * InnerLayoutIdLookup turns a tag string back into a resource id, and InnerBrLookup turns a
 * numeric binding-variable id into its name. The resource-id table, the switch and
 * InnerLayoutIdLookup each cover the same 47 layouts, so a layout added to one has to be added to
 * all three.
 */
package cn.seldenor.rent.car;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.rent.car.databinding.RentActivityRefuseReasonBindingImpl;
import cn.seldenor.rent.car.databinding.RentCarActivityCalendarLayoutBindingImpl;
import cn.seldenor.rent.car.databinding.RentCarCalendarDayBindingImpl;
import cn.seldenor.rent.car.databinding.RentCarCalendarDriverSubmitBottomBindingImpl;
import cn.seldenor.rent.car.databinding.RentCarCalendarMonthHeaderBindingImpl;
import cn.seldenor.rent.car.databinding.RentCarCalendarPassengerTitleBindingImpl;
import cn.seldenor.rent.car.databinding.RentCarCancelOrderBottomLayoutBindingImpl;
import cn.seldenor.rent.car.databinding.RentCarFragmentCarRentalBindingImpl;
import cn.seldenor.rent.car.databinding.RentCarFragmentCarSalesBindingImpl;
import cn.seldenor.rent.car.databinding.RentCarFragmentIRentCarBindingImpl;
import cn.seldenor.rent.car.databinding.RentCarFragmentMainHostBindingImpl;
import cn.seldenor.rent.car.databinding.RentCarIRentCarBasicPremiumDialogBindingImpl;
import cn.seldenor.rent.car.databinding.RentCarIRentCarCarTypePopWindowLayoutBindingImpl;
import cn.seldenor.rent.car.databinding.RentCarIRentCarListBindingImpl;
import cn.seldenor.rent.car.databinding.RentCarIRentCarMainOrderHintBindingImpl;
import cn.seldenor.rent.car.databinding.RentCarIRentCarMainSubmitWindowBindingImpl;
import cn.seldenor.rent.car.databinding.RentCarIRentCarPaymentBindingImpl;
import cn.seldenor.rent.car.databinding.RentCarIRentCarPaymentCancelOrderDialogBindingImpl;
import cn.seldenor.rent.car.databinding.RentCarIRentCarRankCarPopWindowLayoutBindingImpl;
import cn.seldenor.rent.car.databinding.RentCarIrentCarBrandSelectLayoutBindingImpl;
import cn.seldenor.rent.car.databinding.RentCarIrentCarConfirmOrderBindingImpl;
import cn.seldenor.rent.car.databinding.RentCarIrentalActivityIrentCarDetailedBindingImpl;
import cn.seldenor.rent.car.databinding.RentCarLayoutSelectColorBindingImpl;
import cn.seldenor.rent.car.databinding.RentCarLayoutSelectModelBindingImpl;
import cn.seldenor.rent.car.databinding.RentCarOrderDetailedEvaluateLayoutBindingImpl;
import cn.seldenor.rent.car.databinding.RentCarPassengerSubmitBottomBindingImpl;
import cn.seldenor.rent.car.databinding.RentCarRentalActivityCarDetailedBindingImpl;
import cn.seldenor.rent.car.databinding.RentCarRentalActivityMyCarBindingImpl;
import cn.seldenor.rent.car.databinding.RentCarRentalActivityOrderDetailedBindingImpl;
import cn.seldenor.rent.car.databinding.RentCarRentalActivityUploadVehicleInformationBindingImpl;
import cn.seldenor.rent.car.databinding.RentCarRentalDialogAnnualInspectionBindingImpl;
import cn.seldenor.rent.car.databinding.RentCarRentalDialogCollectCarBindingImpl;
import cn.seldenor.rent.car.databinding.RentCarRentalDialogDrivingLicenceDateBindingImpl;
import cn.seldenor.rent.car.databinding.RentCarRentalDialogDrivingLicenseBindingImpl;
import cn.seldenor.rent.car.databinding.RentCarRentalDialogLicensePlateBindingImpl;
import cn.seldenor.rent.car.databinding.RentCarRentalDialogVehicleAuthorizationLetterBindingImpl;
import cn.seldenor.rent.car.databinding.RentCarRentalFragmentBasicVehicleInformationBindingImpl;
import cn.seldenor.rent.car.databinding.RentCarRentalFragmentForTheAddressBindingImpl;
import cn.seldenor.rent.car.databinding.RentCarRentalFragmentHighlightTheConfigurationBindingImpl;
import cn.seldenor.rent.car.databinding.RentCarRentalFragmentInsurancePolicyPhotoBindingImpl;
import cn.seldenor.rent.car.databinding.RentCarRentalFragmentMycarListviewBindingImpl;
import cn.seldenor.rent.car.databinding.RentCarRentalFragmentSelectBrandBindingImpl;
import cn.seldenor.rent.car.databinding.RentCarRentalFragmentSetVehiclePriceBindingImpl;
import cn.seldenor.rent.car.databinding.RentCarRentalFragmentUploadPhotoOfIdBindingImpl;
import cn.seldenor.rent.car.databinding.RentCarRentalFragmentUploadVehicleBindingImpl;
import cn.seldenor.rent.car.databinding.RentCarRentalFragmentUploadVehiclePhotosBindingImpl;
import cn.seldenor.rent.car.databinding.RentCarRentalFragmentVehicleDescriptionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data binding library's DataBinderMapper. Every table it uses is static and filled
 * once in static initializers, and the class declares no instance fields, so all instances read
 * the same shared tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indices run from 1 to 47 with no gaps. Starting at 1 matters because SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder reads 0 as "not a layout of this module". A new
   * layout would take 48.
   */
  public static final int LAYOUT_RENTACTIVITYREFUSEREASON = 1;

  /**
   * An index is only a switch label. Its value has no relation to the R.layout id it is paired
   * with in the static block, which can be any resource integer.
   */
  public static final int LAYOUT_RENTCARACTIVITYCALENDARLAYOUT = 2;

  public static final int LAYOUT_RENTCARCALENDARDAY = 3;

  public static final int LAYOUT_RENTCARCALENDARDRIVERSUBMITBOTTOM = 4;

  public static final int LAYOUT_RENTCARCALENDARMONTHHEADER = 5;

  public static final int LAYOUT_RENTCARCALENDARPASSENGERTITLE = 6;

  public static final int LAYOUT_RENTCARCANCELORDERBOTTOMLAYOUT = 7;

  public static final int LAYOUT_RENTCARFRAGMENTCARRENTAL = 8;

  public static final int LAYOUT_RENTCARFRAGMENTCARSALES = 9;

  /**
   * Numbering follows the alphabetical order of the layout file names. For example,
   * rent_activity_refuse_reason gets 1 and sorts before rent_car_activity_calendar_layout, which
   * gets 2.
   */
  public static final int LAYOUT_RENTCARFRAGMENTIRENTCAR = 10;

  public static final int LAYOUT_RENTCARFRAGMENTMAINHOST = 11;

  /**
   * Indices 12 to 19 belong to layouts whose file names start with rent_car_i_rent_car_, with an
   * underscore between "i" and "rent".
   */
  public static final int LAYOUT_RENTCARIRENTCARBASICPREMIUMDIALOG = 12;

  public static final int LAYOUT_RENTCARIRENTCARCARTYPEPOPWINDOWLAYOUT = 13;

  public static final int LAYOUT_RENTCARIRENTCARLIST = 14;

  public static final int LAYOUT_RENTCARIRENTCARMAINORDERHINT = 15;

  public static final int LAYOUT_RENTCARIRENTCARMAINSUBMITWINDOW = 16;

  public static final int LAYOUT_RENTCARIRENTCARPAYMENT = 17;

  public static final int LAYOUT_RENTCARIRENTCARPAYMENTCANCELORDERDIALOG = 18;

  public static final int LAYOUT_RENTCARIRENTCARRANKCARPOPWINDOWLAYOUT = 19;

  /**
   * Dropping underscores gives rent_car_irent_car_ the same RENTCARIRENTCAR prefix as
   * rent_car_i_rent_car_ at indices 12 to 19. Only the layout file name in the static block tells
   * the two groups apart.
   */
  public static final int LAYOUT_RENTCARIRENTCARBRANDSELECTLAYOUT = 20;

  public static final int LAYOUT_RENTCARIRENTCARCONFIRMORDER = 21;

  /**
   * Built from the file name rent_car_irental_activity_irent_car_detailed, with its underscores
   * removed and letters upper-cased.
   */
  public static final int LAYOUT_RENTCARIRENTALACTIVITYIRENTCARDETAILED = 22;

  public static final int LAYOUT_RENTCARLAYOUTSELECTCOLOR = 23;

  public static final int LAYOUT_RENTCARLAYOUTSELECTMODEL = 24;

  public static final int LAYOUT_RENTCARORDERDETAILEDEVALUATELAYOUT = 25;

  public static final int LAYOUT_RENTCARPASSENGERSUBMITBOTTOM = 26;

  public static final int LAYOUT_RENTCARRENTALACTIVITYCARDETAILED = 27;

  public static final int LAYOUT_RENTCARRENTALACTIVITYMYCAR = 28;

  public static final int LAYOUT_RENTCARRENTALACTIVITYORDERDETAILED = 29;

  public static final int LAYOUT_RENTCARRENTALACTIVITYUPLOADVEHICLEINFORMATION = 30;

  public static final int LAYOUT_RENTCARRENTALDIALOGANNUALINSPECTION = 31;

  public static final int LAYOUT_RENTCARRENTALDIALOGCOLLECTCAR = 32;

  public static final int LAYOUT_RENTCARRENTALDIALOGDRIVINGLICENCEDATE = 33;

  /**
   * DRIVINGLICENCEDATE (33) and DRIVINGLICENSE (34) come from two separate layouts whose names
   * differ in the spelling "licence" versus "license".
   */
  public static final int LAYOUT_RENTCARRENTALDIALOGDRIVINGLICENSE = 34;

  public static final int LAYOUT_RENTCARRENTALDIALOGLICENSEPLATE = 35;

  public static final int LAYOUT_RENTCARRENTALDIALOGVEHICLEAUTHORIZATIONLETTER = 36;

  public static final int LAYOUT_RENTCARRENTALFRAGMENTBASICVEHICLEINFORMATION = 37;

  public static final int LAYOUT_RENTCARRENTALFRAGMENTFORTHEADDRESS = 38;

  public static final int LAYOUT_RENTCARRENTALFRAGMENTHIGHLIGHTTHECONFIGURATION = 39;

  public static final int LAYOUT_RENTCARRENTALFRAGMENTINSURANCEPOLICYPHOTO = 40;

  /**
   * Comes from the file rent_car_rental_fragment_mycar_listview, where "mycar" is one word, unlike
   * "my_car" at index 28.
   */
  public static final int LAYOUT_RENTCARRENTALFRAGMENTMYCARLISTVIEW = 41;

  public static final int LAYOUT_RENTCARRENTALFRAGMENTSELECTBRAND = 42;

  public static final int LAYOUT_RENTCARRENTALFRAGMENTSETVEHICLEPRICE = 43;

  public static final int LAYOUT_RENTCARRENTALFRAGMENTUPLOADPHOTOOFID = 44;

  public static final int LAYOUT_RENTCARRENTALFRAGMENTUPLOADVEHICLE = 45;

  public static final int LAYOUT_RENTCARRENTALFRAGMENTUPLOADVEHICLEPHOTOS = 46;

  /**
   * The highest index equals the entry count, 47, which is also the initial capacity given to both
   * lookup tables.
   */
  public static final int LAYOUT_RENTCARRENTALFRAGMENTVEHICLEDESCRIPTION = 47;

  /**
   * Maps R.layout resource ids to the indices above. A get for any id not put here yields 0, which
   * is how layouts of other modules are screened out. The constructor argument 47 only sizes the
   * array up front.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(47);

  static {
    // The static block runs once, when the class is initialized, so the table is complete before
    // any getDataBinder call reads it. SparseIntArray.put replaces an existing key, so each layout
    // resource must appear exactly once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rent_activity_refuse_reason, LAYOUT_RENTACTIVITYREFUSEREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rent_car_activity_calendar_layout, LAYOUT_RENTCARACTIVITYCALENDARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rent_car_calendar_day, LAYOUT_RENTCARCALENDARDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rent_car_calendar_driver_submit_bottom, LAYOUT_RENTCARCALENDARDRIVERSUBMITBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rent_car_calendar_month_header, LAYOUT_RENTCARCALENDARMONTHHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rent_car_calendar_passenger_title, LAYOUT_RENTCARCALENDARPASSENGERTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rent_car_cancel_order_bottom_layout, LAYOUT_RENTCARCANCELORDERBOTTOMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rent_car_fragment_car_rental, LAYOUT_RENTCARFRAGMENTCARRENTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rent_car_fragment_car_sales, LAYOUT_RENTCARFRAGMENTCARSALES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rent_car_fragment_i_rent_car, LAYOUT_RENTCARFRAGMENTIRENTCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rent_car_fragment_main_host, LAYOUT_RENTCARFRAGMENTMAINHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rent_car_i_rent_car_basic_premium_dialog, LAYOUT_RENTCARIRENTCARBASICPREMIUMDIALOG);
    // The key is a resource id and the value a local index. Here
    // R.layout.rent_car_i_rent_car_car_type_pop_window_layout maps to 13.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rent_car_i_rent_car_car_type_pop_window_layout, LAYOUT_RENTCARIRENTCARCARTYPEPOPWINDOWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rent_car_i_rent_car_list, LAYOUT_RENTCARIRENTCARLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rent_car_i_rent_car_main_order_hint, LAYOUT_RENTCARIRENTCARMAINORDERHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rent_car_i_rent_car_main_submit_window, LAYOUT_RENTCARIRENTCARMAINSUBMITWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rent_car_i_rent_car_payment, LAYOUT_RENTCARIRENTCARPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rent_car_i_rent_car_payment_cancel_order_dialog, LAYOUT_RENTCARIRENTCARPAYMENTCANCELORDERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rent_car_i_rent_car_rank_car_pop_window_layout, LAYOUT_RENTCARIRENTCARRANKCARPOPWINDOWLAYOUT);
    // This entry maps R.layout.rent_car_irent_car_brand_select_layout to 20. It is a different
    // resource from the rent_car_i_rent_car_ entries just above it, despite the similar constant
    // name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rent_car_irent_car_brand_select_layout, LAYOUT_RENTCARIRENTCARBRANDSELECTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rent_car_irent_car_confirm_order, LAYOUT_RENTCARIRENTCARCONFIRMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rent_car_irental_activity_irent_car_detailed, LAYOUT_RENTCARIRENTALACTIVITYIRENTCARDETAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rent_car_layout_select_color, LAYOUT_RENTCARLAYOUTSELECTCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rent_car_layout_select_model, LAYOUT_RENTCARLAYOUTSELECTMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rent_car_order_detailed_evaluate_layout, LAYOUT_RENTCARORDERDETAILEDEVALUATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rent_car_passenger_submit_bottom, LAYOUT_RENTCARPASSENGERSUBMITBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rent_car_rental_activity_car_detailed, LAYOUT_RENTCARRENTALACTIVITYCARDETAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rent_car_rental_activity_my_car, LAYOUT_RENTCARRENTALACTIVITYMYCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rent_car_rental_activity_order_detailed, LAYOUT_RENTCARRENTALACTIVITYORDERDETAILED);
    // The order of puts does not matter to the lookup. It mirrors the constant order only to make
    // the 47 pairs easy to compare.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rent_car_rental_activity_upload_vehicle_information, LAYOUT_RENTCARRENTALACTIVITYUPLOADVEHICLEINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rent_car_rental_dialog_annual_inspection, LAYOUT_RENTCARRENTALDIALOGANNUALINSPECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rent_car_rental_dialog_collect_car, LAYOUT_RENTCARRENTALDIALOGCOLLECTCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rent_car_rental_dialog_driving_licence_date, LAYOUT_RENTCARRENTALDIALOGDRIVINGLICENCEDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rent_car_rental_dialog_driving_license, LAYOUT_RENTCARRENTALDIALOGDRIVINGLICENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rent_car_rental_dialog_license_plate, LAYOUT_RENTCARRENTALDIALOGLICENSEPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rent_car_rental_dialog_vehicle_authorization_letter, LAYOUT_RENTCARRENTALDIALOGVEHICLEAUTHORIZATIONLETTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rent_car_rental_fragment_basic_vehicle_information, LAYOUT_RENTCARRENTALFRAGMENTBASICVEHICLEINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rent_car_rental_fragment_for_the_address, LAYOUT_RENTCARRENTALFRAGMENTFORTHEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rent_car_rental_fragment_highlight_the_configuration, LAYOUT_RENTCARRENTALFRAGMENTHIGHLIGHTTHECONFIGURATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rent_car_rental_fragment_insurance_policy_photo, LAYOUT_RENTCARRENTALFRAGMENTINSURANCEPOLICYPHOTO);
    // This entry pairs R.layout.rent_car_rental_fragment_mycar_listview with index 41.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rent_car_rental_fragment_mycar_listview, LAYOUT_RENTCARRENTALFRAGMENTMYCARLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rent_car_rental_fragment_select_brand, LAYOUT_RENTCARRENTALFRAGMENTSELECTBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rent_car_rental_fragment_set_vehicle_price, LAYOUT_RENTCARRENTALFRAGMENTSETVEHICLEPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rent_car_rental_fragment_upload_photo_of_id, LAYOUT_RENTCARRENTALFRAGMENTUPLOADPHOTOOFID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rent_car_rental_fragment_upload_vehicle, LAYOUT_RENTCARRENTALFRAGMENTUPLOADVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rent_car_rental_fragment_upload_vehicle_photos, LAYOUT_RENTCARRENTALFRAGMENTUPLOADVEHICLEPHOTOS);
    // A new layout needs a put here, a constant, a case in getDataBinder and a tag entry in
    // InnerLayoutIdLookup. If the put is missing, the lookup yields 0 and getDataBinder returns
    // null for that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rent_car_rental_fragment_vehicle_description, LAYOUT_RENTCARRENTALFRAGMENTVEHICLEDESCRIPTION);
  }

  /**
   * Builds the binding for a layout with a single root view. Example:
   * R.layout.rent_car_calendar_day gives index 3, which selects case LAYOUT_RENTCARCALENDARDAY; if
   * the tag equals "layout/rent_car_calendar_day_0", a RentCarCalendarDayBindingImpl is
   * constructed on the view. An unknown layout id returns null. A known one with a null or
   * different tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Converts the resource id to the local index, with 0 for any id not registered in the static
    // block.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Because indices start at 1, this test separates this module's layouts from every other id.
    // Other ids skip straight to the final return null, without reading the view at all.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views of unrelated
      // layouts are never required to carry a tag by this method.
      final Object tag = view.getTag();
      // A missing tag raises a plain RuntimeException. A tag that is present but different raises
      // the IllegalArgumentException in each case below instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag: "layout/", then the layout file name, then "_0". equals
      // is called on the literal, so a tag of another type simply compares false and ends in that
      // case's throw.
      switch(localizedLayoutId) {
        // Every case has the same two exits: return the new binding on a match, or throw on a
        // mismatch. No case falls through into the next.
        case  LAYOUT_RENTACTIVITYREFUSEREASON: {
          if ("layout/rent_activity_refuse_reason_0".equals(tag)) {
            // The constructor receives the same bindingComponent and view this method was given.
            // The binding is returned immediately.
            return new RentActivityRefuseReasonBindingImpl(bindingComponent, view);
          }
          // The message quotes the tag actually received. A view tagged
          // "layout/rent_car_calendar_day_0" passed with the refuse-reason layout id reports that
          // string, which exposes a mismatch between layout id and view.
          throw new IllegalArgumentException("The tag for rent_activity_refuse_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_RENTCARACTIVITYCALENDARLAYOUT: {
          if ("layout/rent_car_activity_calendar_layout_0".equals(tag)) {
            return new RentCarActivityCalendarLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rent_car_activity_calendar_layout is invalid. Received: " + tag);
        }
        // Index 3 belongs to R.layout.rent_car_calendar_day, the example traced in the method
        // comment.
        case  LAYOUT_RENTCARCALENDARDAY: {
          if ("layout/rent_car_calendar_day_0".equals(tag)) {
            return new RentCarCalendarDayBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rent_car_calendar_day is invalid. Received: " + tag);
        }
        case  LAYOUT_RENTCARCALENDARDRIVERSUBMITBOTTOM: {
          if ("layout/rent_car_calendar_driver_submit_bottom_0".equals(tag)) {
            return new RentCarCalendarDriverSubmitBottomBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rent_car_calendar_driver_submit_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_RENTCARCALENDARMONTHHEADER: {
          if ("layout/rent_car_calendar_month_header_0".equals(tag)) {
            return new RentCarCalendarMonthHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rent_car_calendar_month_header is invalid. Received: " + tag);
        }
        case  LAYOUT_RENTCARCALENDARPASSENGERTITLE: {
          if ("layout/rent_car_calendar_passenger_title_0".equals(tag)) {
            return new RentCarCalendarPassengerTitleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rent_car_calendar_passenger_title is invalid. Received: " + tag);
        }
        case  LAYOUT_RENTCARCANCELORDERBOTTOMLAYOUT: {
          if ("layout/rent_car_cancel_order_bottom_layout_0".equals(tag)) {
            return new RentCarCancelOrderBottomLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rent_car_cancel_order_bottom_layout is invalid. Received: " + tag);
        }
        // Cases 8 and 9 differ only in "rental" versus "sales". equals compares the whole string,
        // so neither tag can satisfy the other case.
        case  LAYOUT_RENTCARFRAGMENTCARRENTAL: {
          if ("layout/rent_car_fragment_car_rental_0".equals(tag)) {
            return new RentCarFragmentCarRentalBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rent_car_fragment_car_rental is invalid. Received: " + tag);
        }
        case  LAYOUT_RENTCARFRAGMENTCARSALES: {
          if ("layout/rent_car_fragment_car_sales_0".equals(tag)) {
            return new RentCarFragmentCarSalesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rent_car_fragment_car_sales is invalid. Received: " + tag);
        }
        // The file name i_rent_car becomes the class name segment IRentCar, with a capital R.
        // Cases 12 to 19 follow the same spelling.
        case  LAYOUT_RENTCARFRAGMENTIRENTCAR: {
          if ("layout/rent_car_fragment_i_rent_car_0".equals(tag)) {
            return new RentCarFragmentIRentCarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rent_car_fragment_i_rent_car is invalid. Received: " + tag);
        }
        case  LAYOUT_RENTCARFRAGMENTMAINHOST: {
          if ("layout/rent_car_fragment_main_host_0".equals(tag)) {
            return new RentCarFragmentMainHostBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rent_car_fragment_main_host is invalid. Received: " + tag);
        }
        case  LAYOUT_RENTCARIRENTCARBASICPREMIUMDIALOG: {
          if ("layout/rent_car_i_rent_car_basic_premium_dialog_0".equals(tag)) {
            return new RentCarIRentCarBasicPremiumDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rent_car_i_rent_car_basic_premium_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_RENTCARIRENTCARCARTYPEPOPWINDOWLAYOUT: {
          if ("layout/rent_car_i_rent_car_car_type_pop_window_layout_0".equals(tag)) {
            return new RentCarIRentCarCarTypePopWindowLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rent_car_i_rent_car_car_type_pop_window_layout is invalid. Received: " + tag);
        }
        // Accepts only the tag of rent_car_i_rent_car_list. A view inflated from a different
        // layout but passed with this id ends in the throw below.
        case  LAYOUT_RENTCARIRENTCARLIST: {
          if ("layout/rent_car_i_rent_car_list_0".equals(tag)) {
            return new RentCarIRentCarListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rent_car_i_rent_car_list is invalid. Received: " + tag);
        }
        case  LAYOUT_RENTCARIRENTCARMAINORDERHINT: {
          if ("layout/rent_car_i_rent_car_main_order_hint_0".equals(tag)) {
            return new RentCarIRentCarMainOrderHintBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rent_car_i_rent_car_main_order_hint is invalid. Received: " + tag);
        }
        case  LAYOUT_RENTCARIRENTCARMAINSUBMITWINDOW: {
          if ("layout/rent_car_i_rent_car_main_submit_window_0".equals(tag)) {
            return new RentCarIRentCarMainSubmitWindowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rent_car_i_rent_car_main_submit_window is invalid. Received: " + tag);
        }
        case  LAYOUT_RENTCARIRENTCARPAYMENT: {
          if ("layout/rent_car_i_rent_car_payment_0".equals(tag)) {
            return new RentCarIRentCarPaymentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rent_car_i_rent_car_payment is invalid. Received: " + tag);
        }
        // Cases 17 and 18 share the prefix rent_car_i_rent_car_payment. The exact equals keeps
        // "layout/rent_car_i_rent_car_payment_0" out of the cancel-order case.
        case  LAYOUT_RENTCARIRENTCARPAYMENTCANCELORDERDIALOG: {
          if ("layout/rent_car_i_rent_car_payment_cancel_order_dialog_0".equals(tag)) {
            return new RentCarIRentCarPaymentCancelOrderDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rent_car_i_rent_car_payment_cancel_order_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_RENTCARIRENTCARRANKCARPOPWINDOWLAYOUT: {
          if ("layout/rent_car_i_rent_car_rank_car_pop_window_layout_0".equals(tag)) {
            return new RentCarIRentCarRankCarPopWindowLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rent_car_i_rent_car_rank_car_pop_window_layout is invalid. Received: " + tag);
        }
        // For irent_car the class segment is IrentCar, with a lower-case r. RentCarIrentCar... and
        // RentCarIRentCar... are different classes, so each case must keep its own.
        case  LAYOUT_RENTCARIRENTCARBRANDSELECTLAYOUT: {
          if ("layout/rent_car_irent_car_brand_select_layout_0".equals(tag)) {
            return new RentCarIrentCarBrandSelectLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rent_car_irent_car_brand_select_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_RENTCARIRENTCARCONFIRMORDER: {
          if ("layout/rent_car_irent_car_confirm_order_0".equals(tag)) {
            return new RentCarIrentCarConfirmOrderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rent_car_irent_car_confirm_order is invalid. Received: " + tag);
        }
        // Index 22, for rent_car_irental_activity_irent_car_detailed, constructs
        // RentCarIrentalActivityIrentCarDetailedBindingImpl. Both "irental" and "irent" keep a
        // lower-case letter after the I.
        case  LAYOUT_RENTCARIRENTALACTIVITYIRENTCARDETAILED: {
          if ("layout/rent_car_irental_activity_irent_car_detailed_0".equals(tag)) {
            return new RentCarIrentalActivityIrentCarDetailedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rent_car_irental_activity_irent_car_detailed is invalid. Received: " + tag);
        }
        case  LAYOUT_RENTCARLAYOUTSELECTCOLOR: {
          if ("layout/rent_car_layout_select_color_0".equals(tag)) {
            return new RentCarLayoutSelectColorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rent_car_layout_select_color is invalid. Received: " + tag);
        }
        case  LAYOUT_RENTCARLAYOUTSELECTMODEL: {
          if ("layout/rent_car_layout_select_model_0".equals(tag)) {
            return new RentCarLayoutSelectModelBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rent_car_layout_select_model is invalid. Received: " + tag);
        }
        case  LAYOUT_RENTCARORDERDETAILEDEVALUATELAYOUT: {
          if ("layout/rent_car_order_detailed_evaluate_layout_0".equals(tag)) {
            return new RentCarOrderDetailedEvaluateLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rent_car_order_detailed_evaluate_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_RENTCARPASSENGERSUBMITBOTTOM: {
          if ("layout/rent_car_passenger_submit_bottom_0".equals(tag)) {
            return new RentCarPassengerSubmitBottomBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rent_car_passenger_submit_bottom is invalid. Received: " + tag);
        }
        // Cases 27 to 30 cover the four rent_car_rental_activity_ layouts. Each one is matched by
        // its full tag, not by the shared prefix.
        case  LAYOUT_RENTCARRENTALACTIVITYCARDETAILED: {
          if ("layout/rent_car_rental_activity_car_detailed_0".equals(tag)) {
            return new RentCarRentalActivityCarDetailedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rent_car_rental_activity_car_detailed is invalid. Received: " + tag);
        }
        case  LAYOUT_RENTCARRENTALACTIVITYMYCAR: {
          if ("layout/rent_car_rental_activity_my_car_0".equals(tag)) {
            return new RentCarRentalActivityMyCarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rent_car_rental_activity_my_car is invalid. Received: " + tag);
        }
        case  LAYOUT_RENTCARRENTALACTIVITYORDERDETAILED: {
          if ("layout/rent_car_rental_activity_order_detailed_0".equals(tag)) {
            return new RentCarRentalActivityOrderDetailedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rent_car_rental_activity_order_detailed is invalid. Received: " + tag);
        }
        case  LAYOUT_RENTCARRENTALACTIVITYUPLOADVEHICLEINFORMATION: {
          if ("layout/rent_car_rental_activity_upload_vehicle_information_0".equals(tag)) {
            return new RentCarRentalActivityUploadVehicleInformationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rent_car_rental_activity_upload_vehicle_information is invalid. Received: " + tag);
        }
        case  LAYOUT_RENTCARRENTALDIALOGANNUALINSPECTION: {
          if ("layout/rent_car_rental_dialog_annual_inspection_0".equals(tag)) {
            return new RentCarRentalDialogAnnualInspectionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rent_car_rental_dialog_annual_inspection is invalid. Received: " + tag);
        }
        case  LAYOUT_RENTCARRENTALDIALOGCOLLECTCAR: {
          if ("layout/rent_car_rental_dialog_collect_car_0".equals(tag)) {
            return new RentCarRentalDialogCollectCarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rent_car_rental_dialog_collect_car is invalid. Received: " + tag);
        }
        // Cases 33 and 34 are distinct layouts whose tags differ in "licence_date" versus
        // "license". Swapping the literals would make both cases throw for correctly tagged views.
        case  LAYOUT_RENTCARRENTALDIALOGDRIVINGLICENCEDATE: {
          if ("layout/rent_car_rental_dialog_driving_licence_date_0".equals(tag)) {
            return new RentCarRentalDialogDrivingLicenceDateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rent_car_rental_dialog_driving_licence_date is invalid. Received: " + tag);
        }
        case  LAYOUT_RENTCARRENTALDIALOGDRIVINGLICENSE: {
          if ("layout/rent_car_rental_dialog_driving_license_0".equals(tag)) {
            return new RentCarRentalDialogDrivingLicenseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rent_car_rental_dialog_driving_license is invalid. Received: " + tag);
        }
        case  LAYOUT_RENTCARRENTALDIALOGLICENSEPLATE: {
          if ("layout/rent_car_rental_dialog_license_plate_0".equals(tag)) {
            return new RentCarRentalDialogLicensePlateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rent_car_rental_dialog_license_plate is invalid. Received: " + tag);
        }
        case  LAYOUT_RENTCARRENTALDIALOGVEHICLEAUTHORIZATIONLETTER: {
          if ("layout/rent_car_rental_dialog_vehicle_authorization_letter_0".equals(tag)) {
            return new RentCarRentalDialogVehicleAuthorizationLetterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rent_car_rental_dialog_vehicle_authorization_letter is invalid. Received: " + tag);
        }
        // Cases 37 to 47 are the rent_car_rental_fragment_ layouts. Each checks its own full tag
        // in the same match-or-throw pattern.
        case  LAYOUT_RENTCARRENTALFRAGMENTBASICVEHICLEINFORMATION: {
          if ("layout/rent_car_rental_fragment_basic_vehicle_information_0".equals(tag)) {
            return new RentCarRentalFragmentBasicVehicleInformationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rent_car_rental_fragment_basic_vehicle_information is invalid. Received: " + tag);
        }
        case  LAYOUT_RENTCARRENTALFRAGMENTFORTHEADDRESS: {
          if ("layout/rent_car_rental_fragment_for_the_address_0".equals(tag)) {
            return new RentCarRentalFragmentForTheAddressBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rent_car_rental_fragment_for_the_address is invalid. Received: " + tag);
        }
        case  LAYOUT_RENTCARRENTALFRAGMENTHIGHLIGHTTHECONFIGURATION: {
          if ("layout/rent_car_rental_fragment_highlight_the_configuration_0".equals(tag)) {
            return new RentCarRentalFragmentHighlightTheConfigurationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rent_car_rental_fragment_highlight_the_configuration is invalid. Received: " + tag);
        }
        case  LAYOUT_RENTCARRENTALFRAGMENTINSURANCEPOLICYPHOTO: {
          if ("layout/rent_car_rental_fragment_insurance_policy_photo_0".equals(tag)) {
            return new RentCarRentalFragmentInsurancePolicyPhotoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rent_car_rental_fragment_insurance_policy_photo is invalid. Received: " + tag);
        }
        // "mycar_listview" maps to the class segment MycarListview, keeping the single word
        // "mycar".
        case  LAYOUT_RENTCARRENTALFRAGMENTMYCARLISTVIEW: {
          if ("layout/rent_car_rental_fragment_mycar_listview_0".equals(tag)) {
            return new RentCarRentalFragmentMycarListviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rent_car_rental_fragment_mycar_listview is invalid. Received: " + tag);
        }
        case  LAYOUT_RENTCARRENTALFRAGMENTSELECTBRAND: {
          if ("layout/rent_car_rental_fragment_select_brand_0".equals(tag)) {
            return new RentCarRentalFragmentSelectBrandBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rent_car_rental_fragment_select_brand is invalid. Received: " + tag);
        }
        case  LAYOUT_RENTCARRENTALFRAGMENTSETVEHICLEPRICE: {
          if ("layout/rent_car_rental_fragment_set_vehicle_price_0".equals(tag)) {
            return new RentCarRentalFragmentSetVehiclePriceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rent_car_rental_fragment_set_vehicle_price is invalid. Received: " + tag);
        }
        case  LAYOUT_RENTCARRENTALFRAGMENTUPLOADPHOTOOFID: {
          if ("layout/rent_car_rental_fragment_upload_photo_of_id_0".equals(tag)) {
            return new RentCarRentalFragmentUploadPhotoOfIdBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rent_car_rental_fragment_upload_photo_of_id is invalid. Received: " + tag);
        }
        // Because equals is exact, the tag "layout/rent_car_rental_fragment_upload_vehicle_0"
        // never matches case 46, even though the photos tag begins the same way.
        case  LAYOUT_RENTCARRENTALFRAGMENTUPLOADVEHICLE: {
          if ("layout/rent_car_rental_fragment_upload_vehicle_0".equals(tag)) {
            return new RentCarRentalFragmentUploadVehicleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rent_car_rental_fragment_upload_vehicle is invalid. Received: " + tag);
        }
        case  LAYOUT_RENTCARRENTALFRAGMENTUPLOADVEHICLEPHOTOS: {
          if ("layout/rent_car_rental_fragment_upload_vehicle_photos_0".equals(tag)) {
            return new RentCarRentalFragmentUploadVehiclePhotosBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rent_car_rental_fragment_upload_vehicle_photos is invalid. Received: " + tag);
        }
        // The switch has no default because every index from 1 to 47 has its own case. An index
        // added without a case would leave the switch and reach return null.
        case  LAYOUT_RENTCARRENTALFRAGMENTVEHICLEDESCRIPTION: {
          if ("layout/rent_car_rental_fragment_vehicle_description_0".equals(tag)) {
            return new RentCarRentalFragmentVehicleDescriptionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rent_car_rental_fragment_vehicle_description is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP. The view is not
    // inspected on this path.
    return null;
  }

  /**
   * The variant for a layout inflated into several root views. Null or empty input returns null.
   * For a known layout, only views[0] is checked for a tag. The switch has no cases, so every call
   * that does not throw returns null; none of this module's layouts is built from a view array
   * here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // This guard comes first so that views[0] below cannot fail on a null or zero-length array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id to index lookup as the single-view method, with the same 0 for unknown ids.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined, and only to throw when it is null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    // Every path through this method that does not throw ends here.
    return null;
  }

  /**
   * The reverse of the tag check in getDataBinder. It turns a tag such as
   * "layout/rent_car_calendar_day_0" into R.layout.rent_car_calendar_day. A null tag and a tag not
   * in the table both give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for a null tag at once, without consulting the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The conditional is needed because unboxing a null Integer would throw a
    // NullPointerException. Unknown tags therefore yield 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name through InnerBrLookup. SparseArray.get returns null
   * for ids outside 0..7, so for example 8 gives null and callers must accept a null name.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call with the mappers of five other modules: the library's base
   * adapters and four more modules of this app. The initial capacity 5 equals the number of adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // Each entry is a fresh instance of another module's mapper class. Only the order of adds
    // decides the list order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.seldenor.baselibrary.DataBinderMapperImpl());
    result.add(new cn.seldenor.modulecommon.DataBinderMapperImpl());
    result.add(new cn.seldenor.modulecommorder.DataBinderMapperImpl());
    result.add(new cn.seldenor.share.cert.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps binding-variable ids 0 to 7 to their names. Id 0, "_all", is the library's id that stands
   * for every property.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 8 matches the eight ids put below. The keys are dense from 0, so a lookup past 7
     * returns null.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "cert_vm_auth");
      sKeys.put(2, "clickProxy");
      sKeys.put(3, "clickView");
      sKeys.put(4, "onClick");
      sKeys.put(5, "onTitleBarClick");
      // "viewModel" (6) and "viewmodel" (7) differ only in case and are separate entries with
      // separate ids.
      sKeys.put(6, "viewModel");
      sKeys.put(7, "viewmodel");
    }
  }

  /**
   * Maps tag strings to layout resource ids for getLayoutId. Its keys must equal, character for
   * character, the literals tested in getDataBinder's switch, since both methods describe the same
   * layout–tag pairs. It has 47 entries, one per local index.
   */
  public static class InnerLayoutIdLookup {
    /**
     * HashMap.put keeps one value per key, so each tag string appears once and points to a single
     * layout.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(47);

    static {
      // Each key is "layout/", then the file name, then "_0". Here the refuse-reason tag maps back
      // to R.layout.rent_activity_refuse_reason.
      sKeys.put("layout/rent_activity_refuse_reason_0", R.layout.rent_activity_refuse_reason);
      sKeys.put("layout/rent_car_activity_calendar_layout_0", R.layout.rent_car_activity_calendar_layout);
      sKeys.put("layout/rent_car_calendar_day_0", R.layout.rent_car_calendar_day);
      sKeys.put("layout/rent_car_calendar_driver_submit_bottom_0", R.layout.rent_car_calendar_driver_submit_bottom);
      sKeys.put("layout/rent_car_calendar_month_header_0", R.layout.rent_car_calendar_month_header);
      sKeys.put("layout/rent_car_calendar_passenger_title_0", R.layout.rent_car_calendar_passenger_title);
      sKeys.put("layout/rent_car_cancel_order_bottom_layout_0", R.layout.rent_car_cancel_order_bottom_layout);
      sKeys.put("layout/rent_car_fragment_car_rental_0", R.layout.rent_car_fragment_car_rental);
      sKeys.put("layout/rent_car_fragment_car_sales_0", R.layout.rent_car_fragment_car_sales);
      sKeys.put("layout/rent_car_fragment_i_rent_car_0", R.layout.rent_car_fragment_i_rent_car);
      sKeys.put("layout/rent_car_fragment_main_host_0", R.layout.rent_car_fragment_main_host);
      sKeys.put("layout/rent_car_i_rent_car_basic_premium_dialog_0", R.layout.rent_car_i_rent_car_basic_premium_dialog);
      sKeys.put("layout/rent_car_i_rent_car_car_type_pop_window_layout_0", R.layout.rent_car_i_rent_car_car_type_pop_window_layout);
      sKeys.put("layout/rent_car_i_rent_car_list_0", R.layout.rent_car_i_rent_car_list);
      sKeys.put("layout/rent_car_i_rent_car_main_order_hint_0", R.layout.rent_car_i_rent_car_main_order_hint);
      sKeys.put("layout/rent_car_i_rent_car_main_submit_window_0", R.layout.rent_car_i_rent_car_main_submit_window);
      sKeys.put("layout/rent_car_i_rent_car_payment_0", R.layout.rent_car_i_rent_car_payment);
      sKeys.put("layout/rent_car_i_rent_car_payment_cancel_order_dialog_0", R.layout.rent_car_i_rent_car_payment_cancel_order_dialog);
      sKeys.put("layout/rent_car_i_rent_car_rank_car_pop_window_layout_0", R.layout.rent_car_i_rent_car_rank_car_pop_window_layout);
      // The irent_car brand-select tag maps to its own resource and is separate from the
      // i_rent_car entries above.
      sKeys.put("layout/rent_car_irent_car_brand_select_layout_0", R.layout.rent_car_irent_car_brand_select_layout);
      sKeys.put("layout/rent_car_irent_car_confirm_order_0", R.layout.rent_car_irent_car_confirm_order);
      sKeys.put("layout/rent_car_irental_activity_irent_car_detailed_0", R.layout.rent_car_irental_activity_irent_car_detailed);
      sKeys.put("layout/rent_car_layout_select_color_0", R.layout.rent_car_layout_select_color);
      sKeys.put("layout/rent_car_layout_select_model_0", R.layout.rent_car_layout_select_model);
      sKeys.put("layout/rent_car_order_detailed_evaluate_layout_0", R.layout.rent_car_order_detailed_evaluate_layout);
      sKeys.put("layout/rent_car_passenger_submit_bottom_0", R.layout.rent_car_passenger_submit_bottom);
      sKeys.put("layout/rent_car_rental_activity_car_detailed_0", R.layout.rent_car_rental_activity_car_detailed);
      sKeys.put("layout/rent_car_rental_activity_my_car_0", R.layout.rent_car_rental_activity_my_car);
      sKeys.put("layout/rent_car_rental_activity_order_detailed_0", R.layout.rent_car_rental_activity_order_detailed);
      sKeys.put("layout/rent_car_rental_activity_upload_vehicle_information_0", R.layout.rent_car_rental_activity_upload_vehicle_information);
      sKeys.put("layout/rent_car_rental_dialog_annual_inspection_0", R.layout.rent_car_rental_dialog_annual_inspection);
      sKeys.put("layout/rent_car_rental_dialog_collect_car_0", R.layout.rent_car_rental_dialog_collect_car);
      // The driving_licence_date and driving_license tags are two keys, matching the two separate
      // cases 33 and 34.
      sKeys.put("layout/rent_car_rental_dialog_driving_licence_date_0", R.layout.rent_car_rental_dialog_driving_licence_date);
      sKeys.put("layout/rent_car_rental_dialog_driving_license_0", R.layout.rent_car_rental_dialog_driving_license);
      sKeys.put("layout/rent_car_rental_dialog_license_plate_0", R.layout.rent_car_rental_dialog_license_plate);
      sKeys.put("layout/rent_car_rental_dialog_vehicle_authorization_letter_0", R.layout.rent_car_rental_dialog_vehicle_authorization_letter);
      sKeys.put("layout/rent_car_rental_fragment_basic_vehicle_information_0", R.layout.rent_car_rental_fragment_basic_vehicle_information);
      sKeys.put("layout/rent_car_rental_fragment_for_the_address_0", R.layout.rent_car_rental_fragment_for_the_address);
      sKeys.put("layout/rent_car_rental_fragment_highlight_the_configuration_0", R.layout.rent_car_rental_fragment_highlight_the_configuration);
      sKeys.put("layout/rent_car_rental_fragment_insurance_policy_photo_0", R.layout.rent_car_rental_fragment_insurance_policy_photo);
      // The mycar_listview tag maps to R.layout.rent_car_rental_fragment_mycar_listview, the
      // layout of index 41.
      sKeys.put("layout/rent_car_rental_fragment_mycar_listview_0", R.layout.rent_car_rental_fragment_mycar_listview);
      sKeys.put("layout/rent_car_rental_fragment_select_brand_0", R.layout.rent_car_rental_fragment_select_brand);
      sKeys.put("layout/rent_car_rental_fragment_set_vehicle_price_0", R.layout.rent_car_rental_fragment_set_vehicle_price);
      sKeys.put("layout/rent_car_rental_fragment_upload_photo_of_id_0", R.layout.rent_car_rental_fragment_upload_photo_of_id);
      sKeys.put("layout/rent_car_rental_fragment_upload_vehicle_0", R.layout.rent_car_rental_fragment_upload_vehicle);
      sKeys.put("layout/rent_car_rental_fragment_upload_vehicle_photos_0", R.layout.rent_car_rental_fragment_upload_vehicle_photos);
      // Last of the 47 entries. A tag added to the switch but not here makes getLayoutId return 0
      // for it.
      sKeys.put("layout/rent_car_rental_fragment_vehicle_description_0", R.layout.rent_car_rental_fragment_vehicle_description);
    }
  }
}
