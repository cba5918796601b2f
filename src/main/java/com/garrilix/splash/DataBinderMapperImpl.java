/*
 * Maps the splash module's layout resource ids to their binding classes for the data binding
 * runtime. getDataBinder first turns a layout id into a dense local number from 1 to 16 through
 * INTERNAL_LAYOUT_ID_LOOKUP, then a switch on that number checks the root view's tag against the
 * one tag string that layout is expected to carry and builds the matching Impl class. getLayoutId
 * goes the opposite way, from a tag string to a layout id through InnerLayoutIdLookup, and
 * convertBrIdToString turns variable ids into names through InnerBrLookup. The switch and both
 * tables must list the same sixteen layouts with the same tag strings, or a layout resolves in one
 * direction but not the other.
 */
package com.garrilix.splash;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrilix.splash.databinding.ActivityQatarSiteDownBindingImpl;
import com.garrilix.splash.databinding.ActivitySplashScreenRevampBindingImpl;
import com.garrilix.splash.databinding.AdapterWelcomeBindingImpl;
import com.garrilix.splash.databinding.ItemCategoryPrefBindingImpl;
import com.garrilix.splash.databinding.ItemCountrySelectionBindingImpl;
import com.garrilix.splash.databinding.ItemLanguageSelectionBindingImpl;
import com.garrilix.splash.databinding.ItemStoresListBindingImpl;
import com.garrilix.splash.databinding.ItemWelcomeAgeListBindingImpl;
import com.garrilix.splash.databinding.ItemWelcomeGridBindingImpl;
import com.garrilix.splash.databinding.ItemWelcomeShoeListBindingImpl;
import com.garrilix.splash.databinding.LayoutCateoryPreferenceBindingImpl;
import com.garrilix.splash.databinding.LayoutCountryLanguageSelectionBindingImpl;
import com.garrilix.splash.databinding.LayoutStoresListBindingImpl;
import com.garrilix.splash.databinding.LayoutWelcomeScreensBindingImpl;
import com.garrilix.splash.databinding.PopUpCountrySelectionBindingImpl;
import com.garrilix.splash.databinding.PopUpLanguageSelectionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is kept
   * free to mean that the layout does not belong to this module.
   */
  private static final int LAYOUT_ACTIVITYQATARSITEDOWN = 1;

  private static final int LAYOUT_ACTIVITYSPLASHSCREENREVAMP = 2;

  private static final int LAYOUT_ADAPTERWELCOME = 3;

  private static final int LAYOUT_ITEMCATEGORYPREF = 4;

  private static final int LAYOUT_ITEMCOUNTRYSELECTION = 5;

  private static final int LAYOUT_ITEMLANGUAGESELECTION = 6;

  private static final int LAYOUT_ITEMSTORESLIST = 7;

  private static final int LAYOUT_ITEMWELCOMEAGELIST = 8;

  private static final int LAYOUT_ITEMWELCOMEGRID = 9;

  private static final int LAYOUT_ITEMWELCOMESHOELIST = 10;

  private static final int LAYOUT_LAYOUTCATEORYPREFERENCE = 11;

  private static final int LAYOUT_LAYOUTCOUNTRYLANGUAGESELECTION = 12;

  private static final int LAYOUT_LAYOUTSTORESLIST = 13;

  private static final int LAYOUT_LAYOUTWELCOMESCREENS = 14;

  private static final int LAYOUT_POPUPCOUNTRYSELECTION = 15;

  private static final int LAYOUT_POPUPLANGUAGESELECTION = 16;

  /**
   * Capacity 16 matches the sixteen put calls below; each key is an R.layout id and each value is
   * one of the LAYOUT_ constants.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.splash.R.layout.activity_qatar_site_down, LAYOUT_ACTIVITYQATARSITEDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.splash.R.layout.activity_splash_screen_revamp, LAYOUT_ACTIVITYSPLASHSCREENREVAMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.splash.R.layout.adapter_welcome, LAYOUT_ADAPTERWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.splash.R.layout.item_category_pref, LAYOUT_ITEMCATEGORYPREF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.splash.R.layout.item_country_selection, LAYOUT_ITEMCOUNTRYSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.splash.R.layout.item_language_selection, LAYOUT_ITEMLANGUAGESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.splash.R.layout.item_stores_list, LAYOUT_ITEMSTORESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.splash.R.layout.item_welcome_age_list, LAYOUT_ITEMWELCOMEAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.splash.R.layout.item_welcome_grid, LAYOUT_ITEMWELCOMEGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.splash.R.layout.item_welcome_shoe_list, LAYOUT_ITEMWELCOMESHOELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.splash.R.layout.layout_cateory_preference, LAYOUT_LAYOUTCATEORYPREFERENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.splash.R.layout.layout_country_language_selection, LAYOUT_LAYOUTCOUNTRYLANGUAGESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.splash.R.layout.layout_stores_list, LAYOUT_LAYOUTSTORESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.splash.R.layout.layout_welcome_screens, LAYOUT_LAYOUTWELCOMESCREENS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.splash.R.layout.pop_up_country_selection, LAYOUT_POPUPCOUNTRYSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.splash.R.layout.pop_up_language_selection, LAYOUT_POPUPLANGUAGESELECTION);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_stores_list maps to 7 and selects the LAYOUT_ITEMSTORESLIST case,
    // while a layout id from another module is absent, get gives 0, and the method falls through
    // to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts; an untagged root raises a RuntimeException instead
      // of returning null, so a view not inflated from a binding layout fails loudly.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYQATARSITEDOWN: {
          // Only the tag ending in _0 is accepted; equals on the literal also copes with a tag
          // that is not a String, and any mismatch throws IllegalArgumentException naming the
          // layout and the tag received.
          if ("layout/activity_qatar_site_down_0".equals(tag)) {
            return new ActivityQatarSiteDownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qatar_site_down is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASHSCREENREVAMP: {
          if ("layout/activity_splash_screen_revamp_0".equals(tag)) {
            return new ActivitySplashScreenRevampBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_screen_revamp is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERWELCOME: {
          if ("layout/adapter_welcome_0".equals(tag)) {
            return new AdapterWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORYPREF: {
          if ("layout/item_category_pref_0".equals(tag)) {
            return new ItemCategoryPrefBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_pref is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOUNTRYSELECTION: {
          if ("layout/item_country_selection_0".equals(tag)) {
            return new ItemCountrySelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_country_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLANGUAGESELECTION: {
          if ("layout/item_language_selection_0".equals(tag)) {
            return new ItemLanguageSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_language_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTORESLIST: {
          if ("layout/item_stores_list_0".equals(tag)) {
            return new ItemStoresListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_stores_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWELCOMEAGELIST: {
          if ("layout/item_welcome_age_list_0".equals(tag)) {
            return new ItemWelcomeAgeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_welcome_age_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWELCOMEGRID: {
          if ("layout/item_welcome_grid_0".equals(tag)) {
            return new ItemWelcomeGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_welcome_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWELCOMESHOELIST: {
          if ("layout/item_welcome_shoe_list_0".equals(tag)) {
            return new ItemWelcomeShoeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_welcome_shoe_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCATEORYPREFERENCE: {
          if ("layout/layout_cateory_preference_0".equals(tag)) {
            return new LayoutCateoryPreferenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_cateory_preference is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOUNTRYLANGUAGESELECTION: {
          if ("layout/layout_country_language_selection_0".equals(tag)) {
            return new LayoutCountryLanguageSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_country_language_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSTORESLIST: {
          if ("layout/layout_stores_list_0".equals(tag)) {
            return new LayoutStoresListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_stores_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWELCOMESCREENS: {
          if ("layout/layout_welcome_screens_0".equals(tag)) {
            return new LayoutWelcomeScreensBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_welcome_screens is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPCOUNTRYSELECTION: {
          if ("layout/pop_up_country_selection_0".equals(tag)) {
            return new PopUpCountrySelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_up_country_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPLANGUAGESELECTION: {
          if ("layout/pop_up_language_selection_0".equals(tag)) {
            return new PopUpLanguageSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_up_language_selection is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids not in the table, because every case in the switch either
    // returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Overload for bindings that span several root views; null or empty input returns null before
    // any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout it only checks that the first view carries a tag and throws if not; every
    // path then returns null, so none of the sixteen layouts gets a binding from this overload.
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
    // A null tag gives 0, the same result as an unknown tag, so callers treat 0 as no matching
    // layout.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/item_welcome_grid_0" gives R.layout.item_welcome_grid; the lookup is an
    // exact string match, so a tag without the _0 suffix gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns "_all" for id 0 and null for any other id, since InnerBrLookup holds only that one
    // key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list has exactly one entry, the data binding library's base-adapters mapper, which the
    // runtime consults together with this one.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder, so the table is built on the first call to convertBrIdToString rather than when
   * the mapper class loads.
   */
  private static class InnerBrLookup {
    /**
     * Keyed by variable id; its single entry matches BR._all = 0.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Also a lazy holder: its map is filled on the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the root tag strings that getDataBinder compares against and values are layout
     * resource ids, the reverse of the direction getDataBinder starts from; capacity 16 fits the
     * sixteen entries.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      sKeys.put("layout/activity_qatar_site_down_0", com.garrilix.splash.R.layout.activity_qatar_site_down);
      sKeys.put("layout/activity_splash_screen_revamp_0", com.garrilix.splash.R.layout.activity_splash_screen_revamp);
      sKeys.put("layout/adapter_welcome_0", com.garrilix.splash.R.layout.adapter_welcome);
      sKeys.put("layout/item_category_pref_0", com.garrilix.splash.R.layout.item_category_pref);
      sKeys.put("layout/item_country_selection_0", com.garrilix.splash.R.layout.item_country_selection);
      sKeys.put("layout/item_language_selection_0", com.garrilix.splash.R.layout.item_language_selection);
      sKeys.put("layout/item_stores_list_0", com.garrilix.splash.R.layout.item_stores_list);
      sKeys.put("layout/item_welcome_age_list_0", com.garrilix.splash.R.layout.item_welcome_age_list);
      sKeys.put("layout/item_welcome_grid_0", com.garrilix.splash.R.layout.item_welcome_grid);
      sKeys.put("layout/item_welcome_shoe_list_0", com.garrilix.splash.R.layout.item_welcome_shoe_list);
      sKeys.put("layout/layout_cateory_preference_0", com.garrilix.splash.R.layout.layout_cateory_preference);
      sKeys.put("layout/layout_country_language_selection_0", com.garrilix.splash.R.layout.layout_country_language_selection);
      sKeys.put("layout/layout_stores_list_0", com.garrilix.splash.R.layout.layout_stores_list);
      sKeys.put("layout/layout_welcome_screens_0", com.garrilix.splash.R.layout.layout_welcome_screens);
      sKeys.put("layout/pop_up_country_selection_0", com.garrilix.splash.R.layout.pop_up_country_selection);
      sKeys.put("layout/pop_up_language_selection_0", com.garrilix.splash.R.layout.pop_up_language_selection);
    }
  }
}
