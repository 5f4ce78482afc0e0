/*
 * Resolves data-binding classes for this module's layouts. A static table turns each R.layout id
 * into a local code from 1 to 8. getDataBinder then checks that the root view's tag exactly
 * matches "layout/<name>_0" before building the matching binding. getLayoutId does the reverse,
 * from tag to layout id, and convertBrIdToString names binding variable ids. collectDependencies
 * lists the mappers of the base adapters and the two common modules.
 */
package com.galtedex.ship_owner;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtedex.ship_owner.databinding.ActivityShipAgentDraftListBindingImpl;
import com.galtedex.ship_owner.databinding.ActivityShipAgentEditBindingImpl;
import com.galtedex.ship_owner.databinding.ActivityShipAgentListFilterBindingImpl;
import com.galtedex.ship_owner.databinding.HomeActionButtonLayoutBindingImpl;
import com.galtedex.ship_owner.databinding.HomeHeaderLayoutBindingImpl;
import com.galtedex.ship_owner.databinding.HomeNoWaybillLayoutBindingImpl;
import com.galtedex.ship_owner.databinding.ItemInspectionEntrustCancelDetailBindingImpl;
import com.galtedex.ship_owner.databinding.ItemShipAgentDraftBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the layout
   * does not belong to this module.
   */
  private static final int LAYOUT_ACTIVITYSHIPAGENTDRAFTLIST = 1;

  private static final int LAYOUT_ACTIVITYSHIPAGENTEDIT = 2;

  private static final int LAYOUT_ACTIVITYSHIPAGENTLISTFILTER = 3;

  private static final int LAYOUT_HOMEACTIONBUTTONLAYOUT = 4;

  private static final int LAYOUT_HOMEHEADERLAYOUT = 5;

  private static final int LAYOUT_HOMENOWAYBILLLAYOUT = 6;

  private static final int LAYOUT_ITEMINSPECTIONENTRUSTCANCELDETAIL = 7;

  private static final int LAYOUT_ITEMSHIPAGENTDRAFT = 8;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ship_agent_draft_list, LAYOUT_ACTIVITYSHIPAGENTDRAFTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ship_agent_edit, LAYOUT_ACTIVITYSHIPAGENTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ship_agent_list_filter, LAYOUT_ACTIVITYSHIPAGENTLISTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_action_button_layout, LAYOUT_HOMEACTIONBUTTONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_header_layout, LAYOUT_HOMEHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_no_waybill_layout, LAYOUT_HOMENOWAYBILLLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_inspection_entrust_cancel_detail, LAYOUT_ITEMINSPECTIONENTRUSTCANCELDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ship_agent_draft, LAYOUT_ITEMSHIPAGENTDRAFT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0, which skips straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A layout of this module whose root has no tag fails fast, before any binding is created.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSHIPAGENTDRAFTLIST: {
          // The tag must equal this exact string. Any other value throws IllegalArgumentException
          // naming the received tag.
          if ("layout/activity_ship_agent_draft_list_0".equals(tag)) {
            return new ActivityShipAgentDraftListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ship_agent_draft_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHIPAGENTEDIT: {
          if ("layout/activity_ship_agent_edit_0".equals(tag)) {
            return new ActivityShipAgentEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ship_agent_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHIPAGENTLISTFILTER: {
          if ("layout/activity_ship_agent_list_filter_0".equals(tag)) {
            return new ActivityShipAgentListFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ship_agent_list_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIONBUTTONLAYOUT: {
          if ("layout/home_action_button_layout_0".equals(tag)) {
            return new HomeActionButtonLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_action_button_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEHEADERLAYOUT: {
          if ("layout/home_header_layout_0".equals(tag)) {
            return new HomeHeaderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_header_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMENOWAYBILLLAYOUT: {
          if ("layout/home_no_waybill_layout_0".equals(tag)) {
            return new HomeNoWaybillLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_no_waybill_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINSPECTIONENTRUSTCANCELDETAIL: {
          if ("layout/item_inspection_entrust_cancel_detail_0".equals(tag)) {
            return new ItemInspectionEntrustCancelDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_inspection_entrust_cancel_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHIPAGENTDRAFT: {
          if ("layout/item_ship_agent_draft_0".equals(tag)) {
            return new ItemShipAgentDraftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ship_agent_draft is invalid. Received: " + tag);
        }
      }
    }
    // null tells the caller that this mapper has no binding for the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null. For a known layout the first view must carry a tag, but
    // this method returns null in every case.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    // A null tag maps to 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 3 have names. Any other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.galtedex.commonbusiness.DataBinderMapperImpl());
    result.add(new com.galtedex.commonlib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps binding variable ids to names, with id 0 as "_all".
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "view");
      sKeys.put(2, "detailEntity");
      sKeys.put(3, "cancelContent");
    }
  }

  /**
   * Maps each root tag to its layout id, matching the tag strings checked in getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_ship_agent_draft_list_0", R.layout.activity_ship_agent_draft_list);
      sKeys.put("layout/activity_ship_agent_edit_0", R.layout.activity_ship_agent_edit);
      sKeys.put("layout/activity_ship_agent_list_filter_0", R.layout.activity_ship_agent_list_filter);
      sKeys.put("layout/home_action_button_layout_0", R.layout.home_action_button_layout);
      sKeys.put("layout/home_header_layout_0", R.layout.home_header_layout);
      sKeys.put("layout/home_no_waybill_layout_0", R.layout.home_no_waybill_layout);
      sKeys.put("layout/item_inspection_entrust_cancel_detail_0", R.layout.item_inspection_entrust_cancel_detail);
      sKeys.put("layout/item_ship_agent_draft_0", R.layout.item_ship_agent_draft);
    }
  }
}
