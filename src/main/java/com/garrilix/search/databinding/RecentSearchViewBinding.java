/*
 * Exposes typed handles to the three id'd views of the recent_search_view layout (two TextViews
 * and a RecyclerView) and gives static factories that either inflate that layout or attach to a
 * view already inflated from it. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.recent_search_view, and both bind overloads end in the base bind with the same
 * layout id, so the layout id together with the root view's tag decides which concrete binding is
 * built. The shorter overloads only fill in DataBindingUtil.getDefaultComponent() as the
 * component.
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
 * Binding class for the <code>recent_search_view.xml</code> layout file.
 */
public abstract class RecentSearchViewBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so it points at the same view
   * instance for the binding's whole lifetime.
   */
  @NonNull
  public final TextView clearAllBtn;

  @NonNull
  public final RecyclerView rvRecentSearches;

  @NonNull
  public final TextView viewAllBtn;

  /**
   * Protected, so only a subclass that has already located the three views in the inflated tree
   * can create an instance; the views arrive in the same order as the fields.
   */
  protected RecentSearchViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView clearAllBtn,
      RecyclerView rvRecentSearches,
      TextView viewAllBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearAllBtn = clearAllBtn;
    this.rvRecentSearches = rvRecentSearches;
    this.viewAllBtn = viewAllBtn;
  }

  @NonNull
  public static RecentSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecentSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent is used only when attachToRoot is true; with false it merely supplies layout
    // parameters and the caller adds the root later.
    return ViewDataBinding.<RecentSearchViewBinding>inflateInternal(inflater, R.layout.recent_search_view, root, attachToRoot, component);
  }

  @NonNull
  public static RecentSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecentSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root comes back detached and without
    // parent layout parameters.
    return ViewDataBinding.<RecentSearchViewBinding>inflateInternal(inflater, R.layout.recent_search_view, null, false, component);
  }

  public static RecentSearchViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecentSearchViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id passed here selecting this layout's binding class for the
    // given view.
    return (RecentSearchViewBinding)bind(component, view, R.layout.recent_search_view);
  }
}
