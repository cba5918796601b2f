/*
 * Turns an inflated root view into the generated binding for one of the search module's layouts.
 * getDataBinder translates the R.layout id into one of 24 internal constants through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root's tag string against the single one expected
 * for that layout and constructs the matching binding class. getLayoutId walks back from a tag to
 * an R.layout id, and convertBrIdToString from a variable id to its name, each through a holder
 * table built on first use. collectDependencies returns two further mappers, for the androidx base
 * adapters and for the libsbaselibrary module.
 */
package com.garrilix.search;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrilix.search.databinding.FragmentCategoryBindingImpl;
import com.garrilix.search.databinding.FragmentSearchBindingImpl;
import com.garrilix.search.databinding.FragmentSearchNewBindingImpl;
import com.garrilix.search.databinding.FragmentSubCategoryBindingImpl;
import com.garrilix.search.databinding.HeaderRecentSearchBindingImpl;
import com.garrilix.search.databinding.ItemBlogSearchBindingImpl;
import com.garrilix.search.databinding.ItemDefaultSearchCategoryBindingImpl;
import com.garrilix.search.databinding.ItemDividerViewBindingImpl;
import com.garrilix.search.databinding.ItemPromoBannerBindingImpl;
import com.garrilix.search.databinding.ItemRecentSearchBindingImpl;
import com.garrilix.search.databinding.ItemSearchBrandBindingImpl;
import com.garrilix.search.databinding.ItemSearchCategoryBindingImpl;
import com.garrilix.search.databinding.ItemSearchCategoryRowBindingImpl;
import com.garrilix.search.databinding.ItemSearchCustomBindingImpl;
import com.garrilix.search.databinding.ItemSearchCustomProductSuggestionPhraseBindingImpl;
import com.garrilix.search.databinding.ItemSubCategoryBindingImpl;
import com.garrilix.search.databinding.ItemTitleBindingImpl;
import com.garrilix.search.databinding.ItemTrendingBindingImpl;
import com.garrilix.search.databinding.ItemViewAllBindingImpl;
import com.garrilix.search.databinding.RecentSearchItemNewBindingImpl;
import com.garrilix.search.databinding.RecentSearchViewBindingImpl;
import com.garrilix.search.databinding.SkeletonRecentlyViewedBindingImpl;
import com.garrilix.search.databinding.SkeletonSubCategoryBindingImpl;
import com.garrilix.search.databinding.SkeletonYoumayLikeSearchBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the search module's layout resource ids to their binding classes, and root tags and
 * binding-variable ids back to layout ids and names. Internal ids start at 1, because the lookup
 * treats 0 as "not one of ours".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The internal numbers run from 1 to 24, one per layout, in alphabetical order of layout name.
   * Each must be distinct and must be both put into the lookup below and handled by a case in
   * getDataBinder.
   */
  private static final int LAYOUT_FRAGMENTCATEGORY = 1;

  private static final int LAYOUT_FRAGMENTSEARCH = 2;

  private static final int LAYOUT_FRAGMENTSEARCHNEW = 3;

  private static final int LAYOUT_FRAGMENTSUBCATEGORY = 4;

  private static final int LAYOUT_HEADERRECENTSEARCH = 5;

  private static final int LAYOUT_ITEMBLOGSEARCH = 6;

  private static final int LAYOUT_ITEMDEFAULTSEARCHCATEGORY = 7;

  private static final int LAYOUT_ITEMDIVIDERVIEW = 8;

  private static final int LAYOUT_ITEMPROMOBANNER = 9;

  private static final int LAYOUT_ITEMRECENTSEARCH = 10;

  private static final int LAYOUT_ITEMSEARCHBRAND = 11;

  private static final int LAYOUT_ITEMSEARCHCATEGORY = 12;

  private static final int LAYOUT_ITEMSEARCHCATEGORYROW = 13;

  private static final int LAYOUT_ITEMSEARCHCUSTOM = 14;

  private static final int LAYOUT_ITEMSEARCHCUSTOMPRODUCTSUGGESTIONPHRASE = 15;

  private static final int LAYOUT_ITEMSUBCATEGORY = 16;

  private static final int LAYOUT_ITEMTITLE = 17;

  private static final int LAYOUT_ITEMTRENDING = 18;

  private static final int LAYOUT_ITEMVIEWALL = 19;

  private static final int LAYOUT_RECENTSEARCHITEMNEW = 20;

  private static final int LAYOUT_RECENTSEARCHVIEW = 21;

  private static final int LAYOUT_SKELETONRECENTLYVIEWED = 22;

  private static final int LAYOUT_SKELETONSUBCATEGORY = 23;

  private static final int LAYOUT_SKELETONYOUMAYLIKESEARCH = 24;

  /**
   * The capacity of 24 matches the 24 puts in the static block. SparseIntArray grows if more are
   * added, so the number only sizes its first arrays.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // R.layout ids of a library module are not compile-time constants, so they cannot label switch
    // cases; this table turns each one into one of the constants above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.search.R.layout.fragment_category, LAYOUT_FRAGMENTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.search.R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.search.R.layout.fragment_search_new, LAYOUT_FRAGMENTSEARCHNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.search.R.layout.fragment_sub_category, LAYOUT_FRAGMENTSUBCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.search.R.layout.header_recent_search, LAYOUT_HEADERRECENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.search.R.layout.item_blog_search, LAYOUT_ITEMBLOGSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.search.R.layout.item_default_search_category, LAYOUT_ITEMDEFAULTSEARCHCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.search.R.layout.item_divider_view, LAYOUT_ITEMDIVIDERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.search.R.layout.item_promo_banner, LAYOUT_ITEMPROMOBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.search.R.layout.item_recent_search, LAYOUT_ITEMRECENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.search.R.layout.item_search_brand, LAYOUT_ITEMSEARCHBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.search.R.layout.item_search_category, LAYOUT_ITEMSEARCHCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.search.R.layout.item_search_category_row, LAYOUT_ITEMSEARCHCATEGORYROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.search.R.layout.item_search_custom, LAYOUT_ITEMSEARCHCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.search.R.layout.item_search_custom_product_suggestion_phrase, LAYOUT_ITEMSEARCHCUSTOMPRODUCTSUGGESTIONPHRASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.search.R.layout.item_sub_category, LAYOUT_ITEMSUBCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.search.R.layout.item_title, LAYOUT_ITEMTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.search.R.layout.item_trending, LAYOUT_ITEMTRENDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.search.R.layout.item_view_all, LAYOUT_ITEMVIEWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.search.R.layout.recent_search_item_new, LAYOUT_RECENTSEARCHITEMNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.search.R.layout.recent_search_view, LAYOUT_RECENTSEARCHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.search.R.layout.skeleton_recently_viewed, LAYOUT_SKELETONRECENTLYVIEWED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.search.R.layout.skeleton_sub_category, LAYOUT_SKELETONSUBCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.search.R.layout.skeleton_youmay_like_search, LAYOUT_SKELETONYOUMAYLIKESEARCH);
  }

  /**
   * Given a root view and the id of the layout it came from, this returns a new binding for a
   * layout of this module or null for any other layout. It throws when the root's tag is missing
   * or is not the expected one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 for a key it doesn't hold, so any layout id from another module
    // yields 0 here and skips straight to the null at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag must already be on the root when this runs. Each case compares it with a single
      // string of the form "layout/<name>_0".
      final Object tag = view.getTag();
      if(tag == null) {
        // A root from one of these layouts with no tag at all cannot be bound; this throws instead
        // of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Every value that can reach this switch, 1 through 24, has a case, and each case either
      // returns a binding or throws. Trace: R.layout.item_title maps to 17, which selects
      // LAYOUT_ITEMTITLE; a tag of "layout/item_title_0" then gives a new ItemTitleBindingImpl,
      // while any other tag throws IllegalArgumentException naming item_title and the tag
      // received.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTCATEGORY: {
          // The comparison is written with the literal first, so a tag that isn't a String still
          // reaches the throw below instead of failing inside equals.
          if ("layout/fragment_category_0".equals(tag)) {
            return new FragmentCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHNEW: {
          if ("layout/fragment_search_new_0".equals(tag)) {
            return new FragmentSearchNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBCATEGORY: {
          if ("layout/fragment_sub_category_0".equals(tag)) {
            return new FragmentSubCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sub_category is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERRECENTSEARCH: {
          if ("layout/header_recent_search_0".equals(tag)) {
            return new HeaderRecentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_recent_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBLOGSEARCH: {
          if ("layout/item_blog_search_0".equals(tag)) {
            return new ItemBlogSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_blog_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEFAULTSEARCHCATEGORY: {
          if ("layout/item_default_search_category_0".equals(tag)) {
            return new ItemDefaultSearchCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_default_search_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIVIDERVIEW: {
          if ("layout/item_divider_view_0".equals(tag)) {
            return new ItemDividerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_divider_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROMOBANNER: {
          if ("layout/item_promo_banner_0".equals(tag)) {
            return new ItemPromoBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_promo_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECENTSEARCH: {
          if ("layout/item_recent_search_0".equals(tag)) {
            return new ItemRecentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recent_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHBRAND: {
          if ("layout/item_search_brand_0".equals(tag)) {
            return new ItemSearchBrandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_brand is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHCATEGORY: {
          if ("layout/item_search_category_0".equals(tag)) {
            return new ItemSearchCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHCATEGORYROW: {
          if ("layout/item_search_category_row_0".equals(tag)) {
            return new ItemSearchCategoryRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_category_row is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHCUSTOM: {
          if ("layout/item_search_custom_0".equals(tag)) {
            return new ItemSearchCustomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_custom is invalid. Received: " + tag);
        }
        // The longest layout name follows the same rule: the tag is the full layout name with the
        // _0 suffix, and nothing shorter or different is accepted.
        case  LAYOUT_ITEMSEARCHCUSTOMPRODUCTSUGGESTIONPHRASE: {
          if ("layout/item_search_custom_product_suggestion_phrase_0".equals(tag)) {
            return new ItemSearchCustomProductSuggestionPhraseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_custom_product_suggestion_phrase is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBCATEGORY: {
          if ("layout/item_sub_category_0".equals(tag)) {
            return new ItemSubCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sub_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTITLE: {
          if ("layout/item_title_0".equals(tag)) {
            return new ItemTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRENDING: {
          if ("layout/item_trending_0".equals(tag)) {
            return new ItemTrendingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_trending is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWALL: {
          if ("layout/item_view_all_0".equals(tag)) {
            return new ItemViewAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_all is invalid. Received: " + tag);
        }
        case  LAYOUT_RECENTSEARCHITEMNEW: {
          if ("layout/recent_search_item_new_0".equals(tag)) {
            return new RecentSearchItemNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recent_search_item_new is invalid. Received: " + tag);
        }
        case  LAYOUT_RECENTSEARCHVIEW: {
          if ("layout/recent_search_view_0".equals(tag)) {
            return new RecentSearchViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recent_search_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SKELETONRECENTLYVIEWED: {
          if ("layout/skeleton_recently_viewed_0".equals(tag)) {
            return new SkeletonRecentlyViewedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for skeleton_recently_viewed is invalid. Received: " + tag);
        }
        case  LAYOUT_SKELETONSUBCATEGORY: {
          if ("layout/skeleton_sub_category_0".equals(tag)) {
            return new SkeletonSubCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for skeleton_sub_category is invalid. Received: " + tag);
        }
        // This is the last of the 24 cases. A new layout needs a constant, a lookup put, a case
        // here and a key in InnerLayoutIdLookup, or it falls through to null or is rejected.
        case  LAYOUT_SKELETONYOUMAYLIKESEARCH: {
          if ("layout/skeleton_youmay_like_search_0".equals(tag)) {
            return new SkeletonYoumayLikeSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for skeleton_youmay_like_search is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, that is, for a layout not in this module, because every
    // matched case returns or throws.
    return null;
  }

  /**
   * This form receives several root views, for a layout inflated into more than one view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // There is no case for any layout here: for a known layout only the first view's tag is
    // checked, and the method returns null whatever the layout.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Even though no binding is built, a known layout whose first view has no tag still
        // throws, as in the single-view form.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same answer as a tag no layout here uses, so callers can treat 0 as
    // not found.
    if (tag == null) {
      return 0;
    }
    // Trace: "layout/item_trending_0" gives R.layout.item_trending. A tag missing from the map
    // gives null from HashMap.get, which is turned into 0 before unboxing so that no
    // NullPointerException is raised.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is present. SparseArray.get gives null for any other id, and that null is returned
    // as is.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added. These are new instances on each call and
    // are not cached here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.garrilix.libsbaselibrary.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested holder class, its table is built the first time convertBrIdToString touches it,
   * not when the mapper itself is loaded.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 1 matches the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * A holder built lazily for getLayoutId. Its keys must stay identical to the strings compared in
   * getDataBinder; if one differed, a tag would resolve to a layout id whose case then rejects
   * that same tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 24 gives a table of 32 slots with a resize threshold of 24, so all 24
     * entries fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      // Each key is the root tag of a layout and each value is the R.layout id that getDataBinder
      // looks up in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/fragment_category_0", com.garrilix.search.R.layout.fragment_category);
      sKeys.put("layout/fragment_search_0", com.garrilix.search.R.layout.fragment_search);
      sKeys.put("layout/fragment_search_new_0", com.garrilix.search.R.layout.fragment_search_new);
      sKeys.put("layout/fragment_sub_category_0", com.garrilix.search.R.layout.fragment_sub_category);
      sKeys.put("layout/header_recent_search_0", com.garrilix.search.R.layout.header_recent_search);
      sKeys.put("layout/item_blog_search_0", com.garrilix.search.R.layout.item_blog_search);
      sKeys.put("layout/item_default_search_category_0", com.garrilix.search.R.layout.item_default_search_category);
      sKeys.put("layout/item_divider_view_0", com.garrilix.search.R.layout.item_divider_view);
      sKeys.put("layout/item_promo_banner_0", com.garrilix.search.R.layout.item_promo_banner);
      sKeys.put("layout/item_recent_search_0", com.garrilix.search.R.layout.item_recent_search);
      sKeys.put("layout/item_search_brand_0", com.garrilix.search.R.layout.item_search_brand);
      sKeys.put("layout/item_search_category_0", com.garrilix.search.R.layout.item_search_category);
      sKeys.put("layout/item_search_category_row_0", com.garrilix.search.R.layout.item_search_category_row);
      sKeys.put("layout/item_search_custom_0", com.garrilix.search.R.layout.item_search_custom);
      sKeys.put("layout/item_search_custom_product_suggestion_phrase_0", com.garrilix.search.R.layout.item_search_custom_product_suggestion_phrase);
      sKeys.put("layout/item_sub_category_0", com.garrilix.search.R.layout.item_sub_category);
      sKeys.put("layout/item_title_0", com.garrilix.search.R.layout.item_title);
      sKeys.put("layout/item_trending_0", com.garrilix.search.R.layout.item_trending);
      sKeys.put("layout/item_view_all_0", com.garrilix.search.R.layout.item_view_all);
      sKeys.put("layout/recent_search_item_new_0", com.garrilix.search.R.layout.recent_search_item_new);
      sKeys.put("layout/recent_search_view_0", com.garrilix.search.R.layout.recent_search_view);
      sKeys.put("layout/skeleton_recently_viewed_0", com.garrilix.search.R.layout.skeleton_recently_viewed);
      sKeys.put("layout/skeleton_sub_category_0", com.garrilix.search.R.layout.skeleton_sub_category);
      // This is the last of the 24 entries. Adding a layout to the mapper needs a matching entry
      // here, or getLayoutId returns 0 for that layout's tag.
      sKeys.put("layout/skeleton_youmay_like_search_0", com.garrilix.search.R.layout.skeleton_youmay_like_search);
    }
  }
}
