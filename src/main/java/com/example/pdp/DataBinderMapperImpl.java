package com.example.pdp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.pdp.databinding.ActivityZoomBindingImpl;
import com.example.pdp.databinding.AnnouncementYellowPdpBindingImpl;
import com.example.pdp.databinding.BigBoxBottomButtonBindingImpl;
import com.example.pdp.databinding.BottomSheetWebviewBindingImpl;
import com.example.pdp.databinding.DialogFrequentlyBoughtAddToBagBindingImpl;
import com.example.pdp.databinding.DialogFrequentlyBoughtAddToBagNewBindingImpl;
import com.example.pdp.databinding.DialogTabbySnippetInfoBindingImpl;
import com.example.pdp.databinding.FragmentPdpBindingImpl;
import com.example.pdp.databinding.FragmentPdpRevampBindingImpl;
import com.example.pdp.databinding.ItemBbCityBindingImpl;
import com.example.pdp.databinding.ItemBbCityRevampBindingImpl;
import com.example.pdp.databinding.ItemExpandableHeaderBindingImpl;
import com.example.pdp.databinding.ItemProductImagePdpBindingImpl;
import com.example.pdp.databinding.ItemProductRecoAttributesBindingImpl;
import com.example.pdp.databinding.ItemPromotionTileBindingImpl;
import com.example.pdp.databinding.ItemRecommendedVerticalBindingImpl;
import com.example.pdp.databinding.ItemSizeBindingImpl;
import com.example.pdp.databinding.ItemSizeGridBindingImpl;
import com.example.pdp.databinding.ItemVariantBindingImpl;
import com.example.pdp.databinding.LayoutDeliveryDateBindingImpl;
import com.example.pdp.databinding.LayoutExpressSnippetBindingImpl;
import com.example.pdp.databinding.LayoutTabbySnippetBindingImpl;
import com.example.pdp.databinding.PopupBigBoxCityListRevampBindingImpl;
import com.example.pdp.databinding.PopupNotifymeBindingImpl;
import com.example.pdp.databinding.PopupSizeBindingImpl;
import com.example.pdp.databinding.SizeGuideBindingImpl;
import com.example.pdp.databinding.SkeletonRecommendedVerticalBindingImpl;
import com.example.pdp.databinding.SkeletonYoumayLikeBindingImpl;
import com.example.pdp.databinding.SkeltonExpressViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the product page module's layout resource ids to their binding classes, and root tags and
 * binding-variable ids back to layout ids and names. Internal ids start at 1, because the lookup
 * treats 0 as "not one of ours".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYZOOM = 1;

  private static final int LAYOUT_ANNOUNCEMENTYELLOWPDP = 2;

  private static final int LAYOUT_BIGBOXBOTTOMBUTTON = 3;

  private static final int LAYOUT_BOTTOMSHEETWEBVIEW = 4;

  private static final int LAYOUT_DIALOGFREQUENTLYBOUGHTADDTOBAG = 5;

  private static final int LAYOUT_DIALOGFREQUENTLYBOUGHTADDTOBAGNEW = 6;

  private static final int LAYOUT_DIALOGTABBYSNIPPETINFO = 7;

  private static final int LAYOUT_FRAGMENTPDP = 8;

  private static final int LAYOUT_FRAGMENTPDPREVAMP = 9;

  private static final int LAYOUT_ITEMBBCITY = 10;

  private static final int LAYOUT_ITEMBBCITYREVAMP = 11;

  private static final int LAYOUT_ITEMEXPANDABLEHEADER = 12;

  private static final int LAYOUT_ITEMPRODUCTIMAGEPDP = 13;

  private static final int LAYOUT_ITEMPRODUCTRECOATTRIBUTES = 14;

  private static final int LAYOUT_ITEMPROMOTIONTILE = 15;

  private static final int LAYOUT_ITEMRECOMMENDEDVERTICAL = 16;

  private static final int LAYOUT_ITEMSIZE = 17;

  private static final int LAYOUT_ITEMSIZEGRID = 18;

  private static final int LAYOUT_ITEMVARIANT = 19;

  private static final int LAYOUT_LAYOUTDELIVERYDATE = 20;

  private static final int LAYOUT_LAYOUTEXPRESSSNIPPET = 21;

  private static final int LAYOUT_LAYOUTTABBYSNIPPET = 22;

  private static final int LAYOUT_POPUPBIGBOXCITYLISTREVAMP = 23;

  private static final int LAYOUT_POPUPNOTIFYME = 24;

  private static final int LAYOUT_POPUPSIZE = 25;

  private static final int LAYOUT_SIZEGUIDE = 26;

  private static final int LAYOUT_SKELETONRECOMMENDEDVERTICAL = 27;

  private static final int LAYOUT_SKELETONYOUMAYLIKE = 28;

  private static final int LAYOUT_SKELTONEXPRESSVIEW = 29;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(29);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.pdp.R.layout.activity_zoom, LAYOUT_ACTIVITYZOOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.pdp.R.layout.announcement_yellow_pdp, LAYOUT_ANNOUNCEMENTYELLOWPDP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.pdp.R.layout.big_box_bottom_button, LAYOUT_BIGBOXBOTTOMBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.pdp.R.layout.bottom_sheet_webview, LAYOUT_BOTTOMSHEETWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.pdp.R.layout.dialog_frequently_bought_add_to_bag, LAYOUT_DIALOGFREQUENTLYBOUGHTADDTOBAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.pdp.R.layout.dialog_frequently_bought_add_to_bag_new, LAYOUT_DIALOGFREQUENTLYBOUGHTADDTOBAGNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.pdp.R.layout.dialog_tabby_snippet_info, LAYOUT_DIALOGTABBYSNIPPETINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.pdp.R.layout.fragment_pdp, LAYOUT_FRAGMENTPDP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.pdp.R.layout.fragment_pdp_revamp, LAYOUT_FRAGMENTPDPREVAMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.pdp.R.layout.item_bb_city, LAYOUT_ITEMBBCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.pdp.R.layout.item_bb_city_revamp, LAYOUT_ITEMBBCITYREVAMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.pdp.R.layout.item_expandable_header, LAYOUT_ITEMEXPANDABLEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.pdp.R.layout.item_product_image_pdp, LAYOUT_ITEMPRODUCTIMAGEPDP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.pdp.R.layout.item_product_reco_attributes, LAYOUT_ITEMPRODUCTRECOATTRIBUTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.pdp.R.layout.item_promotion_tile, LAYOUT_ITEMPROMOTIONTILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.pdp.R.layout.item_recommended_vertical, LAYOUT_ITEMRECOMMENDEDVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.pdp.R.layout.item_size, LAYOUT_ITEMSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.pdp.R.layout.item_size_grid, LAYOUT_ITEMSIZEGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.pdp.R.layout.item_variant, LAYOUT_ITEMVARIANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.pdp.R.layout.layout_delivery_date, LAYOUT_LAYOUTDELIVERYDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.pdp.R.layout.layout_express_snippet, LAYOUT_LAYOUTEXPRESSSNIPPET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.pdp.R.layout.layout_tabby_snippet, LAYOUT_LAYOUTTABBYSNIPPET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.pdp.R.layout.popup_big_box_city_list_revamp, LAYOUT_POPUPBIGBOXCITYLISTREVAMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.pdp.R.layout.popup_notifyme, LAYOUT_POPUPNOTIFYME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.pdp.R.layout.popup_size, LAYOUT_POPUPSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.pdp.R.layout.size_guide, LAYOUT_SIZEGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.pdp.R.layout.skeleton_recommended_vertical, LAYOUT_SKELETONRECOMMENDEDVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.pdp.R.layout.skeleton_youmay_like, LAYOUT_SKELETONYOUMAYLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.pdp.R.layout.skelton_express_view, LAYOUT_SKELTONEXPRESSVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYZOOM: {
          if ("layout/activity_zoom_0".equals(tag)) {
            return new ActivityZoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_zoom is invalid. Received: " + tag);
        }
        case  LAYOUT_ANNOUNCEMENTYELLOWPDP: {
          if ("layout/announcement_yellow_pdp_0".equals(tag)) {
            return new AnnouncementYellowPdpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for announcement_yellow_pdp is invalid. Received: " + tag);
        }
        case  LAYOUT_BIGBOXBOTTOMBUTTON: {
          if ("layout/big_box_bottom_button_0".equals(tag)) {
            return new BigBoxBottomButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for big_box_bottom_button is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETWEBVIEW: {
          if ("layout/bottom_sheet_webview_0".equals(tag)) {
            return new BottomSheetWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFREQUENTLYBOUGHTADDTOBAG: {
          if ("layout/dialog_frequently_bought_add_to_bag_0".equals(tag)) {
            return new DialogFrequentlyBoughtAddToBagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_frequently_bought_add_to_bag is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFREQUENTLYBOUGHTADDTOBAGNEW: {
          if ("layout/dialog_frequently_bought_add_to_bag_new_0".equals(tag)) {
            return new DialogFrequentlyBoughtAddToBagNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_frequently_bought_add_to_bag_new is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTABBYSNIPPETINFO: {
          if ("layout/dialog_tabby_snippet_info_0".equals(tag)) {
            return new DialogTabbySnippetInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tabby_snippet_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPDP: {
          if ("layout/fragment_pdp_0".equals(tag)) {
            return new FragmentPdpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pdp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPDPREVAMP: {
          if ("layout/fragment_pdp_revamp_0".equals(tag)) {
            return new FragmentPdpRevampBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pdp_revamp is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBBCITY: {
          if ("layout/item_bb_city_0".equals(tag)) {
            return new ItemBbCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bb_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBBCITYREVAMP: {
          if ("layout/item_bb_city_revamp_0".equals(tag)) {
            return new ItemBbCityRevampBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bb_city_revamp is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXPANDABLEHEADER: {
          if ("layout/item_expandable_header_0".equals(tag)) {
            return new ItemExpandableHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_expandable_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTIMAGEPDP: {
          if ("layout/item_product_image_pdp_0".equals(tag)) {
            return new ItemProductImagePdpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_image_pdp is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTRECOATTRIBUTES: {
          if ("layout/item_product_reco_attributes_0".equals(tag)) {
            return new ItemProductRecoAttributesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_reco_attributes is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROMOTIONTILE: {
          if ("layout/item_promotion_tile_0".equals(tag)) {
            return new ItemPromotionTileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_promotion_tile is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMMENDEDVERTICAL: {
          if ("layout/item_recommended_vertical_0".equals(tag)) {
            return new ItemRecommendedVerticalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommended_vertical is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIZE: {
          if ("layout/item_size_0".equals(tag)) {
            return new ItemSizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_size is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIZEGRID: {
          if ("layout/item_size_grid_0".equals(tag)) {
            return new ItemSizeGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_size_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVARIANT: {
          if ("layout/item_variant_0".equals(tag)) {
            return new ItemVariantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_variant is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDELIVERYDATE: {
          if ("layout/layout_delivery_date_0".equals(tag)) {
            return new LayoutDeliveryDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_delivery_date is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEXPRESSSNIPPET: {
          if ("layout/layout_express_snippet_0".equals(tag)) {
            return new LayoutExpressSnippetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_express_snippet is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTABBYSNIPPET: {
          if ("layout/layout_tabby_snippet_0".equals(tag)) {
            return new LayoutTabbySnippetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_tabby_snippet is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPBIGBOXCITYLISTREVAMP: {
          if ("layout/popup_big_box_city_list_revamp_0".equals(tag)) {
            return new PopupBigBoxCityListRevampBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_big_box_city_list_revamp is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPNOTIFYME: {
          if ("layout/popup_notifyme_0".equals(tag)) {
            return new PopupNotifymeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_notifyme is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPSIZE: {
          if ("layout/popup_size_0".equals(tag)) {
            return new PopupSizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_size is invalid. Received: " + tag);
        }
        case  LAYOUT_SIZEGUIDE: {
          if ("layout/size_guide_0".equals(tag)) {
            return new SizeGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for size_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_SKELETONRECOMMENDEDVERTICAL: {
          if ("layout/skeleton_recommended_vertical_0".equals(tag)) {
            return new SkeletonRecommendedVerticalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for skeleton_recommended_vertical is invalid. Received: " + tag);
        }
        case  LAYOUT_SKELETONYOUMAYLIKE: {
          if ("layout/skeleton_youmay_like_0".equals(tag)) {
            return new SkeletonYoumayLikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for skeleton_youmay_like is invalid. Received: " + tag);
        }
        case  LAYOUT_SKELTONEXPRESSVIEW: {
          if ("layout/skelton_express_view_0".equals(tag)) {
            return new SkeltonExpressViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for skelton_express_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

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
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.garrilix.libsbaselibrary.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "isLastItem");
      sKeys.put(2, "isScratchTopVisible");
      sKeys.put(3, "query");
      sKeys.put(4, "scratchModel");
      sKeys.put(5, "title");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(29);

    static {
      sKeys.put("layout/activity_zoom_0", com.example.pdp.R.layout.activity_zoom);
      sKeys.put("layout/announcement_yellow_pdp_0", com.example.pdp.R.layout.announcement_yellow_pdp);
      sKeys.put("layout/big_box_bottom_button_0", com.example.pdp.R.layout.big_box_bottom_button);
      sKeys.put("layout/bottom_sheet_webview_0", com.example.pdp.R.layout.bottom_sheet_webview);
      sKeys.put("layout/dialog_frequently_bought_add_to_bag_0", com.example.pdp.R.layout.dialog_frequently_bought_add_to_bag);
      sKeys.put("layout/dialog_frequently_bought_add_to_bag_new_0", com.example.pdp.R.layout.dialog_frequently_bought_add_to_bag_new);
      sKeys.put("layout/dialog_tabby_snippet_info_0", com.example.pdp.R.layout.dialog_tabby_snippet_info);
      sKeys.put("layout/fragment_pdp_0", com.example.pdp.R.layout.fragment_pdp);
      sKeys.put("layout/fragment_pdp_revamp_0", com.example.pdp.R.layout.fragment_pdp_revamp);
      sKeys.put("layout/item_bb_city_0", com.example.pdp.R.layout.item_bb_city);
      sKeys.put("layout/item_bb_city_revamp_0", com.example.pdp.R.layout.item_bb_city_revamp);
      sKeys.put("layout/item_expandable_header_0", com.example.pdp.R.layout.item_expandable_header);
      sKeys.put("layout/item_product_image_pdp_0", com.example.pdp.R.layout.item_product_image_pdp);
      sKeys.put("layout/item_product_reco_attributes_0", com.example.pdp.R.layout.item_product_reco_attributes);
      sKeys.put("layout/item_promotion_tile_0", com.example.pdp.R.layout.item_promotion_tile);
      sKeys.put("layout/item_recommended_vertical_0", com.example.pdp.R.layout.item_recommended_vertical);
      sKeys.put("layout/item_size_0", com.example.pdp.R.layout.item_size);
      sKeys.put("layout/item_size_grid_0", com.example.pdp.R.layout.item_size_grid);
      sKeys.put("layout/item_variant_0", com.example.pdp.R.layout.item_variant);
      sKeys.put("layout/layout_delivery_date_0", com.example.pdp.R.layout.layout_delivery_date);
      sKeys.put("layout/layout_express_snippet_0", com.example.pdp.R.layout.layout_express_snippet);
      sKeys.put("layout/layout_tabby_snippet_0", com.example.pdp.R.layout.layout_tabby_snippet);
      sKeys.put("layout/popup_big_box_city_list_revamp_0", com.example.pdp.R.layout.popup_big_box_city_list_revamp);
      sKeys.put("layout/popup_notifyme_0", com.example.pdp.R.layout.popup_notifyme);
      sKeys.put("layout/popup_size_0", com.example.pdp.R.layout.popup_size);
      sKeys.put("layout/size_guide_0", com.example.pdp.R.layout.size_guide);
      sKeys.put("layout/skeleton_recommended_vertical_0", com.example.pdp.R.layout.skeleton_recommended_vertical);
      sKeys.put("layout/skeleton_youmay_like_0", com.example.pdp.R.layout.skeleton_youmay_like);
      sKeys.put("layout/skelton_express_view_0", com.example.pdp.R.layout.skelton_express_view);
    }
  }
}
