/*
 * Binding base for item_recent_search that exposes an ImageView, ivDeleteRecentSearch, and a
 * TextView, searchTerm, as final fields filled by the constructor. Instances come from the inflate
 * overloads, which create a new tree from the layout, or from bind, which wraps an existing view.
 * The overloads that take no component add DataBindingUtil's default one and forward to the
 * deprecated overloads, which call ViewDataBinding's inflate and bind helpers with this layout's
 * id.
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
 * Binding class for the <code>item_recent_search.xml</code> layout file.
 */
public abstract class ItemRecentSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDeleteRecentSearch;

  @NonNull
  public final TextView searchTerm;

  /**
   * The subclass passes both child views already resolved, so these fields are set once and never
   * reassigned.
   */
  protected ItemRecentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDeleteRecentSearch,
      TextView searchTerm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDeleteRecentSearch = ivDeleteRecentSearch;
    this.searchTerm = searchTerm;
  }

  @NonNull
  public static ItemRecentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the caller adds the view
    // later.
    return ViewDataBinding.<ItemRecentSearchBinding>inflateInternal(inflater, R.layout.item_recent_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned tree is detached and lacks container layout parameters.
    return ViewDataBinding.<ItemRecentSearchBinding>inflateInternal(inflater, R.layout.item_recent_search, null, false, component);
  }

  public static ItemRecentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind finds the binding for this layout id on the view; the cast narrows it to this
    // type.
    return (ItemRecentSearchBinding)bind(component, view, R.layout.item_recent_search);
  }
}
