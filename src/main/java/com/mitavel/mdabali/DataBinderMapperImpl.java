/*
 * Maps layout resource ids to ViewDataBinding classes for the data binding library. A layout id is
 * first translated through INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to 15. The root
 * view's tag is then compared with the expected "layout/<name>_0" string before the matching
 * binding class is built. getLayoutId works in the other direction, from tag string to resource
 * id, through InnerLayoutIdLookup, and convertBrIdToString names binding variable ids through
 * InnerBrLookup. collectDependencies returns the library's base adapters mapper so that lookups
 * this mapper cannot answer can be sent to it.
 */
package com.mitavel.mdabali;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mitavel.mdabali.databinding.ActivityAgentSettlementBindingImpl;
import com.mitavel.mdabali.databinding.ActivityAgentSettlementHistoryBindingImpl;
import com.mitavel.mdabali.databinding.ActivityBankToCooperativeBindingImpl;
import com.mitavel.mdabali.databinding.ActivityBaseSlipBindingImpl;
import com.mitavel.mdabali.databinding.ActivityCustomerDetailsBindingImpl;
import com.mitavel.mdabali.databinding.ActivityEsewaRemitBindingImpl;
import com.mitavel.mdabali.databinding.ActivityGenerateQrBindingImpl;
import com.mitavel.mdabali.databinding.ActivityScanQrByAgentBindingImpl;
import com.mitavel.mdabali.databinding.BaseConfirmationListItemBindingImpl;
import com.mitavel.mdabali.databinding.BaseSlipListItemBindingImpl;
import com.mitavel.mdabali.databinding.FragmentSettlementHistoryFilterBindingImpl;
import com.mitavel.mdabali.databinding.ItemSettlementHistoryBindingImpl;
import com.mitavel.mdabali.databinding.SettlementRequestBottomSheetBindingImpl;
import com.mitavel.mdabali.databinding.SettlementRequestItemBindingImpl;
import com.mitavel.mdabali.databinding.UploadDocumentLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The data binding library calls getDataBinder with a layout id and the inflated root view, and
 * expects either a binding, null for an unknown layout, or an exception for a bad tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is kept
   * free to mean "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYAGENTSETTLEMENT = 1;

  private static final int LAYOUT_ACTIVITYAGENTSETTLEMENTHISTORY = 2;

  private static final int LAYOUT_ACTIVITYBANKTOCOOPERATIVE = 3;

  private static final int LAYOUT_ACTIVITYBASESLIP = 4;

  private static final int LAYOUT_ACTIVITYCUSTOMERDETAILS = 5;

  private static final int LAYOUT_ACTIVITYESEWAREMIT = 6;

  private static final int LAYOUT_ACTIVITYGENERATEQR = 7;

  private static final int LAYOUT_ACTIVITYSCANQRBYAGENT = 8;

  private static final int LAYOUT_BASECONFIRMATIONLISTITEM = 9;

  private static final int LAYOUT_BASESLIPLISTITEM = 10;

  private static final int LAYOUT_FRAGMENTSETTLEMENTHISTORYFILTER = 11;

  private static final int LAYOUT_ITEMSETTLEMENTHISTORY = 12;

  private static final int LAYOUT_SETTLEMENTREQUESTBOTTOMSHEET = 13;

  private static final int LAYOUT_SETTLEMENTREQUESTITEM = 14;

  private static final int LAYOUT_UPLOADDOCUMENTLAYOUT = 15;

  /**
   * Capacity 15 matches the fifteen entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // Keys are R.layout ids and values are the local numbers above; each layout appears once, and
    // the same fifteen layouts must appear in InnerLayoutIdLookup and in the switch of
    // getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitavel.mdabali.R.layout.activity_agent_settlement, LAYOUT_ACTIVITYAGENTSETTLEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitavel.mdabali.R.layout.activity_agent_settlement_history, LAYOUT_ACTIVITYAGENTSETTLEMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitavel.mdabali.R.layout.activity_bank_to_cooperative, LAYOUT_ACTIVITYBANKTOCOOPERATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitavel.mdabali.R.layout.activity_base_slip, LAYOUT_ACTIVITYBASESLIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitavel.mdabali.R.layout.activity_customer_details, LAYOUT_ACTIVITYCUSTOMERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitavel.mdabali.R.layout.activity_esewa_remit, LAYOUT_ACTIVITYESEWAREMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitavel.mdabali.R.layout.activity_generate_qr, LAYOUT_ACTIVITYGENERATEQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitavel.mdabali.R.layout.activity_scan_qr_by_agent, LAYOUT_ACTIVITYSCANQRBYAGENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitavel.mdabali.R.layout.base_confirmation_list_item, LAYOUT_BASECONFIRMATIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitavel.mdabali.R.layout.base_slip_list_item, LAYOUT_BASESLIPLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitavel.mdabali.R.layout.fragment_settlement_history_filter, LAYOUT_FRAGMENTSETTLEMENTHISTORYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitavel.mdabali.R.layout.item_settlement_history, LAYOUT_ITEMSETTLEMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitavel.mdabali.R.layout.settlement_request_bottom_sheet, LAYOUT_SETTLEMENTREQUESTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitavel.mdabali.R.layout.settlement_request_item, LAYOUT_SETTLEMENTREQUESTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitavel.mdabali.R.layout.upload_document_layout, LAYOUT_UPLOADDOCUMENTLAYOUT);
  }

  /**
   * Returns null for a layout this mapper does not know. It throws RuntimeException for a known
   * layout whose root view has no tag, and IllegalArgumentException when the tag differs from the
   * expected string.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_generate_qr yields 7 and reaches its case, while any unlisted id
    // yields 0 and goes straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout variant that was inflated; only the _0 variant is
      // accepted for each layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: compare the tag with its layout string, build the matching
      // BindingImpl when they are equal, and otherwise throw with the received tag in the message.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAGENTSETTLEMENT: {
          if ("layout/activity_agent_settlement_0".equals(tag)) {
            return new ActivityAgentSettlementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_agent_settlement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAGENTSETTLEMENTHISTORY: {
          if ("layout/activity_agent_settlement_history_0".equals(tag)) {
            return new ActivityAgentSettlementHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_agent_settlement_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBANKTOCOOPERATIVE: {
          if ("layout/activity_bank_to_cooperative_0".equals(tag)) {
            return new ActivityBankToCooperativeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bank_to_cooperative is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASESLIP: {
          if ("layout/activity_base_slip_0".equals(tag)) {
            return new ActivityBaseSlipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_slip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMERDETAILS: {
          if ("layout/activity_customer_details_0".equals(tag)) {
            return new ActivityCustomerDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_customer_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYESEWAREMIT: {
          if ("layout/activity_esewa_remit_0".equals(tag)) {
            return new ActivityEsewaRemitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_esewa_remit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGENERATEQR: {
          if ("layout/activity_generate_qr_0".equals(tag)) {
            return new ActivityGenerateQrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_generate_qr is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANQRBYAGENT: {
          if ("layout/activity_scan_qr_by_agent_0".equals(tag)) {
            return new ActivityScanQrByAgentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_qr_by_agent is invalid. Received: " + tag);
        }
        case  LAYOUT_BASECONFIRMATIONLISTITEM: {
          if ("layout/base_confirmation_list_item_0".equals(tag)) {
            return new BaseConfirmationListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_confirmation_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BASESLIPLISTITEM: {
          if ("layout/base_slip_list_item_0".equals(tag)) {
            return new BaseSlipListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_slip_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTLEMENTHISTORYFILTER: {
          if ("layout/fragment_settlement_history_filter_0".equals(tag)) {
            return new FragmentSettlementHistoryFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settlement_history_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTLEMENTHISTORY: {
          if ("layout/item_settlement_history_0".equals(tag)) {
            return new ItemSettlementHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_settlement_history is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTLEMENTREQUESTBOTTOMSHEET: {
          if ("layout/settlement_request_bottom_sheet_0".equals(tag)) {
            return new SettlementRequestBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settlement_request_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTLEMENTREQUESTITEM: {
          if ("layout/settlement_request_item_0".equals(tag)) {
            return new SettlementRequestItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settlement_request_item is invalid. Received: " + tag);
        }
        case  LAYOUT_UPLOADDOCUMENTLAYOUT: {
          if ("layout/upload_document_layout_0".equals(tag)) {
            return new UploadDocumentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for upload_document_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids with no local number, because every case either returns a binding or
    // throws.
    return null;
  }

  /**
   * Multi-root variant: a null or empty array returns null, and the tag is read from the first
   * view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout here is registered for multi-root binding, so the switch has no cases and even a
      // tagged known layout falls through to null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: it maps a tag such as
   * "layout/base_slip_list_item_0" to R.layout.base_slip_list_item, and returns 0 for a null or
   * unknown tag, the same not-found value used by the local lookup.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A missing key gives a null Integer, and unboxing that would throw, so tmpVal is checked
    // before it is returned as an int.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a binding id; only 0 is registered, as "_all", so every other id
   * gets null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a one-element list holding the base adapters mapper from androidx.databinding, which
   * the library can consult for layouts and ids that are not listed here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose static block runs on the first access to sKeys, so the table is built only
   * when convertBrIdToString is first called.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Uses the same lazy holder pattern and is filled on the first getLayoutId call. Its keys must
   * match the strings tested in getDataBinder, and its values must match the keys of
   * INTERNAL_LAYOUT_ID_LOOKUP, so adding a layout means updating all three places.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      sKeys.put("layout/activity_agent_settlement_0", com.mitavel.mdabali.R.layout.activity_agent_settlement);
      sKeys.put("layout/activity_agent_settlement_history_0", com.mitavel.mdabali.R.layout.activity_agent_settlement_history);
      sKeys.put("layout/activity_bank_to_cooperative_0", com.mitavel.mdabali.R.layout.activity_bank_to_cooperative);
      sKeys.put("layout/activity_base_slip_0", com.mitavel.mdabali.R.layout.activity_base_slip);
      sKeys.put("layout/activity_customer_details_0", com.mitavel.mdabali.R.layout.activity_customer_details);
      sKeys.put("layout/activity_esewa_remit_0", com.mitavel.mdabali.R.layout.activity_esewa_remit);
      sKeys.put("layout/activity_generate_qr_0", com.mitavel.mdabali.R.layout.activity_generate_qr);
      sKeys.put("layout/activity_scan_qr_by_agent_0", com.mitavel.mdabali.R.layout.activity_scan_qr_by_agent);
      sKeys.put("layout/base_confirmation_list_item_0", com.mitavel.mdabali.R.layout.base_confirmation_list_item);
      sKeys.put("layout/base_slip_list_item_0", com.mitavel.mdabali.R.layout.base_slip_list_item);
      sKeys.put("layout/fragment_settlement_history_filter_0", com.mitavel.mdabali.R.layout.fragment_settlement_history_filter);
      sKeys.put("layout/item_settlement_history_0", com.mitavel.mdabali.R.layout.item_settlement_history);
      sKeys.put("layout/settlement_request_bottom_sheet_0", com.mitavel.mdabali.R.layout.settlement_request_bottom_sheet);
      sKeys.put("layout/settlement_request_item_0", com.mitavel.mdabali.R.layout.settlement_request_item);
      sKeys.put("layout/upload_document_layout_0", com.mitavel.mdabali.R.layout.upload_document_layout);
    }
  }
}
