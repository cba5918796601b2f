/*
 * Gives typed access to the views of the fragment_change_country layout: a country list, a shimmer
 * placeholder and the included toolbar, held as a nested binding. The inflate overloads build the
 * layout from scratch, and the bind overloads attach to a view already inflated from it. Every
 * path hands the layout id to the data binding runtime, which returns the matching concrete
 * subclass.
 */
package com.garrilix.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.garrilix.libsbaselibrary.databinding.ToolbarRevempBinding;
import com.garrilix.myaccount.R;

public abstract class FragmentChangeCountryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView countryList;

  @NonNull
  public final ShimmerFrameLayout shimmerChangeCountryLayout;

  @NonNull
  public final ToolbarRevempBinding titleToolbar;

  /**
   * Stores the views its subclass located; the count argument is the number of local fields the
   * base class observes.
   */
  protected FragmentChangeCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView countryList, ShimmerFrameLayout shimmerChangeCountryLayout,
      ToolbarRevempBinding titleToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryList = countryList;
    this.shimmerChangeCountryLayout = shimmerChangeCountryLayout;
    this.titleToolbar = titleToolbar;
  }

  /**
   * Default binding component. With attachToRoot false, the parent only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentChangeCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangeCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChangeCountryBinding>inflateInternal(inflater, R.layout.fragment_change_country, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, so the caller adds the returned root view to a hierarchy.
   */
  @NonNull
  public static FragmentChangeCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangeCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChangeCountryBinding>inflateInternal(inflater, R.layout.fragment_change_country, null, false, component);
  }

  public static FragmentChangeCountryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangeCountryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime producing the binding for the layout id passed alongside the
    // view.
    return (FragmentChangeCountryBinding)bind(component, view, R.layout.fragment_change_country);
  }
}
