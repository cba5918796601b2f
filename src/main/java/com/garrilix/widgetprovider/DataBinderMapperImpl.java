/*
 * Connects this module's layout resources to their data-binding classes, and answers the reverse
 * lookup and the property-name lookup that a data binding mapper provides. A layout id arrives at
 * getDataBinder, INTERNAL_LAYOUT_ID_LOOKUP turns it into a small local number, and that number
 * picks the one switch case that checks the root view's tag and constructs the matching binding.
 * getLayoutId runs the other way, from a root tag string to the layout id, through
 * InnerLayoutIdLookup. convertBrIdToString names bindable-property ids through InnerBrLookup.
 * Static blocks fill all three tables, and no method writes to them later, so adding a layout
 * means changing the constant list, both layout tables and the switch together.
 * collectDependencies supplies five further mappers for layouts that belong to other modules.
 */
package com.garrilix.widgetprovider;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrilix.widgetprovider.databinding.AdapterBrandHorizontalScrollRevampWidgetBindingImpl;
import com.garrilix.widgetprovider.databinding.AdapterCategoryHorizontalScrollRevampWidgetBindingImpl;
import com.garrilix.widgetprovider.databinding.AdapterCategoryHorizontalScrollWidgetBindingImpl;
import com.garrilix.widgetprovider.databinding.AdapterCategoryHorizontalScrollWoClippingWidgetBindingImpl;
import com.garrilix.widgetprovider.databinding.AdapterCategoryItemBindingImpl;
import com.garrilix.widgetprovider.databinding.AdapterHeroTextPlacementWidgetBindingImpl;
import com.garrilix.widgetprovider.databinding.AdapterHeroWidgetBindingImpl;
import com.garrilix.widgetprovider.databinding.AdapterShopsizeItemBindingImpl;
import com.garrilix.widgetprovider.databinding.AdapterTickerTextPlacementWidgetBindingImpl;
import com.garrilix.widgetprovider.databinding.FragmentShopSizeBindingImpl;
import com.garrilix.widgetprovider.databinding.ItemCategoryRevampCategoryBindingImpl;
import com.garrilix.widgetprovider.databinding.ItemCategoryRevampHeroBindingImpl;
import com.garrilix.widgetprovider.databinding.ItemCategoryRevampHorizontalScrollBindingImpl;
import com.garrilix.widgetprovider.databinding.ItemCategoryRevampSideMenuBindingImpl;
import com.garrilix.widgetprovider.databinding.ItemCategoryRevampTwoColumnBlockBindingImpl;
import com.garrilix.widgetprovider.databinding.ItemCategoryRevampTwoColumnBlockSmallBindingImpl;
import com.garrilix.widgetprovider.databinding.ItemCategoryRevampTwoImagesRowBindingImpl;
import com.garrilix.widgetprovider.databinding.ItemWidgetTypeHomeThreeImageRowBindingImpl;
import com.garrilix.widgetprovider.databinding.ItemWidgetTypeHomeTwoImageRowBindingImpl;
import com.garrilix.widgetprovider.databinding.WidgetShopbySizeBindingImpl;
import com.garrilix.widgetprovider.databinding.WidgetTopLevelCategoryBindingImpl;
import com.garrilix.widgetprovider.databinding.WidgetTypeBrandHorizontalRevampViewBindingImpl;
import com.garrilix.widgetprovider.databinding.WidgetTypeCategoryBindingImpl;
import com.garrilix.widgetprovider.databinding.WidgetTypeCategoryRevampCategoryBindingImpl;
import com.garrilix.widgetprovider.databinding.WidgetTypeCategoryRevampGridListBindingImpl;
import com.garrilix.widgetprovider.databinding.WidgetTypeCategoryRevampHeroBindingImpl;
import com.garrilix.widgetprovider.databinding.WidgetTypeCategoryRevampHorizontalListBindingImpl;
import com.garrilix.widgetprovider.databinding.WidgetTypeCategoryRevampTwoRowImageBindingImpl;
import com.garrilix.widgetprovider.databinding.WidgetTypeCountDownTimerBindingImpl;
import com.garrilix.widgetprovider.databinding.WidgetTypeHeroBindingImpl;
import com.garrilix.widgetprovider.databinding.WidgetTypeHeroNewBindingImpl;
import com.garrilix.widgetprovider.databinding.WidgetTypeHomeThreeImageRowBindingImpl;
import com.garrilix.widgetprovider.databinding.WidgetTypeHomeTwoImageRowBindingImpl;
import com.garrilix.widgetprovider.databinding.WidgetTypeProductHorizontalRevampViewBindingImpl;
import com.garrilix.widgetprovider.databinding.WidgetTypeProductHorizontalviewBindingImpl;
import com.garrilix.widgetprovider.databinding.WidgetTypeProductVerticalBindingImpl;
import com.garrilix.widgetprovider.databinding.WidgetTypeTickerBindingImpl;
import com.garrilix.widgetprovider.databinding.WidgetYouMayLikeProductBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and built when the class is initialised, so all
 * instances share the same lookups and behave the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local numbers for the 38 layouts run from 1 to 38 with no gaps, in alphabetical order of
   * layout name. They start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as a layout this module does not own.
   */
  private static final int LAYOUT_ADAPTERBRANDHORIZONTALSCROLLREVAMPWIDGET = 1;

  private static final int LAYOUT_ADAPTERCATEGORYHORIZONTALSCROLLREVAMPWIDGET = 2;

  private static final int LAYOUT_ADAPTERCATEGORYHORIZONTALSCROLLWIDGET = 3;

  private static final int LAYOUT_ADAPTERCATEGORYHORIZONTALSCROLLWOCLIPPINGWIDGET = 4;

  private static final int LAYOUT_ADAPTERCATEGORYITEM = 5;

  private static final int LAYOUT_ADAPTERHEROTEXTPLACEMENTWIDGET = 6;

  private static final int LAYOUT_ADAPTERHEROWIDGET = 7;

  private static final int LAYOUT_ADAPTERSHOPSIZEITEM = 8;

  private static final int LAYOUT_ADAPTERTICKERTEXTPLACEMENTWIDGET = 9;

  /**
   * Each constant is used twice: as a value stored in the static block and as a case label in
   * getDataBinder. Two constants with the same value would not compile, because Java rejects
   * duplicate case labels, so a collision shows up at build time.
   */
  private static final int LAYOUT_FRAGMENTSHOPSIZE = 10;

  private static final int LAYOUT_ITEMCATEGORYREVAMPCATEGORY = 11;

  private static final int LAYOUT_ITEMCATEGORYREVAMPHERO = 12;

  private static final int LAYOUT_ITEMCATEGORYREVAMPHORIZONTALSCROLL = 13;

  private static final int LAYOUT_ITEMCATEGORYREVAMPSIDEMENU = 14;

  private static final int LAYOUT_ITEMCATEGORYREVAMPTWOCOLUMNBLOCK = 15;

  private static final int LAYOUT_ITEMCATEGORYREVAMPTWOCOLUMNBLOCKSMALL = 16;

  private static final int LAYOUT_ITEMCATEGORYREVAMPTWOIMAGESROW = 17;

  private static final int LAYOUT_ITEMWIDGETTYPEHOMETHREEIMAGEROW = 18;

  private static final int LAYOUT_ITEMWIDGETTYPEHOMETWOIMAGEROW = 19;

  private static final int LAYOUT_WIDGETSHOPBYSIZE = 20;

  private static final int LAYOUT_WIDGETTOPLEVELCATEGORY = 21;

  private static final int LAYOUT_WIDGETTYPEBRANDHORIZONTALREVAMPVIEW = 22;

  private static final int LAYOUT_WIDGETTYPECATEGORY = 23;

  private static final int LAYOUT_WIDGETTYPECATEGORYREVAMPCATEGORY = 24;

  private static final int LAYOUT_WIDGETTYPECATEGORYREVAMPGRIDLIST = 25;

  private static final int LAYOUT_WIDGETTYPECATEGORYREVAMPHERO = 26;

  private static final int LAYOUT_WIDGETTYPECATEGORYREVAMPHORIZONTALLIST = 27;

  private static final int LAYOUT_WIDGETTYPECATEGORYREVAMPTWOROWIMAGE = 28;

  private static final int LAYOUT_WIDGETTYPECOUNTDOWNTIMER = 29;

  private static final int LAYOUT_WIDGETTYPEHERO = 30;

  private static final int LAYOUT_WIDGETTYPEHERONEW = 31;

  private static final int LAYOUT_WIDGETTYPEHOMETHREEIMAGEROW = 32;

  private static final int LAYOUT_WIDGETTYPEHOMETWOIMAGEROW = 33;

  private static final int LAYOUT_WIDGETTYPEPRODUCTHORIZONTALREVAMPVIEW = 34;

  private static final int LAYOUT_WIDGETTYPEPRODUCTHORIZONTALVIEW = 35;

  private static final int LAYOUT_WIDGETTYPEPRODUCTVERTICAL = 36;

  private static final int LAYOUT_WIDGETTYPETICKER = 37;

  /**
   * 38 is the highest local number and equals the entry count passed to the constructors of both
   * layout tables.
   */
  private static final int LAYOUT_WIDGETYOUMAYLIKEPRODUCT = 38;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. SparseIntArray keeps
   * its keys sorted and finds them by binary search, so the order of the put calls below does not
   * matter. The capacity of 38 matches the number of entries, so the array does not have to grow
   * while the static block runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(38);

  static {
    // Runs once when the class is initialised, before any method can read the table. Every layout
    // registered here also needs a case in getDataBinder and a tag entry in InnerLayoutIdLookup. A
    // layout put here without a case would pass the > 0 check and then fall out of the switch,
    // returning null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.widgetprovider.R.layout.adapter_brand_horizontal_scroll_revamp_widget, LAYOUT_ADAPTERBRANDHORIZONTALSCROLLREVAMPWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.widgetprovider.R.layout.adapter_category_horizontal_scroll_revamp_widget, LAYOUT_ADAPTERCATEGORYHORIZONTALSCROLLREVAMPWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.widgetprovider.R.layout.adapter_category_horizontal_scroll_widget, LAYOUT_ADAPTERCATEGORYHORIZONTALSCROLLWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.widgetprovider.R.layout.adapter_category_horizontal_scroll_wo_clipping_widget, LAYOUT_ADAPTERCATEGORYHORIZONTALSCROLLWOCLIPPINGWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.widgetprovider.R.layout.adapter_category_item, LAYOUT_ADAPTERCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.widgetprovider.R.layout.adapter_hero_text_placement_widget, LAYOUT_ADAPTERHEROTEXTPLACEMENTWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.widgetprovider.R.layout.adapter_hero_widget, LAYOUT_ADAPTERHEROWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.widgetprovider.R.layout.adapter_shopsize_item, LAYOUT_ADAPTERSHOPSIZEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.widgetprovider.R.layout.adapter_ticker_text_placement_widget, LAYOUT_ADAPTERTICKERTEXTPLACEMENTWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.widgetprovider.R.layout.fragment_shop_size, LAYOUT_FRAGMENTSHOPSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.widgetprovider.R.layout.item_category_revamp_category, LAYOUT_ITEMCATEGORYREVAMPCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.widgetprovider.R.layout.item_category_revamp_hero, LAYOUT_ITEMCATEGORYREVAMPHERO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.widgetprovider.R.layout.item_category_revamp_horizontal_scroll, LAYOUT_ITEMCATEGORYREVAMPHORIZONTALSCROLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.widgetprovider.R.layout.item_category_revamp_side_menu, LAYOUT_ITEMCATEGORYREVAMPSIDEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.widgetprovider.R.layout.item_category_revamp_two_column_block, LAYOUT_ITEMCATEGORYREVAMPTWOCOLUMNBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.widgetprovider.R.layout.item_category_revamp_two_column_block_small, LAYOUT_ITEMCATEGORYREVAMPTWOCOLUMNBLOCKSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.widgetprovider.R.layout.item_category_revamp_two_images_row, LAYOUT_ITEMCATEGORYREVAMPTWOIMAGESROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.widgetprovider.R.layout.item_widget_type_home_three_image_row, LAYOUT_ITEMWIDGETTYPEHOMETHREEIMAGEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.widgetprovider.R.layout.item_widget_type_home_two_image_row, LAYOUT_ITEMWIDGETTYPEHOMETWOIMAGEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.widgetprovider.R.layout.widget_shopby_size, LAYOUT_WIDGETSHOPBYSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.widgetprovider.R.layout.widget_top_level_category, LAYOUT_WIDGETTOPLEVELCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.widgetprovider.R.layout.widget_type_brand_horizontal_revamp_view, LAYOUT_WIDGETTYPEBRANDHORIZONTALREVAMPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.widgetprovider.R.layout.widget_type_category, LAYOUT_WIDGETTYPECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.widgetprovider.R.layout.widget_type_category_revamp_category, LAYOUT_WIDGETTYPECATEGORYREVAMPCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.widgetprovider.R.layout.widget_type_category_revamp_grid_list, LAYOUT_WIDGETTYPECATEGORYREVAMPGRIDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.widgetprovider.R.layout.widget_type_category_revamp_hero, LAYOUT_WIDGETTYPECATEGORYREVAMPHERO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.widgetprovider.R.layout.widget_type_category_revamp_horizontal_list, LAYOUT_WIDGETTYPECATEGORYREVAMPHORIZONTALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.widgetprovider.R.layout.widget_type_category_revamp_two_row_image, LAYOUT_WIDGETTYPECATEGORYREVAMPTWOROWIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.widgetprovider.R.layout.widget_type_count_down_timer, LAYOUT_WIDGETTYPECOUNTDOWNTIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.widgetprovider.R.layout.widget_type_hero, LAYOUT_WIDGETTYPEHERO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.widgetprovider.R.layout.widget_type_hero_new, LAYOUT_WIDGETTYPEHERONEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.widgetprovider.R.layout.widget_type_home_three_image_row, LAYOUT_WIDGETTYPEHOMETHREEIMAGEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.widgetprovider.R.layout.widget_type_home_two_image_row, LAYOUT_WIDGETTYPEHOMETWOIMAGEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.widgetprovider.R.layout.widget_type_product_horizontal_revamp_view, LAYOUT_WIDGETTYPEPRODUCTHORIZONTALREVAMPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.widgetprovider.R.layout.widget_type_product_horizontalview, LAYOUT_WIDGETTYPEPRODUCTHORIZONTALVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.widgetprovider.R.layout.widget_type_product_vertical, LAYOUT_WIDGETTYPEPRODUCTVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.widgetprovider.R.layout.widget_type_ticker, LAYOUT_WIDGETTYPETICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.widgetprovider.R.layout.widget_you_may_like_product, LAYOUT_WIDGETYOUMAYLIKEPRODUCT);
  }

  /**
   * Builds the binding for a layout with a single root view. Example: for layoutId
   * R.layout.widget_type_ticker the lookup gives 37, and case LAYOUT_WIDGETTYPETICKER checks that
   * the view's tag equals layout/widget_type_ticker_0, then returns a new
   * WidgetTypeTickerBindingImpl over component and view. An id from another module gives 0, and
   * the method returns null without reading view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key comes back as 0, the SparseIntArray default, which is why no local number is
    // 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids from this module reach the tag checks. For any other id view is never dereferenced,
    // so a null view causes an exception only when the id is known.
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout it was inflated from. The cases compare it with
      // String.equals, so a tag of any other type never matches.
      final Object tag = view.getTag();
      if(tag == null) {
        // Checked before the switch so that an untagged root fails with this distinct message.
        // Without the check, equals would return false for null and each case would throw its
        // invalid-tag exception with "Received: null".
        throw new RuntimeException("view must have a tag");
      }
      // No default branch is needed. The lookup holds only the values 1 to 38 and each has a case,
      // so every positive value either returns a binding or throws.
      switch(localizedLayoutId) {
        // Each case accepts exactly one tag, the layout path with the suffix _0. Any other tag
        // throws an IllegalArgumentException naming the layout and the tag received, so a mismatch
        // surfaces here instead of as a null result.
        case  LAYOUT_ADAPTERBRANDHORIZONTALSCROLLREVAMPWIDGET: {
          if("layout/adapter_brand_horizontal_scroll_revamp_widget_0".equals(tag)) {
            // A new binding instance is created on every call; nothing here caches or reuses
            // bindings.
            return new AdapterBrandHorizontalScrollRevampWidgetBindingImpl(component, view);
          }
          // The received tag is joined into the message through string concatenation, so a tag of
          // any type appears as its toString value.
          throw new IllegalArgumentException("The tag for adapter_brand_horizontal_scroll_revamp_widget is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCATEGORYHORIZONTALSCROLLREVAMPWIDGET: {
          if("layout/adapter_category_horizontal_scroll_revamp_widget_0".equals(tag)) {
            return new AdapterCategoryHorizontalScrollRevampWidgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_category_horizontal_scroll_revamp_widget is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCATEGORYHORIZONTALSCROLLWIDGET: {
          if("layout/adapter_category_horizontal_scroll_widget_0".equals(tag)) {
            return new AdapterCategoryHorizontalScrollWidgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_category_horizontal_scroll_widget is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCATEGORYHORIZONTALSCROLLWOCLIPPINGWIDGET: {
          if("layout/adapter_category_horizontal_scroll_wo_clipping_widget_0".equals(tag)) {
            return new AdapterCategoryHorizontalScrollWoClippingWidgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_category_horizontal_scroll_wo_clipping_widget is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCATEGORYITEM: {
          if("layout/adapter_category_item_0".equals(tag)) {
            return new AdapterCategoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_category_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERHEROTEXTPLACEMENTWIDGET: {
          if("layout/adapter_hero_text_placement_widget_0".equals(tag)) {
            return new AdapterHeroTextPlacementWidgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_hero_text_placement_widget is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERHEROWIDGET: {
          if("layout/adapter_hero_widget_0".equals(tag)) {
            return new AdapterHeroWidgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_hero_widget is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSHOPSIZEITEM: {
          if("layout/adapter_shopsize_item_0".equals(tag)) {
            return new AdapterShopsizeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_shopsize_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERTICKERTEXTPLACEMENTWIDGET: {
          if("layout/adapter_ticker_text_placement_widget_0".equals(tag)) {
            return new AdapterTickerTextPlacementWidgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_ticker_text_placement_widget is invalid. Received: " + tag);
        }
        // Follows the same check-then-construct pattern as every other case; only the expected tag
        // string and the binding class change.
        case  LAYOUT_FRAGMENTSHOPSIZE: {
          if("layout/fragment_shop_size_0".equals(tag)) {
            return new FragmentShopSizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_size is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORYREVAMPCATEGORY: {
          if("layout/item_category_revamp_category_0".equals(tag)) {
            return new ItemCategoryRevampCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_revamp_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORYREVAMPHERO: {
          if("layout/item_category_revamp_hero_0".equals(tag)) {
            return new ItemCategoryRevampHeroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_revamp_hero is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORYREVAMPHORIZONTALSCROLL: {
          if("layout/item_category_revamp_horizontal_scroll_0".equals(tag)) {
            return new ItemCategoryRevampHorizontalScrollBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_revamp_horizontal_scroll is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORYREVAMPSIDEMENU: {
          if("layout/item_category_revamp_side_menu_0".equals(tag)) {
            return new ItemCategoryRevampSideMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_revamp_side_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORYREVAMPTWOCOLUMNBLOCK: {
          if("layout/item_category_revamp_two_column_block_0".equals(tag)) {
            return new ItemCategoryRevampTwoColumnBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_revamp_two_column_block is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORYREVAMPTWOCOLUMNBLOCKSMALL: {
          if("layout/item_category_revamp_two_column_block_small_0".equals(tag)) {
            return new ItemCategoryRevampTwoColumnBlockSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_revamp_two_column_block_small is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORYREVAMPTWOIMAGESROW: {
          if("layout/item_category_revamp_two_images_row_0".equals(tag)) {
            return new ItemCategoryRevampTwoImagesRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_revamp_two_images_row is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWIDGETTYPEHOMETHREEIMAGEROW: {
          if("layout/item_widget_type_home_three_image_row_0".equals(tag)) {
            return new ItemWidgetTypeHomeThreeImageRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_widget_type_home_three_image_row is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWIDGETTYPEHOMETWOIMAGEROW: {
          if("layout/item_widget_type_home_two_image_row_0".equals(tag)) {
            return new ItemWidgetTypeHomeTwoImageRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_widget_type_home_two_image_row is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETSHOPBYSIZE: {
          if("layout/widget_shopby_size_0".equals(tag)) {
            return new WidgetShopbySizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_shopby_size is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETTOPLEVELCATEGORY: {
          if("layout/widget_top_level_category_0".equals(tag)) {
            return new WidgetTopLevelCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_top_level_category is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETTYPEBRANDHORIZONTALREVAMPVIEW: {
          if("layout/widget_type_brand_horizontal_revamp_view_0".equals(tag)) {
            return new WidgetTypeBrandHorizontalRevampViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_type_brand_horizontal_revamp_view is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETTYPECATEGORY: {
          if("layout/widget_type_category_0".equals(tag)) {
            return new WidgetTypeCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_type_category is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETTYPECATEGORYREVAMPCATEGORY: {
          if("layout/widget_type_category_revamp_category_0".equals(tag)) {
            return new WidgetTypeCategoryRevampCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_type_category_revamp_category is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETTYPECATEGORYREVAMPGRIDLIST: {
          if("layout/widget_type_category_revamp_grid_list_0".equals(tag)) {
            return new WidgetTypeCategoryRevampGridListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_type_category_revamp_grid_list is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETTYPECATEGORYREVAMPHERO: {
          if("layout/widget_type_category_revamp_hero_0".equals(tag)) {
            return new WidgetTypeCategoryRevampHeroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_type_category_revamp_hero is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETTYPECATEGORYREVAMPHORIZONTALLIST: {
          if("layout/widget_type_category_revamp_horizontal_list_0".equals(tag)) {
            return new WidgetTypeCategoryRevampHorizontalListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_type_category_revamp_horizontal_list is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETTYPECATEGORYREVAMPTWOROWIMAGE: {
          if("layout/widget_type_category_revamp_two_row_image_0".equals(tag)) {
            return new WidgetTypeCategoryRevampTwoRowImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_type_category_revamp_two_row_image is invalid. Received: " + tag);
        }
        // Like every case, this one does not read component or inspect the view beyond its tag;
        // the binding class's constructor receives both unchanged.
        case  LAYOUT_WIDGETTYPECOUNTDOWNTIMER: {
          if("layout/widget_type_count_down_timer_0".equals(tag)) {
            return new WidgetTypeCountDownTimerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_type_count_down_timer is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETTYPEHERO: {
          if("layout/widget_type_hero_0".equals(tag)) {
            return new WidgetTypeHeroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_type_hero is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETTYPEHERONEW: {
          if("layout/widget_type_hero_new_0".equals(tag)) {
            return new WidgetTypeHeroNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_type_hero_new is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETTYPEHOMETHREEIMAGEROW: {
          if("layout/widget_type_home_three_image_row_0".equals(tag)) {
            return new WidgetTypeHomeThreeImageRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_type_home_three_image_row is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETTYPEHOMETWOIMAGEROW: {
          if("layout/widget_type_home_two_image_row_0".equals(tag)) {
            return new WidgetTypeHomeTwoImageRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_type_home_two_image_row is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETTYPEPRODUCTHORIZONTALREVAMPVIEW: {
          if("layout/widget_type_product_horizontal_revamp_view_0".equals(tag)) {
            return new WidgetTypeProductHorizontalRevampViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_type_product_horizontal_revamp_view is invalid. Received: " + tag);
        }
        // This layout is separate from widget_type_product_horizontal_revamp_view above, and each
        // case expects its own tag. A view inflated from one layout but passed with the other's id
        // would throw here.
        case  LAYOUT_WIDGETTYPEPRODUCTHORIZONTALVIEW: {
          if("layout/widget_type_product_horizontalview_0".equals(tag)) {
            return new WidgetTypeProductHorizontalviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_type_product_horizontalview is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETTYPEPRODUCTVERTICAL: {
          if("layout/widget_type_product_vertical_0".equals(tag)) {
            return new WidgetTypeProductVerticalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_type_product_vertical is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETTYPETICKER: {
          if("layout/widget_type_ticker_0".equals(tag)) {
            return new WidgetTypeTickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_type_ticker is invalid. Received: " + tag);
        }
        // Last of the 38 cases. A new layout needs a new constant, a put in both static layout
        // tables and a case here.
        case  LAYOUT_WIDGETYOUMAYLIKEPRODUCT: {
          if("layout/widget_you_may_like_product_0".equals(tag)) {
            return new WidgetYouMayLikeProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_you_may_like_product is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP; every known id has already
    // returned or thrown by this point.
    return null;
  }

  /**
   * Overload for layouts inflated with several root views. It returns null for null or empty input
   * and also returns null for every layout id after the tag check, since no case follows it. For a
   * known id, its only effect is the RuntimeException raised when the first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard keeps the views[0] read below from failing on a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root is inspected; the remaining views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag to an R.layout id. For the tag layout/adapter_hero_widget_0 it
   * returns R.layout.adapter_hero_widget. A null tag, or a tag never registered here such as a _1
   * variant, returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, so without this check a null tag would simply miss the table.
    // The early return gives the same 0 result without touching the table.
    if (tag == null) {
      return 0;
    }
    // The first access initialises the nested class, so its 38 string keys are built only when a
    // tag lookup is actually made.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Turns a null result into 0 before unboxing, because unboxing a null Integer would throw a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a bindable-property id using InnerBrLookup. Ids 0 to 4 return their names. Any other id
   * returns null, because SparseArray.get yields null for a missing key and no fallback is
   * applied.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The value is returned as found, so callers must handle null for unknown ids.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh list of five mapper instances on every call; the capacity of 5 equals the
   * number of add calls. The result is an ordinary mutable ArrayList, so a caller that changes it
   * does not affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The first entry is the androidx base-adapters mapper. The other four are mapper classes from
    // separate packages, each holding its own module's layout tables.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.luckywheel.DataBinderMapperImpl());
    result.add(new com.garrilix.libsbaselibrary.DataBinderMapperImpl());
    result.add(new com.dradelor.wishlist.DataBinderMapperImpl());
    result.add(new com.yalantis.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Static table from bindable-property id to property name, kept in a nested class so that it is
   * built only when convertBrIdToString first runs.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 5 matches the five entries, whose keys run contiguously from 0 to 4.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 maps to _all. The four property names follow at ids 1 to 4 in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "isScratchTopVisible");
      sKeys.put(2, "query");
      sKeys.put(3, "scratchModel");
      sKeys.put(4, "title");
    }
  }

  /**
   * The inverse of the tag checks in getDataBinder. Each key here is the exact tag one switch case
   * accepts, and each value is the R.layout id that reaches that case through
   * INTERNAL_LAYOUT_ID_LOOKUP. A tag changed in one place but not the other would make getLayoutId
   * and getDataBinder disagree.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the initial capacity of 38 up to a 64-slot table, whose resize threshold is
     * 64 × 0.75 = 48. So the 38 puts below never trigger a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(38);

    static {
      // Every key is a different string, so no put overwrites another. Each key ends in _0, the
      // only variant this mapper recognises.
      sKeys.put("layout/adapter_brand_horizontal_scroll_revamp_widget_0", com.garrilix.widgetprovider.R.layout.adapter_brand_horizontal_scroll_revamp_widget);
      sKeys.put("layout/adapter_category_horizontal_scroll_revamp_widget_0", com.garrilix.widgetprovider.R.layout.adapter_category_horizontal_scroll_revamp_widget);
      sKeys.put("layout/adapter_category_horizontal_scroll_widget_0", com.garrilix.widgetprovider.R.layout.adapter_category_horizontal_scroll_widget);
      sKeys.put("layout/adapter_category_horizontal_scroll_wo_clipping_widget_0", com.garrilix.widgetprovider.R.layout.adapter_category_horizontal_scroll_wo_clipping_widget);
      sKeys.put("layout/adapter_category_item_0", com.garrilix.widgetprovider.R.layout.adapter_category_item);
      sKeys.put("layout/adapter_hero_text_placement_widget_0", com.garrilix.widgetprovider.R.layout.adapter_hero_text_placement_widget);
      sKeys.put("layout/adapter_hero_widget_0", com.garrilix.widgetprovider.R.layout.adapter_hero_widget);
      sKeys.put("layout/adapter_shopsize_item_0", com.garrilix.widgetprovider.R.layout.adapter_shopsize_item);
      sKeys.put("layout/adapter_ticker_text_placement_widget_0", com.garrilix.widgetprovider.R.layout.adapter_ticker_text_placement_widget);
      sKeys.put("layout/fragment_shop_size_0", com.garrilix.widgetprovider.R.layout.fragment_shop_size);
      sKeys.put("layout/item_category_revamp_category_0", com.garrilix.widgetprovider.R.layout.item_category_revamp_category);
      sKeys.put("layout/item_category_revamp_hero_0", com.garrilix.widgetprovider.R.layout.item_category_revamp_hero);
      sKeys.put("layout/item_category_revamp_horizontal_scroll_0", com.garrilix.widgetprovider.R.layout.item_category_revamp_horizontal_scroll);
      sKeys.put("layout/item_category_revamp_side_menu_0", com.garrilix.widgetprovider.R.layout.item_category_revamp_side_menu);
      sKeys.put("layout/item_category_revamp_two_column_block_0", com.garrilix.widgetprovider.R.layout.item_category_revamp_two_column_block);
      sKeys.put("layout/item_category_revamp_two_column_block_small_0", com.garrilix.widgetprovider.R.layout.item_category_revamp_two_column_block_small);
      sKeys.put("layout/item_category_revamp_two_images_row_0", com.garrilix.widgetprovider.R.layout.item_category_revamp_two_images_row);
      sKeys.put("layout/item_widget_type_home_three_image_row_0", com.garrilix.widgetprovider.R.layout.item_widget_type_home_three_image_row);
      sKeys.put("layout/item_widget_type_home_two_image_row_0", com.garrilix.widgetprovider.R.layout.item_widget_type_home_two_image_row);
      sKeys.put("layout/widget_shopby_size_0", com.garrilix.widgetprovider.R.layout.widget_shopby_size);
      sKeys.put("layout/widget_top_level_category_0", com.garrilix.widgetprovider.R.layout.widget_top_level_category);
      sKeys.put("layout/widget_type_brand_horizontal_revamp_view_0", com.garrilix.widgetprovider.R.layout.widget_type_brand_horizontal_revamp_view);
      sKeys.put("layout/widget_type_category_0", com.garrilix.widgetprovider.R.layout.widget_type_category);
      sKeys.put("layout/widget_type_category_revamp_category_0", com.garrilix.widgetprovider.R.layout.widget_type_category_revamp_category);
      sKeys.put("layout/widget_type_category_revamp_grid_list_0", com.garrilix.widgetprovider.R.layout.widget_type_category_revamp_grid_list);
      sKeys.put("layout/widget_type_category_revamp_hero_0", com.garrilix.widgetprovider.R.layout.widget_type_category_revamp_hero);
      sKeys.put("layout/widget_type_category_revamp_horizontal_list_0", com.garrilix.widgetprovider.R.layout.widget_type_category_revamp_horizontal_list);
      sKeys.put("layout/widget_type_category_revamp_two_row_image_0", com.garrilix.widgetprovider.R.layout.widget_type_category_revamp_two_row_image);
      sKeys.put("layout/widget_type_count_down_timer_0", com.garrilix.widgetprovider.R.layout.widget_type_count_down_timer);
      sKeys.put("layout/widget_type_hero_0", com.garrilix.widgetprovider.R.layout.widget_type_hero);
      sKeys.put("layout/widget_type_hero_new_0", com.garrilix.widgetprovider.R.layout.widget_type_hero_new);
      sKeys.put("layout/widget_type_home_three_image_row_0", com.garrilix.widgetprovider.R.layout.widget_type_home_three_image_row);
      sKeys.put("layout/widget_type_home_two_image_row_0", com.garrilix.widgetprovider.R.layout.widget_type_home_two_image_row);
      sKeys.put("layout/widget_type_product_horizontal_revamp_view_0", com.garrilix.widgetprovider.R.layout.widget_type_product_horizontal_revamp_view);
      sKeys.put("layout/widget_type_product_horizontalview_0", com.garrilix.widgetprovider.R.layout.widget_type_product_horizontalview);
      sKeys.put("layout/widget_type_product_vertical_0", com.garrilix.widgetprovider.R.layout.widget_type_product_vertical);
      sKeys.put("layout/widget_type_ticker_0", com.garrilix.widgetprovider.R.layout.widget_type_ticker);
      // Last of 38 entries, matching the 38 local numbers and the 38 switch cases above.
      sKeys.put("layout/widget_you_may_like_product_0", com.garrilix.widgetprovider.R.layout.widget_you_may_like_product);
    }
  }
}
