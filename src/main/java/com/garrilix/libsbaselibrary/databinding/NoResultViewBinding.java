/*
 * Declares the views and the query property of the no-result layout, along with the static entry
 * points that create a binding for it. The inflate overloads build a view tree from
 * R.layout.no_result_view, while bind wraps a view that has already been inflated. Overloads
 * without a component forward to the deprecated ones with DataBindingUtil's default component. A
 * subclass supplies setQuery and decides when the query reaches tvNoResult.
 */
package com.garrilix.libsbaselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.libsbaselibrary.R;

public abstract class NoResultViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat noResultViewContainer;

  @NonNull
  public final RecyclerView rvTopBrands;

  @NonNull
  public final AppCompatTextView tvNoResult;

  /**
   * Last value passed to setQuery and what getQuery returns. It stays null until it is set.
   */
  @Bindable
  protected String mQuery;

  protected NoResultViewBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat noResultViewContainer, RecyclerView rvTopBrands, AppCompatTextView tvNoResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noResultViewContainer = noResultViewContainer;
    this.rvTopBrands = rvTopBrands;
    this.tvNoResult = tvNoResult;
  }

  /**
   * Implementations store the value and request a rebind so the text view is refreshed.
   */
  public abstract void setQuery(@Nullable String query);

  @Nullable
  public String getQuery() {
    return mQuery;
  }

  @NonNull
  public static NoResultViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoResultViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding for its top view.
    return ViewDataBinding.<NoResultViewBinding>inflateInternal(inflater, R.layout.no_result_view, root, attachToRoot, component);
  }

  @NonNull
  public static NoResultViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload above, but with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoResultViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is returned unattached.
    return ViewDataBinding.<NoResultViewBinding>inflateInternal(inflater, R.layout.no_result_view, null, false, component);
  }

  public static NoResultViewBinding bind(@NonNull View view) {
    // Forwards to the component overload using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoResultViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from no_result_view, because the base bind looks the
    // binding up by that layout id.
    return (NoResultViewBinding)bind(component, view, R.layout.no_result_view);
  }
}
