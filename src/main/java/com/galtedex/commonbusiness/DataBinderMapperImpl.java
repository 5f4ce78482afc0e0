/*
 * Finds the data-binding class for this module's layouts and answers the reverse lookups the
 * data-binding library asks of a mapper. A layout resource id is first mapped through
 * INTERNAL_LAYOUT_ID_LOOKUP to a small local number. A switch on that number then checks the root
 * view's tag and builds the matching binding. getLayoutId goes the other way, from tag to resource
 * id, while convertBrIdToString names binding variable ids and collectDependencies lists the
 * mappers of the libraries this module builds on.
 */
package com.galtedex.commonbusiness;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtedex.commonbusiness.databinding.ActivityEpidemicMapSearchBindingImpl;
import com.galtedex.commonbusiness.databinding.ActivityEpidemicShipListBindingImpl;
import com.galtedex.commonbusiness.databinding.ActivityMapSearchShipVoyageHistoryBindingImpl;
import com.galtedex.commonbusiness.databinding.ActivityMapShipVoyageHistoryBindingImpl;
import com.galtedex.commonbusiness.databinding.ActivitySelectCompanyActivityBindingImpl;
import com.galtedex.commonbusiness.databinding.ActivityShipBerthingDetailBindingImpl;
import com.galtedex.commonbusiness.databinding.ActivityWaybillDetailBindingImpl;
import com.galtedex.commonbusiness.databinding.ItemEpidemicMapSearchShipBindingImpl;
import com.galtedex.commonbusiness.databinding.ItemEpidemicShipListBindingImpl;
import com.galtedex.commonbusiness.databinding.ItemMapShipAnchoredHistoryBindingImpl;
import com.galtedex.commonbusiness.databinding.ItemMapShipVoyageHistoryBindingImpl;
import com.galtedex.commonbusiness.databinding.LayoutWaybillDetailLogbookBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean a layout this mapper does not know.
   */
  private static final int LAYOUT_ACTIVITYEPIDEMICMAPSEARCH = 1;

  private static final int LAYOUT_ACTIVITYEPIDEMICSHIPLIST = 2;

  private static final int LAYOUT_ACTIVITYMAPSEARCHSHIPVOYAGEHISTORY = 3;

  private static final int LAYOUT_ACTIVITYMAPSHIPVOYAGEHISTORY = 4;

  private static final int LAYOUT_ACTIVITYSELECTCOMPANYACTIVITY = 5;

  private static final int LAYOUT_ACTIVITYSHIPBERTHINGDETAIL = 6;

  private static final int LAYOUT_ACTIVITYWAYBILLDETAIL = 7;

  private static final int LAYOUT_ITEMEPIDEMICMAPSEARCHSHIP = 8;

  private static final int LAYOUT_ITEMEPIDEMICSHIPLIST = 9;

  private static final int LAYOUT_ITEMMAPSHIPANCHOREDHISTORY = 10;

  private static final int LAYOUT_ITEMMAPSHIPVOYAGEHISTORY = 11;

  private static final int LAYOUT_LAYOUTWAYBILLDETAILLOGBOOK = 12;

  /**
   * Keys are R.layout ids and values are the LAYOUT_ numbers above; its capacity of 12 matches the
   * twelve entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_epidemic_map_search, LAYOUT_ACTIVITYEPIDEMICMAPSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_epidemic_ship_list, LAYOUT_ACTIVITYEPIDEMICSHIPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map_search_ship_voyage_history, LAYOUT_ACTIVITYMAPSEARCHSHIPVOYAGEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map_ship_voyage_history, LAYOUT_ACTIVITYMAPSHIPVOYAGEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_company_activity, LAYOUT_ACTIVITYSELECTCOMPANYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ship_berthing_detail, LAYOUT_ACTIVITYSHIPBERTHINGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_waybill_detail, LAYOUT_ACTIVITYWAYBILLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_epidemic_map_search_ship, LAYOUT_ITEMEPIDEMICMAPSEARCHSHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_epidemic_ship_list, LAYOUT_ITEMEPIDEMICSHIPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_map_ship_anchored_history, LAYOUT_ITEMMAPSHIPANCHOREDHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_map_ship_voyage_history, LAYOUT_ITEMMAPSHIPVOYAGEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_waybill_detail_logbook, LAYOUT_LAYOUTWAYBILLDETAILLOGBOOK);
  }

  /**
   * Each call builds a new binding object, passing component and view to its constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_waybill_detail maps to 7, while a layout from another module is
    // absent, gives 0, and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag must name the same layout as layoutId. A missing tag throws
      // RuntimeException, and a different tag throws IllegalArgumentException in the matching case
      // below.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYEPIDEMICMAPSEARCH: {
          // Only the exact string for this layout is accepted; every case below follows the same
          // pattern with its own layout name.
          if ("layout/activity_epidemic_map_search_0".equals(tag)) {
            return new ActivityEpidemicMapSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_epidemic_map_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEPIDEMICSHIPLIST: {
          if ("layout/activity_epidemic_ship_list_0".equals(tag)) {
            return new ActivityEpidemicShipListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_epidemic_ship_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAPSEARCHSHIPVOYAGEHISTORY: {
          if ("layout/activity_map_search_ship_voyage_history_0".equals(tag)) {
            return new ActivityMapSearchShipVoyageHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_map_search_ship_voyage_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAPSHIPVOYAGEHISTORY: {
          if ("layout/activity_map_ship_voyage_history_0".equals(tag)) {
            return new ActivityMapShipVoyageHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_map_ship_voyage_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTCOMPANYACTIVITY: {
          if ("layout/activity_select_company_activity_0".equals(tag)) {
            return new ActivitySelectCompanyActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_company_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHIPBERTHINGDETAIL: {
          if ("layout/activity_ship_berthing_detail_0".equals(tag)) {
            return new ActivityShipBerthingDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ship_berthing_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWAYBILLDETAIL: {
          // For example, layoutId R.layout.activity_waybill_detail with tag
          // "layout/activity_waybill_detail_0" yields ActivityWaybillDetailBindingImpl; any other
          // tag throws an exception that names the tag received.
          if ("layout/activity_waybill_detail_0".equals(tag)) {
            return new ActivityWaybillDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_waybill_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEPIDEMICMAPSEARCHSHIP: {
          if ("layout/item_epidemic_map_search_ship_0".equals(tag)) {
            return new ItemEpidemicMapSearchShipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_epidemic_map_search_ship is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEPIDEMICSHIPLIST: {
          if ("layout/item_epidemic_ship_list_0".equals(tag)) {
            return new ItemEpidemicShipListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_epidemic_ship_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAPSHIPANCHOREDHISTORY: {
          if ("layout/item_map_ship_anchored_history_0".equals(tag)) {
            return new ItemMapShipAnchoredHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_map_ship_anchored_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAPSHIPVOYAGEHISTORY: {
          if ("layout/item_map_ship_voyage_history_0".equals(tag)) {
            return new ItemMapShipVoyageHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_map_ship_voyage_history is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWAYBILLDETAILLOGBOOK: {
          if ("layout/layout_waybill_detail_logbook_0".equals(tag)) {
            return new LayoutWaybillDetailLogbookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_waybill_detail_logbook is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller this mapper has no binding for layoutId, which covers every id absent
    // from the lookup.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Handles layouts bound from several root views; a null or empty array yields null before any
    // lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and it must be present even though no binding is
      // chosen from it.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so every id still returns null here after the tag check.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag, so callers treat 0 as not found.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys here is what first initialises that holder class and fills
    // its map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the stored resource id; for example "layout/item_epidemic_ship_list_0" returns
    // R.layout.item_epidemic_ship_list.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids it lacks, so only 0, the value of BR.variableAll, gets
    // a name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns a new list on every call, holding the base adapters mapper and then the commonlib
    // module's mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.galtedex.commonlib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class, so its map is built only when convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Reverses the keys of INTERNAL_LAYOUT_ID_LOOKUP, mapping each tag string to its R.layout id for
   * the same twelve layouts. When adding a layout, keep both tables and the switch in step.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      // The _0 suffix in each key is part of the tag that the switch in getDataBinder compares
      // against, so these keys and those literals must match character for character.
      sKeys.put("layout/activity_epidemic_map_search_0", R.layout.activity_epidemic_map_search);
      sKeys.put("layout/activity_epidemic_ship_list_0", R.layout.activity_epidemic_ship_list);
      sKeys.put("layout/activity_map_search_ship_voyage_history_0", R.layout.activity_map_search_ship_voyage_history);
      sKeys.put("layout/activity_map_ship_voyage_history_0", R.layout.activity_map_ship_voyage_history);
      sKeys.put("layout/activity_select_company_activity_0", R.layout.activity_select_company_activity);
      sKeys.put("layout/activity_ship_berthing_detail_0", R.layout.activity_ship_berthing_detail);
      sKeys.put("layout/activity_waybill_detail_0", R.layout.activity_waybill_detail);
      sKeys.put("layout/item_epidemic_map_search_ship_0", R.layout.item_epidemic_map_search_ship);
      sKeys.put("layout/item_epidemic_ship_list_0", R.layout.item_epidemic_ship_list);
      sKeys.put("layout/item_map_ship_anchored_history_0", R.layout.item_map_ship_anchored_history);
      sKeys.put("layout/item_map_ship_voyage_history_0", R.layout.item_map_ship_voyage_history);
      sKeys.put("layout/layout_waybill_detail_logbook_0", R.layout.layout_waybill_detail_logbook);
    }
  }
}
