/*
 * Exposes the single text view of the popular_search_item layout and the static entry points that
 * create its binding. inflate builds a fresh tree from the layout resource, while bind wraps one
 * already inflated from it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.garrilix.libsbaselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.libsbaselibrary.R;

public abstract class PopularSearchItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvPopularSearch;

  /**
   * _localFieldCount goes straight to the base class, and tvPopularSearch is stored as given.
   */
  protected PopularSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvPopularSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPopularSearch = tvPopularSearch;
  }

  @NonNull
  public static PopularSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, root gives layout parameters and attachToRoot decides whether the
    // new tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopularSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopularSearchItemBinding>inflateInternal(inflater, R.layout.popular_search_item, root, attachToRoot, component);
  }

  @NonNull
  public static PopularSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopularSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach returns the item detached from any view group.
    return ViewDataBinding.<PopularSearchItemBinding>inflateInternal(inflater, R.layout.popular_search_item, null, false, component);
  }

  public static PopularSearchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopularSearchItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from popular_search_item.
    return (PopularSearchItemBinding)bind(component, view, R.layout.popular_search_item);
  }
}
