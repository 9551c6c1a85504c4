/*
 * Maps this module's data-binding layouts to their generated binding classes so that the
 * data-binding runtime can build a binding from an inflated view. A call to getDataBinder turns
 * the platform resource id into a small local id through INTERNAL_LAYOUT_ID_LOOKUP. It then checks
 * the root view's tag against the exact string expected for that layout and constructs the
 * matching BindingImpl. getLayoutId does the reverse, from tag string to resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString turns binding variable ids into names through
 * InnerBrLookup. Layouts owned elsewhere yield null or 0 here and are resolved through the mappers
 * returned by collectDependencies.
 */
package cn.seldenor.moduleintercity;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.moduleintercity.databinding.InterCityCarActivityCalendarSelectBindingImpl;
import cn.seldenor.moduleintercity.databinding.InterCityCarActivityClassesSelectBindingImpl;
import cn.seldenor.moduleintercity.databinding.InterCityCarActivityOpenCitySelectBindingImpl;
import cn.seldenor.moduleintercity.databinding.InterCityCarActivityOrderConfirmMainBindingImpl;
import cn.seldenor.moduleintercity.databinding.InterCityCarActivityOrderDetailBindingImpl;
import cn.seldenor.moduleintercity.databinding.InterCityCarActivityOrderPriceDetailBindingImpl;
import cn.seldenor.moduleintercity.databinding.InterCityCarActivityRefundDetailBindingImpl;
import cn.seldenor.moduleintercity.databinding.InterCityCarActivityWaitPayOrderBindingImpl;
import cn.seldenor.moduleintercity.databinding.InterCityCarDialogFragmentCancelOrderBindingImpl;
import cn.seldenor.moduleintercity.databinding.InterCityCarDialogFragmentNotesDetailBindingImpl;
import cn.seldenor.moduleintercity.databinding.InterCityCarDialogFragmentRouterRemarkBindingImpl;
import cn.seldenor.moduleintercity.databinding.InterCityCarDialogStartDateWheelPickerBindingImpl;
import cn.seldenor.moduleintercity.databinding.InterCityCarFragmentBottomClassesScreeningFooterBindingImpl;
import cn.seldenor.moduleintercity.databinding.InterCityCarFragmentBottomClassesScreeningHeaderBindingImpl;
import cn.seldenor.moduleintercity.databinding.InterCityCarFragmentBottomClassesScreeningMainBindingImpl;
import cn.seldenor.moduleintercity.databinding.InterCityCarFragmentContactInputBindingImpl;
import cn.seldenor.moduleintercity.databinding.InterCityCarFragmentGetOnAddressSelectBindingImpl;
import cn.seldenor.moduleintercity.databinding.InterCityCarFragmentNewMainHostBindingImpl;
import cn.seldenor.moduleintercity.databinding.InterCityCarFragmentOrderDetailBottomBindingImpl;
import cn.seldenor.moduleintercity.databinding.InterCityCarFragmentPassengerAddBindingImpl;
import cn.seldenor.moduleintercity.databinding.InterCityCarFragmentPassengerSelectListBindingImpl;
import cn.seldenor.moduleintercity.databinding.InterCityCarFragmentWaitPublishOrderBindingImpl;
import cn.seldenor.moduleintercity.databinding.InterCityCarHeaderViewHotCityBindingImpl;
import cn.seldenor.moduleintercity.databinding.InterCityCarIncludeClassesDateBarBindingImpl;
import cn.seldenor.moduleintercity.databinding.InterCityCarIncludeCommonEmptyDataViewBindingImpl;
import cn.seldenor.moduleintercity.databinding.InterCityCarIncludeConfirmOrderInfoBindingImpl;
import cn.seldenor.moduleintercity.databinding.InterCityCarIncludeMainSelectAddressPartBindingImpl;
import cn.seldenor.moduleintercity.databinding.InterCityCarIncludeSearchCityBarBindingImpl;
import cn.seldenor.moduleintercity.databinding.InterCityCarRecyclerFooterOrderPriceDetailBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The lookup tables are static and filled in static initializers, so every instance shares them,
 * and they are complete before any method can run. Adding a layout means keeping four things in
 * step: a local id constant, its INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case with the tag
 * string, and an InnerLayoutIdLookup entry.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids are plain switch keys and carry no meaning beyond that. They must stay above zero,
   * because SparseIntArray.get returns 0 for a missing key and getDataBinder treats only values
   * greater than 0 as a hit. The include and footer layouts take 27 to 31, after the 1 to 26 block
   * declared below.
   */
  public static final int LAYOUT_INCLUDECOMMONEMPTYDATAVIEW = 27;

  public static final int LAYOUT_INCLUDECONFIRMORDERINFO = 28;

  public static final int LAYOUT_INCLUDEMAINSELECTADDRESSPART = 29;

  public static final int LAYOUT_INCLUDESEARCHCITYBAR = 30;

  public static final int LAYOUT_RECYCLERFOOTERORDERPRICEDETAIL = 31;

  /**
   * Numbering of the activity, dialog, fragment, header and classes-date-bar layouts starts at 1,
   * leaving 0 free to mean "not from this module".
   */
  public static final int LAYOUT_INTERCITYCARACTIVITYCALENDARSELECT = 1;

  public static final int LAYOUT_INTERCITYCARACTIVITYCLASSESSELECT = 2;

  public static final int LAYOUT_INTERCITYCARACTIVITYOPENCITYSELECT = 3;

  public static final int LAYOUT_INTERCITYCARACTIVITYORDERCONFIRMMAIN = 4;

  public static final int LAYOUT_INTERCITYCARACTIVITYORDERDETAIL = 5;

  public static final int LAYOUT_INTERCITYCARACTIVITYORDERPRICEDETAIL = 6;

  public static final int LAYOUT_INTERCITYCARACTIVITYREFUNDDETAIL = 7;

  public static final int LAYOUT_INTERCITYCARACTIVITYWAITPAYORDER = 8;

  public static final int LAYOUT_INTERCITYCARDIALOGFRAGMENTCANCELORDER = 9;

  public static final int LAYOUT_INTERCITYCARDIALOGFRAGMENTNOTESDETAIL = 10;

  public static final int LAYOUT_INTERCITYCARDIALOGFRAGMENTROUTERREMARK = 11;

  public static final int LAYOUT_INTERCITYCARDIALOGSTARTDATEWHEELPICKER = 12;

  public static final int LAYOUT_INTERCITYCARFRAGMENTBOTTOMCLASSESSCREENINGFOOTER = 13;

  public static final int LAYOUT_INTERCITYCARFRAGMENTBOTTOMCLASSESSCREENINGHEADER = 14;

  public static final int LAYOUT_INTERCITYCARFRAGMENTBOTTOMCLASSESSCREENINGMAIN = 15;

  public static final int LAYOUT_INTERCITYCARFRAGMENTCONTACTINPUT = 16;

  public static final int LAYOUT_INTERCITYCARFRAGMENTGETONADDRESSSELECT = 17;

  public static final int LAYOUT_INTERCITYCARFRAGMENTMAINBOTTOMPART = 18;

  public static final int LAYOUT_INTERCITYCARFRAGMENTMAINHOST = 19;

  public static final int LAYOUT_INTERCITYCARFRAGMENTNEWMAINHOST = 20;

  public static final int LAYOUT_INTERCITYCARFRAGMENTORDERDETAILBOTTOM = 21;

  public static final int LAYOUT_INTERCITYCARFRAGMENTPASSENGERADD = 22;

  public static final int LAYOUT_INTERCITYCARFRAGMENTPASSENGERSELECTLIST = 23;

  public static final int LAYOUT_INTERCITYCARFRAGMENTWAITPUBLISHORDER = 24;

  public static final int LAYOUT_INTERCITYCARHEADERVIEWHOTCITY = 25;

  public static final int LAYOUT_INTERCITYCARINCLUDECLASSESDATEBAR = 26;

  /**
   * Keys are generated R.layout resource ids, which are not contiguous, so a sparse int map is
   * used instead of an array. The 31 passed in is only an initial capacity and sets no limit on
   * entries.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(31);

  static {
    // Each put pairs a resource id with the local id used by the switch in getDataBinder. A
    // resource id missing here makes getDataBinder return null for that layout even if a case for
    // it exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inter_city_car_activity_calendar_select, LAYOUT_INTERCITYCARACTIVITYCALENDARSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inter_city_car_activity_classes_select, LAYOUT_INTERCITYCARACTIVITYCLASSESSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inter_city_car_activity_open_city_select, LAYOUT_INTERCITYCARACTIVITYOPENCITYSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inter_city_car_activity_order_confirm_main, LAYOUT_INTERCITYCARACTIVITYORDERCONFIRMMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inter_city_car_activity_order_detail, LAYOUT_INTERCITYCARACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inter_city_car_activity_order_price_detail, LAYOUT_INTERCITYCARACTIVITYORDERPRICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inter_city_car_activity_refund_detail, LAYOUT_INTERCITYCARACTIVITYREFUNDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inter_city_car_activity_wait_pay_order, LAYOUT_INTERCITYCARACTIVITYWAITPAYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inter_city_car_dialog_fragment_cancel_order, LAYOUT_INTERCITYCARDIALOGFRAGMENTCANCELORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inter_city_car_dialog_fragment_notes_detail, LAYOUT_INTERCITYCARDIALOGFRAGMENTNOTESDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inter_city_car_dialog_fragment_router_remark, LAYOUT_INTERCITYCARDIALOGFRAGMENTROUTERREMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inter_city_car_dialog_start_date_wheel_picker, LAYOUT_INTERCITYCARDIALOGSTARTDATEWHEELPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inter_city_car_fragment_bottom_classes_screening_footer, LAYOUT_INTERCITYCARFRAGMENTBOTTOMCLASSESSCREENINGFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inter_city_car_fragment_bottom_classes_screening_header, LAYOUT_INTERCITYCARFRAGMENTBOTTOMCLASSESSCREENINGHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inter_city_car_fragment_bottom_classes_screening_main, LAYOUT_INTERCITYCARFRAGMENTBOTTOMCLASSESSCREENINGMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inter_city_car_fragment_contact_input, LAYOUT_INTERCITYCARFRAGMENTCONTACTINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inter_city_car_fragment_get_on_address_select, LAYOUT_INTERCITYCARFRAGMENTGETONADDRESSSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inter_city_car_fragment_new_main_host, LAYOUT_INTERCITYCARFRAGMENTNEWMAINHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inter_city_car_fragment_order_detail_bottom, LAYOUT_INTERCITYCARFRAGMENTORDERDETAILBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inter_city_car_fragment_passenger_add, LAYOUT_INTERCITYCARFRAGMENTPASSENGERADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inter_city_car_fragment_passenger_select_list, LAYOUT_INTERCITYCARFRAGMENTPASSENGERSELECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inter_city_car_fragment_wait_publish_order, LAYOUT_INTERCITYCARFRAGMENTWAITPUBLISHORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inter_city_car_header_view_hot_city, LAYOUT_INTERCITYCARHEADERVIEWHOTCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inter_city_car_include_classes_date_bar, LAYOUT_INTERCITYCARINCLUDECLASSESDATEBAR);
    // The five include and recycler-footer layouts map to 27 through 31, so their cases sit at the
    // end of the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inter_city_car_include_common_empty_data_view, LAYOUT_INCLUDECOMMONEMPTYDATAVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inter_city_car_include_confirm_order_info, LAYOUT_INCLUDECONFIRMORDERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inter_city_car_include_main_select_address_part, LAYOUT_INCLUDEMAINSELECTADDRESSPART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inter_city_car_include_search_city_bar, LAYOUT_INCLUDESEARCHCITYBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inter_city_car_recycler_footer_order_price_detail, LAYOUT_RECYCLERFOOTERORDERPRICEDETAIL);
  }

  /**
   * Returns the mappers of the modules and libraries this module builds on, so that the
   * data-binding runtime can ask them about layouts and BR ids this class does not know. New
   * instances are created on every call, and the list order is the order in which they are added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.seldenor.baselibrary.DataBinderMapperImpl());
    result.add(new cn.seldenor.modulecommon.DataBinderMapperImpl());
    result.add(new cn.seldenor.modulecommorder.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns a binding for a single-root layout. It returns null when the layout is not one of this
   * module's. It throws when the layout is this module's but the view carries no tag or a
   * different tag. For example, R.layout.inter_city_car_activity_order_detail looks up to 5, the
   * tag must equal "layout/inter_city_car_activity_order_detail_0", and an
   * InterCityCarActivityOrderDetailBindingImpl is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id from another module has no entry, so the lookup gives 0, the block below is
    // skipped and the method falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the lookup has matched, so views of foreign layouts are never
      // required to have a tag.
      final Object tag = view.getTag();
      // A matched layout whose root has no tag cannot be told apart from a wrong view, so this is
      // treated as a hard failure rather than a null return.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every value INTERNAL_LAYOUT_ID_LOOKUP can produce has a case here. Each case either
      // returns a binding or throws, so none falls through to the null at the end.
      switch(localizedLayoutId) {
        case  LAYOUT_INTERCITYCARACTIVITYCALENDARSELECT: {
          // equals is called on the string literal, so a tag of another type, such as an Integer,
          // simply fails the match and reaches the throw below instead of causing a
          // ClassCastException.
          if ("layout/inter_city_car_activity_calendar_select_0".equals(tag)) {
            return new InterCityCarActivityCalendarSelectBindingImpl(component, view);
          }
          // The message names the layout and the tag actually found, which shows when a view from
          // another layout, or a root carrying a different tag, was passed in with this layout's
          // id.
          throw new IllegalArgumentException("The tag for inter_city_car_activity_calendar_select is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERCITYCARACTIVITYCLASSESSELECT: {
          if ("layout/inter_city_car_activity_classes_select_0".equals(tag)) {
            return new InterCityCarActivityClassesSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inter_city_car_activity_classes_select is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERCITYCARACTIVITYOPENCITYSELECT: {
          if ("layout/inter_city_car_activity_open_city_select_0".equals(tag)) {
            return new InterCityCarActivityOpenCitySelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inter_city_car_activity_open_city_select is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERCITYCARACTIVITYORDERCONFIRMMAIN: {
          if ("layout/inter_city_car_activity_order_confirm_main_0".equals(tag)) {
            return new InterCityCarActivityOrderConfirmMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inter_city_car_activity_order_confirm_main is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERCITYCARACTIVITYORDERDETAIL: {
          if ("layout/inter_city_car_activity_order_detail_0".equals(tag)) {
            return new InterCityCarActivityOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inter_city_car_activity_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERCITYCARACTIVITYORDERPRICEDETAIL: {
          if ("layout/inter_city_car_activity_order_price_detail_0".equals(tag)) {
            return new InterCityCarActivityOrderPriceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inter_city_car_activity_order_price_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERCITYCARACTIVITYREFUNDDETAIL: {
          if ("layout/inter_city_car_activity_refund_detail_0".equals(tag)) {
            return new InterCityCarActivityRefundDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inter_city_car_activity_refund_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERCITYCARACTIVITYWAITPAYORDER: {
          if ("layout/inter_city_car_activity_wait_pay_order_0".equals(tag)) {
            return new InterCityCarActivityWaitPayOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inter_city_car_activity_wait_pay_order is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERCITYCARDIALOGFRAGMENTCANCELORDER: {
          if ("layout/inter_city_car_dialog_fragment_cancel_order_0".equals(tag)) {
            return new InterCityCarDialogFragmentCancelOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inter_city_car_dialog_fragment_cancel_order is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERCITYCARDIALOGFRAGMENTNOTESDETAIL: {
          if ("layout/inter_city_car_dialog_fragment_notes_detail_0".equals(tag)) {
            return new InterCityCarDialogFragmentNotesDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inter_city_car_dialog_fragment_notes_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERCITYCARDIALOGFRAGMENTROUTERREMARK: {
          if ("layout/inter_city_car_dialog_fragment_router_remark_0".equals(tag)) {
            return new InterCityCarDialogFragmentRouterRemarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inter_city_car_dialog_fragment_router_remark is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERCITYCARDIALOGSTARTDATEWHEELPICKER: {
          if ("layout/inter_city_car_dialog_start_date_wheel_picker_0".equals(tag)) {
            return new InterCityCarDialogStartDateWheelPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inter_city_car_dialog_start_date_wheel_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERCITYCARFRAGMENTBOTTOMCLASSESSCREENINGFOOTER: {
          if ("layout/inter_city_car_fragment_bottom_classes_screening_footer_0".equals(tag)) {
            return new InterCityCarFragmentBottomClassesScreeningFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inter_city_car_fragment_bottom_classes_screening_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERCITYCARFRAGMENTBOTTOMCLASSESSCREENINGHEADER: {
          if ("layout/inter_city_car_fragment_bottom_classes_screening_header_0".equals(tag)) {
            return new InterCityCarFragmentBottomClassesScreeningHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inter_city_car_fragment_bottom_classes_screening_header is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERCITYCARFRAGMENTBOTTOMCLASSESSCREENINGMAIN: {
          if ("layout/inter_city_car_fragment_bottom_classes_screening_main_0".equals(tag)) {
            return new InterCityCarFragmentBottomClassesScreeningMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inter_city_car_fragment_bottom_classes_screening_main is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERCITYCARFRAGMENTCONTACTINPUT: {
          if ("layout/inter_city_car_fragment_contact_input_0".equals(tag)) {
            return new InterCityCarFragmentContactInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inter_city_car_fragment_contact_input is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERCITYCARFRAGMENTGETONADDRESSSELECT: {
          if ("layout/inter_city_car_fragment_get_on_address_select_0".equals(tag)) {
            return new InterCityCarFragmentGetOnAddressSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inter_city_car_fragment_get_on_address_select is invalid. Received: " + tag);
        }
        // Local ids 18 and 19 are skipped here because INTERNAL_LAYOUT_ID_LOOKUP maps no resource
        // id to them. The new-main-host layout takes 20.
        case  LAYOUT_INTERCITYCARFRAGMENTNEWMAINHOST: {
          if ("layout/inter_city_car_fragment_new_main_host_0".equals(tag)) {
            return new InterCityCarFragmentNewMainHostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inter_city_car_fragment_new_main_host is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERCITYCARFRAGMENTORDERDETAILBOTTOM: {
          if ("layout/inter_city_car_fragment_order_detail_bottom_0".equals(tag)) {
            return new InterCityCarFragmentOrderDetailBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inter_city_car_fragment_order_detail_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERCITYCARFRAGMENTPASSENGERADD: {
          if ("layout/inter_city_car_fragment_passenger_add_0".equals(tag)) {
            return new InterCityCarFragmentPassengerAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inter_city_car_fragment_passenger_add is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERCITYCARFRAGMENTPASSENGERSELECTLIST: {
          if ("layout/inter_city_car_fragment_passenger_select_list_0".equals(tag)) {
            return new InterCityCarFragmentPassengerSelectListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inter_city_car_fragment_passenger_select_list is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERCITYCARFRAGMENTWAITPUBLISHORDER: {
          if ("layout/inter_city_car_fragment_wait_publish_order_0".equals(tag)) {
            return new InterCityCarFragmentWaitPublishOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inter_city_car_fragment_wait_publish_order is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERCITYCARHEADERVIEWHOTCITY: {
          if ("layout/inter_city_car_header_view_hot_city_0".equals(tag)) {
            return new InterCityCarHeaderViewHotCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inter_city_car_header_view_hot_city is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERCITYCARINCLUDECLASSESDATEBAR: {
          if ("layout/inter_city_car_include_classes_date_bar_0".equals(tag)) {
            return new InterCityCarIncludeClassesDateBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inter_city_car_include_classes_date_bar is invalid. Received: " + tag);
        }
        // This is the first of the include layouts that use the 27 to 31 range. The tag check
        // works the same way as in the cases above.
        case  LAYOUT_INCLUDECOMMONEMPTYDATAVIEW: {
          if ("layout/inter_city_car_include_common_empty_data_view_0".equals(tag)) {
            return new InterCityCarIncludeCommonEmptyDataViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inter_city_car_include_common_empty_data_view is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDECONFIRMORDERINFO: {
          if ("layout/inter_city_car_include_confirm_order_info_0".equals(tag)) {
            return new InterCityCarIncludeConfirmOrderInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inter_city_car_include_confirm_order_info is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEMAINSELECTADDRESSPART: {
          if ("layout/inter_city_car_include_main_select_address_part_0".equals(tag)) {
            return new InterCityCarIncludeMainSelectAddressPartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inter_city_car_include_main_select_address_part is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESEARCHCITYBAR: {
          if ("layout/inter_city_car_include_search_city_bar_0".equals(tag)) {
            return new InterCityCarIncludeSearchCityBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inter_city_car_include_search_city_bar is invalid. Received: " + tag);
        }
        // Local id 31 is the highest the table holds, for the recycler footer of the order price
        // detail.
        case  LAYOUT_RECYCLERFOOTERORDERPRICEDETAIL: {
          if ("layout/inter_city_car_recycler_footer_order_price_detail_0".equals(tag)) {
            return new InterCityCarRecyclerFooterOrderPriceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inter_city_car_recycler_footer_order_price_detail is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is absent from INTERNAL_LAYOUT_ID_LOOKUP, which signals to
    // the caller that another mapper should be tried.
    return null;
  }

  /**
   * Handles layouts whose root is several views. It returns null for a null or empty array and for
   * unknown layouts. For a known layout it still requires the first view to be tagged, and it then
   * returns null, because the switch below has no cases.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check comes before views[0] is read, so an empty array returns null instead of throwing
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is examined. The remaining views in the array are not
      // inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layouts in this module bind to multiple root views
      switch(localizedLayoutId) {
      }
    }
    // Every path that gets past the tag check ends here with null.
    return null;
  }

  /**
   * Turns a layout tag such as "layout/inter_city_car_fragment_passenger_add_0" back into
   * R.layout.inter_city_car_fragment_passenger_add. A null tag or a tag from another module gives
   * 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 early rather than being looked up as a key.
    if (tag == null) {
      return 0;
    }
    // Touching InnerLayoutIdLookup here is what first initializes it, so its map is built on the
    // first getLayoutId call and not when this outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check is needed because unboxing a missing entry would throw NullPointerException.
    // 0 is the "unknown" answer, in line with the SparseIntArray miss value used elsewhere.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a binding variable name by its numeric id. For example, 1 gives "clickProxy" and 5
   * gives "viewModel". Any id outside 0 to 6 returns null, because SparseArray.get yields null for
   * a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Maps BR ids 0 through 6 to variable names. Id 0 is "_all". The names "viewModel" and
   * "viewmodel" differ only in case and occupy two separate ids, 5 and 6.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 7 matches the seven entries put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "clickProxy");
      sKeys.put(2, "clickView");
      sKeys.put(3, "onClick");
      sKeys.put(4, "onTitleBarClick");
      sKeys.put(5, "viewModel");
      sKeys.put(6, "viewmodel");
    }
  }

  /**
   * Reverse table from root-view tag string to resource id, used only by getLayoutId. Its keys
   * must match, character for character, the literals compared in the getDataBinder switch, or
   * getLayoutId and getDataBinder would disagree about the same layout.
   */
  public static class InnerLayoutIdLookup {
    /**
     * A HashMap is used because the keys are strings. The 31 is an initial capacity, not a bound
     * on the number of entries.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(31);

    static {
      // Each tag has the form "layout/" plus the layout name plus "_0", the same string
      // getDataBinder expects on that layout's root view.
      sKeys.put("layout/inter_city_car_activity_calendar_select_0", R.layout.inter_city_car_activity_calendar_select);
      sKeys.put("layout/inter_city_car_activity_classes_select_0", R.layout.inter_city_car_activity_classes_select);
      sKeys.put("layout/inter_city_car_activity_open_city_select_0", R.layout.inter_city_car_activity_open_city_select);
      sKeys.put("layout/inter_city_car_activity_order_confirm_main_0", R.layout.inter_city_car_activity_order_confirm_main);
      sKeys.put("layout/inter_city_car_activity_order_detail_0", R.layout.inter_city_car_activity_order_detail);
      sKeys.put("layout/inter_city_car_activity_order_price_detail_0", R.layout.inter_city_car_activity_order_price_detail);
      sKeys.put("layout/inter_city_car_activity_refund_detail_0", R.layout.inter_city_car_activity_refund_detail);
      sKeys.put("layout/inter_city_car_activity_wait_pay_order_0", R.layout.inter_city_car_activity_wait_pay_order);
      sKeys.put("layout/inter_city_car_dialog_fragment_cancel_order_0", R.layout.inter_city_car_dialog_fragment_cancel_order);
      sKeys.put("layout/inter_city_car_dialog_fragment_notes_detail_0", R.layout.inter_city_car_dialog_fragment_notes_detail);
      sKeys.put("layout/inter_city_car_dialog_fragment_router_remark_0", R.layout.inter_city_car_dialog_fragment_router_remark);
      sKeys.put("layout/inter_city_car_dialog_start_date_wheel_picker_0", R.layout.inter_city_car_dialog_start_date_wheel_picker);
      sKeys.put("layout/inter_city_car_fragment_bottom_classes_screening_footer_0", R.layout.inter_city_car_fragment_bottom_classes_screening_footer);
      sKeys.put("layout/inter_city_car_fragment_bottom_classes_screening_header_0", R.layout.inter_city_car_fragment_bottom_classes_screening_header);
      sKeys.put("layout/inter_city_car_fragment_bottom_classes_screening_main_0", R.layout.inter_city_car_fragment_bottom_classes_screening_main);
      sKeys.put("layout/inter_city_car_fragment_contact_input_0", R.layout.inter_city_car_fragment_contact_input);
      sKeys.put("layout/inter_city_car_fragment_get_on_address_select_0", R.layout.inter_city_car_fragment_get_on_address_select);
      sKeys.put("layout/inter_city_car_fragment_new_main_host_0", R.layout.inter_city_car_fragment_new_main_host);
      sKeys.put("layout/inter_city_car_fragment_order_detail_bottom_0", R.layout.inter_city_car_fragment_order_detail_bottom);
      sKeys.put("layout/inter_city_car_fragment_passenger_add_0", R.layout.inter_city_car_fragment_passenger_add);
      sKeys.put("layout/inter_city_car_fragment_passenger_select_list_0", R.layout.inter_city_car_fragment_passenger_select_list);
      sKeys.put("layout/inter_city_car_fragment_wait_publish_order_0", R.layout.inter_city_car_fragment_wait_publish_order);
      sKeys.put("layout/inter_city_car_header_view_hot_city_0", R.layout.inter_city_car_header_view_hot_city);
      sKeys.put("layout/inter_city_car_include_classes_date_bar_0", R.layout.inter_city_car_include_classes_date_bar);
      // The include and footer tags map to the resource ids that INTERNAL_LAYOUT_ID_LOOKUP sends
      // to local ids 27 through 31, so a round trip from tag to resource id to binding lands in
      // the matching switch case.
      sKeys.put("layout/inter_city_car_include_common_empty_data_view_0", R.layout.inter_city_car_include_common_empty_data_view);
      sKeys.put("layout/inter_city_car_include_confirm_order_info_0", R.layout.inter_city_car_include_confirm_order_info);
      sKeys.put("layout/inter_city_car_include_main_select_address_part_0", R.layout.inter_city_car_include_main_select_address_part);
      sKeys.put("layout/inter_city_car_include_search_city_bar_0", R.layout.inter_city_car_include_search_city_bar);
      sKeys.put("layout/inter_city_car_recycler_footer_order_price_detail_0", R.layout.inter_city_car_recycler_footer_order_price_detail);
    }
  }
}
