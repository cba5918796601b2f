/*
 * Exposes the close button image and the search term text of the recent_search_item_new layout. It
 * offers factories that inflate R.layout.recent_search_item_new or bind to an existing root. The
 * concrete subclass finds both views and hands them to the protected constructor, which stores
 * them in final public fields.
 */
package com.garrilix.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garrilix.search.R;

/**
 * Binding class for the <code>recent_search_item_new.xml</code> layout file.
 */
public abstract class RecentSearchItemNewBinding extends ViewDataBinding {
  /**
   * Set only in the constructor, and the binding never reassigns it.
   */
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView searchTerm;

  protected RecentSearchItemNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeBtn,
      TextView searchTerm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.searchTerm = searchTerm;
  }

  @NonNull
  public static RecentSearchItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reads the default DataBindingComponent on every call, and that component may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecentSearchItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecentSearchItemNewBinding>inflateInternal(inflater, R.layout.recent_search_item_new, root, attachToRoot, component);
  }

  @NonNull
  public static RecentSearchItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecentSearchItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<RecentSearchItemNewBinding>inflateInternal(inflater, R.layout.recent_search_item_new, null, false, component);
  }

  public static RecentSearchItemNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecentSearchItemNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a recent_search_item_new layout, since its layout id decides
    // which binding is created.
    return (RecentSearchItemNewBinding)bind(component, view, R.layout.recent_search_item_new);
  }
}
