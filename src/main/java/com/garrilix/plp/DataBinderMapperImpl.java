/*
 * Maps this package's layout resource ids and root-view tags to their binding classes, and maps BR
 * ids to property names. A table from resource id to a local index from 1 to 29 drives the switch
 * in getDataBinder. That method checks the root view's tag against the expected "layout/<name>_0"
 * string before it builds the matching binding. getLayoutId goes the other way, from tag to
 * resource id, through a separate map, and convertBrIdToString reads a table of 13 names. All
 * tables are filled in static initializers, and no method of this class changes them afterward.
 */
package com.garrilix.plp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrilix.plp.databinding.FeaturedCategoryHorizontalScrolllBindingImpl;
import com.garrilix.plp.databinding.FeaturedCategoryPlaceholderBindingImpl;
import com.garrilix.plp.databinding.FilterBottomsheetBindingImpl;
import com.garrilix.plp.databinding.FilterBottomsheetNewBindingImpl;
import com.garrilix.plp.databinding.FilterPriceSliderBindingImpl;
import com.garrilix.plp.databinding.FilterToolbarBindingImpl;
import com.garrilix.plp.databinding.FragmentFiltersBindingImpl;
import com.garrilix.plp.databinding.FragmentFiltersNewBindingImpl;
import com.garrilix.plp.databinding.FragmentPlpBindingImpl;
import com.garrilix.plp.databinding.FragmentPlpNewBindingImpl;
import com.garrilix.plp.databinding.FragmentSortingOptionsBindingImpl;
import com.garrilix.plp.databinding.FragmentSortingOptionsNewBindingImpl;
import com.garrilix.plp.databinding.FragmentSubFiltersBindingImpl;
import com.garrilix.plp.databinding.ItemBottomSheetFiltersBindingImpl;
import com.garrilix.plp.databinding.ItemFilterPriceSliderNewBindingImpl;
import com.garrilix.plp.databinding.ItemFiltersBindingImpl;
import com.garrilix.plp.databinding.ItemFiltersNewBindingImpl;
import com.garrilix.plp.databinding.ItemOuterCategoryFilterBindingImpl;
import com.garrilix.plp.databinding.ItemSizeGridPlpBindingImpl;
import com.garrilix.plp.databinding.ItemSortOptionsBindingImpl;
import com.garrilix.plp.databinding.ItemSortOptionsNewBindingImpl;
import com.garrilix.plp.databinding.ItemSubCategoryFiltersBindingImpl;
import com.garrilix.plp.databinding.ItemSubFiltersBindingImpl;
import com.garrilix.plp.databinding.ItemTopBrandRowBindingImpl;
import com.garrilix.plp.databinding.ItemTrendingCategoryBindingImpl;
import com.garrilix.plp.databinding.PlpSubCategoryFilterBindingImpl;
import com.garrilix.plp.databinding.PlpSubFilterNewBindingImpl;
import com.garrilix.plp.databinding.SkeletonProductHelpBindingImpl;
import com.garrilix.plp.databinding.SkeletonTipsForSearchBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances hold no state of their own, and every method reads only the static tables, so any two
 * instances answer the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout indices run from 1 to 29 without gaps, and zero is never used because
   * SparseIntArray.get returns 0 for a missing key. Adding a layout needs a unique positive index
   * here, a put in the static block, a case in the switch and an entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_FEATUREDCATEGORYHORIZONTALSCROLLL = 1;

  private static final int LAYOUT_FEATUREDCATEGORYPLACEHOLDER = 2;

  private static final int LAYOUT_FILTERBOTTOMSHEET = 3;

  private static final int LAYOUT_FILTERBOTTOMSHEETNEW = 4;

  private static final int LAYOUT_FILTERPRICESLIDER = 5;

  private static final int LAYOUT_FILTERTOOLBAR = 6;

  private static final int LAYOUT_FRAGMENTFILTERS = 7;

  private static final int LAYOUT_FRAGMENTFILTERSNEW = 8;

  private static final int LAYOUT_FRAGMENTPLP = 9;

  private static final int LAYOUT_FRAGMENTPLPNEW = 10;

  private static final int LAYOUT_FRAGMENTSORTINGOPTIONS = 11;

  private static final int LAYOUT_FRAGMENTSORTINGOPTIONSNEW = 12;

  private static final int LAYOUT_FRAGMENTSUBFILTERS = 13;

  private static final int LAYOUT_ITEMBOTTOMSHEETFILTERS = 14;

  private static final int LAYOUT_ITEMFILTERPRICESLIDERNEW = 15;

  private static final int LAYOUT_ITEMFILTERS = 16;

  private static final int LAYOUT_ITEMFILTERSNEW = 17;

  private static final int LAYOUT_ITEMOUTERCATEGORYFILTER = 18;

  private static final int LAYOUT_ITEMSIZEGRIDPLP = 19;

  private static final int LAYOUT_ITEMSORTOPTIONS = 20;

  private static final int LAYOUT_ITEMSORTOPTIONSNEW = 21;

  private static final int LAYOUT_ITEMSUBCATEGORYFILTERS = 22;

  private static final int LAYOUT_ITEMSUBFILTERS = 23;

  private static final int LAYOUT_ITEMTOPBRANDROW = 24;

  private static final int LAYOUT_ITEMTRENDINGCATEGORY = 25;

  private static final int LAYOUT_PLPSUBCATEGORYFILTER = 26;

  private static final int LAYOUT_PLPSUBFILTERNEW = 27;

  private static final int LAYOUT_SKELETONPRODUCTHELP = 28;

  private static final int LAYOUT_SKELETONTIPSFORSEARCH = 29;

  /**
   * Keys are the R.layout resource ids and values are the local indices above; 29 is only the
   * initial capacity and does not cap the size.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(29);

  static {
    // The static block runs once, when the class is initialized, so the table is full before any
    // getDataBinder call can read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.featured_category_horizontal_scrolll, LAYOUT_FEATUREDCATEGORYHORIZONTALSCROLLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.featured_category_placeholder, LAYOUT_FEATUREDCATEGORYPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_bottomsheet, LAYOUT_FILTERBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_bottomsheet_new, LAYOUT_FILTERBOTTOMSHEETNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_price_slider, LAYOUT_FILTERPRICESLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_toolbar, LAYOUT_FILTERTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filters, LAYOUT_FRAGMENTFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filters_new, LAYOUT_FRAGMENTFILTERSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_plp, LAYOUT_FRAGMENTPLP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_plp_new, LAYOUT_FRAGMENTPLPNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sorting_options, LAYOUT_FRAGMENTSORTINGOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sorting_options_new, LAYOUT_FRAGMENTSORTINGOPTIONSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sub_filters, LAYOUT_FRAGMENTSUBFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_sheet_filters, LAYOUT_ITEMBOTTOMSHEETFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_price_slider_new, LAYOUT_ITEMFILTERPRICESLIDERNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filters, LAYOUT_ITEMFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filters_new, LAYOUT_ITEMFILTERSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_outer_category_filter, LAYOUT_ITEMOUTERCATEGORYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_size_grid_plp, LAYOUT_ITEMSIZEGRIDPLP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sort_options, LAYOUT_ITEMSORTOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sort_options_new, LAYOUT_ITEMSORTOPTIONSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sub_category_filters, LAYOUT_ITEMSUBCATEGORYFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sub_filters, LAYOUT_ITEMSUBFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_top_brand_row, LAYOUT_ITEMTOPBRANDROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trending_category, LAYOUT_ITEMTRENDINGCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plp_sub_category_filter, LAYOUT_PLPSUBCATEGORYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plp_sub_filter_new, LAYOUT_PLPSUBFILTERNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skeleton_product_help, LAYOUT_SKELETONPRODUCTHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skeleton_tips_for_search, LAYOUT_SKELETONTIPSFORSEARCH);
  }

  /**
   * Builds the binding for one root view in three steps: resource id to local index, then a tag
   * check, then construction. There are three outcomes: a new binding, null for an id not in the
   * table, or an exception for a missing or mismatched tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that was never put above yields 0, for example a layout from another package, so the
    // method skips to return null instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Each case below compares this tag against an expected string. A null tag is therefore
      // rejected up front with a RuntimeException and never reaches a case.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every index from 1 to 29 has a case, and each case either returns a new binding or throws.
      // Since the table holds only those indices, control never leaves the switch normally.
      switch(localizedLayoutId) {
        case  LAYOUT_FEATUREDCATEGORYHORIZONTALSCROLLL: {
          // equals is called on the string literal, so a tag of another type, such as an Integer,
          // fails the match and reaches the throw below, with no ClassCastException.
          if("layout/featured_category_horizontal_scrolll_0".equals(tag)) {
            return new FeaturedCategoryHorizontalScrolllBindingImpl(component, view);
          }
          // The message includes the received tag, so the log shows which value was found where
          // the expected string was missing.
          throw new IllegalArgumentException("The tag for featured_category_horizontal_scrolll is invalid. Received: " + tag);
        }
        case  LAYOUT_FEATUREDCATEGORYPLACEHOLDER: {
          if("layout/featured_category_placeholder_0".equals(tag)) {
            return new FeaturedCategoryPlaceholderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for featured_category_placeholder is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERBOTTOMSHEET: {
          if("layout/filter_bottomsheet_0".equals(tag)) {
            return new FilterBottomsheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERBOTTOMSHEETNEW: {
          if("layout/filter_bottomsheet_new_0".equals(tag)) {
            return new FilterBottomsheetNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_bottomsheet_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERPRICESLIDER: {
          if("layout/filter_price_slider_0".equals(tag)) {
            return new FilterPriceSliderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_price_slider is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERTOOLBAR: {
          if("layout/filter_toolbar_0".equals(tag)) {
            return new FilterToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILTERS: {
          if("layout/fragment_filters_0".equals(tag)) {
            return new FragmentFiltersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_filters is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILTERSNEW: {
          if("layout/fragment_filters_new_0".equals(tag)) {
            return new FragmentFiltersNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_filters_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLP: {
          // Example: R.layout.fragment_plp gives index 9. A root tagged "layout/fragment_plp_0"
          // yields a new FragmentPlpBindingImpl built from the given component and view, while
          // "layout/fragment_plp_1" fails the exact match and throws.
          if("layout/fragment_plp_0".equals(tag)) {
            return new FragmentPlpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_plp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLPNEW: {
          // The _new layouts have their own resource ids, indices and tags. A view passed with
          // R.layout.fragment_plp_new but tagged "layout/fragment_plp_0" is rejected, even though
          // the two names share a prefix.
          if("layout/fragment_plp_new_0".equals(tag)) {
            return new FragmentPlpNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_plp_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSORTINGOPTIONS: {
          if("layout/fragment_sorting_options_0".equals(tag)) {
            return new FragmentSortingOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sorting_options is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSORTINGOPTIONSNEW: {
          if("layout/fragment_sorting_options_new_0".equals(tag)) {
            return new FragmentSortingOptionsNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sorting_options_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBFILTERS: {
          if("layout/fragment_sub_filters_0".equals(tag)) {
            return new FragmentSubFiltersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sub_filters is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOTTOMSHEETFILTERS: {
          if("layout/item_bottom_sheet_filters_0".equals(tag)) {
            return new ItemBottomSheetFiltersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bottom_sheet_filters is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILTERPRICESLIDERNEW: {
          if("layout/item_filter_price_slider_new_0".equals(tag)) {
            return new ItemFilterPriceSliderNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter_price_slider_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILTERS: {
          if("layout/item_filters_0".equals(tag)) {
            return new ItemFiltersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filters is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILTERSNEW: {
          if("layout/item_filters_new_0".equals(tag)) {
            return new ItemFiltersNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filters_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOUTERCATEGORYFILTER: {
          if("layout/item_outer_category_filter_0".equals(tag)) {
            return new ItemOuterCategoryFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_outer_category_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIZEGRIDPLP: {
          if("layout/item_size_grid_plp_0".equals(tag)) {
            return new ItemSizeGridPlpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_size_grid_plp is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSORTOPTIONS: {
          if("layout/item_sort_options_0".equals(tag)) {
            return new ItemSortOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sort_options is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSORTOPTIONSNEW: {
          if("layout/item_sort_options_new_0".equals(tag)) {
            return new ItemSortOptionsNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sort_options_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBCATEGORYFILTERS: {
          if("layout/item_sub_category_filters_0".equals(tag)) {
            return new ItemSubCategoryFiltersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sub_category_filters is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBFILTERS: {
          if("layout/item_sub_filters_0".equals(tag)) {
            return new ItemSubFiltersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sub_filters is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOPBRANDROW: {
          if("layout/item_top_brand_row_0".equals(tag)) {
            return new ItemTopBrandRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_top_brand_row is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRENDINGCATEGORY: {
          if("layout/item_trending_category_0".equals(tag)) {
            return new ItemTrendingCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_trending_category is invalid. Received: " + tag);
        }
        case  LAYOUT_PLPSUBCATEGORYFILTER: {
          if("layout/plp_sub_category_filter_0".equals(tag)) {
            return new PlpSubCategoryFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for plp_sub_category_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_PLPSUBFILTERNEW: {
          if("layout/plp_sub_filter_new_0".equals(tag)) {
            return new PlpSubFilterNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for plp_sub_filter_new is invalid. Received: " + tag);
        }
        case  LAYOUT_SKELETONPRODUCTHELP: {
          if("layout/skeleton_product_help_0".equals(tag)) {
            return new SkeletonProductHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for skeleton_product_help is invalid. Received: " + tag);
        }
        case  LAYOUT_SKELETONTIPSFORSEARCH: {
          if("layout/skeleton_tips_for_search_0".equals(tag)) {
            // The last index, 29, matches the initial capacity given to the lookup table, so the
            // switch and the table cover the same range.
            return new SkeletonTipsForSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for skeleton_tips_for_search is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the table; null tells the caller this mapper does
    // not handle that layout.
    return null;
  }

  /**
   * Counterpart that takes an array of root views and uses the same lookup and null-tag rule.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout, only the first view's tag is checked; the other elements are never read.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No branch in this method builds a binding, so every call that does not throw returns null,
    // whether the layout is known or not.
    return null;
  }

  /**
   * Maps a root view's tag back to its R.layout id, with 0 as the single answer for a tag this
   * package does not know.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once. The map holds no null key, so the lookup would also give null,
    // which the line below turns into 0 as well.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/item_filters_0" returns R.layout.item_filters, while
    // "layout/item_filters_1" is absent and gives 0. InnerLayoutIdLookup is initialized here on
    // first access, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before the Integer is unboxed; unboxing a null would throw a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR id into the property name stored for it in InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 12 map to names. Any other id gets null from SparseArray.get, which is returned as
    // is with no default.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list of nine mappers, one for the base adapters library and one for each other
   * package listed, so the caller can consult them for layouts this class does not know.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 9 matches the nine adds. Each call creates new mapper instances, so no list
    // or entry is shared between calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.luckywheel.DataBinderMapperImpl());
    result.add(new com.example.pdp.DataBinderMapperImpl());
    result.add(new com.garrilix.checkout.DataBinderMapperImpl());
    result.add(new com.garrilix.libsbaselibrary.DataBinderMapperImpl());
    result.add(new com.garrilix.loginsignup.DataBinderMapperImpl());
    result.add(new com.garrilix.widgetprovider.DataBinderMapperImpl());
    result.add(new com.dradelor.wishlist.DataBinderMapperImpl());
    result.add(new com.yalantis.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Initialized on the first call to convertBrIdToString. A SparseArray keeps the integer ids
   * unboxed, unlike a HashMap keyed by Integer.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      // Id 0 holds "_all", and ids 1 to 12 follow in alphabetical order of their names.
      sKeys.put(0, "_all");
      sKeys.put(1, "attributeFacets");
      sKeys.put(2, "attributeName");
      sKeys.put(3, "callback");
      sKeys.put(4, "category");
      sKeys.put(5, "isLastItem");
      sKeys.put(6, "isReferralCodeVerified");
      sKeys.put(7, "isScratchTopVisible");
      sKeys.put(8, "query");
      sKeys.put(9, "refinement");
      sKeys.put(10, "scratchModel");
      sKeys.put(11, "sortingOption");
      sKeys.put(12, "title");
    }
  }

  /**
   * This is the inverse of the switch's tag checks. Each key here is the same literal that
   * getDataBinder expects for that layout, so both must change together or getLayoutId and
   * getDataBinder will disagree.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 29 rounds up to a table of 32, which with the default load factor of
     * 0.75 gives a threshold of 24. Filling all 29 entries therefore causes one resize to 64
     * buckets; lookups still work the same.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(29);

    static {
      // The values use this package's fully qualified R, the same ids that key
      // INTERNAL_LAYOUT_ID_LOOKUP. An id returned by getLayoutId can therefore be passed to
      // getDataBinder and will find its case.
      sKeys.put("layout/featured_category_horizontal_scrolll_0", com.garrilix.plp.R.layout.featured_category_horizontal_scrolll);
      sKeys.put("layout/featured_category_placeholder_0", com.garrilix.plp.R.layout.featured_category_placeholder);
      sKeys.put("layout/filter_bottomsheet_0", com.garrilix.plp.R.layout.filter_bottomsheet);
      sKeys.put("layout/filter_bottomsheet_new_0", com.garrilix.plp.R.layout.filter_bottomsheet_new);
      sKeys.put("layout/filter_price_slider_0", com.garrilix.plp.R.layout.filter_price_slider);
      sKeys.put("layout/filter_toolbar_0", com.garrilix.plp.R.layout.filter_toolbar);
      sKeys.put("layout/fragment_filters_0", com.garrilix.plp.R.layout.fragment_filters);
      sKeys.put("layout/fragment_filters_new_0", com.garrilix.plp.R.layout.fragment_filters_new);
      sKeys.put("layout/fragment_plp_0", com.garrilix.plp.R.layout.fragment_plp);
      sKeys.put("layout/fragment_plp_new_0", com.garrilix.plp.R.layout.fragment_plp_new);
      sKeys.put("layout/fragment_sorting_options_0", com.garrilix.plp.R.layout.fragment_sorting_options);
      sKeys.put("layout/fragment_sorting_options_new_0", com.garrilix.plp.R.layout.fragment_sorting_options_new);
      sKeys.put("layout/fragment_sub_filters_0", com.garrilix.plp.R.layout.fragment_sub_filters);
      sKeys.put("layout/item_bottom_sheet_filters_0", com.garrilix.plp.R.layout.item_bottom_sheet_filters);
      sKeys.put("layout/item_filter_price_slider_new_0", com.garrilix.plp.R.layout.item_filter_price_slider_new);
      sKeys.put("layout/item_filters_0", com.garrilix.plp.R.layout.item_filters);
      sKeys.put("layout/item_filters_new_0", com.garrilix.plp.R.layout.item_filters_new);
      sKeys.put("layout/item_outer_category_filter_0", com.garrilix.plp.R.layout.item_outer_category_filter);
      sKeys.put("layout/item_size_grid_plp_0", com.garrilix.plp.R.layout.item_size_grid_plp);
      sKeys.put("layout/item_sort_options_0", com.garrilix.plp.R.layout.item_sort_options);
      sKeys.put("layout/item_sort_options_new_0", com.garrilix.plp.R.layout.item_sort_options_new);
      sKeys.put("layout/item_sub_category_filters_0", com.garrilix.plp.R.layout.item_sub_category_filters);
      sKeys.put("layout/item_sub_filters_0", com.garrilix.plp.R.layout.item_sub_filters);
      sKeys.put("layout/item_top_brand_row_0", com.garrilix.plp.R.layout.item_top_brand_row);
      sKeys.put("layout/item_trending_category_0", com.garrilix.plp.R.layout.item_trending_category);
      sKeys.put("layout/plp_sub_category_filter_0", com.garrilix.plp.R.layout.plp_sub_category_filter);
      sKeys.put("layout/plp_sub_filter_new_0", com.garrilix.plp.R.layout.plp_sub_filter_new);
      sKeys.put("layout/skeleton_product_help_0", com.garrilix.plp.R.layout.skeleton_product_help);
      sKeys.put("layout/skeleton_tips_for_search_0", com.garrilix.plp.R.layout.skeleton_tips_for_search);
    }
  }
}
