/*
 * Holds the handles for popular_searches_view: a text view, a RecyclerView and a bindable title
 * string. getTitle reads mTitle, but setTitle is abstract, so storing the title and any rebind it
 * causes belong to the concrete subclass. inflate builds a new tree from the layout resource and
 * bind wraps an existing one. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.garrilix.libsbaselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.libsbaselibrary.R;

public abstract class PopularSearchesViewBinding extends ViewDataBinding {
  @Bindable
  protected String mTitle;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final RecyclerView rvPopularSearches;

  protected PopularSearchesViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView, RecyclerView rvPopularSearches) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView = appCompatTextView;
    this.rvPopularSearches = rvPopularSearches;
  }

  /**
   * Abstract here; callers set the title through the binding returned by inflate or bind.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static PopularSearchesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and attachToRoot adds the tree to it, as with
    // LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopularSearchesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopularSearchesViewBinding>inflateInternal(inflater, R.layout.popular_searches_view, root, attachToRoot, component);
  }

  @NonNull
  public static PopularSearchesViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopularSearchesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the tree comes back detached.
    return ViewDataBinding.<PopularSearchesViewBinding>inflateInternal(inflater, R.layout.popular_searches_view, null, false, component);
  }

  public static PopularSearchesViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopularSearchesViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from popular_searches_view.
    return (PopularSearchesViewBinding)bind(component, view, R.layout.popular_searches_view);
  }
}
