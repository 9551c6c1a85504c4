/*
 * Resolves layout resource ids and layout tags to the binding classes of this module's sixteen
 * layouts, for the data-binding runtime. getDataBinder turns a layout id into a dense local
 * number, checks the root view's tag for that layout and builds the matching binding. getLayoutId
 * goes the other way, from a tag string to a resource id. convertBrIdToString turns
 * binding-variable ids into their names. collectDependencies lists the mappers of other modules,
 * whose layouts this mapper does not resolve.
 */
package cn.seldenor.share.cert;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.rent.car.R;
import cn.seldenor.share.cert.databinding.RentCarRentalActivityAuditBindingImpl;
import cn.seldenor.share.cert.databinding.PrivoTecActivityMyAdvancedDepositsBindingImpl;
import cn.seldenor.share.cert.databinding.PrivoTecActivityPayCashPledgeBindingImpl;
import cn.seldenor.share.cert.databinding.PrivoTecActivityVehicleCertificationBindingImpl;
import cn.seldenor.share.cert.databinding.PrivoTecAdvanceDepositsDetailedBindingImpl;
import cn.seldenor.share.cert.databinding.PrivoTecAdvanceDepositsDetailedListFragmentBindingImpl;
import cn.seldenor.share.cert.databinding.PrivoTecDialogGoPayBindingImpl;
import cn.seldenor.share.cert.databinding.PrivoTecDialogReviewTipsBindingImpl;
import cn.seldenor.share.cert.databinding.PrivoTecDialogVehicleCertificationBindingImpl;
import cn.seldenor.share.cert.databinding.PrivoTecFragmentAcknowledgmentMessageBindingImpl;
import cn.seldenor.share.cert.databinding.PrivoTecFragmentAuditBindingImpl;
import cn.seldenor.share.cert.databinding.PrivoTecFragmentDepositDepositBindingImpl;
import cn.seldenor.share.cert.databinding.PrivoTecFragmentUploadDocumentsBindingImpl;
import cn.seldenor.share.cert.databinding.PrivoTecNavBottomFragmentBindingImpl;
import cn.seldenor.share.cert.databinding.PrivoTecRentalActivityOwnerOrdersBindingImpl;
import cn.seldenor.share.cert.databinding.PrivoTecRentalActivityPersonalcenterBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The layout table, the tag switch and InnerLayoutIdLookup all list the same sixteen layouts.
 * Adding or removing one means editing all three places, or lookups in one direction will fail.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 16 with no gaps. Zero is kept free because SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder reads that 0 as "not one of this module's
   * layouts".
   */
  public static final int LAYOUT_RENTCARRENTALACTIVITYAUDIT = 1;

  public static final int LAYOUT_SHARECARACTIVITYMYADVANCEDDEPOSITS = 2;

  public static final int LAYOUT_SHARECARACTIVITYPAYCASHPLEDGE = 3;

  public static final int LAYOUT_SHARECARACTIVITYVEHICLECERTIFICATION = 4;

  public static final int LAYOUT_SHARECARADVANCEDEPOSITSDETAILED = 5;

  public static final int LAYOUT_SHARECARADVANCEDEPOSITSDETAILEDLISTFRAGMENT = 6;

  public static final int LAYOUT_SHARECARDIALOGGOPAY = 7;

  public static final int LAYOUT_SHARECARDIALOGREVIEWTIPS = 8;

  public static final int LAYOUT_SHARECARDIALOGVEHICLECERTIFICATION = 9;

  public static final int LAYOUT_SHARECARFRAGMENTACKNOWLEDGMENTMESSAGE = 10;

  public static final int LAYOUT_SHARECARFRAGMENTAUDIT = 11;

  public static final int LAYOUT_SHARECARFRAGMENTDEPOSITDEPOSIT = 12;

  public static final int LAYOUT_SHARECARFRAGMENTUPLOADDOCUMENTS = 13;

  public static final int LAYOUT_SHARECARNAVBOTTOMFRAGMENT = 14;

  public static final int LAYOUT_SHARECARRENTALACTIVITYOWNERORDERS = 15;

  public static final int LAYOUT_SHARECARRENTALACTIVITYPERSONALCENTER = 16;

  /**
   * Keys are the R.layout resource ids and values are the local numbers above. The capacity of 16
   * matches the number of entries put in the static block.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rent_car_rental_activity_audit, LAYOUT_RENTCARRENTALACTIVITYAUDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_car_activity_my_advanced_deposits, LAYOUT_SHARECARACTIVITYMYADVANCEDDEPOSITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_car_activity_pay_cash_pledge, LAYOUT_SHARECARACTIVITYPAYCASHPLEDGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_car_activity_vehicle_certification, LAYOUT_SHARECARACTIVITYVEHICLECERTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_car_advance_deposits_detailed, LAYOUT_SHARECARADVANCEDEPOSITSDETAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_car_advance_deposits_detailed_list_fragment, LAYOUT_SHARECARADVANCEDEPOSITSDETAILEDLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_car_dialog_go_pay, LAYOUT_SHARECARDIALOGGOPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_car_dialog_review_tips, LAYOUT_SHARECARDIALOGREVIEWTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_car_dialog_vehicle_certification, LAYOUT_SHARECARDIALOGVEHICLECERTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_car_fragment_acknowledgment_message, LAYOUT_SHARECARFRAGMENTACKNOWLEDGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_car_fragment_audit, LAYOUT_SHARECARFRAGMENTAUDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_car_fragment_deposit_deposit, LAYOUT_SHARECARFRAGMENTDEPOSITDEPOSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_car_fragment_upload_documents, LAYOUT_SHARECARFRAGMENTUPLOADDOCUMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_car_nav_bottom_fragment, LAYOUT_SHARECARNAVBOTTOMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_car_rental_activity_owner_orders, LAYOUT_SHARECARRENTALACTIVITYOWNERORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_car_rental_activity_personalcenter, LAYOUT_SHARECARRENTALACTIVITYPERSONALCENTER);
  }

  /**
   * A null return means the layout is not one of this module's. A known layout with a missing or
   * unexpected root tag throws instead of returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id not in the table gives 0, skips the whole block and reaches the final return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag check comes before the switch, so any of the sixteen layouts fails with the same
      // RuntimeException when its root view has no tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Every case has the same shape. The tag must equal "layout/<name>_0" exactly. For
        // example, a rent_car_rental_activity_audit root tagged with that string builds the audit
        // binding, and any other tag throws.
        case  LAYOUT_RENTCARRENTALACTIVITYAUDIT: {
          if ("layout/rent_car_rental_activity_audit_0".equals(tag)) {
            return new RentCarRentalActivityAuditBindingImpl(component, view);
          }
          // The exception message includes the received tag, which shows which layout file's root
          // does not carry the expected tag.
          throw new IllegalArgumentException("The tag for rent_car_rental_activity_audit is invalid. Received: " + tag);
        }
        case  LAYOUT_SHARECARACTIVITYMYADVANCEDDEPOSITS: {
          if ("layout/share_car_activity_my_advanced_deposits_0".equals(tag)) {
            return new PrivoTecActivityMyAdvancedDepositsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for share_car_activity_my_advanced_deposits is invalid. Received: " + tag);
        }
        case  LAYOUT_SHARECARACTIVITYPAYCASHPLEDGE: {
          if ("layout/share_car_activity_pay_cash_pledge_0".equals(tag)) {
            return new PrivoTecActivityPayCashPledgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for share_car_activity_pay_cash_pledge is invalid. Received: " + tag);
        }
        case  LAYOUT_SHARECARACTIVITYVEHICLECERTIFICATION: {
          if ("layout/share_car_activity_vehicle_certification_0".equals(tag)) {
            return new PrivoTecActivityVehicleCertificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for share_car_activity_vehicle_certification is invalid. Received: " + tag);
        }
        case  LAYOUT_SHARECARADVANCEDEPOSITSDETAILED: {
          if ("layout/share_car_advance_deposits_detailed_0".equals(tag)) {
            return new PrivoTecAdvanceDepositsDetailedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for share_car_advance_deposits_detailed is invalid. Received: " + tag);
        }
        case  LAYOUT_SHARECARADVANCEDEPOSITSDETAILEDLISTFRAGMENT: {
          if ("layout/share_car_advance_deposits_detailed_list_fragment_0".equals(tag)) {
            return new PrivoTecAdvanceDepositsDetailedListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for share_car_advance_deposits_detailed_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SHARECARDIALOGGOPAY: {
          if ("layout/share_car_dialog_go_pay_0".equals(tag)) {
            return new PrivoTecDialogGoPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for share_car_dialog_go_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_SHARECARDIALOGREVIEWTIPS: {
          if ("layout/share_car_dialog_review_tips_0".equals(tag)) {
            return new PrivoTecDialogReviewTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for share_car_dialog_review_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_SHARECARDIALOGVEHICLECERTIFICATION: {
          if ("layout/share_car_dialog_vehicle_certification_0".equals(tag)) {
            return new PrivoTecDialogVehicleCertificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for share_car_dialog_vehicle_certification is invalid. Received: " + tag);
        }
        case  LAYOUT_SHARECARFRAGMENTACKNOWLEDGMENTMESSAGE: {
          if ("layout/share_car_fragment_acknowledgment_message_0".equals(tag)) {
            return new PrivoTecFragmentAcknowledgmentMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for share_car_fragment_acknowledgment_message is invalid. Received: " + tag);
        }
        case  LAYOUT_SHARECARFRAGMENTAUDIT: {
          if ("layout/share_car_fragment_audit_0".equals(tag)) {
            return new PrivoTecFragmentAuditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for share_car_fragment_audit is invalid. Received: " + tag);
        }
        case  LAYOUT_SHARECARFRAGMENTDEPOSITDEPOSIT: {
          if ("layout/share_car_fragment_deposit_deposit_0".equals(tag)) {
            return new PrivoTecFragmentDepositDepositBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for share_car_fragment_deposit_deposit is invalid. Received: " + tag);
        }
        case  LAYOUT_SHARECARFRAGMENTUPLOADDOCUMENTS: {
          if ("layout/share_car_fragment_upload_documents_0".equals(tag)) {
            return new PrivoTecFragmentUploadDocumentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for share_car_fragment_upload_documents is invalid. Received: " + tag);
        }
        case  LAYOUT_SHARECARNAVBOTTOMFRAGMENT: {
          if ("layout/share_car_nav_bottom_fragment_0".equals(tag)) {
            return new PrivoTecNavBottomFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for share_car_nav_bottom_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SHARECARRENTALACTIVITYOWNERORDERS: {
          if ("layout/share_car_rental_activity_owner_orders_0".equals(tag)) {
            return new PrivoTecRentalActivityOwnerOrdersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for share_car_rental_activity_owner_orders is invalid. Received: " + tag);
        }
        case  LAYOUT_SHARECARRENTALACTIVITYPERSONALCENTER: {
          if ("layout/share_car_rental_activity_personalcenter_0".equals(tag)) {
            return new PrivoTecRentalActivityPersonalcenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for share_car_rental_activity_personalcenter is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that are not in INTERNAL_LAYOUT_ID_LOOKUP. Every known id either
    // returns a binding or throws inside the switch.
    return null;
  }

  /**
   * This overload handles layouts that inflate to several root views. It can return only null: a
   * known layout still gets its first view's tag checked, and a missing tag throws, but no binding
   * is built.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so an empty inflation cannot
    // cause an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. Tags on the other views are not looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a root tag string into its R.layout id and returns 0 for a null or unknown tag. For
   * example, "layout/share_car_dialog_go_pay_0" gives R.layout.share_car_dialog_go_pay, while the
   * same name without "_0" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A null check on the boxed result is needed because HashMap.get returns null for a missing
    // key. Unboxing that null straight into the int return would throw.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns null for any id outside 0–7, because SparseArray.get returns null when the key is
   * absent.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * The list is created with capacity 4 for the four mappers added. Each one is a new instance, so
   * every call builds fresh objects instead of reusing shared ones.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.seldenor.baselibrary.DataBinderMapperImpl());
    result.add(new cn.seldenor.modulecommon.DataBinderMapperImpl());
    result.add(new cn.seldenor.modulecommorder.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps variable ids 0–7 to their names. Id 0, "_all", comes first, and the rest are in
   * alphabetical order, so "viewModel" gets 6 and "viewmodel" gets 7 as two separate variables.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "cert_vm_auth");
      sKeys.put(2, "clickProxy");
      sKeys.put(3, "clickView");
      sKeys.put(4, "onClick");
      sKeys.put(5, "onTitleBarClick");
      sKeys.put(6, "viewModel");
      sKeys.put(7, "viewmodel");
    }
  }

  /**
   * The inverse of the tag check in getDataBinder. Each key here must match the string a case
   * expects, or getLayoutId and getDataBinder will disagree about the same layout.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      sKeys.put("layout/rent_car_rental_activity_audit_0", R.layout.rent_car_rental_activity_audit);
      sKeys.put("layout/share_car_activity_my_advanced_deposits_0", R.layout.share_car_activity_my_advanced_deposits);
      sKeys.put("layout/share_car_activity_pay_cash_pledge_0", R.layout.share_car_activity_pay_cash_pledge);
      sKeys.put("layout/share_car_activity_vehicle_certification_0", R.layout.share_car_activity_vehicle_certification);
      sKeys.put("layout/share_car_advance_deposits_detailed_0", R.layout.share_car_advance_deposits_detailed);
      sKeys.put("layout/share_car_advance_deposits_detailed_list_fragment_0", R.layout.share_car_advance_deposits_detailed_list_fragment);
      sKeys.put("layout/share_car_dialog_go_pay_0", R.layout.share_car_dialog_go_pay);
      sKeys.put("layout/share_car_dialog_review_tips_0", R.layout.share_car_dialog_review_tips);
      sKeys.put("layout/share_car_dialog_vehicle_certification_0", R.layout.share_car_dialog_vehicle_certification);
      sKeys.put("layout/share_car_fragment_acknowledgment_message_0", R.layout.share_car_fragment_acknowledgment_message);
      sKeys.put("layout/share_car_fragment_audit_0", R.layout.share_car_fragment_audit);
      sKeys.put("layout/share_car_fragment_deposit_deposit_0", R.layout.share_car_fragment_deposit_deposit);
      sKeys.put("layout/share_car_fragment_upload_documents_0", R.layout.share_car_fragment_upload_documents);
      sKeys.put("layout/share_car_nav_bottom_fragment_0", R.layout.share_car_nav_bottom_fragment);
      sKeys.put("layout/share_car_rental_activity_owner_orders_0", R.layout.share_car_rental_activity_owner_orders);
      sKeys.put("layout/share_car_rental_activity_personalcenter_0", R.layout.share_car_rental_activity_personalcenter);
    }
  }
}
