package com.example.cart;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.cart.databinding.FragmentBagBindingImpl;
import com.example.cart.databinding.ItemCartBindingArImpl;
import com.example.cart.databinding.ItemCartBindingImpl;
import com.example.cart.databinding.ItemOrderSummaryBindingImpl;
import com.example.cart.databinding.LayoutTabbySnippetCartBindingImpl;
import com.example.cart.databinding.SkeletonItemCartBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the bag module's layout resource ids to their binding classes, and root tags and
 * binding-variable ids back to layout ids and names. Internal ids start at 1, because the lookup
 * treats 0 as "not one of ours".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTBAG = 1;

  private static final int LAYOUT_ITEMCART = 2;

  private static final int LAYOUT_ITEMORDERSUMMARY = 3;

  private static final int LAYOUT_LAYOUTTABBYSNIPPETCART = 4;

  private static final int LAYOUT_SKELETONITEMCART = 5;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    // item_cart has a layout-ar variant; both share one R.layout id and are told apart by the tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.cart.R.layout.fragment_bag, LAYOUT_FRAGMENTBAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.cart.R.layout.item_cart, LAYOUT_ITEMCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.cart.R.layout.item_order_summary, LAYOUT_ITEMORDERSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.cart.R.layout.layout_tabby_snippet_cart, LAYOUT_LAYOUTTABBYSNIPPETCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.cart.R.layout.skeleton_item_cart, LAYOUT_SKELETONITEMCART);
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
        case  LAYOUT_FRAGMENTBAG: {
          if ("layout/fragment_bag_0".equals(tag)) {
            return new FragmentBagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCART: {
          // The Arabic layout binds to ItemCartBindingArImpl, the default one to ItemCartBindingImpl.
          if ("layout-ar/item_cart_0".equals(tag)) {
            return new ItemCartBindingArImpl(component, view);
          }
          if ("layout/item_cart_0".equals(tag)) {
            return new ItemCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERSUMMARY: {
          if ("layout/item_order_summary_0".equals(tag)) {
            return new ItemOrderSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTABBYSNIPPETCART: {
          if ("layout/layout_tabby_snippet_cart_0".equals(tag)) {
            return new LayoutTabbySnippetCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_tabby_snippet_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_SKELETONITEMCART: {
          if ("layout/skeleton_item_cart_0".equals(tag)) {
            return new SkeletonItemCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for skeleton_item_cart is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // None of the bag's layouts has a merge root, so there is no multi-root binding.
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
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.garrilix.libsbaselibrary.DataBinderMapperImpl());
    result.add(new com.dradelor.wishlist.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "isScratchTopVisible");
      sKeys.put(2, "query");
      sKeys.put(3, "scratchModel");
      sKeys.put(4, "title");
    }
  }

  /**
   * Tag string to R.layout id: six tags for five layouts, because item_cart has a layout-ar tag as
   * well as the plain one.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/fragment_bag_0", com.example.cart.R.layout.fragment_bag);
      sKeys.put("layout/item_cart_0", com.example.cart.R.layout.item_cart);
      sKeys.put("layout-ar/item_cart_0", com.example.cart.R.layout.item_cart);
      sKeys.put("layout/item_order_summary_0", com.example.cart.R.layout.item_order_summary);
      sKeys.put("layout/layout_tabby_snippet_cart_0", com.example.cart.R.layout.layout_tabby_snippet_cart);
      sKeys.put("layout/skeleton_item_cart_0", com.example.cart.R.layout.skeleton_item_cart);
    }
  }
}
