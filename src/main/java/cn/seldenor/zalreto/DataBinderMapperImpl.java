/*
 * Maps the sixteen layout resources of this module to their binding classes, and maps binding tags
 * and variable ids back to resource ids and names. getDataBinder turns a resource id into a small
 * local constant through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the
 * expected "layout/<name>_0" string before building the matching binding. getLayoutId reverses
 * that through InnerLayoutIdLookup, convertBrIdToString reads InnerBrLookup, and
 * collectDependencies lists further mappers. Adding a layout needs a constant, an entry in both
 * lookups and a switch case, all kept in step.
 */
package cn.seldenor.zalreto;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.zalreto.databinding.ZalreToActivityHelpCallBindingImpl;
import cn.seldenor.zalreto.databinding.ZalreToActivityOrderDetailBindingImpl;
import cn.seldenor.zalreto.databinding.ZalreToActivityShakeOrderWaitDriverBindingImpl;
import cn.seldenor.zalreto.databinding.ZalreToDialogCancelOrderBindingImpl;
import cn.seldenor.zalreto.databinding.ZalreToDialogFragmentOrderCanceledBindingImpl;
import cn.seldenor.zalreto.databinding.ZalreToDialogFragmentOrderEvaluateBindingImpl;
import cn.seldenor.zalreto.databinding.ZalreToFragmentMainBottomPartBindingImpl;
import cn.seldenor.zalreto.databinding.ZalreToFragmentMainHostBindingImpl;
import cn.seldenor.zalreto.databinding.ZalreToFragmentOrderUnderwayBindingImpl;
import cn.seldenor.zalreto.databinding.ZalreToFragmentOrderWaitResponseBindingImpl;
import cn.seldenor.zalreto.databinding.ZalreToFragmentShakeOrderReceiveBindingImpl;
import cn.seldenor.zalreto.databinding.ZalreToFragmentShakeWaitResponseBindingImpl;
import cn.seldenor.zalreto.databinding.ZalreToIncludeMainPublishFunctionPartBindingImpl;
import cn.seldenor.zalreto.databinding.ZalreToInfoWindowOrderPricingInfoBindingImpl;
import cn.seldenor.zalreto.databinding.ZalreToInfoWindowOrderWaitDriverPickupBindingImpl;
import cn.seldenor.zalreto.databinding.ZalreToInfoWindowOrderWaitResponseBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because the lookup below returns 0 for a resource id it does not hold, so
   * 0 has to mean "not in this module".
   */
  public static final int LAYOUT_HELPCALL = 1;

  public static final int LAYOUT_ORDERDETAIL = 2;

  public static final int LAYOUT_SHAKEORDERWAITDRIVER = 3;

  public static final int LAYOUT_CANCELORDER = 4;

  public static final int LAYOUT_ORDERCANCELED = 5;

  public static final int LAYOUT_ORDEREVALUATE = 6;

  public static final int LAYOUT_MAINBOTTOMPART = 7;

  public static final int LAYOUT_MAINHOST = 8;

  public static final int LAYOUT_ORDERUNDERWAY = 9;

  public static final int LAYOUT_ORDERWAITRESPONSE = 10;

  public static final int LAYOUT_SHAKEORDERRECEIVE = 11;

  public static final int LAYOUT_SHAKEWAITRESPONSE = 12;

  public static final int LAYOUT_MAINPUBLISHFUNCTIONPART = 13;

  public static final int LAYOUT_ORDERPRICINGINFO = 14;

  public static final int LAYOUT_ORDERWAITDRIVERPICKUP = 15;

  public static final int LAYOUT_INFOWINDOWORDERWAITRESPONSE = 16;

  /**
   * Keys are R.layout resource ids and values are the local constants above. Its capacity of 16
   * matches the sixteen entries put below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Each put links one layout resource to one constant. A resource id never put here cannot
    // reach the switch in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taxi_car_activity_help_call, LAYOUT_HELPCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taxi_car_activity_order_detail, LAYOUT_ORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taxi_car_activity_shake_order_wait_driver, LAYOUT_SHAKEORDERWAITDRIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taxi_car_dialog_cancel_order, LAYOUT_CANCELORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taxi_car_dialog_fragment_order_canceled, LAYOUT_ORDERCANCELED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taxi_car_dialog_fragment_order_evaluate, LAYOUT_ORDEREVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taxi_car_fragment_main_bottom_part, LAYOUT_MAINBOTTOMPART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taxi_car_fragment_main_host, LAYOUT_MAINHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taxi_car_fragment_order_underway, LAYOUT_ORDERUNDERWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taxi_car_fragment_order_wait_response, LAYOUT_ORDERWAITRESPONSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taxi_car_fragment_shake_order_receive, LAYOUT_SHAKEORDERRECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taxi_car_fragment_shake_wait_response, LAYOUT_SHAKEWAITRESPONSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taxi_car_include_main_publish_function_part, LAYOUT_MAINPUBLISHFUNCTIONPART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taxi_car_info_window_order_pricing_info, LAYOUT_ORDERPRICINGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taxi_car_info_window_order_wait_driver_pickup, LAYOUT_ORDERWAITDRIVERPICKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taxi_car_info_window_order_wait_response, LAYOUT_INFOWINDOWORDERWAITRESPONSE);
  }

  /**
   * Builds the binding for one inflated root view, which must carry the tag of its own layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an unknown id, which fails the check below and falls through
    // to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root without a tag throws here instead of returning null, so a view from the wrong
      // source fails at once.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the "_0" tag of its own layout. Any other tag, including that of
      // another layout, throws an exception that names the tag it received.
      switch(localizedLayoutId) {
        case  LAYOUT_HELPCALL: {
          // Example: for taxi_car_activity_help_call the lookup gives 1 and the switch lands here.
          // A root tag of "layout/taxi_car_activity_help_call_0" then builds
          // ZalreToActivityHelpCallBindingImpl.
          if("layout/taxi_car_activity_help_call_0".equals(tag)) {
            return new ZalreToActivityHelpCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for taxi_car_activity_help_call is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERDETAIL: {
          if("layout/taxi_car_activity_order_detail_0".equals(tag)) {
            return new ZalreToActivityOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for taxi_car_activity_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_SHAKEORDERWAITDRIVER: {
          if("layout/taxi_car_activity_shake_order_wait_driver_0".equals(tag)) {
            return new ZalreToActivityShakeOrderWaitDriverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for taxi_car_activity_shake_order_wait_driver is invalid. Received: " + tag);
        }
        case  LAYOUT_CANCELORDER: {
          if("layout/taxi_car_dialog_cancel_order_0".equals(tag)) {
            return new ZalreToDialogCancelOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for taxi_car_dialog_cancel_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERCANCELED: {
          if("layout/taxi_car_dialog_fragment_order_canceled_0".equals(tag)) {
            return new ZalreToDialogFragmentOrderCanceledBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for taxi_car_dialog_fragment_order_canceled is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDEREVALUATE: {
          if("layout/taxi_car_dialog_fragment_order_evaluate_0".equals(tag)) {
            return new ZalreToDialogFragmentOrderEvaluateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for taxi_car_dialog_fragment_order_evaluate is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINBOTTOMPART: {
          if("layout/taxi_car_fragment_main_bottom_part_0".equals(tag)) {
            return new ZalreToFragmentMainBottomPartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for taxi_car_fragment_main_bottom_part is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINHOST: {
          if("layout/taxi_car_fragment_main_host_0".equals(tag)) {
            return new ZalreToFragmentMainHostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for taxi_car_fragment_main_host is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERUNDERWAY: {
          if("layout/taxi_car_fragment_order_underway_0".equals(tag)) {
            return new ZalreToFragmentOrderUnderwayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for taxi_car_fragment_order_underway is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERWAITRESPONSE: {
          if("layout/taxi_car_fragment_order_wait_response_0".equals(tag)) {
            return new ZalreToFragmentOrderWaitResponseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for taxi_car_fragment_order_wait_response is invalid. Received: " + tag);
        }
        case  LAYOUT_SHAKEORDERRECEIVE: {
          if("layout/taxi_car_fragment_shake_order_receive_0".equals(tag)) {
            return new ZalreToFragmentShakeOrderReceiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for taxi_car_fragment_shake_order_receive is invalid. Received: " + tag);
        }
        case  LAYOUT_SHAKEWAITRESPONSE: {
          if("layout/taxi_car_fragment_shake_wait_response_0".equals(tag)) {
            return new ZalreToFragmentShakeWaitResponseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for taxi_car_fragment_shake_wait_response is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINPUBLISHFUNCTIONPART: {
          if("layout/taxi_car_include_main_publish_function_part_0".equals(tag)) {
            return new ZalreToIncludeMainPublishFunctionPartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for taxi_car_include_main_publish_function_part is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERPRICINGINFO: {
          if("layout/taxi_car_info_window_order_pricing_info_0".equals(tag)) {
            return new ZalreToInfoWindowOrderPricingInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for taxi_car_info_window_order_pricing_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERWAITDRIVERPICKUP: {
          if("layout/taxi_car_info_window_order_wait_driver_pickup_0".equals(tag)) {
            return new ZalreToInfoWindowOrderWaitDriverPickupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for taxi_car_info_window_order_wait_driver_pickup is invalid. Received: " + tag);
        }
        case  LAYOUT_INFOWINDOWORDERWAITRESPONSE: {
          if("layout/taxi_car_info_window_order_wait_response_0".equals(tag)) {
            return new ZalreToInfoWindowOrderWaitResponseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for taxi_car_info_window_order_wait_response is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper has no binding for the given layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no first view to check, so null is returned at once.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked, and no binding is built. Even with a known layout and
    // a tag present, the method ends at the null return below.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value given for an unknown tag, so callers cannot tell the
    // two apart.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get gives null for an unknown tag. That null is turned into 0 rather than unboxed,
    // which would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for an id not in InnerBrLookup, and that null is returned
    // unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added. The first is the data binding library's
    // base adapters mapper, the other three come from sibling packages.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.seldenor.baselibrary.DataBinderMapperImpl());
    result.add(new cn.seldenor.modulecommon.DataBinderMapperImpl());
    result.add(new cn.seldenor.modulecommorder.DataBinderMapperImpl());
    return result;
  }

  /**
   * Index-to-name table for variable ids. Index 0 is "_all", the whole-object id, and the other
   * names follow in character-code order.
   */
  public static class InnerBrLookup {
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
      // "viewModel" and "viewmodel" differ only in case yet hold separate ids, so the exact
      // spelling in a layout decides which one applies.
      sKeys.put(8, "viewModel");
      sKeys.put(9, "viewmodel");
    }
  }

  /**
   * Maps each tag string back to its layout resource id. Each key must equal the string compared
   * in the matching getDataBinder case, or getLayoutId and getDataBinder would disagree about the
   * same view.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      // Every key follows the "layout/<name>_0" pattern, the only tag form getDataBinder accepts.
      sKeys.put("layout/taxi_car_activity_help_call_0", R.layout.taxi_car_activity_help_call);
      sKeys.put("layout/taxi_car_activity_order_detail_0", R.layout.taxi_car_activity_order_detail);
      sKeys.put("layout/taxi_car_activity_shake_order_wait_driver_0", R.layout.taxi_car_activity_shake_order_wait_driver);
      sKeys.put("layout/taxi_car_dialog_cancel_order_0", R.layout.taxi_car_dialog_cancel_order);
      sKeys.put("layout/taxi_car_dialog_fragment_order_canceled_0", R.layout.taxi_car_dialog_fragment_order_canceled);
      sKeys.put("layout/taxi_car_dialog_fragment_order_evaluate_0", R.layout.taxi_car_dialog_fragment_order_evaluate);
      sKeys.put("layout/taxi_car_fragment_main_bottom_part_0", R.layout.taxi_car_fragment_main_bottom_part);
      sKeys.put("layout/taxi_car_fragment_main_host_0", R.layout.taxi_car_fragment_main_host);
      sKeys.put("layout/taxi_car_fragment_order_underway_0", R.layout.taxi_car_fragment_order_underway);
      sKeys.put("layout/taxi_car_fragment_order_wait_response_0", R.layout.taxi_car_fragment_order_wait_response);
      sKeys.put("layout/taxi_car_fragment_shake_order_receive_0", R.layout.taxi_car_fragment_shake_order_receive);
      sKeys.put("layout/taxi_car_fragment_shake_wait_response_0", R.layout.taxi_car_fragment_shake_wait_response);
      sKeys.put("layout/taxi_car_include_main_publish_function_part_0", R.layout.taxi_car_include_main_publish_function_part);
      sKeys.put("layout/taxi_car_info_window_order_pricing_info_0", R.layout.taxi_car_info_window_order_pricing_info);
      sKeys.put("layout/taxi_car_info_window_order_wait_driver_pickup_0", R.layout.taxi_car_info_window_order_wait_driver_pickup);
      sKeys.put("layout/taxi_car_info_window_order_wait_response_0", R.layout.taxi_car_info_window_order_wait_response);
    }
  }
}
