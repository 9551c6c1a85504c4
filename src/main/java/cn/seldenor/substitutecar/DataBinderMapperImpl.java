/*
 * Connects this module's eighteen data-binding layouts to their binding classes, so an inflated
 * root view can be turned into its typed binding object. A static SparseIntArray turns an Android
 * layout resource id into a local number from 1 to 18. getDataBinder switches on that number and
 * checks the root view's tag string before it builds the matching binding. getLayoutId runs the
 * other way, from tag string to resource id, through InnerLayoutIdLookup, and convertBrIdToString
 * names binding variable ids through InnerBrLookup. collectDependencies returns mappers from four
 * other packages, which a caller can ask about layouts this mapper answers with null or 0.
 */
package cn.seldenor.substitutecar;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.substitutecar.databinding.SubstituteCarActivityFragmentOrderUpdateDestinationBindingImpl;
import cn.seldenor.substitutecar.databinding.SubstituteCarActivityFuturePricesBindingImpl;
import cn.seldenor.substitutecar.databinding.SubstituteCarActivityHelpCallBindingImpl;
import cn.seldenor.substitutecar.databinding.SubstituteCarActivityOrderDetailBindingImpl;
import cn.seldenor.substitutecar.databinding.SubstituteCarActivityShakeOrderWaitDriverBindingImpl;
import cn.seldenor.substitutecar.databinding.SubstituteCarDialogCancelOrderBindingImpl;
import cn.seldenor.substitutecar.databinding.SubstituteCarDialogFragmentOrderCanceledBindingImpl;
import cn.seldenor.substitutecar.databinding.SubstituteCarDialogFragmentOrderEvaluateBindingImpl;
import cn.seldenor.substitutecar.databinding.SubstituteCarFragmentMainBottomPartBindingImpl;
import cn.seldenor.substitutecar.databinding.SubstituteCarFragmentMainHostBindingImpl;
import cn.seldenor.substitutecar.databinding.SubstituteCarFragmentOrderUnderwayBindingImpl;
import cn.seldenor.substitutecar.databinding.SubstituteCarFragmentOrderWaitResponseBindingImpl;
import cn.seldenor.substitutecar.databinding.SubstituteCarFragmentShakeOrderReceiveBindingImpl;
import cn.seldenor.substitutecar.databinding.SubstituteCarFragmentShakeWaitResponseBindingImpl;
import cn.seldenor.substitutecar.databinding.SubstituteCarIncludeMainPublishFunctionPartBindingImpl;
import cn.seldenor.substitutecar.databinding.SubstituteCarInfoWindowOrderPricingInfoBindingImpl;
import cn.seldenor.substitutecar.databinding.SubstituteCarInfoWindowOrderWaitDriverPickupBindingImpl;
import cn.seldenor.substitutecar.databinding.SubstituteCarInfoWindowOrderWaitResponseBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, so 0
   * can only mean "not a layout of this module". A new layout needs a new unused positive number,
   * an entry in INTERNAL_LAYOUT_ID_LOOKUP, a case in getDataBinder and a tag entry in
   * InnerLayoutIdLookup, or the four will disagree.
   */
  public static final int LAYOUT_SUBSTITUTECARACTIVITYFRAGMENTORDERUPDATEDESTINATION = 1;

  public static final int LAYOUT_SUBSTITUTECARACTIVITYFUTUREPRICES = 2;

  public static final int LAYOUT_SUBSTITUTECARACTIVITYHELPCALL = 3;

  public static final int LAYOUT_SUBSTITUTECARACTIVITYORDERDETAIL = 4;

  public static final int LAYOUT_SUBSTITUTECARACTIVITYSHAKEORDERWAITDRIVER = 5;

  public static final int LAYOUT_SUBSTITUTECARDIALOGCANCELORDER = 6;

  public static final int LAYOUT_SUBSTITUTECARDIALOGFRAGMENTORDERCANCELED = 7;

  public static final int LAYOUT_SUBSTITUTECARDIALOGFRAGMENTORDEREVALUATE = 8;

  public static final int LAYOUT_SUBSTITUTECARFRAGMENTMAINBOTTOMPART = 9;

  public static final int LAYOUT_SUBSTITUTECARFRAGMENTMAINHOST = 10;

  public static final int LAYOUT_SUBSTITUTECARFRAGMENTORDERUNDERWAY = 11;

  public static final int LAYOUT_SUBSTITUTECARFRAGMENTORDERWAITRESPONSE = 12;

  public static final int LAYOUT_SUBSTITUTECARFRAGMENTSHAKEORDERRECEIVE = 13;

  public static final int LAYOUT_SUBSTITUTECARFRAGMENTSHAKEWAITRESPONSE = 14;

  public static final int LAYOUT_SUBSTITUTECARINCLUDEMAINPUBLISHFUNCTIONPART = 15;

  public static final int LAYOUT_SUBSTITUTECARINFOWINDOWORDERPRICINGINFO = 16;

  public static final int LAYOUT_SUBSTITUTECARINFOWINDOWORDERWAITDRIVERPICKUP = 17;

  public static final int LAYOUT_SUBSTITUTECARINFOWINDOWORDERWAITRESPONSE = 18;

  /**
   * Keyed by R.layout resource id, valued by the local numbers above; the initial capacity of 18
   * equals the number of entries put into it below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    // The static block fills the table when the class is initialised, so every lookup in
    // getDataBinder sees all entries; for example R.layout.substitute_car_activity_help_call maps
    // to 3, which selects the LAYOUT_SUBSTITUTECARACTIVITYHELPCALL case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.substitute_car_activity_fragment_order_update_destination, LAYOUT_SUBSTITUTECARACTIVITYFRAGMENTORDERUPDATEDESTINATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.substitute_car_activity_future_prices, LAYOUT_SUBSTITUTECARACTIVITYFUTUREPRICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.substitute_car_activity_help_call, LAYOUT_SUBSTITUTECARACTIVITYHELPCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.substitute_car_activity_order_detail, LAYOUT_SUBSTITUTECARACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.substitute_car_activity_shake_order_wait_driver, LAYOUT_SUBSTITUTECARACTIVITYSHAKEORDERWAITDRIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.substitute_car_dialog_cancel_order, LAYOUT_SUBSTITUTECARDIALOGCANCELORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.substitute_car_dialog_fragment_order_canceled, LAYOUT_SUBSTITUTECARDIALOGFRAGMENTORDERCANCELED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.substitute_car_dialog_fragment_order_evaluate, LAYOUT_SUBSTITUTECARDIALOGFRAGMENTORDEREVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.substitute_car_fragment_main_bottom_part, LAYOUT_SUBSTITUTECARFRAGMENTMAINBOTTOMPART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.substitute_car_fragment_main_host, LAYOUT_SUBSTITUTECARFRAGMENTMAINHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.substitute_car_fragment_order_underway, LAYOUT_SUBSTITUTECARFRAGMENTORDERUNDERWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.substitute_car_fragment_order_wait_response, LAYOUT_SUBSTITUTECARFRAGMENTORDERWAITRESPONSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.substitute_car_fragment_shake_order_receive, LAYOUT_SUBSTITUTECARFRAGMENTSHAKEORDERRECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.substitute_car_fragment_shake_wait_response, LAYOUT_SUBSTITUTECARFRAGMENTSHAKEWAITRESPONSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.substitute_car_include_main_publish_function_part, LAYOUT_SUBSTITUTECARINCLUDEMAINPUBLISHFUNCTIONPART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.substitute_car_info_window_order_pricing_info, LAYOUT_SUBSTITUTECARINFOWINDOWORDERPRICINGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.substitute_car_info_window_order_wait_driver_pickup, LAYOUT_SUBSTITUTECARINFOWINDOWORDERWAITDRIVERPICKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.substitute_car_info_window_order_wait_response, LAYOUT_SUBSTITUTECARINFOWINDOWORDERWAITRESPONSE);
  }

  /**
   * Builds the binding for a single root view: resource id to local number, then a per-layout tag
   * check, then the constructor of that layout's BindingImpl with the given component and view.
   * view must be non-null, because getTag is called on it without a check.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId from another module is not a key here, so get returns 0, the if below is skipped
    // and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this module, so views of other
      // modules never trigger the missing-tag exception.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case needs the exact tag "layout/<layout name>_0". A known layout id paired with a
      // view carrying any other tag throws IllegalArgumentException naming the received tag
      // instead of returning null, so the mismatch shows up at once.
      switch(localizedLayoutId) {
        case  LAYOUT_SUBSTITUTECARACTIVITYFRAGMENTORDERUPDATEDESTINATION: {
          // equals is called on the string literal, so a tag of any Object type is accepted; a tag
          // that is not an equal String never matches and leads to the throw below.
          if ("layout/substitute_car_activity_fragment_order_update_destination_0".equals(tag)) {
            return new SubstituteCarActivityFragmentOrderUpdateDestinationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for substitute_car_activity_fragment_order_update_destination is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBSTITUTECARACTIVITYFUTUREPRICES: {
          if ("layout/substitute_car_activity_future_prices_0".equals(tag)) {
            return new SubstituteCarActivityFuturePricesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for substitute_car_activity_future_prices is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBSTITUTECARACTIVITYHELPCALL: {
          if ("layout/substitute_car_activity_help_call_0".equals(tag)) {
            return new SubstituteCarActivityHelpCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for substitute_car_activity_help_call is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBSTITUTECARACTIVITYORDERDETAIL: {
          if ("layout/substitute_car_activity_order_detail_0".equals(tag)) {
            return new SubstituteCarActivityOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for substitute_car_activity_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBSTITUTECARACTIVITYSHAKEORDERWAITDRIVER: {
          if ("layout/substitute_car_activity_shake_order_wait_driver_0".equals(tag)) {
            return new SubstituteCarActivityShakeOrderWaitDriverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for substitute_car_activity_shake_order_wait_driver is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBSTITUTECARDIALOGCANCELORDER: {
          if ("layout/substitute_car_dialog_cancel_order_0".equals(tag)) {
            return new SubstituteCarDialogCancelOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for substitute_car_dialog_cancel_order is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBSTITUTECARDIALOGFRAGMENTORDERCANCELED: {
          if ("layout/substitute_car_dialog_fragment_order_canceled_0".equals(tag)) {
            return new SubstituteCarDialogFragmentOrderCanceledBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for substitute_car_dialog_fragment_order_canceled is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBSTITUTECARDIALOGFRAGMENTORDEREVALUATE: {
          if ("layout/substitute_car_dialog_fragment_order_evaluate_0".equals(tag)) {
            return new SubstituteCarDialogFragmentOrderEvaluateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for substitute_car_dialog_fragment_order_evaluate is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBSTITUTECARFRAGMENTMAINBOTTOMPART: {
          if ("layout/substitute_car_fragment_main_bottom_part_0".equals(tag)) {
            return new SubstituteCarFragmentMainBottomPartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for substitute_car_fragment_main_bottom_part is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBSTITUTECARFRAGMENTMAINHOST: {
          if ("layout/substitute_car_fragment_main_host_0".equals(tag)) {
            return new SubstituteCarFragmentMainHostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for substitute_car_fragment_main_host is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBSTITUTECARFRAGMENTORDERUNDERWAY: {
          if ("layout/substitute_car_fragment_order_underway_0".equals(tag)) {
            return new SubstituteCarFragmentOrderUnderwayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for substitute_car_fragment_order_underway is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBSTITUTECARFRAGMENTORDERWAITRESPONSE: {
          if ("layout/substitute_car_fragment_order_wait_response_0".equals(tag)) {
            return new SubstituteCarFragmentOrderWaitResponseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for substitute_car_fragment_order_wait_response is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBSTITUTECARFRAGMENTSHAKEORDERRECEIVE: {
          if ("layout/substitute_car_fragment_shake_order_receive_0".equals(tag)) {
            return new SubstituteCarFragmentShakeOrderReceiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for substitute_car_fragment_shake_order_receive is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBSTITUTECARFRAGMENTSHAKEWAITRESPONSE: {
          if ("layout/substitute_car_fragment_shake_wait_response_0".equals(tag)) {
            return new SubstituteCarFragmentShakeWaitResponseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for substitute_car_fragment_shake_wait_response is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBSTITUTECARINCLUDEMAINPUBLISHFUNCTIONPART: {
          if ("layout/substitute_car_include_main_publish_function_part_0".equals(tag)) {
            return new SubstituteCarIncludeMainPublishFunctionPartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for substitute_car_include_main_publish_function_part is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBSTITUTECARINFOWINDOWORDERPRICINGINFO: {
          if ("layout/substitute_car_info_window_order_pricing_info_0".equals(tag)) {
            return new SubstituteCarInfoWindowOrderPricingInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for substitute_car_info_window_order_pricing_info is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBSTITUTECARINFOWINDOWORDERWAITDRIVERPICKUP: {
          if ("layout/substitute_car_info_window_order_wait_driver_pickup_0".equals(tag)) {
            return new SubstituteCarInfoWindowOrderWaitDriverPickupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for substitute_car_info_window_order_wait_driver_pickup is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBSTITUTECARINFOWINDOWORDERWAITRESPONSE: {
          if ("layout/substitute_car_info_window_order_wait_response_0".equals(tag)) {
            return new SubstituteCarInfoWindowOrderWaitResponseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for substitute_car_info_window_order_wait_response is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, since every case either
    // returns a binding or throws.
    return null;
  }

  /**
   * Variant for a layout whose root is several views. Only the first view's tag is checked, and
   * with no cases in the switch it returns null for every layout id, known or not, once the tag
   * check passes.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] below from
    // failing on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout id with an untagged first view still throws, even though no case follows.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout of this module binds multiple root views.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps a tag string to its layout resource id; 0 stands for "unknown", the same sentinel
   * getDataBinder uses for layouts not in this module.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once rather than being looked up as a key.
    if (tag == null) {
      return 0;
    }
    // A missing key gives a null Integer, turned into 0 here before unboxing, so an unknown tag
    // never causes a NullPointerException. For example
    // "layout/substitute_car_activity_help_call_0" returns
    // R.layout.substitute_car_activity_help_call.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a binding id from InnerBrLookup; ids outside 0 to 9 have no
   * entry, and SparseArray.get then returns null, which is passed straight back.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // For example localId 8 yields "viewModel" and 9 yields "viewmodel"; the lookup is by int, so
    // the two names stay apart.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns mappers of the data-binding base adapters and of three other seldenor packages, each a
   * fresh instance on every call; the list has no fixed order contract beyond the order of the add
   * calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added below, so the list does not grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.seldenor.baselibrary.DataBinderMapperImpl());
    result.add(new cn.seldenor.modulecommon.DataBinderMapperImpl());
    result.add(new cn.seldenor.modulecommorder.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from binding variable id to name used by convertBrIdToString. Id 0 is "_all", and ids 1
   * to 9 run in alphabetical order of the names, with "viewModel" before "viewmodel".
   */
  public static class InnerBrLookup {
    /**
     * Initial capacity 10 matches the ten entries; ids are contiguous from 0, so any id at or
     * above 10 is absent.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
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
   * Table from root-view tag to layout resource id used by getLayoutId. Its keys are the same
   * strings that getDataBinder compares in each case, so renaming a layout means changing its tag
   * here, its tag in the switch and its key in INTERNAL_LAYOUT_ID_LOOKUP together.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Initial capacity 18 equals the number of tags put below; each tag ends in "_0" and maps to
     * exactly one R.layout id.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      sKeys.put("layout/substitute_car_activity_fragment_order_update_destination_0", R.layout.substitute_car_activity_fragment_order_update_destination);
      sKeys.put("layout/substitute_car_activity_future_prices_0", R.layout.substitute_car_activity_future_prices);
      sKeys.put("layout/substitute_car_activity_help_call_0", R.layout.substitute_car_activity_help_call);
      sKeys.put("layout/substitute_car_activity_order_detail_0", R.layout.substitute_car_activity_order_detail);
      sKeys.put("layout/substitute_car_activity_shake_order_wait_driver_0", R.layout.substitute_car_activity_shake_order_wait_driver);
      sKeys.put("layout/substitute_car_dialog_cancel_order_0", R.layout.substitute_car_dialog_cancel_order);
      sKeys.put("layout/substitute_car_dialog_fragment_order_canceled_0", R.layout.substitute_car_dialog_fragment_order_canceled);
      sKeys.put("layout/substitute_car_dialog_fragment_order_evaluate_0", R.layout.substitute_car_dialog_fragment_order_evaluate);
      sKeys.put("layout/substitute_car_fragment_main_bottom_part_0", R.layout.substitute_car_fragment_main_bottom_part);
      sKeys.put("layout/substitute_car_fragment_main_host_0", R.layout.substitute_car_fragment_main_host);
      sKeys.put("layout/substitute_car_fragment_order_underway_0", R.layout.substitute_car_fragment_order_underway);
      sKeys.put("layout/substitute_car_fragment_order_wait_response_0", R.layout.substitute_car_fragment_order_wait_response);
      sKeys.put("layout/substitute_car_fragment_shake_order_receive_0", R.layout.substitute_car_fragment_shake_order_receive);
      sKeys.put("layout/substitute_car_fragment_shake_wait_response_0", R.layout.substitute_car_fragment_shake_wait_response);
      sKeys.put("layout/substitute_car_include_main_publish_function_part_0", R.layout.substitute_car_include_main_publish_function_part);
      sKeys.put("layout/substitute_car_info_window_order_pricing_info_0", R.layout.substitute_car_info_window_order_pricing_info);
      sKeys.put("layout/substitute_car_info_window_order_wait_driver_pickup_0", R.layout.substitute_car_info_window_order_wait_driver_pickup);
      sKeys.put("layout/substitute_car_info_window_order_wait_response_0", R.layout.substitute_car_info_window_order_wait_response);
    }
  }
}
