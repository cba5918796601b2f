/*
 * Binding base for item_search_category_row, a row showing two category cells side by side. Each
 * cell is a FrameLayout, ImageView and TextView with the same suffix, 1 or 2, so the six final
 * fields form two parallel sets filled once by the constructor. Instances come from the inflate
 * overloads, which build a new tree from the layout, or from bind, which wraps an existing view.
 * The overloads without a component supply DataBindingUtil's default and forward to the deprecated
 * forms that call into ViewDataBinding.
 */
package com.garrilix.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garrilix.search.R;

/**
 * Binding class for the <code>item_search_category_row.xml</code> layout file.
 */
public abstract class ItemSearchCategoryRowBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout categoryFrame1;

  @NonNull
  public final FrameLayout categoryFrame2;

  @NonNull
  public final ImageView categoryImage1;

  @NonNull
  public final ImageView categoryImage2;

  @NonNull
  public final TextView categoryText1;

  @NonNull
  public final TextView categoryText2;

  /**
   * The parameter order (two frames, two images, two texts) must match the order the subclass
   * passes the resolved views in; a swap would put a view in the wrong field with no error where
   * the types agree.
   */
  protected ItemSearchCategoryRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout categoryFrame1,
      FrameLayout categoryFrame2,
      ImageView categoryImage1,
      ImageView categoryImage2,
      TextView categoryText1,
      TextView categoryText2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryFrame1 = categoryFrame1;
    this.categoryFrame2 = categoryFrame2;
    this.categoryImage1 = categoryImage1;
    this.categoryImage2 = categoryImage2;
    this.categoryText1 = categoryText1;
    this.categoryText2 = categoryText2;
  }

  @NonNull
  public static ItemSearchCategoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchCategoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; false uses root only for layout parameters.
    return ViewDataBinding.<ItemSearchCategoryRowBinding>inflateInternal(inflater, R.layout.item_search_category_row, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchCategoryRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchCategoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned row is detached and lacks container layout parameters.
    return ViewDataBinding.<ItemSearchCategoryRowBinding>inflateInternal(inflater, R.layout.item_search_category_row, null, false, component);
  }

  public static ItemSearchCategoryRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchCategoryRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this layout id on the view; the cast narrows the
    // result to this type.
    return (ItemSearchCategoryRowBinding)bind(component, view, R.layout.item_search_category_row);
  }
}
