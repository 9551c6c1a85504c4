/*
 * Maps layout resource ids and view tags to the binding classes of the order module. A layout id
 * is first turned into a small local number through INTERNAL_LAYOUT_ID_LOOKUP. The switch in
 * getDataBinder then picks the binding class for that number, and the root view's tag must match
 * the layout's expected string before the binding is built. getLayoutId runs the other way, from
 * tag string to layout id, through InnerLayoutIdLookup, and convertBrIdToString turns variable ids
 * into names through InnerBrLookup. Layouts this class does not know yield null or 0.
 */
package cn.seldenor.modulecommorder;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.modulecommorder.databinding.OrderActivityApplyRefundBindingImpl;
import cn.seldenor.modulecommorder.databinding.OrderActivityCallPoliceBindingImpl;
import cn.seldenor.modulecommorder.databinding.OrderActivityCancelReasonBindingImpl;
import cn.seldenor.modulecommorder.databinding.OrderActivityOrderPriceDetailBindingImpl;
import cn.seldenor.modulecommorder.databinding.OrderActivityOrderReportBindingImpl;
import cn.seldenor.modulecommorder.databinding.OrderActivityScanQrCodeBindingImpl;
import cn.seldenor.modulecommorder.databinding.OrderDialogFragmentOrderInProgressBindingImpl;
import cn.seldenor.modulecommorder.databinding.OrderFragmentApplyRefundAuditStatusBindingImpl;
import cn.seldenor.modulecommorder.databinding.OrderFragmentApplyRefundReasonSelectBindingImpl;
import cn.seldenor.modulecommorder.databinding.OrderFragmentCallPoliceExplainBindingImpl;
import cn.seldenor.modulecommorder.databinding.OrderFragmentCallPoliceMainBindingImpl;
import cn.seldenor.modulecommorder.databinding.OrderFragmentCancelLiquidatedPaymentBindingImpl;
import cn.seldenor.modulecommorder.databinding.OrderFragmentCancelReasonListBindingImpl;
import cn.seldenor.modulecommorder.databinding.OrderRecyclerFooterLiquidatedPaySubmitBindingImpl;
import cn.seldenor.modulecommorder.databinding.OrderRecyclerFooterOrderPriceRefundBindingImpl;
import cn.seldenor.modulecommorder.databinding.OrderRecyclerFooterReasonSelectSubmitBindingImpl;
import cn.seldenor.modulecommorder.databinding.OrderRecyclerHeaderLiquidatedAmountBindingImpl;
import cn.seldenor.modulecommorder.databinding.OrderRecyclerHeaderOrderPriceTotalBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Adding a layout takes four matching edits here: a LAYOUT_ constant, an INTERNAL_LAYOUT_ID_LOOKUP
 * entry, a switch case with its tag string, and an InnerLayoutIdLookup entry with that same tag
 * string. Leaving one out drops the layout from the forward or the reverse lookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 is kept
   * to mean "not one of these layouts".
   */
  public static final int LAYOUT_ORDERACTIVITYAPPLYREFUND = 1;

  public static final int LAYOUT_ORDERACTIVITYCALLPOLICE = 2;

  public static final int LAYOUT_ORDERACTIVITYCANCELREASON = 3;

  public static final int LAYOUT_ORDERACTIVITYORDERPRICEDETAIL = 4;

  public static final int LAYOUT_ORDERACTIVITYORDERREPORT = 5;

  public static final int LAYOUT_ORDERACTIVITYSCANQRCODE = 6;

  public static final int LAYOUT_ORDERDIALOGFRAGMENTORDERINPROGRESS = 7;

  public static final int LAYOUT_ORDERFRAGMENTAPPLYREFUNDAUDITSTATUS = 8;

  public static final int LAYOUT_ORDERFRAGMENTAPPLYREFUNDREASONSELECT = 9;

  public static final int LAYOUT_ORDERFRAGMENTCALLPOLICEEXPLAIN = 10;

  public static final int LAYOUT_ORDERFRAGMENTCALLPOLICEMAIN = 11;

  public static final int LAYOUT_ORDERFRAGMENTCANCELLIQUIDATEDPAYMENT = 12;

  public static final int LAYOUT_ORDERFRAGMENTCANCELREASONLIST = 13;

  public static final int LAYOUT_ORDERRECYCLERFOOTERLIQUIDATEDPAYSUBMIT = 14;

  public static final int LAYOUT_ORDERRECYCLERFOOTERORDERPRICEREFUND = 15;

  public static final int LAYOUT_ORDERRECYCLERFOOTERREASONSELECTSUBMIT = 16;

  public static final int LAYOUT_ORDERRECYCLERHEADERLIQUIDATEDAMOUNT = 17;

  /**
   * The highest local number equals the number of layouts, 18, which is also the initial capacity
   * given to both lookup tables.
   */
  public static final int LAYOUT_ORDERRECYCLERHEADERORDERPRICETOTAL = 18;

  /**
   * Keys are R.layout ids and values are the LAYOUT_ constants above; getDataBinder reads it and
   * gets 0 for any layout not listed.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    // Filled once when the class loads. Each R.layout id appears once, so each layout leads to
    // exactly one case in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_activity_apply_refund, LAYOUT_ORDERACTIVITYAPPLYREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_activity_call_police, LAYOUT_ORDERACTIVITYCALLPOLICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_activity_cancel_reason, LAYOUT_ORDERACTIVITYCANCELREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_activity_order_price_detail, LAYOUT_ORDERACTIVITYORDERPRICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_activity_order_report, LAYOUT_ORDERACTIVITYORDERREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_activity_scan_qr_code, LAYOUT_ORDERACTIVITYSCANQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_dialog_fragment_order_in_progress, LAYOUT_ORDERDIALOGFRAGMENTORDERINPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_fragment_apply_refund_audit_status, LAYOUT_ORDERFRAGMENTAPPLYREFUNDAUDITSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_fragment_apply_refund_reason_select, LAYOUT_ORDERFRAGMENTAPPLYREFUNDREASONSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_fragment_call_police_explain, LAYOUT_ORDERFRAGMENTCALLPOLICEEXPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_fragment_call_police_main, LAYOUT_ORDERFRAGMENTCALLPOLICEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_fragment_cancel_liquidated_payment, LAYOUT_ORDERFRAGMENTCANCELLIQUIDATEDPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_fragment_cancel_reason_list, LAYOUT_ORDERFRAGMENTCANCELREASONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_recycler_footer_liquidated_pay_submit, LAYOUT_ORDERRECYCLERFOOTERLIQUIDATEDPAYSUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_recycler_footer_order_price_refund, LAYOUT_ORDERRECYCLERFOOTERORDERPRICEREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_recycler_footer_reason_select_submit, LAYOUT_ORDERRECYCLERFOOTERREASONSELECTSUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_recycler_header_liquidated_amount, LAYOUT_ORDERRECYCLERHEADERLIQUIDATEDAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_recycler_header_order_price_total, LAYOUT_ORDERRECYCLERHEADERORDERPRICETOTAL);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.order_activity_call_police gives 2, and an id that is not listed gives
    // 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values are handled here; anything else skips straight to the null return.
    if(localizedLayoutId > 0) {
      // The tag is read before the switch so a single null check covers every case.
      final Object tag = view.getTag();
      if(tag == null) {
        // An untagged root cannot be matched to any layout, so this fails before any case is
        // tried.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string and builds the matching BindingImpl from the
      // component and the root view. Any other tag throws an IllegalArgumentException that quotes
      // the tag it received.
      switch(localizedLayoutId) {
        case  LAYOUT_ORDERACTIVITYAPPLYREFUND: {
          // equals is called on the string literal, so the comparison works for a tag of any type;
          // only a String with exactly this text passes.
          if ("layout/order_activity_apply_refund_0".equals(tag)) {
            return new OrderActivityApplyRefundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_activity_apply_refund is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERACTIVITYCALLPOLICE: {
          if ("layout/order_activity_call_police_0".equals(tag)) {
            return new OrderActivityCallPoliceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_activity_call_police is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERACTIVITYCANCELREASON: {
          if ("layout/order_activity_cancel_reason_0".equals(tag)) {
            return new OrderActivityCancelReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_activity_cancel_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERACTIVITYORDERPRICEDETAIL: {
          if ("layout/order_activity_order_price_detail_0".equals(tag)) {
            return new OrderActivityOrderPriceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_activity_order_price_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERACTIVITYORDERREPORT: {
          if ("layout/order_activity_order_report_0".equals(tag)) {
            return new OrderActivityOrderReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_activity_order_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERACTIVITYSCANQRCODE: {
          if ("layout/order_activity_scan_qr_code_0".equals(tag)) {
            return new OrderActivityScanQrCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_activity_scan_qr_code is invalid. Received: " + tag);
        }
        // Dialog, fragment, header and footer layouts go through the same tag check as the
        // activity layouts above; only the tag string and the class differ.
        case  LAYOUT_ORDERDIALOGFRAGMENTORDERINPROGRESS: {
          if ("layout/order_dialog_fragment_order_in_progress_0".equals(tag)) {
            return new OrderDialogFragmentOrderInProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_dialog_fragment_order_in_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERFRAGMENTAPPLYREFUNDAUDITSTATUS: {
          if ("layout/order_fragment_apply_refund_audit_status_0".equals(tag)) {
            return new OrderFragmentApplyRefundAuditStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_fragment_apply_refund_audit_status is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERFRAGMENTAPPLYREFUNDREASONSELECT: {
          if ("layout/order_fragment_apply_refund_reason_select_0".equals(tag)) {
            return new OrderFragmentApplyRefundReasonSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_fragment_apply_refund_reason_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERFRAGMENTCALLPOLICEEXPLAIN: {
          if ("layout/order_fragment_call_police_explain_0".equals(tag)) {
            return new OrderFragmentCallPoliceExplainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_fragment_call_police_explain is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERFRAGMENTCALLPOLICEMAIN: {
          if ("layout/order_fragment_call_police_main_0".equals(tag)) {
            return new OrderFragmentCallPoliceMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_fragment_call_police_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERFRAGMENTCANCELLIQUIDATEDPAYMENT: {
          if ("layout/order_fragment_cancel_liquidated_payment_0".equals(tag)) {
            return new OrderFragmentCancelLiquidatedPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_fragment_cancel_liquidated_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERFRAGMENTCANCELREASONLIST: {
          if ("layout/order_fragment_cancel_reason_list_0".equals(tag)) {
            return new OrderFragmentCancelReasonListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_fragment_cancel_reason_list is invalid. Received: " + tag);
        }
        // The recycler header and footer layouts are resolved here the same way as whole screens,
        // from their own root view and tag.
        case  LAYOUT_ORDERRECYCLERFOOTERLIQUIDATEDPAYSUBMIT: {
          if ("layout/order_recycler_footer_liquidated_pay_submit_0".equals(tag)) {
            return new OrderRecyclerFooterLiquidatedPaySubmitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_recycler_footer_liquidated_pay_submit is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERRECYCLERFOOTERORDERPRICEREFUND: {
          if ("layout/order_recycler_footer_order_price_refund_0".equals(tag)) {
            return new OrderRecyclerFooterOrderPriceRefundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_recycler_footer_order_price_refund is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERRECYCLERFOOTERREASONSELECTSUBMIT: {
          if ("layout/order_recycler_footer_reason_select_submit_0".equals(tag)) {
            return new OrderRecyclerFooterReasonSelectSubmitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_recycler_footer_reason_select_submit is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERRECYCLERHEADERLIQUIDATEDAMOUNT: {
          if ("layout/order_recycler_header_liquidated_amount_0".equals(tag)) {
            return new OrderRecyclerHeaderLiquidatedAmountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_recycler_header_liquidated_amount is invalid. Received: " + tag);
        }
        // Last case. A LAYOUT_ constant without a case would fall out of the switch and return
        // null, so each constant needs its own case.
        case  LAYOUT_ORDERRECYCLERHEADERORDERPRICETOTAL: {
          if ("layout/order_recycler_header_order_price_total_0".equals(tag)) {
            return new OrderRecyclerHeaderOrderPriceTotalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_recycler_header_order_price_total is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layouts that are not in INTERNAL_LAYOUT_ID_LOOKUP; null means this mapper has no
    // binding for that layout.
    return null;
  }

  /**
   * Variant for a layout whose content comes as several root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, since there is no first view to
    // inspect.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No case here builds a binding from several views. A known layout whose first view is tagged
    // therefore still ends with null, the same as an unknown layout.
    return null;
  }

  /**
   * The reverse of the tag checks in getDataBinder: it turns a tag such as
   * "layout/order_activity_call_police_0" into R.layout.order_activity_call_police.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, which matches the "not found" value used for
    // local layout numbers.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, because unboxing null would throw a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so an unknown id comes back as null
    // instead of throwing. For example, 5 gives "viewModel".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on every call, holding fresh instances of the base adapters mapper and the
   * baselibrary and modulecommon mappers.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.seldenor.baselibrary.DataBinderMapperImpl());
    result.add(new cn.seldenor.modulecommon.DataBinderMapperImpl());
    return result;
  }

  /**
   * Variable ids 0 to 6 with their names, read by convertBrIdToString.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Id 0, "_all", is stored next to the named variables.
      sKeys.put(0, "_all");
      sKeys.put(1, "clickProxy");
      sKeys.put(2, "clickView");
      sKeys.put(3, "onClick");
      sKeys.put(4, "onTitleBarClick");
      // "viewModel" and "viewmodel" differ only in case and have separate ids, 5 and 6, so the two
      // spellings are two distinct variables.
      sKeys.put(5, "viewModel");
      sKeys.put(6, "viewmodel");
    }
  }

  /**
   * Maps each tag string to its R.layout id, the inverse of the tag checks in getDataBinder. Each
   * key must match its case's literal exactly, including the "_0" ending, or getLayoutId returns 0
   * for that tag.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      // For example, "layout/order_activity_apply_refund_0" gives
      // R.layout.order_activity_apply_refund, which INTERNAL_LAYOUT_ID_LOOKUP then turns into
      // local number 1.
      sKeys.put("layout/order_activity_apply_refund_0", R.layout.order_activity_apply_refund);
      sKeys.put("layout/order_activity_call_police_0", R.layout.order_activity_call_police);
      sKeys.put("layout/order_activity_cancel_reason_0", R.layout.order_activity_cancel_reason);
      sKeys.put("layout/order_activity_order_price_detail_0", R.layout.order_activity_order_price_detail);
      sKeys.put("layout/order_activity_order_report_0", R.layout.order_activity_order_report);
      sKeys.put("layout/order_activity_scan_qr_code_0", R.layout.order_activity_scan_qr_code);
      sKeys.put("layout/order_dialog_fragment_order_in_progress_0", R.layout.order_dialog_fragment_order_in_progress);
      sKeys.put("layout/order_fragment_apply_refund_audit_status_0", R.layout.order_fragment_apply_refund_audit_status);
      sKeys.put("layout/order_fragment_apply_refund_reason_select_0", R.layout.order_fragment_apply_refund_reason_select);
      sKeys.put("layout/order_fragment_call_police_explain_0", R.layout.order_fragment_call_police_explain);
      sKeys.put("layout/order_fragment_call_police_main_0", R.layout.order_fragment_call_police_main);
      sKeys.put("layout/order_fragment_cancel_liquidated_payment_0", R.layout.order_fragment_cancel_liquidated_payment);
      sKeys.put("layout/order_fragment_cancel_reason_list_0", R.layout.order_fragment_cancel_reason_list);
      sKeys.put("layout/order_recycler_footer_liquidated_pay_submit_0", R.layout.order_recycler_footer_liquidated_pay_submit);
      sKeys.put("layout/order_recycler_footer_order_price_refund_0", R.layout.order_recycler_footer_order_price_refund);
      sKeys.put("layout/order_recycler_footer_reason_select_submit_0", R.layout.order_recycler_footer_reason_select_submit);
      sKeys.put("layout/order_recycler_header_liquidated_amount_0", R.layout.order_recycler_header_liquidated_amount);
      sKeys.put("layout/order_recycler_header_order_price_total_0", R.layout.order_recycler_header_order_price_total);
    }
  }
}
