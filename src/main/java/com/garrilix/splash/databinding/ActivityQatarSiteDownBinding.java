/*
 * Exposes the views of the activity_qatar_site_down layout as typed fields: a language text view,
 * three recycler lists and the linear layout that holds them. Callers create an instance through
 * an inflate overload, or wrap a view that is already inflated with bind. Each path ends in the
 * data binding library, which builds the concrete subclass and fills the fields through the
 * protected constructor. The fields are final, so each stays tied to the view found when the
 * binding was made.
 */
package com.garrilix.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.splash.R;

public abstract class ActivityQatarSiteDownBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvBottomBanners;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvStoresList;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTopBanners;

  @NonNull
  public final android.widget.TextView tvLanguage;

  /**
   * Stores the views the subclass has already located, unchanged. The local field count goes to
   * the base class and gives the number of observed fields the subclass tracks, which is zero for
   * this layout.
   */
  protected ActivityQatarSiteDownBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout rootLayout, androidx.recyclerview.widget.RecyclerView rvBottomBanners, androidx.recyclerview.widget.RecyclerView rvStoresList, androidx.recyclerview.widget.RecyclerView rvTopBanners, android.widget.TextView tvLanguage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.rvBottomBanners = rvBottomBanners;
    this.rvStoresList = rvStoresList;
    this.rvTopBanners = rvTopBanners;
    this.tvLanguage = tvLanguage;
  }

  @NonNull
  public static ActivityQatarSiteDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default binding component, so this is the overload to use unless a specific
    // component is needed.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQatarSiteDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout resource id. With attachToRoot false, the parent only provides layout
    // parameters and the returned root is not added to it.
    return ViewDataBinding.<ActivityQatarSiteDownBinding>inflateInternal(inflater, R.layout.activity_qatar_site_down, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQatarSiteDownBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and takes no layout parameters from a
    // container.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQatarSiteDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityQatarSiteDownBinding>inflateInternal(inflater, R.layout.activity_qatar_site_down, null, false, component);
  }

  public static ActivityQatarSiteDownBinding bind(@NonNull View view) {
    // Wraps an existing view rather than inflating a new one, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQatarSiteDownBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by this layout's id and casts it to this type, so the view passed in is
    // expected to come from activity_qatar_site_down.
    return (ActivityQatarSiteDownBinding)bind(component, view, R.layout.activity_qatar_site_down);
  }
}
