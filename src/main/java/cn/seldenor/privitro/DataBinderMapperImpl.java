/*
 * Links this module's layouts to their generated binding classes for the data binding runtime. A
 * static table turns each layout resource id into a local constant from 1 to 18, and getDataBinder
 * switches on that constant. Before it builds a binding, it checks that the root view's tag is the
 * expected "layout/<name>_0" string. InnerLayoutIdLookup runs the other way, from that tag string
 * back to the resource id, and InnerBrLookup turns binding property ids into names.
 * collectDependencies returns four more mappers from other modules and libraries, created fresh on
 * each call. All four tables are filled once in static initializers and only read after that, so
 * an added layout must be entered in the constants, both lookups and the switch.
 */
package cn.seldenor.privitro;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.privitro.databinding.PriviTroActivityFragmentOrderUpdateDestinationBindingImpl;
import cn.seldenor.privitro.databinding.PriviTroActivityFuturePricesBindingImpl;
import cn.seldenor.privitro.databinding.PriviTroActivityHelpCallBindingImpl;
import cn.seldenor.privitro.databinding.PriviTroActivityOrderDetailBindingImpl;
import cn.seldenor.privitro.databinding.PriviTroActivityShakeOrderWaitDriverBindingImpl;
import cn.seldenor.privitro.databinding.PriviTroDialogCancelOrderBindingImpl;
import cn.seldenor.privitro.databinding.PriviTroDialogFragmentOrderCanceledBindingImpl;
import cn.seldenor.privitro.databinding.PriviTroDialogFragmentOrderEvaluateBindingImpl;
import cn.seldenor.privitro.databinding.PriviTroFragmentMainBottomPartBindingImpl;
import cn.seldenor.privitro.databinding.PriviTroFragmentMainHostBindingImpl;
import cn.seldenor.privitro.databinding.PriviTroFragmentOrderUnderwayBindingImpl;
import cn.seldenor.privitro.databinding.PriviTroFragmentOrderWaitResponseBindingImpl;
import cn.seldenor.privitro.databinding.PriviTroFragmentShakeOrderReceiveBindingImpl;
import cn.seldenor.privitro.databinding.PriviTroFragmentShakeWaitResponseBindingImpl;
import cn.seldenor.privitro.databinding.PriviTroIncludeMainPublishFunctionPartBindingImpl;
import cn.seldenor.privitro.databinding.PriviTroInfoWindowOrderPricingInfoBindingImpl;
import cn.seldenor.privitro.databinding.PriviTroInfoWindowOrderWaitDriverPickupBindingImpl;
import cn.seldenor.privitro.databinding.PriviTroInfoWindowOrderWaitResponseBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key. In
   * getDataBinder, 0 therefore means "not one of this module's layouts", and every constant here
   * must stay positive and unique.
   */
  public static final int LAYOUT_SPECIALCARACTIVITYFRAGMENTORDERUPDATEDESTINATION = 1;

  public static final int LAYOUT_SPECIALCARACTIVITYFUTUREPRICES = 2;

  public static final int LAYOUT_SPECIALCARACTIVITYHELPCALL = 3;

  public static final int LAYOUT_SPECIALCARACTIVITYORDERDETAIL = 4;

  public static final int LAYOUT_SPECIALCARACTIVITYSHAKEORDERWAITDRIVER = 5;

  public static final int LAYOUT_SPECIALCARDIALOGCANCELORDER = 6;

  public static final int LAYOUT_SPECIALCARDIALOGFRAGMENTORDERCANCELED = 7;

  public static final int LAYOUT_SPECIALCARDIALOGFRAGMENTORDEREVALUATE = 8;

  public static final int LAYOUT_SPECIALCARFRAGMENTMAINBOTTOMPART = 9;

  public static final int LAYOUT_SPECIALCARFRAGMENTMAINHOST = 10;

  public static final int LAYOUT_SPECIALCARFRAGMENTORDERUNDERWAY = 11;

  public static final int LAYOUT_SPECIALCARFRAGMENTORDERWAITRESPONSE = 12;

  public static final int LAYOUT_SPECIALCARFRAGMENTSHAKEORDERRECEIVE = 13;

  public static final int LAYOUT_SPECIALCARFRAGMENTSHAKEWAITRESPONSE = 14;

  public static final int LAYOUT_SPECIALCARINCLUDEMAINPUBLISHFUNCTIONPART = 15;

  public static final int LAYOUT_SPECIALCARINFOWINDOWORDERPRICINGINFO = 16;

  public static final int LAYOUT_SPECIALCARINFOWINDOWORDERWAITDRIVERPICKUP = 17;

  public static final int LAYOUT_SPECIALCARINFOWINDOWORDERWAITRESPONSE = 18;

  /**
   * Maps the R.layout resource id, which the build assigns, to one of the local constants above.
   * The initial capacity of 18 equals the number of entries put in below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    // Each put pairs one layout resource with its constant. The order of these calls does not
    // matter, but a layout missing here is never reached by the switch in getDataBinder, even when
    // a case for it exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.privitro.R.layout.special_car_activity_fragment_order_update_destination, LAYOUT_SPECIALCARACTIVITYFRAGMENTORDERUPDATEDESTINATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.privitro.R.layout.special_car_activity_future_prices, LAYOUT_SPECIALCARACTIVITYFUTUREPRICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.privitro.R.layout.special_car_activity_help_call, LAYOUT_SPECIALCARACTIVITYHELPCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.privitro.R.layout.special_car_activity_order_detail, LAYOUT_SPECIALCARACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.privitro.R.layout.special_car_activity_shake_order_wait_driver, LAYOUT_SPECIALCARACTIVITYSHAKEORDERWAITDRIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.privitro.R.layout.special_car_dialog_cancel_order, LAYOUT_SPECIALCARDIALOGCANCELORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.privitro.R.layout.special_car_dialog_fragment_order_canceled, LAYOUT_SPECIALCARDIALOGFRAGMENTORDERCANCELED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.privitro.R.layout.special_car_dialog_fragment_order_evaluate, LAYOUT_SPECIALCARDIALOGFRAGMENTORDEREVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.privitro.R.layout.special_car_fragment_main_bottom_part, LAYOUT_SPECIALCARFRAGMENTMAINBOTTOMPART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.privitro.R.layout.special_car_fragment_main_host, LAYOUT_SPECIALCARFRAGMENTMAINHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.privitro.R.layout.special_car_fragment_order_underway, LAYOUT_SPECIALCARFRAGMENTORDERUNDERWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.privitro.R.layout.special_car_fragment_order_wait_response, LAYOUT_SPECIALCARFRAGMENTORDERWAITRESPONSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.privitro.R.layout.special_car_fragment_shake_order_receive, LAYOUT_SPECIALCARFRAGMENTSHAKEORDERRECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.privitro.R.layout.special_car_fragment_shake_wait_response, LAYOUT_SPECIALCARFRAGMENTSHAKEWAITRESPONSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.privitro.R.layout.special_car_include_main_publish_function_part, LAYOUT_SPECIALCARINCLUDEMAINPUBLISHFUNCTIONPART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.privitro.R.layout.special_car_info_window_order_pricing_info, LAYOUT_SPECIALCARINFOWINDOWORDERPRICINGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.privitro.R.layout.special_car_info_window_order_wait_driver_pickup, LAYOUT_SPECIALCARINFOWINDOWORDERWAITDRIVERPICKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.privitro.R.layout.special_car_info_window_order_wait_response, LAYOUT_SPECIALCARINFOWINDOWORDERWAITRESPONSE);
  }

  /**
   * Each call builds a new list with four new mapper instances and keeps none of them. The order
   * in the list is the order in which they are added here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four add calls that follow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.seldenor.baselibrary.DataBinderMapperImpl());
    result.add(new cn.seldenor.modulecommon.DataBinderMapperImpl());
    result.add(new cn.seldenor.modulecommorder.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks up the layout id in INTERNAL_LAYOUT_ID_LOOKUP and returns null when it is not one of
   * this module's 18 layouts. For a known layout it either returns a new binding for the view or
   * throws. For example, R.layout.special_car_activity_help_call maps to 3, so the case for
   * LAYOUT_SPECIALCARACTIVITYHELPCALL runs, requires the tag
   * "layout/special_car_activity_help_call_0", and builds a PriviTroActivityHelpCallBindingImpl
   * from component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 means no entry, since all values put in the table are 1 to 18. An unknown
    // layout skips the tag check and falls through to the null return.
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to belong here. So a view without a tag
      // raises an error only for this module's layouts.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The cases cover every constant from 1 to 18, so a positive id always reaches one of them,
      // and each case ends in a return or a throw. A wrong tag is never passed on to another case
      // or to the null return.
      switch(localizedLayoutId) {
        case  LAYOUT_SPECIALCARACTIVITYFRAGMENTORDERUPDATEDESTINATION: {
          // equals is called on the string literal, so a tag that is not a String, or holds a
          // different layout name, fails the check and leads to the IllegalArgumentException
          // below. The received tag is included in its message.
          if("layout/special_car_activity_fragment_order_update_destination_0".equals(tag)) {
            return new PriviTroActivityFragmentOrderUpdateDestinationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for special_car_activity_fragment_order_update_destination is invalid. Received: " + tag);
        }
        case  LAYOUT_SPECIALCARACTIVITYFUTUREPRICES: {
          if("layout/special_car_activity_future_prices_0".equals(tag)) {
            return new PriviTroActivityFuturePricesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for special_car_activity_future_prices is invalid. Received: " + tag);
        }
        case  LAYOUT_SPECIALCARACTIVITYHELPCALL: {
          if("layout/special_car_activity_help_call_0".equals(tag)) {
            return new PriviTroActivityHelpCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for special_car_activity_help_call is invalid. Received: " + tag);
        }
        case  LAYOUT_SPECIALCARACTIVITYORDERDETAIL: {
          if("layout/special_car_activity_order_detail_0".equals(tag)) {
            return new PriviTroActivityOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for special_car_activity_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_SPECIALCARACTIVITYSHAKEORDERWAITDRIVER: {
          if("layout/special_car_activity_shake_order_wait_driver_0".equals(tag)) {
            return new PriviTroActivityShakeOrderWaitDriverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for special_car_activity_shake_order_wait_driver is invalid. Received: " + tag);
        }
        case  LAYOUT_SPECIALCARDIALOGCANCELORDER: {
          if("layout/special_car_dialog_cancel_order_0".equals(tag)) {
            return new PriviTroDialogCancelOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for special_car_dialog_cancel_order is invalid. Received: " + tag);
        }
        case  LAYOUT_SPECIALCARDIALOGFRAGMENTORDERCANCELED: {
          if("layout/special_car_dialog_fragment_order_canceled_0".equals(tag)) {
            return new PriviTroDialogFragmentOrderCanceledBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for special_car_dialog_fragment_order_canceled is invalid. Received: " + tag);
        }
        case  LAYOUT_SPECIALCARDIALOGFRAGMENTORDEREVALUATE: {
          if("layout/special_car_dialog_fragment_order_evaluate_0".equals(tag)) {
            return new PriviTroDialogFragmentOrderEvaluateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for special_car_dialog_fragment_order_evaluate is invalid. Received: " + tag);
        }
        case  LAYOUT_SPECIALCARFRAGMENTMAINBOTTOMPART: {
          if("layout/special_car_fragment_main_bottom_part_0".equals(tag)) {
            return new PriviTroFragmentMainBottomPartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for special_car_fragment_main_bottom_part is invalid. Received: " + tag);
        }
        case  LAYOUT_SPECIALCARFRAGMENTMAINHOST: {
          if("layout/special_car_fragment_main_host_0".equals(tag)) {
            return new PriviTroFragmentMainHostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for special_car_fragment_main_host is invalid. Received: " + tag);
        }
        case  LAYOUT_SPECIALCARFRAGMENTORDERUNDERWAY: {
          if("layout/special_car_fragment_order_underway_0".equals(tag)) {
            return new PriviTroFragmentOrderUnderwayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for special_car_fragment_order_underway is invalid. Received: " + tag);
        }
        case  LAYOUT_SPECIALCARFRAGMENTORDERWAITRESPONSE: {
          if("layout/special_car_fragment_order_wait_response_0".equals(tag)) {
            return new PriviTroFragmentOrderWaitResponseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for special_car_fragment_order_wait_response is invalid. Received: " + tag);
        }
        case  LAYOUT_SPECIALCARFRAGMENTSHAKEORDERRECEIVE: {
          if("layout/special_car_fragment_shake_order_receive_0".equals(tag)) {
            return new PriviTroFragmentShakeOrderReceiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for special_car_fragment_shake_order_receive is invalid. Received: " + tag);
        }
        case  LAYOUT_SPECIALCARFRAGMENTSHAKEWAITRESPONSE: {
          if("layout/special_car_fragment_shake_wait_response_0".equals(tag)) {
            return new PriviTroFragmentShakeWaitResponseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for special_car_fragment_shake_wait_response is invalid. Received: " + tag);
        }
        case  LAYOUT_SPECIALCARINCLUDEMAINPUBLISHFUNCTIONPART: {
          if("layout/special_car_include_main_publish_function_part_0".equals(tag)) {
            return new PriviTroIncludeMainPublishFunctionPartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for special_car_include_main_publish_function_part is invalid. Received: " + tag);
        }
        case  LAYOUT_SPECIALCARINFOWINDOWORDERPRICINGINFO: {
          if("layout/special_car_info_window_order_pricing_info_0".equals(tag)) {
            return new PriviTroInfoWindowOrderPricingInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for special_car_info_window_order_pricing_info is invalid. Received: " + tag);
        }
        case  LAYOUT_SPECIALCARINFOWINDOWORDERWAITDRIVERPICKUP: {
          if("layout/special_car_info_window_order_wait_driver_pickup_0".equals(tag)) {
            return new PriviTroInfoWindowOrderWaitDriverPickupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for special_car_info_window_order_wait_driver_pickup is invalid. Received: " + tag);
        }
        case  LAYOUT_SPECIALCARINFOWINDOWORDERWAITRESPONSE: {
          if("layout/special_car_info_window_order_wait_response_0".equals(tag)) {
            return new PriviTroInfoWindowOrderWaitResponseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for special_car_info_window_order_wait_response is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id had no entry in INTERNAL_LAYOUT_ID_LOOKUP, because every
    // matched case returns or throws.
    return null;
  }

  /**
   * Turns a view tag back into a layout resource id through InnerLayoutIdLookup, so it is the
   * reverse of the tag check in getDataBinder. For example,
   * "layout/special_car_activity_order_detail_0" gives R.layout.special_car_activity_order_detail.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 without touching the map, which is the same value an unknown tag gets
    // below.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map holds Integer objects, so a missing key comes back as null. It is turned into 0 here
    // so that unboxing never throws.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name kept in InnerBrLookup for the given id. SparseArray.get returns null
   * for a missing key, so any id outside 0 to 9 gives null rather than an error.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Version for a layout that is given as several root views. A null or empty array returns null
   * at once, before any lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup and 0-means-unknown rule as the single-view getDataBinder.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for this module's layouts. Once the check
      // passes, the method still ends at the null return below, because none of the 18 layouts has
      // its own branch here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps binding property ids to their names. Apart from "_all" at 0, the names are in
   * case-sensitive alphabetical order, so "viewModel" and "viewmodel" are two separate properties
   * with ids 8 and 9.
   */
  public static class InnerBrLookup {
    /**
     * Initial capacity 10 matches the ten ids, 0 through 9, put in below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // Id 0 is given the name "_all", and convertBrIdToString returns it for 0 like any other
      // entry.
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
      sKeys.put(2, "clickProxy");
      sKeys.put(3, "clickView");
      sKeys.put(4, "fragmentViewModel");
      sKeys.put(5, "mapViewModel");
      sKeys.put(6, "onClick");
      sKeys.put(7, "onTitleBarClick");
      sKeys.put(8, "viewModel");
      sKeys.put(9, "viewmodel");
    }
  }

  /**
   * Maps each tag string back to its layout resource id and is read only by getLayoutId. Its keys
   * must match, character for character, the literals tested in getDataBinder. Otherwise a tag
   * accepted there would map to 0 here, or the other way round.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Initial capacity 18 matches the number of layouts. Keys are full tag strings, including the
     * "layout/" prefix and the "_0" suffix.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      // Each entry pairs the exact tag that getDataBinder accepts with the same R.layout id that
      // INTERNAL_LAYOUT_ID_LOOKUP uses for that layout. A round trip from tag to id to local
      // constant lands on the matching case.
      sKeys.put("layout/special_car_activity_fragment_order_update_destination_0", cn.seldenor.privitro.R.layout.special_car_activity_fragment_order_update_destination);
      sKeys.put("layout/special_car_activity_future_prices_0", cn.seldenor.privitro.R.layout.special_car_activity_future_prices);
      sKeys.put("layout/special_car_activity_help_call_0", cn.seldenor.privitro.R.layout.special_car_activity_help_call);
      sKeys.put("layout/special_car_activity_order_detail_0", cn.seldenor.privitro.R.layout.special_car_activity_order_detail);
      sKeys.put("layout/special_car_activity_shake_order_wait_driver_0", cn.seldenor.privitro.R.layout.special_car_activity_shake_order_wait_driver);
      sKeys.put("layout/special_car_dialog_cancel_order_0", cn.seldenor.privitro.R.layout.special_car_dialog_cancel_order);
      sKeys.put("layout/special_car_dialog_fragment_order_canceled_0", cn.seldenor.privitro.R.layout.special_car_dialog_fragment_order_canceled);
      sKeys.put("layout/special_car_dialog_fragment_order_evaluate_0", cn.seldenor.privitro.R.layout.special_car_dialog_fragment_order_evaluate);
      sKeys.put("layout/special_car_fragment_main_bottom_part_0", cn.seldenor.privitro.R.layout.special_car_fragment_main_bottom_part);
      sKeys.put("layout/special_car_fragment_main_host_0", cn.seldenor.privitro.R.layout.special_car_fragment_main_host);
      sKeys.put("layout/special_car_fragment_order_underway_0", cn.seldenor.privitro.R.layout.special_car_fragment_order_underway);
      sKeys.put("layout/special_car_fragment_order_wait_response_0", cn.seldenor.privitro.R.layout.special_car_fragment_order_wait_response);
      sKeys.put("layout/special_car_fragment_shake_order_receive_0", cn.seldenor.privitro.R.layout.special_car_fragment_shake_order_receive);
      sKeys.put("layout/special_car_fragment_shake_wait_response_0", cn.seldenor.privitro.R.layout.special_car_fragment_shake_wait_response);
      sKeys.put("layout/special_car_include_main_publish_function_part_0", cn.seldenor.privitro.R.layout.special_car_include_main_publish_function_part);
      sKeys.put("layout/special_car_info_window_order_pricing_info_0", cn.seldenor.privitro.R.layout.special_car_info_window_order_pricing_info);
      sKeys.put("layout/special_car_info_window_order_wait_driver_pickup_0", cn.seldenor.privitro.R.layout.special_car_info_window_order_wait_driver_pickup);
      // The last of the 18 entries. Any layout added to the module needs a matching line here, a
      // constant, a line in INTERNAL_LAYOUT_ID_LOOKUP and a case in getDataBinder.
      sKeys.put("layout/special_car_info_window_order_wait_response_0", cn.seldenor.privitro.R.layout.special_car_info_window_order_wait_response);
    }
  }
}
