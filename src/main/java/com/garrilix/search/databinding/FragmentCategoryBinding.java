/*
 * Exposes the views of the fragment_category layout as final fields and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. Every factory ends
 * in a ViewDataBinding helper called with R.layout.fragment_category, which returns a binding
 * whose constructor receives the views it found. The overloads that take no component pass
 * DataBindingUtil's default component.
 */
package com.garrilix.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.garrilix.search.R;

/**
 * Binding class for the <code>fragment_category.xml</code> layout file.
 */
public abstract class FragmentCategoryBinding extends ViewDataBinding {
  @NonNull
  public final View bannerDivider;

  @NonNull
  public final RecyclerView categoryRecyclerView;

  /**
   * A nested binding for an included layout rather than a View; its own views are reached through
   * its fields.
   */
  @NonNull
  public final ItemPromoBannerBinding itemPromoBanner;

  /**
   * Typed only as View, so callers get no type-specific methods without a cast.
   */
  @NonNull
  public final View loaderLayout;

  /**
   * Like itemPromoBanner, a nested binding, so showing or hiding it goes through its getRoot().
   */
  @NonNull
  public final SkeletonSubCategoryBinding skeletonSubCategoryMain;

  @NonNull
  public final TextView titleToolbar;

  protected FragmentCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bannerDivider,
      RecyclerView categoryRecyclerView,
      ItemPromoBannerBinding itemPromoBanner,
      View loaderLayout,
      SkeletonSubCategoryBinding skeletonSubCategoryMain,
      TextView titleToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerDivider = bannerDivider;
    this.categoryRecyclerView = categoryRecyclerView;
    this.itemPromoBanner = itemPromoBanner;
    this.loaderLayout = loaderLayout;
    this.skeletonSubCategoryMain = skeletonSubCategoryMain;
    this.titleToolbar = titleToolbar;
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component; with attachToRoot true the inflated tree is added to root,
    // with false root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCategoryBinding>inflateInternal(inflater, R.layout.fragment_category, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root's own layout_ attributes are dropped until it is
    // added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCategoryBinding>inflateInternal(inflater, R.layout.fragment_category, null, false, component);
  }

  /**
   * Wraps an existing view, which must be the root inflated from fragment_category, instead of
   * inflating a new one.
   */
  public static FragmentCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id matching this class.
    return (FragmentCategoryBinding)bind(component, view, R.layout.fragment_category);
  }
}
