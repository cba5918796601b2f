/*
 * Maps the two layouts of this module, fragment_home and fragment_landing_page, to their binding
 * classes in both directions: from a layout resource id plus the root view's tag to a new binding,
 * and from a tag string back to a layout id. Layouts it does not know fall through to null or 0,
 * and collectDependencies names the library mappers that cover the rest.
 */
package com.garrilix.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrilix.home.databinding.FragmentHomeBindingImpl;
import com.garrilix.home.databinding.FragmentLandingPageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves this module's layout ids and root-view tags to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTHOME = 1;

  private static final int LAYOUT_FRAGMENTLANDINGPAGE = 2;

  /**
   * Maps a layout resource id to a small local code. SparseIntArray.get returns 0 for any other
   * id, which is why both codes start at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.home.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.home.R.layout.fragment_landing_page, LAYOUT_FRAGMENTLANDINGPAGE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For example, R.layout.fragment_home maps to 1, so the tag must be exactly
    // layout/fragment_home_0. A layout of another module maps to 0, and the method returns null
    // without reading the tag.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLANDINGPAGE: {
          if ("layout/fragment_landing_page_0".equals(tag)) {
            return new FragmentLandingPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_landing_page is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only the first view's tag is checked, and every path that does not throw returns null.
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
    // This is the inverse of the switch above: it turns a tag string into a layout id, with 0 when
    // the tag is unknown.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is named, as _all; any other id yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lists the data binding base adapters and the mappers of the two library modules this one
    // uses, so layouts they own can also be resolved.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.garrilix.libsbaselibrary.DataBinderMapperImpl());
    result.add(new com.garrilix.widgetprovider.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/fragment_home_0", com.garrilix.home.R.layout.fragment_home);
      sKeys.put("layout/fragment_landing_page_0", com.garrilix.home.R.layout.fragment_landing_page);
    }
  }
}
