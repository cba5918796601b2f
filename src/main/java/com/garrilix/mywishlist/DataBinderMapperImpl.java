/*
 * Resolves data-binding requests for the wishlist module's one layout, fragment_my_wishlist.
 * getDataBinder turns a layout resource id into an internal id through INTERNAL_LAYOUT_ID_LOOKUP,
 * checks the root view's tag and builds FragmentMyWishlistBindingImpl. getLayoutId and
 * convertBrIdToString answer the reverse lookups from two lazily built tables. collectDependencies
 * names the mappers of the three modules this one builds on.
 */
package com.garrilix.mywishlist;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrilix.mywishlist.databinding.FragmentMyWishlistBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the wishlist module's layout resource ids to their binding classes, and root tags and
 * binding-variable ids back to layout ids and names. Internal ids start at 1, because the lookup
 * treats 0 as "not one of ours".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTMYWISHLIST = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.mywishlist.R.layout.fragment_my_wishlist, LAYOUT_FRAGMENTMYWISHLIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an unregistered layout id, so a layout of another module
    // skips straight to the null result.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTMYWISHLIST: {
          // The root's tag must be exactly the one this layout is inflated with; a tag from any
          // other layout fails with IllegalArgumentException instead of returning a mismatched
          // binding.
          if ("layout/fragment_my_wishlist_0".equals(tag)) {
            return new FragmentMyWishlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_wishlist is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The layout has no merge root, so there is no multi-root binding.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag is absent from the map and maps to 0, the same result as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 4 match the BR constants; any other id is absent from the SparseArray and yields
    // null.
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

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/fragment_my_wishlist_0", com.garrilix.mywishlist.R.layout.fragment_my_wishlist);
    }
  }
}
